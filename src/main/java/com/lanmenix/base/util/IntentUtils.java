package com.lanmenix.base.util;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

public class IntentUtils {

    /** An intent for another app's activity, named by package and class, in a new task. */
    public static Intent createIntent(String packageName, String className, Bundle extras) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, className));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }
}
