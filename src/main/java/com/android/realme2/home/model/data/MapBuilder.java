/*
 * Builds an unmodifiable three-entry map by wrapping each key/value pair in an entry and passing
 * the entries to Map.ofEntries.
 */
package com.android.realme2.home.model.data;

import java.util.AbstractMap;
import java.util.Map;

public final class MapBuilder {

    public static Map ofEntries(Object key1, Object value1, Object key2, Object value2, Object key3,
            Object value3) {
        // Map.ofEntries throws instead of returning a map when any key or value is null or when
        // two keys are equal.
        return Map.ofEntries(new Map.Entry[]{new AbstractMap.SimpleEntry<>(key1, value1),
                new AbstractMap.SimpleEntry<>(key2, value2),
                new AbstractMap.SimpleEntry<>(key3, value3)});
    }
}
