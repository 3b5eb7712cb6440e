/*
 * Wraps one title string, set through the constructor and left public.
 */
package com.android.realme2.product.model.entity;

public class ProductTitleEntity {
    public String title;

    public ProductTitleEntity(String title) {
        this.title = title;
    }
}
