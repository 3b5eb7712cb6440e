/*
 * Declares an empty, final utility class with no members or behavior.
 */
package com.android.realme2.utils;

public final class ReservedUtils {
}
