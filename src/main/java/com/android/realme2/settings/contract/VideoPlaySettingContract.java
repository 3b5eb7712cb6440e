/*
 * Declares the video autoplay setting contract: the Present builds the option rows and handles a
 * selection, and the View redraws the list or marks the chosen position.
 */
package com.android.realme2.settings.contract;

import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.settings.model.entity.SettingsItemEntity;

import java.util.List;

public interface VideoPlaySettingContract {
    interface View extends BaseView {

        void refreshItem(List<SettingsItemEntity> result);

        /**
         * Takes only a position, not a new list.
         */
        void refreshItemState(int selectPos);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getListData();

        public abstract void selectItem(int pos);
    }

    interface DataSource extends BaseDataSource {

    }
}
