/*
 * Declares a final class with no members of its own.
 */
package com.android.realme.utils.helper;

public final class ReservedHelper {
}
