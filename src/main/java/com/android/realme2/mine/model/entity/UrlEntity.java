/*
 * Holds a URL with an integer width and height.
 */
package com.android.realme2.mine.model.entity;

public class UrlEntity {
    public String url;
    public int width;
    public int height;
}
