/*
 * Reports what a user earned: growth points and a list of medals, which stays null until set.
 */
package com.android.realme2.home.model.entity;

import com.android.realme2.common.entity.MedalEntity;

import java.util.List;

public class RewardEntity {
    public int                growthValue;   // 成长值
    public List<MedalEntity>  medals;        // 获得的勋章列表
}
