/*
 * Declares the MVP contract for editing the user profile. Picked avatar media reach the Present as
 * LocalMedia items. The DataSource uploads an avatar File and answers with a UrlEntity, and the
 * View can show an avatar either from a local File or from a URL string. Profile edits reach the
 * Present as a pair of type and data strings, while the DataSource's editUserProfile takes an
 * EditUserProfileEntity and answers with a MineInfoEntity.
 */
package com.android.realme2.mine.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.mine.model.entity.EditUserProfileEntity;
import com.android.realme2.mine.model.entity.UrlEntity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

public interface EditProfileContact {
    interface View extends BaseView {
        void loadAvatarFile(File file);

        void loadAvatarUrl(String url);

        void showRegionEditProfileDialog();

        void editProfileCallback();

        void toastErrorMsg(String msg);

        /**
         * Takes no message, unlike toastErrorMsg, so the View decides the text of this toast
         * itself.
         */
        void toastImageLoadErrorMsg();
    }

    /**
     * Every call here reports through a CommonCallback. logOperation takes source and action but
     * no screen, unlike the AboutUsContract DataSource version.
     */
    interface DataSource extends BaseDataSource {
        /**
         * 编辑个人信息
         *
         * @param entity
         * @param callback
         */
        void editUserProfile(EditUserProfileEntity entity, CommonCallback<MineInfoEntity> callback);

        /**
         * 日志上报
         *
         * @param source
         * @param action
         * @param callback
         */
        void logOperation(String source, String action, CommonCallback<String> callback);

        /**
         * 上传头像
         *
         * @param file
         */
        void uploadAvatar(File file, CommonCallback<UrlEntity> callback);
    }

    abstract class Present extends BasePresent<View, DataSource> {
        public Present(View view) {
            super(view);
        }

        /**
         * 选择头像回调
         *
         * @param medias
         */
        public abstract void onAvatarSelected(ArrayList<LocalMedia> medias);

        /**
         * 上传修改信息
         *
         * @param type
         * @param data
         */
        public abstract void uploadModifiedProfile(String type, String data);

        /**
         * 保存修改日志
         */
        public abstract void logSaveInfoAccept();
    }
}
