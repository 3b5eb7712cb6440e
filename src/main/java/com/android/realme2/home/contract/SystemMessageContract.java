/*
 * Declares the contract for showing one system message: the presenter fetches a SystemMsgEntity by
 * id from the DataSource and passes it to the View's loadMessageDetail.
 */
package com.android.realme2.home.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.home.model.entity.SystemMsgEntity;

public interface SystemMessageContract {
    interface DataSource extends BaseDataSource {
        void getSystemMessageDetail(Long msgId, CommonCallback<SystemMsgEntity> callback);
    }

    interface View extends BaseView {
        void loadMessageDetail(SystemMsgEntity detail);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * Takes no id, so the message id must come from state the implementation holds.
         */
        public abstract void getSystemMessageDetail();
    }
}
