/*
 * Names a ranking tab and the activeType value it selects.
 */
package com.android.realme2.home.model.entity;

public class RankingListSortEntity {
    public String sortName   = "";
    // 0全部 1创作者
    public int    activeType;
}
