/*
 * Claims an easter egg for the dialog showing it. The egg id is stored first through setEggId and
 * then sent by awardEgg. Until set it stays 0. The data source is created in the constructor. On
 * success the view is told the medal was awarded, and the caller's navigation flag is passed along
 * unchanged. Errors are shown as a toast.
 */
package com.android.realme2.common.present;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.common.contract.EggContract;
import com.android.realme2.common.model.data.EggDataSource;

public class EggDialogPresent extends EggContract.Present {
    private int mEggId;

    public EggDialogPresent(EggContract.View view) {
        super(view);
        mDataSource = new EggDataSource();
    }

    @Override
    public void awardEgg(boolean needToMedalActivity) {
        if (mView == null) {
            return;
        }
        mDataSource.awardEgg(mEggId, new CommonCallback<String>() {
            @Override
            public void onError(String errMsg, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMessage(errMsg);
            }

            @Override
            public void onSuccess(String result) {
                if (mView == null) {
                    return;
                }
                // needToMedalActivity is captured by the callback and passed on as given.
                mView.onMedalAwarded(needToMedalActivity);
            }
        });
    }

    public void setEggId(int mEggId) {
        this.mEggId = mEggId;
    }
}
