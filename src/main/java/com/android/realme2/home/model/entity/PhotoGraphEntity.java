/*
 * Pairs a description with an icon URL, both starting as empty strings rather than null.
 */
package com.android.realme2.home.model.entity;

public class PhotoGraphEntity {
    public String description = "";
    public String iconUrl     = "";
}
