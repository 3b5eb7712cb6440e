/*
 * Is the Gson target for a whole push message body. Only from, title, body, redirectType, type,
 * messageId and resource are read by the push service; the remaining fields appear in toString
 * only.
 */
package com.android.realme2.push.model.entity;

import com.google.gson.annotations.SerializedName;

public class PassthroguhtMessageEntity {
    /**
     * Fields without an annotation, such as from, title, body, type and redSwitch, map to JSON
     * keys spelled exactly like the field.
     */
    public String from;
    public String title;
    public String body;
    /**
     * The "redirect_type" value is passed as the second argument to
     * NotificationHelper.getContentIntent.
     */
    @SerializedName(value = "redirect_type")
    public String redirectType;
    public String type;
    @SerializedName(value = "message_id")
    public String messageId;
    @SerializedName(value = "resource")
    public String resource;
    /**
     * These camelCase keys match their field names exactly, so the annotation names the same key
     * Gson would use anyway.
     */
    @SerializedName(value = "iconUrl")
    public String iconUrl;
    @SerializedName(value = "msgName")
    public String msgName;
    @SerializedName(value = "imageUrl")
    public String imageUrl;
    @SerializedName(value = "msgType")
    public String msgType;
    @SerializedName(value = "sendTime")
    public String sendTime;
    @SerializedName(value = "expireTime")
    public String expireTime;
    public String redSwitch;
    @SerializedName(value = "appWindow")
    public String appWindow;

    /**
     * Includes every field, including nulls, printed as 'null', for the debug log in the push
     * service.
     */
    @Override
    public String toString() {
        return "PassthroguhtMessageEntity{"
                + "from='" + from + '\''
                + ", title='" + title + '\''
                + ", body='" + body + '\''
                + ", redirectType='" + redirectType + '\''
                + ", type='" + type + '\''
                + ", messageId='" + messageId + '\''
                + ", resource='" + resource + '\''
                + ", iconUrl='" + iconUrl + '\''
                + ", msgName='" + msgName + '\''
                + ", imageUrl='" + imageUrl + '\''
                + ", msgType='" + msgType + '\''
                + ", sendTime='" + sendTime + '\''
                + ", expireTime='" + expireTime + '\''
                + ", redSwitch='" + redSwitch + '\''
                + ", appWindow='" + appWindow + '\''
                + '}';
    }
}
