/*
 * Links a presenter, view and data source for picking how often a bug recurs; the data source adds
 * nothing to its base.
 */
package com.android.realme2.post.contract;

import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;

/**
 * Recurrence contract
 */
public interface SelectRecurrenceRateContract {
    /**
     * clickRate and the view's notifyRateSelected take the same position and text pair, so a
     * tapped item can be passed on unchanged.
     */
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * Item click
         *
         * @param position 
         * @param content
         */
        public abstract void clickRate(int position, String content);
    }

    interface View extends BaseView {
        /**
         * Notify recurrence rate
         *
         * @param position 
         * @param content
         */
        void notifyRateSelected(int position, String content);
    }

    interface DataSource extends BaseDataSource {

    }
}
