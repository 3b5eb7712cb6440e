/*
 * Plain holder for a tab's name, modelBoard and coverUrl, with isFollowedBoard and isSelected
 * flags that both start false.
 */
package com.android.realme2.product.model.entity;

public class ProductBoardTabEntity {
    public boolean isFollowedBoard = false;
    public boolean isSelected = false;
    public String name;
    public String modelBoard;
    public String coverUrl;
}
