/*
 * Uses CheckInMedalDataSource as the model in initModel and adds no requests of its own.
 */
package com.android.realme2.mine.present;

import com.android.realme2.mine.contract.CheckInMedalContract;
import com.android.realme2.mine.model.data.CheckInMedalDataSource;

public class CheckInMedalPresent extends CheckInMedalContract.Present {
    public CheckInMedalPresent(CheckInMedalContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new CheckInMedalDataSource();
    }
}
