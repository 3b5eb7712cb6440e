/*
 * Contract for the paged list of point exchange records. The presenter fetches pages by number
 * from the DataSource, and the View can show an address dialog or open customer service or login.
 */
package com.android.realme2.mine.contract;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.mine.model.entity.PointsExchangeRecordEntity;

public interface PointsExchangeRecordContract {

    interface View extends BaseRefreshLoadView<PointsExchangeRecordEntity> {
        void toCustomerServiceActivity();
        void showAddressDialog(String address);
        void toLoginActivity();
    }

    abstract class Present extends BasePresent<View,DataSource> {

        public Present(View view) {
            super(view);
        }

        public abstract void getPointExchangeRecord(boolean isRefresh);

        /**
         * Takes no arguments, so which View route it triggers, such as login or customer service,
         * is decided entirely by the implementation.
         */
        public abstract void clickPointsExchange();
    }

    interface DataSource extends BaseDataSource {
        void getPointExchangeRecord(int pageNo,CommonListCallback<PointsExchangeRecordEntity> callback);

    }
}
