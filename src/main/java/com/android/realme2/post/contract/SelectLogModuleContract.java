package com.android.realme2.post.contract;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshView;
import com.android.realme2.post.model.entity.LogModuleEntity;

import java.util.List;

/**
 * Bug submit -Module selection
 */
public interface SelectLogModuleContract {
    /**
     * clickModule takes both the parent and the child position along with the entity, so the
     * implementation gets the indices without a lookup.
     */
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * Get log module data
         */
        public abstract void getLogModuleData();

        /**
         * Click module
         *
         * @param mBugRecordModel
         */
        public abstract void clickModule(int parentPosition,int position, LogModuleEntity mBugRecordModel);
    }

    /**
     * onModuleSelected passes two ints: the parent module id and a second id whose parameter is
     * named recognizeEntity.
     */
    interface View extends BaseRefreshView<LogModuleEntity> {
        /**
         * Refresh log module
         *
         * @param result result
         */
        void refreshLogModule(List<LogModuleEntity> result);

        /**
         * Toast error msg
         *
         * @param result
         */
        void toastErrorMsg(String result);

        /**
         * Receives the selected type's position together with whether it is required.
         */
        void onModuleTypeSelect(int position, boolean required);

        /**
         * On module selected callback to parent activity
         *
         * @param recognizeEntity
         */
        void onModuleSelected(int parentModuleId, int recognizeEntity);
    }

    interface DataSource extends BaseDataSource {
        /**
         * The only DataSource request in this contract. Results come back through a
         * CommonListCallback of LogModuleEntity.
         */
        void getLogModules(CommonListCallback<LogModuleEntity> commonListCallback);

    }
}
