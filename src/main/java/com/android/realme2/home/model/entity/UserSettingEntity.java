/*
 * Holds the single isPublicPhoneModel flag, mapped from the JSON key of the same name.
 */
package com.android.realme2.home.model.entity;

import com.google.gson.annotations.SerializedName;

public class UserSettingEntity {
    @SerializedName("isPublicPhoneModel")
    public boolean isPublicPhoneModel;
}
