package com.android.realme2.lottery.model.entity;

public class LotteryCodeEntity {
    public String code;//中奖码
}
