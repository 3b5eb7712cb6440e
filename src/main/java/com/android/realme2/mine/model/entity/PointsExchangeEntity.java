/*
 * Pairs an orderId with a showMsg text, with a toString that lists both for logging.
 */
package com.android.realme2.mine.model.entity;

public class PointsExchangeEntity {

    public String orderId;
    public String showMsg;//显示积分信息

    @Override
    public String toString() {
        return "PointsExchangeEntity{"
                + "orderId='" + orderId + '\''
                + ", showMsg='" + showMsg + '\''
                + '}';
    }
}
