/*
 * Declares the private-message settings contract: the Present builds the rows, handles taps and
 * toggles, reads or writes who may message the user, and counts the blacklist through the
 * DataSource. The View shows the current choice as an int type, the blacklist total, a choice
 * dialog, or the blacklist screen.
 */
package com.android.realme2.settings.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.settings.model.entity.SettingsItemEntity;

import java.util.List;

public interface PrivateMessageManageContract {
    interface View extends BaseView {

        void refreshItem(List<SettingsItemEntity> result);

        void updateMessageMeSetting(int type);

        void updateBlackListNum(int total);

        void showMessageMeSettingDialog();

        void toBlacklistManage();

        void toastErrorMsg(String msg);

    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View mView) {
            super(mView);
        }

        public abstract void getItemData();

        public abstract void clickItem(int pos);

        public abstract void switchItem(int pos, boolean isChecked);

        public abstract void changeMessageMeSetting(int changeType);

        public abstract void getWhoMessageMeSetting();

        public abstract void getBlackListNum();

    }

    interface DataSource extends BaseDataSource {
        void getWhoCanPmMe(CommonCallback<Integer> callback);

        void putWhoCanPmMe(int changeType, CommonCallback<String> callback);

        /**
         * Answers with a list of MineInfoEntity rather than a number, while the View's
         * updateBlackListNum takes an int total.
         */
        void getBlacklistNum(CommonListCallback<MineInfoEntity> callback);
    }

}
