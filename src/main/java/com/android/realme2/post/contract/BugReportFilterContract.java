/*
 * Links a presenter, view and data source for a bug report filter dialog; only the view declares a
 * call, for a tapped filter item.
 */
package com.android.realme2.post.contract;

import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.post.model.entity.ReportFilterEntity;

/**
 * Bug report stag filter -dialog
 */
public interface BugReportFilterContract {
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }
    }

    /**
     * Receives the tapped item's filter entity itself.
     */
    interface View extends BaseView {
        /**
         * Filter item click
         *
         * @param filterResult
         */
        void onItemClick(ReportFilterEntity filterResult);
    }

    interface DataSource extends BaseDataSource {

    }
}
