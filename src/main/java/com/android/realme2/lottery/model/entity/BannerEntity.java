/*
 * Holds one banner's image string and uuid; the getters return each field as stored, so either may
 * be null.
 */
package com.android.realme2.lottery.model.entity;

public class BannerEntity {
    private String img;
    private String uuid;

    public String getImg() {
        return img;
    }

    public String getUuid() {
        return uuid;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
