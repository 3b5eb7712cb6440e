/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.android.realme2.common.util;

public final class CommonUtilHolder {
}
