/*
 * Empty class with no fields or methods, so an instance holds no data.
 */
package com.android.realme2.home.model.entity;

public class MedalBottomEntity {

}
