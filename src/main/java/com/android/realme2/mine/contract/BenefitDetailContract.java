/*
 * Declares the MVP contract for a benefit detail screen with two actions: reading a right by its
 * dimid and receiving a right by its key. Each DataSource call reports through a
 * CommonCallback<String>. The View has one completion method for each action, plus an error toast.
 */
package com.android.realme2.mine.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;

public interface BenefitDetailContract {
    interface View extends BaseView {
        void toastErrorMsg(String msg);

        void onRightRead();

        void onRightReceived();
    }

    interface DataSource extends BaseDataSource {
        void readRight(String dimid, CommonCallback<String> commonCallback);

        void receiveRight(String key, CommonCallback<String> commonCallback);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void readRight(String dimid);

        public abstract void receiveRight(String key);
    }
}
