/*
 * Describes one benefit of a rank, with its link, jump type, optional stock and received, read and
 * enable flags.
 */
package com.android.realme2.mine.model.entity;

import com.google.gson.annotations.SerializedName;

public class RankingRightEntity {

    public String id;
    public String name;
    public int type;
    public String icon;
    public String description;

    public String link;
    @SerializedName("jumpType")
    public String jumpType;

    public int rank;

    public Integer stock;//限量时有数量

    /**
     * Boxed Booleans can be null, so test them with Boolean.TRUE.equals rather than unboxing them.
     */
    @SerializedName("isReceived")
    public Boolean isReceived;//领取

    @SerializedName("isRead")
    public Boolean isRead;//已读

    public Boolean enable;

}
