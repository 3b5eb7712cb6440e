/*
 * Holds a user's ranking position and rule page, with each rank, score and shortfall field
 * repeated in a creator variant; nothing here derives one value from another.
 */
package com.android.realme2.home.model.entity;

public class RankingListConfigEntity {
    public String groundUrl       = "";
    public String activeRule      = "";
    public int    rankNum;
    public int    rankScore;
    public int    lessScore;
    public String userId          = "";
    public String username        = "";
    public String avatar          = "";
    public int    activeSwitch;    // 0,不参加，1 参加未满足条件
    public int    creatorRankNum;
    public int    creatorRankScore;
    public int    creatorLessScore;
}
