package com.rm.base.widget;

/**
 * Position the app bar listener reports; any offset between the two extremes is IDLE.
 */
public enum AppBarStateChangeListener$State {
    // 展开
    EXPANDED,
    // 折叠
    COLLAPSED,
    // 中间状态
    IDLE
}
