package com.android.realme2.photography.interpolator;

import android.view.animation.PathInterpolator;

/**
 * Cubic Bezier easing from (0,0) to (1,1) through the control points (x1,y1) and (x2,y2), as the
 * CSS cubic-bezier() timing functions that the like animation names.
 */
public class EaseCubicInterpolator extends PathInterpolator {

    public EaseCubicInterpolator(float x1, float y1, float x2, float y2) {
        super(x1, y1, x2, y2);
    }
}
