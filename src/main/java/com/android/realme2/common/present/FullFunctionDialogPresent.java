/*
 * Sends an operation log without waiting on the outcome. The view is only checked for being
 * present, and it is never updated. Errors are written to the Android log under the tag "Tag", and
 * a successful response is ignored. The data source is created in initModel after the base setup.
 */
package com.android.realme2.common.present;

import android.util.Log;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.common.contract.FullFunctionContract;
import com.android.realme2.common.model.data.FullFunctionDataSource;

public class FullFunctionDialogPresent extends FullFunctionContract.Present {
    public FullFunctionDialogPresent(FullFunctionContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new FullFunctionDataSource();
    }

    @Override
    public void logOperation(String item, String operation, String duid) {
        if (mView == null) {
            return;
        }
        // The callback never touches mView, so the result has no effect on the dialog.
        mDataSource.logOperation(item, operation, duid, new CommonCallback<String>() {
            @Override
            public void onError(String errMsg, int code) {
                Log.e("Tag", "logOperation error: " + errMsg);
            }

            @Override
            public void onSuccess(String result) {
            }
        });
    }
}
