/*
 * Declares the personal-information detail contract, where the Present builds
 * CollectionDetailEntity rows and supplies the title, and the View shows the rows or an error
 * text.
 */
package com.android.realme2.settings.contract;

import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.settings.model.entity.CollectionDetailEntity;

import java.util.List;

public interface PersonalInfoCollectionDetailContract {

    interface View extends BaseView {

        void refreshItem(List<CollectionDetailEntity> result);

        void toastErrorMessage(String msg);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View mView) {
            super(mView);
        }

        public abstract void getItemData();

        /**
         * Returns its value directly, unlike the other calls here, which report to the View
         * through its methods.
         */
        public abstract int getTitleRes();

    }

    interface DataSource extends BaseDataSource {

    }

}
