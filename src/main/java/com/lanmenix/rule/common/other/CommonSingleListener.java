package com.lanmenix.rule.common.other;

/**
 * A callback carrying one value.
 */
public interface CommonSingleListener<T> {
    void change(T value);
}
