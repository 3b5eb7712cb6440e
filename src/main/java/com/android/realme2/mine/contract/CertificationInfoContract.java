/*
 * Declares the MVP contract for a certification information screen. The View can show a list of
 * CertificationInfoEntity results, an error message, a CertificationNoticeEntity notice, a sector
 * list, and a dialog for one HomeCategoryEntity. The presenter's getNotice and checkCertification
 * both take a phone string. The DataSource's checkCertification takes an id instead, and the
 * DataSource declares no notice request.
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
import com.android.realme2.mine.model.entity.CertificationNoticeEntity;

import java.util.List;

public interface CertificationInfoContract {
    interface View extends BaseView {
        void refreshData();

        void showSuccessView(List<CertificationInfoEntity> infoEntities);

        void showErrorView(String message);

        void showNoticeView(CertificationNoticeEntity noticeEntity);

        void refreshSector(List<HomeCategoryEntity> categoryEntities);

        void showDialog(HomeCategoryEntity entity);

        void toastErrorMessage(String message);
    }

    interface DataSource extends BaseDataSource {
        /**
         * Takes only a callback, while the presenter's getFansRightData takes an id string, so
         * this signature gives that id no way to reach the request.
         */
        void getFansRightData(CommonListCallback<HomeCategoryEntity> commonCallback);

        void getCertificationData(CommonCallback<CertificationEntity> commonCallback);

        void checkCertification(String id, CommonListCallback<CertificationInfoEntity> commonCallback);

        void submitCertification(String id, String name, String remark, String contract, String fileId, CommonCallback<String> commonCallback);
    }

    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        public abstract void getFansRightData(String id);

        public abstract void getNotice(String phone);

        public abstract void checkCertification(String phone);

        /**
         * Receives a HomeCategoryEntity, the same item type that View.refreshSector lists and
         * View.showDialog displays.
         */
        public abstract void clickSector(HomeCategoryEntity entity);
    }
}
