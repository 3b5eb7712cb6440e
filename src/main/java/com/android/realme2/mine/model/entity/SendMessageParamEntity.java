/*
 * Holds the parameters for sending a message to otherUserId: content type, content, and a cover
 * image with its width and height.
 */
package com.android.realme2.mine.model.entity;

import com.google.gson.annotations.SerializedName;

public class SendMessageParamEntity {

    @SerializedName("otherUserId")
    public String otherUserId;

    @SerializedName("contentType")
    public int contentType;

    public String content;
    public String poster;//封面图
    public int width;
    public int height;
}
