package com.android.realme2.widget.cycleview;

/**
 * An image page of the cycle view.
 */
public class CycleEntity {
    public String imageUrl;
}
