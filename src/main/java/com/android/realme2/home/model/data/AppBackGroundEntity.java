/*
 * Holds background and text colour strings for the home and user screens. isDarkTheme is true only
 * when theme exactly equals "Dark", case-sensitive.
 */
package com.android.realme2.home.model.data;

import android.text.TextUtils;

public class AppBackGroundEntity {
    public String appHomeIconTextColor ;
    public String appHomeBg ;
    public String appUserBg ;
    public String appUserTextColor1 ;
    public String theme = "";
    public String appUserTextColor2;

    public boolean isDarkTheme() {
        return TextUtils.equals(theme, "Dark");
    }
}
