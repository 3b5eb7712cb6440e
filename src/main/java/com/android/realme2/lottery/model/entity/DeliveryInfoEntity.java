/*
 * Holds a single address string as a public field, with no accessors.
 */
package com.android.realme2.lottery.model.entity;

public class DeliveryInfoEntity {
    public String address;
}
