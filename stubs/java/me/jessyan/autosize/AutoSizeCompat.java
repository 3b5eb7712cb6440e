// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by the registries: the same
// density fitting as AutoSize, applied to a Resources object (as an activity's getResources does).
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSize.apply(resources, sizeInDp, isBaseOnWidth);
    }
}
