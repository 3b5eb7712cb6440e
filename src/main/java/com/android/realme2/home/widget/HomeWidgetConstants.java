/*
 * Declares an empty final class that holds no constants or members.
 */
package com.android.realme2.home.widget;

public final class HomeWidgetConstants {
}
