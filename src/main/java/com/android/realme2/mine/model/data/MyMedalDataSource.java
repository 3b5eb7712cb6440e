package com.android.realme2.mine.model.data;

import com.android.realme2.mine.contract.MyMedalContract;

/**
 * Description: my medal data source
 *
 */
public class MyMedalDataSource implements MyMedalContract.DataSource {
}
