/*
 * Holds a score and suggestion tied to a system message id and a thread id.
 */
package com.android.realme2.home.model.entity;

import com.google.gson.annotations.SerializedName;

public class SystemScoreEntity {
    @SerializedName("systemMessageId")
    public String systemMessageId;
    @SerializedName("threadId")
    public String threadId;
    public int score;
    public String suggestion;
}
