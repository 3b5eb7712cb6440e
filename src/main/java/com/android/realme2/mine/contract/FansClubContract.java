/*
 * Declares the MVP contract for a fans club screen built on certification data. The DataSource
 * fetches fan rights by id, a CertificationEntity, and a notice by id. It also checks
 * certification by phone and submits an application that includes a sectors string. The
 * presenter's getFansRightData and getCertificationData take no arguments, so the caller never
 * supplies the id passed to the DataSource.
 */
package com.android.realme2.mine.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.home.model.entity.CertificationDetailEntity;
import com.android.realme2.home.model.entity.HomeCategoryEntity;
import com.android.realme2.mine.model.entity.CertificationEntity;
import com.android.realme2.mine.model.entity.CertificationInfoEntity;
import com.android.realme2.mine.model.entity.CertificationNoticeEntity;

import java.util.List;

public interface FansClubContract {
    interface View extends BaseView {
        void refreshData();

        void showLoadingView();

        void showSuccessView(CertificationEntity certificationEntity);

        void showErrorView(String message);

        void showDialogView();

        void refreshSector(List<HomeCategoryEntity> categoryEntities);

        void showDialog(HomeCategoryEntity entity);

        void toastErrorMessage(String message);

        /**
         * Receives a CertificationDetailEntity, a type that no DataSource call here returns
         * directly.
         */
        void toCertificationInfoActivity(CertificationDetailEntity entity);
    }

    interface DataSource extends BaseDataSource {
        void getFansRightData(String id, CommonListCallback<HomeCategoryEntity> commonCallback);

        void getCertificationData(CommonCallback<CertificationEntity> commonCallback);

        void getNotice(String id, CommonCallback<CertificationNoticeEntity> commonCallback);

        void checkCertification(String phone, CommonListCallback<CertificationInfoEntity> commonCallback);

        /**
         * This is the only submitCertification in these contracts with a sectors parameter. It
         * sits between contract and fileId.
         */
        void submitCertification(String id, String name, String remark, String contract, String sectors, String fileId, CommonCallback<String> commonCallback);
    }

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        public abstract void getFansRightData();

        public abstract void getCertificationData();

        /**
         * Takes a HomeCategoryEntity, the same item type that refreshSector lists and showDialog
         * displays.
         */
        public abstract void clickItem(HomeCategoryEntity entity);
    }
}
