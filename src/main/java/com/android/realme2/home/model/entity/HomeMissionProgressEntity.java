/*
 * Holds completed and total counts for missions and for new missions, plus two closed flags stored
 * as ints.
 */
package com.android.realme2.home.model.entity;

public class HomeMissionProgressEntity {

    public int completedNewNum;
    public int totalNewNum;
    public int completedNum;
    public int totalNum;
    public int missionClosed;
    public int missionNewClosed;
}
