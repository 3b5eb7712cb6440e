/*
 * Declares the language screen's contract: the View pages LanguageEntity rows, the Present loads
 * them, marks a chosen one and switches to it, and the DataSource supplies the list and performs
 * the switch. The View learns of a finished switch only through onSwitchForumSuccess or an error
 * text.
 */
package com.android.realme2.settings.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.settings.model.entity.HostEntity;
import com.android.realme2.settings.model.entity.LanguageEntity;
import com.android.realme2.settings.model.entity.SwitchForumEntity;

public interface LanguageContract {
    interface View extends BaseRefreshLoadView<LanguageEntity> {
        void onSwitchForumSuccess();

        void onLanguageSelected(int languageId);

        void toastErrorMsg(String errMsg);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getLanguages(boolean isRefresh);

        public abstract void onLanguageSelect(LanguageEntity item);

        /**
         * Kept apart from onLanguageSelect, so marking a row and committing the switch are two
         * separate calls.
         */
        public abstract void switchLanguage(LanguageEntity entity);
    }

    interface DataSource extends BaseDataSource {
        void getLanguages(CommonListCallback<LanguageEntity> callback);

        void switchForum(SwitchForumEntity entity, CommonCallback<HostEntity> callback);
    }
}
