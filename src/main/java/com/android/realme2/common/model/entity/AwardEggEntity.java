/*
 * Request body holding one egg id, serialized as JSON field "id".
 */
package com.android.realme2.common.model.entity;

public class AwardEggEntity {
    public int id;

    public AwardEggEntity(int id) {
        this.id = id;
    }
}
