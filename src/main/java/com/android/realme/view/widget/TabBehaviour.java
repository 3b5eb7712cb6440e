/*
 * A coordinator layout behaviour that moves its child according to the position of a LinearLayout
 * sibling. The first nonzero distance between the sibling's top and the child's height is cached
 * as the full range of travel. The child's translation is then scaled linearly against that range.
 */
package com.android.realme.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class TabBehaviour extends CoordinatorLayout.Behavior<View> {

    private float deltaY;

    public TabBehaviour() {
    }

    public TabBehaviour(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent,
                                   View child, View dependency) {
        return dependency instanceof LinearLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent,
                                          View child, View dependency) {
        // The range is measured only once, on the first usable call; while it is still zero the
        // method returns early, which also avoids dividing by zero later.
        if (deltaY == 0.0F) {
            deltaY = dependency.getY() - child.getHeight();
            if (deltaY == 0.0F) {
                return false;
            }
        }

        float ddY = dependency.getY() - child.getHeight();
        // For example, with deltaY 300, child height 100 and the sibling now at y 250, ddY is 150
        // and the translation is -(150/300)*100 = -50. A negative ddY is clamped to 0, which
        // leaves the child untranslated.
        child.setTranslationY(-((ddY < 0 ? 0 : ddY) / deltaY) * child.getHeight());
        return true;
    }
}
