/*
 * Backs the fans club screen. It loads the user's certification data and the list of fan right
 * categories, and passes each result to the view. A tap on a category opens a dialog, unless the
 * entity is null or the full-function check takes over the tap.
 */
package com.android.realme2.mine.present;

import androidx.lifecycle.LifecycleOwner;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.home.model.entity.HomeCategoryEntity;
import com.android.realme2.mine.contract.FansClubContract;
import com.android.realme2.mine.model.data.FansClubDataSource;
import com.android.realme2.mine.model.entity.CertificationEntity;

import java.util.List;

public class FansClubPresent extends FansClubContract.Present {

    /**
     * This field is typed as FansClubDataSource and is assigned in initModel, so the calls below
     * use it directly with no cast.
     */
    private FansClubDataSource mDataSource;

    public FansClubPresent(FansClubContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new FansClubDataSource();
    }

    @Override
    public void getCertificationData() {
        if (mView == null) {
            return;
        }
        mDataSource.getCertificationData(new CommonCallback<CertificationEntity>() {
            @Override
            public void onSuccess(CertificationEntity data) {
                if (mView == null) {
                    return;
                }
                mView.showSuccessView(data);
            }

            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.showErrorView(msg);
            }
        });
    }

    @Override
    public void getFansRightData() {
        if (mView == null) {
            return;
        }
        // An empty string is passed as the request argument.
        mDataSource.getFansRightData("", new CommonListCallback<HomeCategoryEntity>() {
            @Override
            public void onSuccess(List<HomeCategoryEntity> data, ListPageInfoEntity pageData) {
                if (mView == null) {
                    return;
                }
                mView.refreshSector(data);
            }

            // A failed category load is ignored, and the sector list keeps whatever it last
            // showed.
            @Override
            public void onError(String msg, int code) {
            }
        });
    }

    @Override
    public void clickItem(HomeCategoryEntity entity) {
        if (mView == null) {
            return;
        }
        if (entity == null) {
            return;
        }
        // When the full-function check asks to be triggered, the tap is consumed and no dialog
        // opens.
        if (FullFunctionHelper.get().needTriggerFullFunction()) {
            return;
        }
        this.mView.showDialog(entity);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
    }
}
