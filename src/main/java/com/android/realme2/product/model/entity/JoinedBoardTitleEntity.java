/*
 * Wraps one title string, set through the constructor and left public.
 */
package com.android.realme2.product.model.entity;

public class JoinedBoardTitleEntity {
    public String title;

    public JoinedBoardTitleEntity(String title) {
        this.title = title;
    }
}
