/*
 * Holds the nested action parameters of a push message, namely the ID, resource and type that are
 * passed on to the notification's content intent.
 */
package com.android.realme2.push.model.entity;

import com.google.gson.annotations.SerializedName;

public class MessageParameterEntity {
    /**
     * Gson reads this field from the snake_case key "message_id"; the other two keys match their
     * field names.
     */
    @SerializedName(value = "message_id")
    public String messageId;
    @SerializedName(value = "resource")
    public String resource;
    @SerializedName(value = "type")
    public String type;

    @Override
    public String toString() {
        return "MessageParameterEntity{"
                + "messageId='" + messageId + '\''
                + ", resource='" + resource + '\''
                + ", type='" + type + '\''
                + '}';
    }
}
