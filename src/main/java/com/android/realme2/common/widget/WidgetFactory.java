/*
 * Declares WidgetFactory as a final class with no fields or methods.
 */
package com.android.realme2.common.widget;

public final class WidgetFactory {

}
