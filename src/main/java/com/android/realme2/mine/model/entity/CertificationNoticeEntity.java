/*
 * Holds two lists of text lines, needsKnow and needsDone, for a certification notice.
 */
package com.android.realme2.mine.model.entity;

import java.util.List;

public class CertificationNoticeEntity {
    public List<String> needsKnow;
    public List<String> needsDone;
}
