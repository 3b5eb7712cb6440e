/*
 * One row of a ranking list: user identity, avatar, position and score.
 */
package com.android.realme2.home.model.entity;

public class RankingListItemEntity {
    public String userId   = "";
    public String username = "";
    public String avatar   = "";
    public int    rankNum;
    public int    rankScore;
}
