/*
 * Declares an empty final class with no fields or methods.
 */
package com.android.realme2.home.view;

public final class HomeViewStub {
}
