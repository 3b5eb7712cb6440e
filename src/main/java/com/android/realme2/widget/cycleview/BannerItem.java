package com.android.realme2.widget.cycleview;

/**
 * One page of a CycleView: the image it shows, and the image's width/height ratio once loaded.
 * Banner entities extend it.
 */
public class BannerItem extends CycleEntity {
    public Float aspectRatio;
}
