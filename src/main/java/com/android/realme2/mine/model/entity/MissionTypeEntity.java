/*
 * Holds one flag, isTypeB, which defaults to false.
 */
package com.android.realme2.mine.model.entity;

public class MissionTypeEntity {
    public boolean isTypeB = false;   //是否是B类
}
