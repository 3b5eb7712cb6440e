/*
 * A named category with an id, a list of serial entities and a list of forums, plus isSelected,
 * isBoard and isBottom flags that default to false.
 */
package com.android.realme2.product.model.entity;

import com.android.realme2.board.model.entity.ForumEntity;

import java.util.List;

public class ProductClassificationEntity {
    public String name;
    public String id;
    /**
     * Each serial holds its own forum list, which gives two levels of nesting under the category.
     */
    public List<ProductSerialEntity> serials;
    public List<ForumEntity> forums;

    public boolean isSelected;

    public boolean isBoard;
    public boolean isBottom;

    /**
     * The nested lists print through their elements' own toString, so serials expand down to every
     * ProductForumEntity.
     */
    @Override
    public String toString() {
        return "ProductClassificationEntity{"
                + "name='" + name + '\''
                + ", id='" + id + '\''
                + ", serials=" + serials
                + ", forums=" + forums
                + ", isSelected=" + isSelected
                + ", isBoard=" + isBoard
                + ", isBottom=" + isBottom
                + '}';
    }
}
