/*
 * Describes one user rank: its name, point bounds as strings, growth value, rights list, medal,
 * and display images and colors.
 */
package com.android.realme2.mine.model.entity;

import com.android.realme2.common.entity.MedalEntity;

import java.util.List;

public class RankingEntity {
    public String rankName = "";
    /**
     * Point bounds default to "0" and the text fields to empty, so a rank built without data holds
     * no null strings there.
     */
    public String startPoint = "0";
    public String endPoint = "0";
    public String background1 = "";
    public String background2 = "";
    public int growthValue;
    public List<RankingRightEntity> rights;//等级权益
    public MedalEntity medal;
    public int rank;

    public String topBackground = "";
    public String foregroundImage = "";

    public String backgroundColorOne = "";
    public String backgroundColorTwo = "";
    public String textColor = "";
}
