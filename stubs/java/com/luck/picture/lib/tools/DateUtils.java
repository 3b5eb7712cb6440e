// Stand-in for PictureSelector v2's tools.DateUtils (absent from the served v3.11.1): a duration
// in milliseconds as minutes and seconds.
package com.luck.picture.lib.tools;

import java.util.Locale;

public class DateUtils {
    /** 65000 gives "01:05". */
    public static String timeParse(long duration) {
        long seconds = Math.round(duration / 1000.0);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
