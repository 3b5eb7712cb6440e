package com.android.realme2.post.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshView;
import com.android.realme2.common.entity.ModelEntity;
import com.android.realme2.post.model.entity.BugBoardInfoEntity;
import com.android.realme2.post.model.entity.LogModuleEntity;
import com.android.realme2.post.model.entity.ThreadStatusEntity;

import java.util.List;

/**
 * Bug board contract
 */
public interface BugBoardContract {
    /**
     * Presenter bound to this contract's View and DataSource through BasePresent's type
     * parameters. None of its request methods returns a value, so results reach the screen only
     * through View calls.
     */
    abstract class Present extends BasePresent<BugBoardContract.View, BugBoardContract.DataSource> {
        /**
         * Only the View is passed in. No DataSource instance is supplied through this constructor.
         */
        public Present(View view) {
            super(view);
        }

        /**
         * Get bug board default classification
         */
        public abstract void getBugBoardInfo();

        /**
         * Get phone models
         */
        public abstract void getPhoneModels(boolean isFirstLoad);

        /**
         * Get latest modules
         */
        public abstract void getModules();

        /**
         * Refresh hot keywords
         */
        public abstract void getHotKeywords();
    }

    /**
     * The refresh base type is parameterised with BugBoardInfoEntity, the same type that
     * DataSource.getBugBoardInfo delivers through its CommonCallback.
     */
    interface View extends BaseRefreshView<BugBoardInfoEntity> {
        void showHelpGuide();

        /**
         * Init phone model filter list
         *
         * @param result          Phone model list
         * @param isFirstLoadData First time loading data
         */
        void initPhoneModelFilters(List<ModelEntity> result, boolean isFirstLoadData);

        /**
         * Init thread status data
         */
        void initThreadStatusData(List<ThreadStatusEntity> statusList);

        /**
         * Refresh module list
         */
        void initModuleData(List<LogModuleEntity> result);

        /**
         * Toast error msg
         *
         * @param result
         */
        void toastErrorMsg(String result);

        /**
         * refresh hot keywords
         *
         * @param keywordList
         */
        void refreshHotKeywords(List<String> keywordList);

        /**
         * New report
         */
        void notifyNewReport();
    }

    /**
     * getPhoneModules yields ModelEntity items, the same element type View.initPhoneModelFilters
     * takes.
     */
    interface DataSource extends BaseDataSource {
        /**
         * Get bug board default classification callback
         *
         * @param commonCallback
         */
        void getBugBoardInfo(CommonCallback<BugBoardInfoEntity> commonCallback);

        /**
         * Get phone models callback
         *
         * @param commonListCallback
         */
        void getPhoneModules(CommonListCallback<ModelEntity> commonListCallback);

        /**
         * Get thread status callback
         *
         * @param commonListCallback
         */
        void getThreadStatus(CommonListCallback<ThreadStatusEntity> commonListCallback);
    }
}
