/*
 * Process helpers: finishing all tracked activities and killing the process, and telling whether
 * this process runs in the foreground.
 */
package com.android.realme2.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.lanmenix.base.util.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

public class Apps {

    /** Finishes every open screen and ends the process. */
    public static void exitApp() {
        // Looping over a copy keeps the loop unaffected if AppContextHolder.activities changes
        // while the screens finish.
        for (Activity activity : new ArrayList<>(AppContextHolder.activities)) {
            activity.finish();
        }
        Process.killProcess(Process.myPid());
    }

    public static boolean isApplicationInBackground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        // With no ActivityManager or no process list the app counts as in the background, as it
        // also does when its own pid is not found.
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == Process.myPid()) {
                // Any importance other than IMPORTANCE_FOREGROUND, visible included, counts as
                // background.
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }
}
