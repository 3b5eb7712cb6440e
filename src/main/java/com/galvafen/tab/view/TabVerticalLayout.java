/*
 * A vertical scrolling container that marks itself as a TabView. Its constructors only chain down
 * to ScrollView's three-argument constructor and add no behavior of their own.
 */
package com.galvafen.tab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.galvafen.tab.base.TabView;

public class TabVerticalLayout extends ScrollView implements TabView {

    public TabVerticalLayout(Context context) {
        this(context, null);
    }

    public TabVerticalLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabVerticalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
