/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.android.realme2.mine.view.adapter;

public final class AdapterIdsE {
}
