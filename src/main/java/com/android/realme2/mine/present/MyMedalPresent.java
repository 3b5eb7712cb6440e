/*
 * Binds the medal view to the inherited presenter without adding any behavior.
 */
package com.android.realme2.mine.present;

import com.android.realme2.mine.contract.MyMedalContract;

public class MyMedalPresent extends MyMedalContract.Present {

    public MyMedalPresent(MyMedalContract.View view) {
        super(view);
    }
}
