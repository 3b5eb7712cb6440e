/*
 * Declares an empty final class with no fields or methods.
 */
package com.android.realme2.photography.view.adapter;

public final class AdapterMarkerB {
}
