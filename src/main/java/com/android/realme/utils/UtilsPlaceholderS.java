/*
 * Declares an empty final class with no members and no behavior.
 */
package com.android.realme.utils;

public final class UtilsPlaceholderS {
}
