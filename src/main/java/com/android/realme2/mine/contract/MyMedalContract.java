/*
 * Declares the contract for a medal screen whose View receives the whole medal list at once and
 * switches among success, error and empty states. Present only pairs a View with a DataSource, and
 * that DataSource declares no methods of its own.
 */
package com.android.realme2.mine.contract;

import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshView;
import com.android.realme2.common.entity.MedalEntity;

import java.util.List;

public interface MyMedalContract {

    interface View extends BaseRefreshView<List<MedalEntity>> {

        void showMedalDetailDialog(int position, MedalEntity medalEntity);

        void showSuccessView();

        void showErrorView(String msg);

        void showEmptyView();
    }

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }
    }

    interface DataSource extends BaseDataSource {

    }
}
