/*
 * Loads a fan club's certification records, its notice and its rights sectors through
 * FansClubDataSource, and opens a dialog when a sector is tapped. Each request is skipped when no
 * view is attached, and each response is rechecked before the view is touched. Certification and
 * notice failures both go to showErrorView, while sector failures are ignored.
 */
package com.android.realme2.mine.present;

import androidx.lifecycle.LifecycleOwner;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.home.model.entity.HomeCategoryEntity;
import com.android.realme2.mine.contract.CertificationInfoContract;
import com.android.realme2.mine.model.data.FansClubDataSource;
import com.android.realme2.mine.model.entity.CertificationInfoEntity;
import com.android.realme2.mine.model.entity.CertificationNoticeEntity;

import java.util.List;

public class CertificationInfoPresent extends CertificationInfoContract.Present {
    /**
     * Created in initModel; every request in this presenter goes through it.
     */
    private FansClubDataSource mDataSource;

    public CertificationInfoPresent(CertificationInfoContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new FansClubDataSource();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
    }

    @Override
    public void checkCertification(String fansClubId) {
        if (mView == null) {
            return;
        }

        // The page info from the list callback is ignored, and the whole list is shown at once.
        mDataSource.checkCertification(fansClubId, new CommonListCallback<CertificationInfoEntity>() {
            @Override
            public void onSuccess(List<CertificationInfoEntity> data, ListPageInfoEntity page) {
                if (mView == null) {
                    return;
                }

                mView.showSuccessView(data);
            }

            @Override
            public void onError(String msg, int requestCode) {
                if (mView == null) {
                    return;
                }
                mView.showErrorView(msg);
            }
        });
    }

    @Override
    public void getNotice(String fansClubId) {
        if (mView == null) {
            return;
        }
        mDataSource.getNotice(fansClubId, new CommonCallback<CertificationNoticeEntity>() {
            @Override
            public void onSuccess(CertificationNoticeEntity data) {
                if (mView == null) {
                    return;
                }
                mView.showNoticeView(data);
            }

            @Override
            public void onError(String msg, int requestCode) {
                if (mView == null) {
                    return;
                }
                // This reuses the same error view as checkCertification, so a notice failure
                // replaces the screen with the error state just as a records failure does.
                mView.showErrorView(msg);
            }
        });
    }

    @Override
    public void getFansRightData(String fansClubId) {
        if (mView == null) return;

        // On failure the sectors already shown are left as they are.
        mDataSource.getFansRightData(fansClubId, new CommonListCallback<HomeCategoryEntity>() {
            @Override
            public void onSuccess(List<HomeCategoryEntity> data, ListPageInfoEntity page) {
                if (mView == null) return;
                mView.refreshSector(data);
            }

            @Override
            public void onError(String msg, int requestCode) {
                //do nothing
            }
        });
    }

    @Override
    public void clickSector(HomeCategoryEntity item) {
        // Taps are ignored when the view is detached or the item is null.
        if (mView == null || item == null) return;
        // When FullFunctionHelper reports that full function must be triggered, the method returns
        // without opening the dialog.
        if (FullFunctionHelper.get().needTriggerFullFunction()) return;

        mView.showDialog(item);
    }
}
