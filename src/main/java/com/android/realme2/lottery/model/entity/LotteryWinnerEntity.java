package com.android.realme2.lottery.model.entity;

/**
 * 公示中奖名单
 */
public class LotteryWinnerEntity {
}
