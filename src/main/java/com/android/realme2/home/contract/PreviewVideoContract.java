/*
 * An empty presenter, view and data-source triple for the video preview screen, there so the
 * screen fits the shared BasePresent structure without any screen-specific calls.
 */
package com.android.realme2.home.contract;

import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;

public interface PreviewVideoContract {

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
