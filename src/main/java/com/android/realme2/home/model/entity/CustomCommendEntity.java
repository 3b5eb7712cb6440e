/*
 * Pairs a command string with a messageId, which Gson reads from the JSON key messageId.
 */
package com.android.realme2.home.model.entity;

import com.google.gson.annotations.SerializedName;

public class CustomCommendEntity {

    public String command;

    @SerializedName(value = "messageId")
    public String messageId;
}
