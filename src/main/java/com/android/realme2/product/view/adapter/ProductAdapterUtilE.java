/*
 * An empty final class in this adapter package, with no members.
 */
package com.android.realme2.product.view.adapter;

public final class ProductAdapterUtilE {
}
