/*
 * Carries a list of id strings as a request parameter object.
 */
package com.android.realme2.product.model.entity;

import java.util.List;

public class PutJoinedBoardParamEntity {
    public List<String> ids;

    /**
     * The list prints with its own toString, for example "PutJoinedBoardParamEntity{ids=[a, b]}".
     */
    @Override
    public String toString() {
        return "PutJoinedBoardParamEntity{"
                + "ids=" + ids
                + '}';
    }
}
