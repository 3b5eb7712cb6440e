/*
 * Backs the lottery detail screen with requests to the lottery network client: activity and
 * per-user detail, the winner's delivery record, the applicant list, applying, dialog codes,
 * subscription toggling and creating a code from share info. Each method assembles a URL or a
 * string map or JSON body, gets or posts it, and routes the result through DataDealUtil. Typed
 * entities go through dealLotteryData and plain string replies through dealOtherStrData. Failures
 * become callback.onError with the NetworkHelper message and code 100000. Only createCodeByShare
 * and getWinningInfo set io and main-thread schedulers; the rest deliver callbacks on whatever
 * thread the network observable emits on.
 */
package com.android.realme2.lottery.model.data;

import android.util.Log;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataConstants;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.lottery.contract.LotteryDetailContract;
import com.android.realme2.lottery.model.entity.CreateCodeByShareResponseEntity;
import com.android.realme2.lottery.model.entity.DeliveryInfoResponseEntity;
import com.android.realme2.lottery.model.entity.LotteryDetailEntity;
import com.android.realme2.lottery.model.entity.LotteryUserDetailEntity;
import com.android.realme2.lottery.model.entity.UserApply;
import com.android.realme2.utils.json.Gsons;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class LotteryDetailDataSource implements LotteryDetailContract.DataSource {

    @Override
    public void createCodeByShare(String share_info, final CommonCallback<CreateCodeByShareResponseEntity> callback) {
        // The response entity class doubles as the request body, with only share_info filled in
        // before Gson serialization; there is no callback null check in this method.
        CreateCodeByShareResponseEntity entity = new CreateCodeByShareResponseEntity();
        entity.share_info = share_info;
        NetworkManager.getLottery().postJson(DataConstants.URL_LOTTERY_CREATE_CODE_BY_SHARE, Gsons.toJson(entity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> DataDealUtil.dealLotteryData(response, callback, CreateCodeByShareResponseEntity.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void getLotteryDetail(String uuid, final CommonCallback<LotteryDetailEntity> callback) {
        if (callback == null) {
            return;
        }
        String url = DataConstants.URL_LOTTREY_DETAIL.replace("{uuid}", uuid);
        // No subscribeOn or observeOn here, so the request and the callback run on whatever
        // scheduler doGet's observable uses; code touching UI from this callback cannot assume the
        // main thread.
        NetworkManager.getLottery().doGet(url)
                .subscribe(
                        response -> DataDealUtil.dealLotteryData(response, callback, LotteryDetailEntity.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void getUserLotteryDetail(String drawactivity_uuid, String user_uuid, CommonCallback<LotteryUserDetailEntity> callback) {
        if (callback == null) {
            return;
        }
        String url = DataConstants.URL_USER_LOTTERY_DETAIL;
        // The two ids are passed as a map to doGetWithParams instead of being concatenated into
        // the URL; HashMap gives no fixed key order, so nothing should rely on parameter order.
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("draw_activity_uuid", drawactivity_uuid);
        reqMap.put("user_uuid", user_uuid);

        NetworkManager.getLottery().doGetWithParams(url, reqMap)
                .subscribe(
                        response -> DataDealUtil.dealLotteryData(response, callback, LotteryUserDetailEntity.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void getWinningInfo(String userUuid, final CommonCallback<DeliveryInfoResponseEntity> callback) {
        if (callback == null) {
            return;
        }
        // Uses the same delivery-info endpoint as DeliverInfoDataSource.getInfo, filling {uuid}
        // with the user's uuid, so both parse into DeliveryInfoResponseEntity.
        String url = DataConstants.URL_LOTTERY_GET_DELIVERY_INFO.replace("{uuid}", userUuid);
        NetworkManager.getLottery().doGet(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> DataDealUtil.dealLotteryData(response, callback, DeliveryInfoResponseEntity.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void userApplyList(int pageIndex, int pageSize, String draw_activity_uuid, String is_winning, CommonCallback<UserApply> callback) {
        if (callback == null) {
            return;
        }
        String url = DataConstants.URL_USER_APPLY_LIST;
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("draw_activity_uuid", draw_activity_uuid);
        // Paging values are sent as JSON strings, not numbers: pageIndex 2 and pageSize 20 give
        // "page_index":"2" and "page_size":"20", next to the string is_winning flag.
        reqMap.put("page_index", String.valueOf(pageIndex));
        reqMap.put("page_size", String.valueOf(pageSize));
        reqMap.put("is_winning", is_winning);
        Log.i("xxx", Gsons.toJson(reqMap));
        NetworkManager.getLottery().postJson(url, Gsons.toJson(reqMap))
                .subscribe(
                        response -> DataDealUtil.dealLotteryData(response, callback, UserApply.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void userApplyLottery(String draw_activity_uuid, String user_uuid, CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        String url = DataConstants.URL_USER_APPLY_LOTTERY;
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("draw_activity_uuid", draw_activity_uuid);
        reqMap.put("user_uuid", user_uuid);

        // The reply is handed to dealOtherStrData with String.class, so the callback receives a
        // string result instead of a parsed entity.
        NetworkManager.getLottery().postJson(url, Gsons.toJson(reqMap))
                .subscribe(
                        response -> DataDealUtil.dealOtherStrData(response, callback, String.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void userDialogCodes(JsonArray jsonElements, CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        String url = DataConstants.URL_LOTTERY_CODE_DIALOG;
        JsonObject jsonObject = new JsonObject();
        // Wraps the caller's array under a single "list" key, giving a posted body of the form
        // {"list":[...]}.
        jsonObject.add("list", jsonElements);
        Log.i("xxx", Gsons.toJson(jsonObject));
        NetworkManager.getLottery().postJson(url, Gsons.toJson(jsonObject))
                .subscribe(
                        response -> DataDealUtil.dealOtherStrData(response, callback, String.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }

    @Override
    public void userSubscribe(String draw_activity_uuid, String user_uuid,
                              String subscribe_type, String is_subscribe, CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        String url = DataConstants.URL_USER_SUBSCRIBE;
        // All four fields are sent as strings, including the is_subscribe flag, so the server sees
        // exactly the text the caller passes.
        Map<String, String> reqMap = new HashMap<>();
        reqMap.put("user_uuid", user_uuid);
        reqMap.put("subscribe_type", subscribe_type);
        reqMap.put("draw_activity_uuid", draw_activity_uuid);
        reqMap.put("is_subscribe", is_subscribe);
        NetworkManager.getLottery().postJson(url, Gsons.toJson(reqMap))
                .subscribe(
                        response -> DataDealUtil.dealOtherStrData(response, callback, String.class),
                        error -> callback.onError(NetworkHelper.getNetworkErrorMsg(error), 100000));
    }
}
