/*
 * Holds three leaderboard entries. toString joins each entry's own toString and prints null for
 * any unset entry.
 */
package com.android.realme2.photography.model.entity;

public class LeaderBoardTopEntity {
    public LeaderBoardEntity first;
    public LeaderBoardEntity second;
    public LeaderBoardEntity third;

    @Override
    public String toString() {
        return "LeaderBoardTopEntity{"
                + "first=" + first
                + ", second=" + second
                + ", third=" + third
                + '}';
    }
}
