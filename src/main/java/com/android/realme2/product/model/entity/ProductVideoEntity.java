/*
 * Holds a video's URL, poster, title and size, plus a sound flag that starts false. Width and
 * height are kept as strings.
 */
package com.android.realme2.product.model.entity;

public class ProductVideoEntity {
    public String videoUrl;
    public String videoPoster;
    public String videoTitle;
    public String videoWidth;
    public String videoHeight;
    public boolean isOpenSound;
}
