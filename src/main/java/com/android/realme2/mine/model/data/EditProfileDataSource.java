/*
 * Updates the profile, uploads an avatar and logs a profile-related operation for the account.
 * editUserProfile subscribes on io, holds a successful reply for 500 ms, delivers on the main
 * thread and parses the reply into MineInfoEntity. uploadAvatar parses into UrlEntity and
 * logOperation passes a String; neither sets a scheduler, so their callbacks run on the thread the
 * network stream emits on. A null callback skips the request, and network errors reach onError
 * with code 100000.
 */
package com.android.realme2.mine.model.data;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.PostUtils;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.mine.contract.EditProfileContact;
import com.android.realme2.mine.model.entity.EditUserProfileEntity;
import com.android.realme2.mine.model.entity.UrlEntity;
import com.android.realme2.start.model.entity.LogOperationParamEntity;
import com.android.realme2.utils.json.Gsons;
import com.lanmenix.base.util.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class EditProfileDataSource implements EditProfileContact.DataSource {
    @Override
    public void editUserProfile(EditUserProfileEntity param, CommonCallback<MineInfoEntity> callback) {
        if (callback == null) {
            return;
        }
        // param is serialized by Gsons as the PUT body, and the reply is parsed into
        // MineInfoEntity.
        NetworkManager.get().doPut("api/account/profile", Gsons.toJson(param))
                .delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> DataDealUtil.dealData(result, callback, MineInfoEntity.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void logOperation(String item, String operation, final CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        String url = "api/account/log/{item}/{operation}"
                .replace("{item}", item)
                .replace("{operation}", operation);
        // The log body holds an empty id list, the app name, the version string "1409" and, only
        // when signed in, the user id. Unlike AboutUsDataSource.logOperation it sets no device id
        // or agreement versions.
        LogOperationParamEntity entity = new LogOperationParamEntity();
        entity.setIds(Collections.emptyList());
        entity.setAppName(AppUtils.getAppName());
        entity.setVersion(String.valueOf(1409));
        if (UserRepository.get().isLogined()) {
            entity.setUserId(UserRepository.get().getUserId());
        }
        NetworkManager.get().postJson(url, Gsons.toJson(entity))
                .subscribe(result -> DataDealUtil.dealData(result, callback),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void uploadAvatar(File file, CommonCallback<UrlEntity> callback) {
        if (callback == null) {
            return;
        }
        // PostUtils.getFileBody turns the file into the upload body for api/upload/avatar.
        NetworkManager.get().upload("api/upload/avatar", PostUtils.getFileBody(file))
                .subscribe(result -> DataDealUtil.dealData(result, callback, UrlEntity.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }
}
