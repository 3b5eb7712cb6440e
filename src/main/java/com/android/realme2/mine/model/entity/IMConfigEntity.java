/*
 * Holds an instant-messaging SDK app id and a user signature, mapped by Gson.
 */
package com.android.realme2.mine.model.entity;

import com.google.gson.annotations.SerializedName;

public class IMConfigEntity {
    @SerializedName("sdkAppId")
    public int sdkAppId;

    @SerializedName("userSig")
    public String userSig;
}
