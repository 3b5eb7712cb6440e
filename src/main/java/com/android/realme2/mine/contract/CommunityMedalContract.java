/*
 * Declares the MVP contract for a community medal list. It matches CheckInMedalContract except
 * that it has no check-in actions. The View refreshes with a List<Object> and shows a medal detail
 * dialog plus the success, error and empty states. The DataSource and Present add nothing beyond
 * the Present's constructor, which takes a View.
 */
package com.android.realme2.mine.contract;

import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshView;
import com.android.realme2.common.entity.MedalEntity;

import java.util.List;

public interface CommunityMedalContract {
    interface View extends BaseRefreshView<List<Object>> {
        void showMedalDetailDialog(int sectionPosition, MedalEntity itemEntity);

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
