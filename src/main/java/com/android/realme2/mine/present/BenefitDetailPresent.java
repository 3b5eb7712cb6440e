/*
 * Claims (receiveRight) and marks as read (readRight) a single benefit identified by rightId,
 * through BenefitDetailDataSource. Both requests are skipped when no view is attached and report
 * back only while it still is.
 */
package com.android.realme2.mine.present;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.mine.contract.BenefitDetailContract;
import com.android.realme2.mine.model.data.BenefitDetailDataSource;

/**
 * For managing business logic of BenefitDetail module.
 *
 */
public class BenefitDetailPresent extends BenefitDetailContract.Present {
    public BenefitDetailPresent(BenefitDetailContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        // Both request methods depend on this data source being set here.
        this.mDataSource = new BenefitDetailDataSource();
    }

    @Override
    public void receiveRight(String rightId) {
        if (mView == null) {
            return;
        }
        mDataSource.receiveRight(rightId, new CommonCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (mView != null) {
                    mView.onRightReceived();
                }
            }

            @Override
            public void onError(String msg, int requestCode) {
                if (mView != null) {
                    mView.toastErrorMsg(msg);
                }
            }
        });
    }

    @Override
    public void readRight(String rightId) {
        if (mView == null) {
            return;
        }
        mDataSource.readRight(rightId, new CommonCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (mView != null) {
                    mView.onRightRead();
                }
            }

            // A failed read mark is deliberately silent, unlike a failed claim.
            @Override
            public void onError(String msg, int requestCode) {
            }
        });
    }
}
