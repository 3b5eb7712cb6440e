/*
 * Holds the theme name plus background images and text colours for the home and user screens.
 */
package com.android.realme2.home.model.entity;

import android.text.TextUtils;

public class AppBackGroundEntity {

    public String theme = "";
    public String appHomeBg;
    public String appHomeIconTextColor;
    public String appUserBg;
    public String appUserTextColor1;
    public String appUserTextColor2;


    /**
     * True only when theme is exactly "Dark", case included; the default empty theme gives false.
     */
    public boolean isDarkTheme() {
        return TextUtils.equals(theme, "Dark");
    }
}
