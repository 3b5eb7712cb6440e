/*
 * Carries one public contact string, with no accessors or null default.
 */
package com.android.realme2.lottery.model.entity;

public class ContactEntity {
    public String contact;
}
