/*
 * Holds rule, eventTitle and groundUrl strings, with a toString that lists all three in single
 * quotes for logging.
 */
package com.android.realme2.mine.model.entity;

public class PointsBackgroundEntity {
    public String rule;
    public String eventTitle;
    public String groundUrl;

    @Override
    public String toString() {
        return "PointsBackgroundEntity{"
                + "rule='" + rule + '\''
                + ", eventTitle='" + eventTitle + '\''
                + ", groundUrl='" + groundUrl + '\''
                + '}';
    }
}
