/*
 * Forwards a recurrence rate choice, with its type and rate text, straight to the view, and does
 * nothing once the view is gone.
 */
package com.android.realme2.post.present;

import com.android.realme2.post.contract.SelectRecurrenceRateContract;

public class SelectRecurrenceRatePresent extends SelectRecurrenceRateContract.Present {

    public SelectRecurrenceRatePresent(SelectRecurrenceRateContract.View view) {
        super(view);
    }

    @Override
    public void clickRate(int type, String rate) {
        if (mView == null) {
            return;
        }
        mView.notifyRateSelected(type, rate);
    }

}
