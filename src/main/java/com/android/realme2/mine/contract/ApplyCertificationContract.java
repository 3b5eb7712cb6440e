/*
 * Declares the MVP contract for submitting a certification application. The View only shows a
 * loading view and toast messages. The DataSource offers requests for fan rights, certification
 * data and certification checks, and also the submission itself. Each request reports through a
 * CommonCallback or CommonListCallback.
 */
package com.android.realme2.mine.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.home.model.entity.HomeCategoryEntity;
import com.android.realme2.mine.model.entity.CertificationEntity;
import com.android.realme2.mine.model.entity.CertificationInfoEntity;

public interface ApplyCertificationContract {
    interface View extends BaseView {
        void toastMessage(String message);
        void showLoadingView();
    }

    interface DataSource extends BaseDataSource {
        void getFansRightData(CommonListCallback<HomeCategoryEntity> commonCallback);

        void getCertificationData(CommonCallback<CertificationEntity> commonCallback);

        void checkCertification(String id, CommonListCallback<CertificationInfoEntity> commonCallback);

        /**
         * Sends id, name, remark, contract and fileId as strings and reports through a
         * CommonCallback<String>. Unlike the FansClubContract version, it has no sectors
         * parameter.
         */
        void submitCertification(String id, String name, String remark, String contract, String fileId, CommonCallback<String> commonCallback);
    }

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        /**
         * Takes one more string, openSectors, than the DataSource's submitCertification accepts.
         */
        public abstract void submitCertification(String id, String name, String remark, String contract, String fileId, String openSectors);
    }
}
