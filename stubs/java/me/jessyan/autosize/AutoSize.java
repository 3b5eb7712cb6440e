// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by the registries: sets the
// density of an activity's and the application's resources so that the design width in dp (the
// manifest's meta-data "design_width_in_dp", 360 when absent) spans the screen width.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSize {
    private static final float DEFAULT_DESIGN_WIDTH_DP = 360;
    private static float designWidthInDp;

    private AutoSize() {
    }

    private static float designWidth(Context context) {
        if (designWidthInDp == 0) {
            designWidthInDp = DEFAULT_DESIGN_WIDTH_DP;
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                if (meta != null && meta.getInt("design_width_in_dp", 0) > 0) {
                    designWidthInDp = meta.getInt("design_width_in_dp");
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // No package info: the default design width stays.
            }
        }
        return designWidthInDp;
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        if (activity == null) {
            return;
        }
        apply(activity.getResources(), designWidth(activity), true);
        apply(activity.getApplication().getResources(), designWidth(activity), true);
    }

    /** Fits sizeInDp to the screen's width (or height when isBaseOnWidth is false). */
    static void apply(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int screenSize = isBaseOnWidth ? system.widthPixels : system.heightPixels;
        if (sizeInDp <= 0 || screenSize <= 0) {
            return;
        }
        float density = screenSize / sizeInDp;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * (system.scaledDensity / system.density);
    }
}
