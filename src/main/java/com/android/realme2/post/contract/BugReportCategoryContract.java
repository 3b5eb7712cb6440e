/*
 * Links a presenter, view and data source for picking the module of a bug submission; only the
 * view declares calls of its own.
 */
package com.android.realme2.post.contract;

import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.post.model.entity.LogModuleEntity;

/**
 * Bug submit -Module selection
 */
public interface BugReportCategoryContract {
    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }
    }

    /**
     * Receives either the chosen sub-module entity or a signal to clear the current selection.
     */
    interface View extends BaseView {
        /**
         * On sub module selected
         */
        void onSubModuleSelected(LogModuleEntity selectedEntity);

        /**
         * Reset selected
         */
        void resetSelected();

    }

    interface DataSource extends BaseDataSource {

    }
}
