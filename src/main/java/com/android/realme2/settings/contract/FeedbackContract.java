/*
 * Declares the feedback screen's contract: the Present takes type, content and contact strings,
 * the DataSource sends them as one FeedbackEntity, and the View hears back through either a
 * success call or an error message.
 */
package com.android.realme2.settings.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.settings.model.entity.FeedbackEntity;

public interface FeedbackContract {

    interface View extends BaseView {

        void toastErrorMsg(String message);

        void onSendFeedbackSuccess();

    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View mView) {
            super(mView);
        }

        public abstract void sendFeedback(String type, String content, String contact);

    }

    interface DataSource extends BaseDataSource {
        void feedback(FeedbackEntity feedback, CommonCallback<String> callback);
    }

}
