/*
 * Wraps a list of countries in the public data field, which stays null until it is assigned.
 */
package com.android.realme2.lottery.model.entity;

import java.util.List;

public class CountryPageEntity {
    public List<CountryEntity> data;
}
