/*
 * Fetches the data for the user's own page from server endpoints and hands each result to a
 * caller-supplied callback. Most public methods issue one GET request and pass the raw response
 * string to DataDealUtil for parsing, reporting request failures through onError with the fixed
 * code 100000. getUserInfo works differently: it zips two private observables, the profile request
 * and the activity main-switch request. Each of these turns every failure into a value instead of
 * an error, so only the combining step decides success. Every public method returns at once,
 * without a request, when its callback is null.
 */
package com.android.realme2.home.model.data;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.app.entity.LocalResponseEntity;
import com.android.realme2.app.entity.ResponseEntity;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.contract.MineContract;
import com.android.realme2.home.model.entity.HomeBannerEntity;
import com.android.realme2.home.model.entity.HomeCategoryEntity;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.home.model.entity.UserBadgeEntity;
import com.android.realme2.home.model.entity.UserSettingEntity;
import com.lanmenix.base.network.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class MineDataSource implements MineContract.DataSource {

    /**
     * 获取用户信息
     *
     */
    private Observable<LocalResponseEntity<MineInfoEntity>> getUserInfoObservable() {
        // Maps the profile response into a LocalResponseEntity. A failure reported by the server
        // becomes an entity with success false. An empty body, an unparsable envelope or empty
        // data throws instead, and onErrorReturn catches that along with any request error, so
        // this observable never ends with an error.
        return NetworkManager.get()
                .doGet("api/account/profile")
                .map(new Function<String, LocalResponseEntity<MineInfoEntity>>() {
                    @Override
                    public LocalResponseEntity<MineInfoEntity> apply(String s) throws Exception {
                        if (TextUtils.isEmpty(s)) {
                            throw new Exception("unknown error ");
                        }
                        ResponseEntity ret = GsonUtils.fromJson(s, ResponseEntity.class);
                        if (ret == null) {
                            throw new Exception("unknown error ");
                        }
                        // A server-reported failure is returned as a value rather than thrown, so
                        // its code survives. The thrown cases keep only a message, which
                        // onErrorReturn copies in.
                        if (ret.isFail()) {
                            return new LocalResponseEntity<MineInfoEntity>()
                                    .setSuccessState(false)
                                    .setCode(ret.code)
                                    .setMsg(ret.message);
                        }
                        if (TextUtils.isEmpty(ret.getStringData())) {
                            throw new Exception("unknown error ");
                        }
                        MineInfoEntity data = GsonUtils.fromJson(ret.getStringData(), MineInfoEntity.class);
                        return new LocalResponseEntity<MineInfoEntity>()
                                .setSuccessState(true)
                                .setEntity(data);
                    }
                })
                .onErrorReturn((Function<Throwable, LocalResponseEntity<MineInfoEntity>>) throwable ->
                        new LocalResponseEntity<MineInfoEntity>()
                                .setSuccessState(false)
                                .setMsg(throwable.getMessage())
                );
    }

    /**
     * 获取活动主开关状态
     *
     */
    private Observable<String> getUserMainObservable() {
        // Reads the mainSwitch field from the activity endpoint's data object. A server failure,
        // any thrown error and a missing field all end as the empty string. A missing key makes
        // getString return null, which RxJava 2 rejects in map as an error that onErrorReturn then
        // replaces.
        return NetworkManager.get()
                .doGet("api/active/user/main")
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        if (TextUtils.isEmpty(s)) {
                            throw new Exception("unknown error ");
                        }
                        ResponseEntity ret = GsonUtils.fromJson(s, ResponseEntity.class);
                        if (ret == null) {
                            throw new Exception("unknown error ");
                        }
                        if (ret.isFail()) {
                            return "";
                        }
                        if (TextUtils.isEmpty(ret.getStringData())) {
                            throw new Exception("unknown error ");
                        }
                        JSONObject jsonObject = JSON.parseObject(ret.getStringData());
                        if (jsonObject == null || jsonObject.isEmpty()) {
                            throw new Exception("unknown error ");
                        }
                        return jsonObject.getString("mainSwitch");
                    }
                })
                .onErrorReturn((Function<Throwable, String>) throwable -> "");
    }

    /**
     * DataDealUtil parses the list response into HomeBannerEntity items for the callback. A
     * request failure goes to onError with a message from NetworkHelper and the code 100000.
     */
    @Override
    public void getBannerMe(final CommonListCallback<HomeBannerEntity> callback) {
        if (null == callback) {
            return;
        }
        NetworkManager.get()
                .doGet("api/index/banner-me")
                .subscribe(s -> DataDealUtil.dealListData(s, callback, HomeBannerEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable)
                                , 100000));
    }

    /**
     * The data is handed to DataDealUtil with no target class, so the callback receives it as a
     * String.
     */
    @Override
    public void getPointResDot(CommonCallback<String> callback) {
        if (null == callback) {
            return;
        }
        NetworkManager.get()
                .doGet("api/tailorism/check")
                .subscribe(s ->
                        DataDealUtil.dealData(s, callback)
                        , throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable)
                                , 100000)
                );
    }

    /**
     * The response is parsed as a single UserBadgeEntity.
     */
    @Override
    public void getUserBadge(CommonCallback<UserBadgeEntity> callback) {
        if (null == callback) {
            return;
        }
        NetworkManager.get()
                .doGet("api/account/badge")
                .subscribe(s ->
                        DataDealUtil.dealData(s, callback, UserBadgeEntity.class)
                        , throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable)
                                , 100000)
                );
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread. Because neither source
     * observable errors, zip always gets one item from each. The combiner throws when the profile
     * part failed or has no entity, so a server failure with its own message still reaches onError
     * as "unknown error " with code 100000.
     */
    @Override
    public void getUserInfo(CommonCallback<MineInfoEntity> callback) {
        if (callback == null) {
            return;
        }
        Observable.zip(getUserInfoObservable(), getUserMainObservable(),
                (BiFunction<LocalResponseEntity<MineInfoEntity>, String, MineInfoEntity>) (entityResponse, value) -> {
                    if (entityResponse.isSuccess && entityResponse.entity != null) {
                        MineInfoEntity entity = entityResponse.entity;
                        // The switch value overrides the profile's own mainSwitch only when it is
                        // non-empty. A failed switch request yields "" and leaves the profile
                        // value unchanged.
                        if (!TextUtils.isEmpty(value)) {
                            entity.mainSwitch = value;
                        }
                        return entity;
                    }
                    throw new Exception("unknown error ");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity == null) {
                        callback.onEmpty();
                    } else {
                        callback.onSuccess(entity);
                    }
                }, throwable -> callback.onError(throwable.getMessage(), 100000));
    }

    /**
     * Also returns without a request when userId is empty. userId replaces the {id} placeholder,
     * so "42" requests api/user/42/medals.
     */
    @Override
    public void getUserMedals(String userId, CommonListCallback<MedalEntity> callback) {
        if (TextUtils.isEmpty(userId) || null == callback) {
            return;
        }
        String url = "api/user/{id}/medals".replace("{id}", userId);
        NetworkManager.get()
                .doGet(url)
                .subscribe(s ->
                        DataDealUtil.dealListData(s, callback, MedalEntity.class)
                        , throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable)
                                , 100000)
                );
    }

    /**
     * DataDealUtil parses the data as an Integer.
     */
    @Override
    public void getUserPoint(CommonCallback<Integer> callback) {
        if (null == callback) {
            return;
        }
        NetworkManager.get()
                .doGet("api/account/point")
                .subscribe(s ->
                        DataDealUtil.dealData(s, callback, Integer.class)
                        , throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable)
                                , 100000));
    }

    /**
     * The response is parsed as a list of HomeCategoryEntity items.
     */
    @Override
    public void getUserSector(CommonListCallback<HomeCategoryEntity> callback) {
        if (null == callback) {
            return;
        }
        NetworkManager.get()
                .doGet("api/index/me-sector")
                .subscribe(s ->
                        DataDealUtil.dealListData(s, callback, HomeCategoryEntity.class)
                        , throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable)
                                , 100000)
                );
    }

    /**
     * The response is parsed as a single UserSettingEntity.
     */
    @Override
    public void getUserSettings(CommonCallback<UserSettingEntity> callback) {
        if (null == callback) {
            return;
        }
        NetworkManager.get()
                .doGet("api/account/setting")
                .subscribe(s ->
                        DataDealUtil.dealData(s, callback, UserSettingEntity.class)
                        , throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable)
                                , 100000)
                );
    }
}
