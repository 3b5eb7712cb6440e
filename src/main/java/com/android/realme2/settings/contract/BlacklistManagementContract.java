/*
 * Declares the blacklist screen's three roles: a View that pages MineInfoEntity rows and drops
 * one, a Present built on that View that loads or removes entries, and a DataSource whose list and
 * remove calls answer through callbacks.
 */
package com.android.realme2.settings.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseRefreshLoadView;
import com.android.realme2.home.model.entity.MineInfoEntity;

public interface BlacklistManagementContract {
    interface View extends BaseRefreshLoadView<MineInfoEntity> {
        void removeBlacklist(MineInfoEntity item);

        void refreshData();

        void toastErrorMsg(String msg);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        public abstract void getBlacklist(boolean isRefresh);

        public abstract void removeBlacklist(MineInfoEntity item);
    }

    interface DataSource extends BaseDataSource {
        void getBlacklist(int userId, CommonListCallback<MineInfoEntity> callback);

        /**
         * The user is named by a String here but by an int in getBlacklist, so callers must
         * convert between the two forms.
         */
        void removeBlacklist(String ignoredUserId, CommonCallback<String> callback);
    }
}
