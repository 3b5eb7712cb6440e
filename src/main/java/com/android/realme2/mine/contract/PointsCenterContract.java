/*
 * Contract for the points center. The presenter loads the user's point total, a background and a
 * paged product list from the DataSource through callbacks. It also turns taps into View
 * navigation to missions, point details, exchange records, a product, the login screen or a rule
 * URL.
 */
package com.android.realme2.mine.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.mine.model.entity.PointsBackgroundEntity;
import com.android.realme2.mine.model.entity.PointsProductEntity;

public interface PointsCenterContract {

    interface View extends BaseRefreshLoadView<PointsProductEntity> {
        void refreshBackground(PointsBackgroundEntity entity);
        void refreshPoint(int point);
        void enterProductDetail(PointsProductEntity entity);
        void toMyMissionActivity();
        void toPointsDetailActivity();
        void toPointsExchangeRecordActivity();
        void toLoginActivity();
        void redirectTo(String url);
    }

    abstract class Present extends BasePresent<View,DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getUserPoint();

        /**
         * The DataSource takes an explicit page number, so paging state lives in the presenter,
         * and isRefresh chooses between restarting and continuing.
         */
        public abstract void getPointProductList(boolean isRefresh);

        public abstract void getPointBackGround();

        public abstract void clickEarnPoints();

        public abstract void clickPointsDetail();

        public abstract void clickPointsExchangeRecord();

        public abstract void onClickRule(String url);
    }

    interface DataSource extends BaseDataSource {
        /**
         * The total arrives as a boxed Integer, but View.refreshPoint takes a primitive int, so a
         * null result must be handled before it is passed on or unboxing throws.
         */
        void getUserPoint(CommonCallback<Integer> callback);

        void getPointBackGround(CommonCallback<PointsBackgroundEntity> callback);

        void getPointProductList(int pageNo,CommonListCallback<PointsProductEntity> callback);
    }
}
