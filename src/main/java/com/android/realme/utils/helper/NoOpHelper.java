/*
 * Offers one static method whose body is empty, so calling it has no effect.
 */
package com.android.realme.utils.helper;

public final class NoOpHelper {

    public static void doNothing() {
    }

}
