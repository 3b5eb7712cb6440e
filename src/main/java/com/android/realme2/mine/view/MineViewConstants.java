/*
 * Declares an empty final class that has no fields or methods.
 */
package com.android.realme2.mine.view;

public final class MineViewConstants {
}
