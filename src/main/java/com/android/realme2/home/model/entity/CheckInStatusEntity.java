/*
 * Holds whether a check-in is possible and the count of consecutive check-in days, false and zero
 * by default.
 */
package com.android.realme2.home.model.entity;

public class CheckInStatusEntity {

    public boolean canCheckIn = false;
    public int continuousCheckInDays = 0;

    public CheckInStatusEntity() {

    }
}
