/*
 * Pairs an applyCheck string with a list of certification detail records; both stay null until
 * set.
 */
package com.android.realme2.mine.model.entity;

import com.android.realme2.home.model.entity.CertificationDetailEntity;

import java.util.List;

public class CertificationEntity {
    public String applyCheck;

    public List<CertificationDetailEntity> applyModel;
}
