package com.lanmenix.rule.common.other;

import android.content.Context;

/**
 * The language and region a screen runs in, handed to the base screens by the app.
 */
public interface LanguageHelper {
    String getLanguageCode();

    String getRegionCode();

    void switchLanguage(String language, String region);

    Context updateLanguageWithSetting(Context baseContext);
}
