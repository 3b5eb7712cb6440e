package com.android.realme2.post.contract;

import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;

/**
 * Release thread contract
 */
public interface NewPostContract {
    /**
     * Declares no methods of its own. All behaviour comes from BasePresent, BaseView and
     * BaseDataSource.
     */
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
