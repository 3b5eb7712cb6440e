/*
 * Declares the MVP contract for a check-in medal list. Because the View extends
 * BaseRefreshView<List<Object>>, its refreshed data is an untyped list. The View adds a medal
 * detail dialog, check-in actions and the success, error and empty states. The DataSource and
 * Present declare nothing beyond the Present's constructor, which takes a View.
 */
package com.android.realme2.mine.contract;

import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshView;
import com.android.realme2.common.entity.MedalEntity;

import java.util.List;

public interface CheckInMedalContract {
    interface View extends BaseRefreshView<List<Object>> {
        void showMedalDetailDialog(int sectionPosition, MedalEntity itemEntity);

        void toCheckIn();

        void onCheckInComplete();

        void showSuccessView();

        void showErrorView(String msg);

        void showEmptyView();
    }

    interface DataSource extends BaseDataSource {
    }

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }
    }
}
