/*
 * Wraps a mission id, which the constructor sets.
 */
package com.android.realme2.mine.model.entity;

public class MissionIdEntity {
    public String id;

    public MissionIdEntity(String id) {
        this.id = id;
    }
}
