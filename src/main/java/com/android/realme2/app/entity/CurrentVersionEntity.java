/*
 * Plain data holder for a phone's model, brand and current version.
 */
package com.android.realme2.app.entity;

public class CurrentVersionEntity {
    public String phoneModel;
    public String phoneBrand;
    public String currentVersion;
}
