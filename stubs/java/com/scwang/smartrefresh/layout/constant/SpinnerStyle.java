// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by the registries:
// how a header or footer is placed while the layout is pulled.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** Moves in with the pulled content, from just outside the layout's edge. */
    Translate,
    /** Covers the whole layout and draws its own progress; it is not moved. */
    MatchLayout
}
