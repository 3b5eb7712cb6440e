/*
 * Implements HomeRecommendContract.DataSource with no members of its own.
 */
package com.android.realme2.home.model.data;

import com.android.realme2.home.contract.HomeRecommendContract;

public class HomeRecommendDataSource implements HomeRecommendContract.DataSource {
}
