/*
 * Holds two counts, the active number and the medal number, which the constructor sets together.
 */
package com.android.realme2.mine.model.entity;

public class CommunityMedalNumEntity {
    public int activeNum;
    public int medalNum;

    public CommunityMedalNumEntity(int activeNum, int medalNum) {
        this.activeNum = activeNum;
        this.medalNum = medalNum;
    }

}
