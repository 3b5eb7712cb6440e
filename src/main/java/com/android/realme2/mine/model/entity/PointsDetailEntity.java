/*
 * Holds one points record, a remark and an integer amount, with a toString for logging.
 */
package com.android.realme2.mine.model.entity;

public class PointsDetailEntity {
    public String remark;
    public int amount;

    @Override
    public String toString() {
        return "PointsDetailEntity{"
                + "remark='" + remark + '\''
                + ", amount=" + amount
                + '}';
    }
}
