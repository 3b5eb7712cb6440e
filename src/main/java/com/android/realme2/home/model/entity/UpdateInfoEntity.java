/*
 * Describes an in-app update prompt and classifies it by updateType.
 */
package com.android.realme2.home.model.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 应用内弹窗升级
 */
public class UpdateInfoEntity {
    public static final int ONLY_FORCE_UPDATE     = 1; // 仅强制更新
    public static final int ONLY_NONFORCED_UPDATE = 2; // 仅非强制更新

    @SerializedName("shouldPopover")
    public boolean shouldPopover;
    @SerializedName("updateType")
    public int updateType;
    public String version = "";
    @SerializedName("versionDescription")
    public String versionDescription = "";

    /**
     * Needs both a nonzero type and a description: updateType 2 with an empty or null description
     * still returns false.
     */
    public boolean haveNewVersion() {
        return updateType != 0 && !TextUtils.isEmpty(versionDescription);
    }

    /**
     * Types other than 1 and 2 are neither forced nor unforced, yet can still count as a new
     * version.
     */
    public boolean isCoercionUpdate() {
        return updateType == ONLY_FORCE_UPDATE;
    }

    public boolean isNonCoercionUpdate() {
        return updateType == ONLY_NONFORCED_UPDATE;
    }
}
