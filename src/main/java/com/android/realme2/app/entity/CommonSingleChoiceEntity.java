package com.android.realme2.app.entity;

/**
 * One choice of CommonSingleChoiceDialog.
 */
public class CommonSingleChoiceEntity {
    public String name;
}
