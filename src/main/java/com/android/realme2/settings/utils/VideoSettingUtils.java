/*
 * Decides whether videos may auto-play on the current network, and picks the string resource that
 * labels the choice, from an index stored in Config under one key that defaults to Wi-Fi only.
 * Both methods read the stored index again on each call, so a changed setting takes effect on the
 * next call.
 */
package com.android.realme2.settings.utils;

import android.content.Context;

import com.android.realme.R;
import com.android.realme2.app.base.Config;
import com.lanmenix.base.util.NetworkUtils;

public class VideoSettingUtils {

    private static final int ONLY_WIFI = 0;

    private static final int MOBILE_OR_WIFI = 1;

    private static final int OFF = 2;

    public static boolean getVideoAutoPlayState(Context context) {
        int position = Config.getInt("video_auto_play_setting_position", ONLY_WIFI);
        if (position == ONLY_WIFI) {
            return NetworkUtils.isWifiConnected();
        } else if (position == MOBILE_OR_WIFI) {
            return NetworkUtils.isMobileConnected() || NetworkUtils.isWifiConnected();
        } else {
            // Index 2, and any unknown index, turn auto-play off whatever the network.
            return false;
        }
    }

    public static int getVideoAutoPlayTitle() {
        int position = Config.getInt("video_auto_play_setting_position", ONLY_WIFI);
        int titleResId;
        if (position == MOBILE_OR_WIFI) {
            titleResId = R.string.str_mobile_network_and_wifi;
        } else if (position == OFF) {
            titleResId = R.string.str_close;
        } else {
            // The default index 0, and any index other than 1 or 2, get the Wi-Fi-only label.
            titleResId = R.string.str_video_auto_play_wifi;
        }
        return titleResId;
    }
}
