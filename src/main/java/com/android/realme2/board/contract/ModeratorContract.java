/*
 * Declares an MVP contract whose data source and view add nothing to their base interfaces; the
 * presenter only passes its view to the BasePresent constructor.
 */
package com.android.realme2.board.contract;

import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;

public interface ModeratorContract {

    interface DataSource extends BaseDataSource {
    }

    interface View extends BaseView {
    }

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }
    }
}
