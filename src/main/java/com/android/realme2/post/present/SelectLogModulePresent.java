/*
 * Loads the list of log modules for the view and remembers which module the user picked.
 * getLogModuleData fetches the list and forwards it. clickModule records a new selection and
 * reports the clicked row positions to the view. The getters let callers read the choice later.
 */
package com.android.realme2.post.present;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.post.contract.SelectLogModuleContract;
import com.android.realme2.post.model.data.SelectLogModuleDataSource;
import com.android.realme2.post.model.entity.LogModuleEntity;

import java.util.List;

public class SelectLogModulePresent extends SelectLogModuleContract.Present {
    /**
     * Null until the first click; replaced on each click on a module with a different id.
     */
    private LogModuleEntity mSelectModule;

    public SelectLogModulePresent(SelectLogModuleContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new SelectLogModuleDataSource();
    }

    @Override
    public void getLogModuleData() {
        if (mView == null) {
            return;
        }

        mDataSource.getLogModules(new CommonListCallback<LogModuleEntity>() {
            @Override
            public void onError(String errMsg, int errCode) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(errMsg);
            }

            @Override
            public void onSuccess(List<LogModuleEntity> list, ListPageInfoEntity pageInfo) {
                if (mView == null) {
                    return;
                }
                mView.refreshLogModule(list);
            }
        });
    }

    @Override
    public void clickModule(int parentPos, int childPos, LogModuleEntity logModuleEntity) {
        if (mView == null) {
            return;
        }
        // Clicking the already selected module, matched by id, changes nothing and does not notify
        // the view again. Clicks made while the view is gone are not recorded either.
        if (mSelectModule != null && mSelectModule.id == logModuleEntity.id) {
            return;
        }

        mSelectModule = logModuleEntity;
        mView.onModuleSelected(parentPos, childPos);
    }

    public boolean isNoneModuleSelected() {
        return mSelectModule == null;
    }

    public LogModuleEntity getSelectModule() {
        return mSelectModule;
    }
}
