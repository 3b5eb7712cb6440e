/*
 * Contract for a paged points-history list. The View adds nothing beyond the shared
 * refresh-and-load list view, and the presenter pages through the DataSource, which takes an
 * explicit page number and answers through a list callback.
 */
package com.android.realme2.mine.contract;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.mine.model.entity.PointsDetailEntity;

public interface PointsDetailContract {

    interface View extends BaseRefreshLoadView<PointsDetailEntity> {

    }

    abstract class Present extends BasePresent<View,DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getUserPointDetail(boolean isRefresh);
    }

    interface DataSource extends BaseDataSource {
        void getUserPointDetail(int pageNo,CommonListCallback<PointsDetailEntity> callback);
    }
}
