/*
 * Loads the bug board page as a chain. Board info comes first, then log modules, then thread
 * statuses, and only the last step shows the success view. Every callback checks mView again
 * before using it, because the view may be gone when a request returns. Hot keywords and phone
 * models load on their own, outside the chain. The board id from the first step is kept in
 * mForumId for callers.
 */
package com.android.realme2.post.present;

import com.android.realme.R;
import com.android.realme.utils.ResHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.entity.ModelEntity;
import com.android.realme2.home.model.data.HomeDataSource;
import com.android.realme2.post.contract.BugBoardContract;
import com.android.realme2.post.model.data.BugBoardDataSource;
import com.android.realme2.post.model.data.SelectLogModuleDataSource;
import com.android.realme2.post.model.entity.BugBoardInfoEntity;
import com.android.realme2.post.model.entity.LogModuleEntity;
import com.android.realme2.post.model.entity.ThreadStatusEntity;

import java.util.List;

public class BugBoardPresent extends BugBoardContract.Present {

    /**
     * Stays 0 until getBugBoardInfo succeeds. It then holds the returned board id, which can be
     * null if the response had none.
     */
    private Long mForumId = 0L;
    private HomeDataSource mHomeDataSource;
    private SelectLogModuleDataSource mLogModuleDataSource;

    public BugBoardPresent(BugBoardContract.View view) {
        super(view);
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new BugBoardDataSource();
        mHomeDataSource = new HomeDataSource();
        mLogModuleDataSource = new SelectLogModuleDataSource();
    }

    public Long getForumId() {
        return mForumId;
    }

    /**
     * 获取bug feedback 版块相关信息
     */
    @Override
    public void getBugBoardInfo() {
        if (mView == null) return;
        BugBoardContract.DataSource dataSource = (BugBoardContract.DataSource) mDataSource;
        dataSource.getBugBoardInfo(new CommonCallback<BugBoardInfoEntity>() {
            @Override
            public void onSuccess(BugBoardInfoEntity data) {
                if (mView == null) return;
                // The id is stored before refreshData runs, so view code that calls getForumId
                // during the refresh already sees the new id.
                mForumId = data.id;
                mView.refreshData(data);
                // Starts the next step of the chain. An empty or failed info response stops at
                // this step, so modules and statuses are not requested.
                getModules();
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                if (mView == null) return;
                mView.showEmptyView();
            }

            @Override
            public void onError(String errorMsg, int code) {
                if (mView == null) return;
                mView.showErrorView(errorMsg);
            }
        });
    }

    /**
     * 获取热点关键字
     */
    @Override
    public void getHotKeywords() {
        if (mView == null) return;
        // Runs independently of the page chain and never changes the page's success, empty or
        // error view.
        mHomeDataSource.getSearchTrends(new CommonListCallback<String>() {
            @Override
            public void onSuccess(List<String> list, ListPageInfoEntity pageInfo) {
                if (mView == null) return;
                mView.refreshHotKeywords(list);
            }

            @Override
            public void onError(String errorMsg, int code) {
            }
        });
    }

    /**
     * 获取日志子目录
     */
    @Override
    public void getModules() {
        if (mView == null) return;
        mLogModuleDataSource.getLogModules(new CommonListCallback<LogModuleEntity>() {
            @Override
            public void onSuccess(List<LogModuleEntity> list, ListPageInfoEntity pageInfo) {
                if (mView == null) return;
                // Receives the module list, then continues with the thread statuses.
                mView.initModuleData(list);
                getThreadStatus();
            }

            @Override
            public void onEmpty(List<LogModuleEntity> list) {
                super.onEmpty(list);
                if (mView == null) return;
                // An empty module result still continues the chain, passing null to the view, so
                // the page can still reach the success view.
                mView.initModuleData(null);
                getThreadStatus();
            }

            @Override
            public void onError(String errorMsg, int code) {
                if (mView == null) return;
                // Only a toast is shown on error and the chain ends here, so thread statuses are
                // not loaded and showSuccessView is not called.
                mView.toastErrorMsg(errorMsg);
            }
        });
    }

    /**
     * 获取手机型号
     */
    @Override
    public void getPhoneModels(boolean showDialog) {
        // The showDialog flag is passed unchanged to the view together with the loaded models.
        if (mView == null) {
            return;
        }
        BugBoardContract.DataSource dataSource = (BugBoardContract.DataSource) mDataSource;
        dataSource.getPhoneModules(new CommonListCallback<ModelEntity>() {
            @Override
            public void onSuccess(List<ModelEntity> phoneModules, ListPageInfoEntity pageInfo) {
                if (mView == null) return;
                // Puts the "all" entry first, so a list [A, B] becomes [All, A, B]. The data
                // source must return a list that supports add.
                phoneModules.add(0, getAllPhoneModule());
                mView.initPhoneModelFilters(phoneModules, showDialog);
            }

            @Override
            public void onError(String errorMsg, int code) {
                if (mView == null) return;
                mView.toastErrorMsg(errorMsg);
            }
        });
    }

    private ModelEntity getAllPhoneModule() {
        // The label comes from the str_all resource and the model is an empty string;
        // getPhoneModels places this entry at index 0.
        ModelEntity entity = new ModelEntity();
        entity.name = ResHelper.getString(R.string.str_all);
        entity.model = "";
        return entity;
    }

    /**
     * 获取帖子状态
     */
    private void getThreadStatus() {
        if (mView == null) return;
        BugBoardContract.DataSource dataSource = (BugBoardContract.DataSource) mDataSource;
        dataSource.getThreadStatus(new CommonListCallback<ThreadStatusEntity>() {
            @Override
            public void onSuccess(List<ThreadStatusEntity> list, ListPageInfoEntity pageInfo) {
                if (mView == null) return;
                // This is the final step of the chain: statuses go to the view, and only then does
                // the page switch to the success view.
                mView.initThreadStatusData(list);
                mView.showSuccessView();
            }

            @Override
            public void onError(String errorMsg, int code) {
                if (mView == null) return;
                // On error only a toast is shown, so the success view is not shown.
                mView.toastErrorMsg(errorMsg);
            }
        });
    }
}
