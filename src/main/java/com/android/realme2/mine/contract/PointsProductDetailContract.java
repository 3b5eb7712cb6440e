/*
 * Contract for a points product detail page. The presenter loads the product, subscribes or
 * unsubscribes, checks an exchange and submits it through DataSource callbacks. It then drives
 * loading dialogs, messages, an address dialog and navigation on the View. The presenter's click
 * methods take a URL string, while the DataSource methods take a post id.
 */
package com.android.realme2.mine.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshView;
import com.android.realme2.mine.model.entity.PointsExchangeEntity;
import com.android.realme2.mine.model.entity.PointsProductEntity;

public interface PointsProductDetailContract {

    interface View extends BaseRefreshView<PointsProductEntity> {
        void showLoadingDialog();
        void hideLoadingDialog();
        void toPointsExchangeRecordActivity(String url);
        void toLoginActivity();
        void toastMessage(String msg);
        void showDialog(String msg);
        void showAddressDialog(String msg);
        void refreshview();
        void showDownloadZipDialog();

        void showSuccessView();

        void showErrorView(String msg);

        void showEmptyView();
    }

    abstract class Present extends BasePresent<View,DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getPostDetail(String postId);

        public abstract void downloadImageWithWaterMark(String imagUrl);

        public abstract void clickPointsExchange(String url);

        public abstract void clickDisSubscription(String url);

        public abstract void clickSubscription(String url);

        public abstract void gotoPointsExchangeRecord(String url);

        public abstract void submitExchange(String url);

        /**
         * This is the only presenter method here that returns a value; its boolean lets the caller
         * learn whether the implementation took over the URL.
         */
        public abstract boolean onOverrideUrlLoading(String url);
    }

    interface DataSource extends BaseDataSource {
        void getPostDetail(String postId, CommonCallback<PointsProductEntity> callback);

        void disSubscription(String postId, CommonCallback<String> callback);

        void subscription(String postId, CommonCallback<String> callback);

        /**
         * No presenter method matches exchangeCheck, so it can only be reached from inside the
         * implementation of another presenter action.
         */
        void exchangeCheck(String postId, CommonCallback<String> callback);

        /**
         * Gives back a PointsExchangeEntity, unlike subscription and disSubscription, which return
         * a plain String.
         */
        void submitExchange(String postId,CommonCallback<PointsExchangeEntity> callback);
    }
}
