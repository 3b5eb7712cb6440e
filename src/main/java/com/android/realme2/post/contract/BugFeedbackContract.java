/*
 * Binds a presenter to this contract's own View and DataSource for bug feedback; none of the three
 * declares an operation of its own.
 */
package com.android.realme2.post.contract;

import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;

/**
 * Bug feedback contract
 */
public interface BugFeedbackContract {
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }
    }

    interface View extends BaseView {

    }

    interface DataSource extends BaseDataSource {

    }
}
