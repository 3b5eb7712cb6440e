package com.android.realme2.home.model.entity;

import com.android.realme2.widget.cycleview.BannerItem;

/**
 * A banner of the home or me page: its image and where a tap leads (redirectType, resource).
 */
public class HomeBannerEntity extends BannerItem {
    public String id;
    public String title;
    public String redirectType;
    public String resource;
    public boolean darkTheme;

    /**
     * Whether the image is dark, so the status bar over it draws light.
     */
    public boolean isDarkTheme() {
        return darkTheme;
    }
}
