/*
 * A named group that holds a list of ProductForumEntity.
 */
package com.android.realme2.product.model.entity;

import java.util.List;

public class ProductSerialEntity {
    public String name;
    public List<ProductForumEntity> forums;

    /**
     * The output is labelled "ProductEntity", not the class name, and each forum is printed with
     * its own toString.
     */
    @Override
    public String toString() {
        return "ProductEntity{"
                + "name='" + name + '\''
                + ", forums=" + forums
                + '}';
    }
}
