/*
 * Holds an integer type together with a string key and an untyped value.
 */
package com.android.realme2.common.entity;

public class MessageEntity {
    public int type;
    public String key;
    public Object value;
}
