package com.android.realme.utils;

import java.util.Objects;

public class EqualUtils {

    /** Compares the values of two ids, either of which may be null. */
    public static boolean isLongValueEquals(Long a, Long b) {
        return Objects.equals(a, b);
    }
}
