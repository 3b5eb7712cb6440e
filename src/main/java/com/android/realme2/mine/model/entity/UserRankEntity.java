/*
 * Holds a user's growth value together with the current and next rank entries.
 */
package com.android.realme2.mine.model.entity;

public class UserRankEntity {
    public int growthValue;
    public RankingEntity currentRank;//当前等级
    public RankingEntity nextRank;//下一个等级
}
