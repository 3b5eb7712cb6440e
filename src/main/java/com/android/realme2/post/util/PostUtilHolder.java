/*
 * Declares an empty final class in this package, with no fields or methods.
 */
package com.android.realme2.post.util;

public final class PostUtilHolder {
}
