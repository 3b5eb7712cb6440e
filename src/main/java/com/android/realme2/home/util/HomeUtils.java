/*
 * A final class with no members, so it has no behavior.
 */
package com.android.realme2.home.util;

public final class HomeUtils {
}
