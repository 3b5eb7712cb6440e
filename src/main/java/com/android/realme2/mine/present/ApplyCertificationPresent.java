/*
 * Submits a fan-club certification request (club, medal, union, device brand, model and photo)
 * through FansClubDataSource. On success the server message is passed to the view as a toast. On
 * failure the shared loading indicator is hidden and the error is shown with ToastUtils.
 */
package com.android.realme2.mine.present;

import androidx.lifecycle.LifecycleOwner;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.mine.contract.ApplyCertificationContract;
import com.android.realme2.mine.model.data.FansClubDataSource;
import com.lanmenix.base.util.ToastUtils;

public class ApplyCertificationPresent extends ApplyCertificationContract.Present {
    /**
     * Declared in this class and created in initModel; it is the only data source
     * submitCertification uses.
     */
    private FansClubDataSource mDataSource;

    public ApplyCertificationPresent(ApplyCertificationContract.View view) {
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
    public void submitCertification(String fansClubId, String medalId, String unionId,
                                    String brand, String model, String photo) {
        mDataSource.submitCertification(fansClubId, medalId, unionId, brand, model, photo, new CommonCallback<String>() {
            @Override
            public void onSuccess(String message) {
                // Unlike the error branch, this branch does not hide the loading indicator itself.
                mView.toastMessage(message);
            }

            @Override
            public void onError(String message, int fawContaContext) {
                // The loading indicator is hidden before the message, so the toast is not shown
                // behind the indicator.
                LoadingHelper.hideMaterLoading();
                ToastUtils.showToast(message);
            }
        });

    }
}
