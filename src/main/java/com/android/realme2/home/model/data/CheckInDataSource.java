/*
 * Sends the check-in feature's requests through the shared NetworkManager: checking in, reading
 * and setting the reminder, reading and using check-in cards, loading status, check-in medals,
 * mission types and a web session string. Each method returns at once when given no callback.
 * Otherwise it subscribes to one request, lets DataDealUtil parse the body into the expected type,
 * and reports stream errors as a network message with code 100000. Methods that add
 * subscribeOn(io) and observeOn(mainThread) deliver callbacks on the Android main thread, and the
 * rest leave threading to the stream NetworkManager returns.
 */
package com.android.realme2.home.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.contract.CheckInContract;
import com.android.realme2.home.model.entity.CheckInStatusEntity;
import com.android.realme2.mine.model.entity.MissionTypeEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class CheckInDataSource implements CheckInContract.DataSource {

    @Override
    public void checkIn(CommonCallback<String> callback) {
        // A null callback skips the request entirely, since there is nowhere to deliver the
        // result; the same guard opens every method here.
        if (callback == null) {
            return;
        }
        // subscribeOn moves the request onto the IO scheduler and observeOn brings the result back
        // to the main thread, so the callback may touch the UI.
        NetworkManager.get().doPost("api/check-in")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                            DataDealUtil.dealData(responseBody, callback);
                        },
                        throwable -> {
                            callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                    100000);
                        });
    }

    @Override
    public void getCheckInCardNum(CommonCallback<Integer> callback) {
        if (callback == null) {
            return;
        }
        // retry(3) resubscribes after an error up to three times, so the GET is attempted at most
        // four times and onError fires only after the fourth failure.
        NetworkManager.get().doGet("api/check-in/check-in-card")
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                            // Integer.class tells DataDealUtil which type to convert the response
                            // data into before it calls onSuccess.
                            DataDealUtil.dealData(responseBody, callback, Integer.class);
                        },
                        throwable -> {
                            callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                    100000);
                        });
    }

    @Override
    public void getCheckInMedal(CommonListCallback<MedalEntity> callback) {
        if (callback == null) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        // The only parameter sent is type, with the value check_in.
        paramsMap.put("type", "check_in");
        NetworkManager.get().doGetWithParams("api/medal/list", paramsMap)
                .subscribe(responseBody -> DataDealUtil.dealListData(responseBody, callback,
                        MedalEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    @Override
    public void getCheckInReminder(CommonCallback<Boolean> callback) {
        if (callback == null) {
            return;
        }
        NetworkManager.get().doGet("api/check-in/check-in-reminder")
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                            DataDealUtil.dealData(responseBody, callback, Boolean.class);
                        },
                        throwable -> {
                            callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                    100000);
                        });
    }

    @Override
    public void getCheckInStatus(CommonCallback<CheckInStatusEntity> callback) {
        if (callback == null) {
            return;
        }
        // Status is read with a POST rather than a GET and is retried like the other reads, but no
        // scheduler is set here, unlike checkIn.
        NetworkManager.get().doPost("api/check-in/status")
                .retry(3)
                .subscribe(responseBody -> DataDealUtil.dealData(responseBody, callback,
                        CheckInStatusEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    @Override
    public void getMissionType(CommonCallback<MissionTypeEntity> callback) {
        if (callback == null) {
            return;
        }
        NetworkManager.get().doGet("api/mission/type")
                .subscribe(responseBody -> DataDealUtil.dealData(responseBody, callback,
                        MissionTypeEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }

    @Override
    public void getSession(CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        NetworkManager.get().doGet("api/account/web-session")
                .subscribe(responseBody -> {
                            // The raw response string goes straight to onSuccess without
                            // DataDealUtil, so any parsing or status check is left to the caller.
                            callback.onSuccess(responseBody);
                        },
                        throwable -> {
                            callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                    100000);
                        });
    }

    @Override
    public void setCheckInReminder(CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // Uses the same path as getCheckInReminder, but with POST instead of GET and without
        // retry.
        NetworkManager.get().doPost("api/check-in/check-in-reminder")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                            DataDealUtil.dealData(responseBody, callback);
                        },
                        throwable -> {
                            callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                    100000);
                        });
    }

    @Override
    public void useCheckInCard(Integer checkInDay, CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // The day is appended as a query string. For example, checkInDay 3 gives
        // api/check-in/check-in-card?checkInDay=3, and a null day is concatenated as the text
        // null.
        NetworkManager.get().doPost("api/check-in/check-in-card?checkInDay=" + checkInDay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                            DataDealUtil.dealData(responseBody, callback);
                        },
                        throwable -> {
                            callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                    100000);
                        });
    }
}
