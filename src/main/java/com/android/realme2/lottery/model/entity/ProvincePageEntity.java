/*
 * Wraps a list of regions in the public data field, which stays null until assigned.
 */
package com.android.realme2.lottery.model.entity;

import java.util.List;

public class ProvincePageEntity {
    public List<ProvinceEntity> data;
}
