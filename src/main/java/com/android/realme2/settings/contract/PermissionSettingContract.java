/*
 * Declares the permission list contract, in which the Present builds PermissionItemEntity rows and
 * hands them to the View as one list.
 */
package com.android.realme2.settings.contract;

import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.settings.model.entity.PermissionItemEntity;

import java.util.List;

public interface PermissionSettingContract {

    interface View extends BaseView {

        void refreshItem(List<PermissionItemEntity> result);

    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View mView) {
            super(mView);
        }

        public abstract void getItemData();

    }

    /**
     * Adds nothing to BaseDataSource; no data call is declared for this screen.
     */
    interface DataSource extends BaseDataSource {

    }

}
