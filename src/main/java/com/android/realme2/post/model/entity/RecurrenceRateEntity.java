/*
 * Pairs a rate label with whether it is currently selected, both passed to the constructor.
 */
package com.android.realme2.post.model.entity;

public class RecurrenceRateEntity {
    public String rate;
    public boolean isSelected;

    public RecurrenceRateEntity(String rate, boolean isSelected) {
        this.rate = rate;
        this.isSelected = isSelected;
    }
}
