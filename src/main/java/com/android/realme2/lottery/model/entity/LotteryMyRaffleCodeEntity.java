/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.android.realme2.lottery.model.entity;

public class LotteryMyRaffleCodeEntity {
}
