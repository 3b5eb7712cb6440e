/*
 * Empty implementation of the product contract's DataSource, which adds no methods beyond
 * BaseDataSource.
 */
package com.android.realme2.product.model.data;

import com.android.realme2.product.contract.ProductContract;

public class ProductDataSource implements ProductContract.DataSource {
}
