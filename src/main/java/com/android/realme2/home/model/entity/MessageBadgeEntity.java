/*
 * Holds unread message counts by category, which Gson reads from the listed JSON keys, and sums
 * them into a badge total.
 */
package com.android.realme2.home.model.entity;

import com.google.gson.annotations.SerializedName;

public class MessageBadgeEntity {

    @SerializedName(value = "latestUnreadType")
    public String latestUnreadType;

    @SerializedName(value = "commentMessageCount")
    public int commentMessageCount;

    @SerializedName(value = "likeMessageCount")
    public int likeMessageCount;

    @SerializedName(value = "systemMessageCount")
    public int systemMessageCount;

    @SerializedName(value = "privateLetterCount")
    public int privateLetterCount;

    @SerializedName(value = "userLikeCount")
    public int userLikeCount;

    /**
     * userLikeCount is not part of the sum; 2 likes, 1 system, 0 comments and 3 letters give 6.
     */
    public int getTotalUnread() {
        return likeMessageCount + systemMessageCount + commentMessageCount + privateLetterCount;
    }

    /**
     * Repeats the sum instead of calling getTotalUnread, so both places must change together when
     * a category is added.
     */
    public boolean isHasNewMsg() {
        int unReadCount =
                likeMessageCount + systemMessageCount + commentMessageCount + privateLetterCount;
        return unReadCount > 0;
    }
}
