/*
 * Declares the personal-information list contract: the Present builds the rows and handles taps,
 * and the View redraws the list or opens a detail screen.
 */
package com.android.realme2.settings.contract;

import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.settings.model.entity.SettingsItemEntity;

import java.util.List;

public interface PersonalInfoCollectionContract {
    interface View extends BaseView {

        void refreshItem(List<SettingsItemEntity> result);

        /**
         * Takes a list position, the same kind of value clickItem receives, rather than an entity.
         */
        void toDetailActivity(int pos);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getItemData();

        public abstract void clickItem(int pos);
    }

    interface DataSource extends BaseDataSource {

    }
}
