/*
 * Declares an empty class with no fields or methods.
 */
package com.android.realme2.settings.model.entity;

public class PackageInfoEntity {
}
