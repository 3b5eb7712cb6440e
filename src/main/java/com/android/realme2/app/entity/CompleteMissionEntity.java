package com.android.realme2.app.entity;

import com.android.realme2.common.entity.MedalEntity;

/**
 * The rewards of a completed mission: coins, growth and an optional medal.
 */
public class CompleteMissionEntity {
    public String goldCoins;
    public int growthValue;
    public MedalEntity medal;
}
