/*
 * Supplies the search screen with local search history, hot topics, search trends, the hot-topic
 * switch and a ranking preview. History is read synchronously from the local database through
 * BoxHelper, and the other methods issue GET requests. getRankingList zips three private
 * observables: the activity main switch and the first pages of the interactive and creation
 * rankings. Each of these converts every failure into a value, so only the combining step can fail
 * the whole call. Every public method does nothing when its callback is null.
 */
package com.android.realme2.home.model.data;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.realme.database.helper.BoxHelper;
import com.android.realme.entity.db.DBTagEntity;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataConstants;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.app.entity.LocalResponseEntity;
import com.android.realme2.app.entity.ResponseEntity;
import com.android.realme2.app.entity.ResponseListEntity;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.contract.SearchContact;
import com.android.realme2.home.model.entity.RankingListItemEntity;
import com.android.realme2.home.model.entity.TupleThree;
import com.android.realme2.post.model.entity.TopicEntity;
import com.lanmenix.base.network.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchDataSource implements SearchContact.DataSource {
    /**
     * Upper bound on the number of history tags that getHistoryData returns.
     */
    private static final int HISTORY_MAX_NUM = 6;

    /**
     * 获取创作榜单数据
     */
    private Observable<LocalResponseEntity<List<RankingListItemEntity>>> getCreationRankingListObservable() {
        // Requests the first page of 20 creation-ranking entries and wraps the outcome in a
        // LocalResponseEntity. A server failure keeps its code and message with success false. An
        // empty body, an unparsable envelope, empty data or a list that fails to parse throws, and
        // onErrorReturn turns that into a failed entity, so this observable never errors.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(1));
        params.put("size", "20");
        params.put("activeType", String.valueOf(RankingListDataSource.TYPE_CREATION));//1互动 2创作

        return NetworkManager.get()
                .doGetWithParams(DataConstants.URL_ACTIVE_USER_INFO, params)
                .map(new Function<String, LocalResponseEntity<List<RankingListItemEntity>>>() {
                    @Override
                    public LocalResponseEntity<List<RankingListItemEntity>> apply(String s) throws Exception {
                        if (TextUtils.isEmpty(s)) {
                            throw new Exception("unknown error ");
                        }
                        // The envelope is read as a ResponseListEntity. Thrown messages such as
                        // "NullPointerException" are only text for onErrorReturn to copy into the
                        // failed entity; they are not Java exceptions of that type.
                        ResponseListEntity ret = GsonUtils.fromJson(s, ResponseListEntity.class);
                        if (ret == null) {
                            throw new Exception("NullPointerException");
                        }
                        if (ret.isFail()) {
                            return new LocalResponseEntity<List<RankingListItemEntity>>()
                                    .setSuccessState(false)
                                    .setCode(ret.code)
                                    .setMsg(ret.message);
                        }
                        if (TextUtils.isEmpty(ret.getStringData())) {
                            throw new Exception("NullPointerException");
                        }
                        List<RankingListItemEntity> data = GsonUtils.fromJsonList(ret.getStringData(),
                                RankingListItemEntity.class);
                        if (data == null) {
                            throw new Exception("NullPointerException");
                        }
                        return new LocalResponseEntity<List<RankingListItemEntity>>()
                                .setSuccessState(true)
                                .setEntity(data);
                    }
                })
                .onErrorReturn((Function<Throwable, LocalResponseEntity<List<RankingListItemEntity>>>) throwable ->
                        new LocalResponseEntity<List<RankingListItemEntity>>()
                                .setSuccessState(false)
                                .setMsg(throwable.getMessage())
                );
    }

    /**
     * 获取互动榜单数据
     */
    private Observable<LocalResponseEntity<List<RankingListItemEntity>>> getInteractiveRankingListObservable() {
        // Same request and mapping as the creation version, except activeType is TYPE_INTERACTIVE.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(1));
        params.put("size", "20");
        params.put("activeType", String.valueOf(RankingListDataSource.TYPE_INTERACTIVE));//1互动 2创作

        return NetworkManager.get()
                .doGetWithParams(DataConstants.URL_ACTIVE_USER_INFO, params)
                .map(new Function<String, LocalResponseEntity<List<RankingListItemEntity>>>() {
                    @Override
                    public LocalResponseEntity<List<RankingListItemEntity>> apply(String s) throws Exception {
                        if (TextUtils.isEmpty(s)) {
                            throw new Exception("unknown error ");
                        }
                        ResponseListEntity ret = GsonUtils.fromJson(s, ResponseListEntity.class);
                        if (ret == null) {
                            throw new Exception("NullPointerException");
                        }
                        if (ret.isFail()) {
                            return new LocalResponseEntity<List<RankingListItemEntity>>()
                                    .setSuccessState(false)
                                    .setCode(ret.code)
                                    .setMsg(ret.message);
                        }
                        if (TextUtils.isEmpty(ret.getStringData())) {
                            throw new Exception("NullPointerException");
                        }
                        List<RankingListItemEntity> data = GsonUtils.fromJsonList(ret.getStringData(),
                                RankingListItemEntity.class);
                        if (data == null) {
                            throw new Exception("NullPointerException");
                        }
                        return new LocalResponseEntity<List<RankingListItemEntity>>()
                                .setSuccessState(true)
                                .setEntity(data);
                    }
                })
                .onErrorReturn((Function<Throwable, LocalResponseEntity<List<RankingListItemEntity>>>) throwable ->
                        new LocalResponseEntity<List<RankingListItemEntity>>()
                                .setSuccessState(false)
                                .setMsg(throwable.getMessage())
                );
    }

    /**
     * Yields the mainSwitch string from the activity endpoint. It yields the empty string for a
     * server failure, any thrown error or a missing field, since a null from getString is rejected
     * by RxJava 2 map and then replaced by onErrorReturn. getRankingList treats that empty string
     * as failure.
     */
    private Observable<String> getUserMainObservable() {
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

    @Override
    public void getHistoryData(CommonListCallback<String> callback) {
        if (null == callback) {
            return;
        }
        // Runs synchronously on the calling thread and loads every stored DBTagEntity row; the
        // query has no condition or limit.
        List<DBTagEntity> data = (List<DBTagEntity>) BoxHelper.createQueryBuilder(DBTagEntity.class).build().find();
        // An empty table is reported through onEmpty with an empty list, and the method returns.
        if (data.size() == 0) {
            callback.onEmpty(Collections.emptyList());
            return;
        }
        // Reversing puts the rows that come last in the query's order first, so the cap below
        // keeps those.
        Collections.reverse(data);
        final List<String> tagList = new ArrayList<>();
        // The cap is applied before filtering. With 10 rows, indexes 0 to 5 are checked, and if
        // two of them are null or have an empty tag only 4 tags are returned; later rows are not
        // used to fill the gap.
        int maxNum = data.size() > HISTORY_MAX_NUM ? HISTORY_MAX_NUM : data.size();
        for (int index = 0; index < maxNum; index++) {
            if (data.get(index) != null && !TextUtils.isEmpty(data.get(index).getTag())) {
                tagList.add(data.get(index).getTag());
            }
        }
        // onSuccess receives null as its second argument.
        callback.onSuccess(tagList,null);
    }

    @Override
    public void getHotTopicData(CommonListCallback<TopicEntity> callback) {
        if (null == callback) {
            return;
        }
        // Hot topics are parsed into a list of TopicEntity items, and request failures go to
        // onError with code 100000.
        NetworkManager.get().doGet("api/tcm/hot")
                .subscribe(s -> DataDealUtil.dealListData(s, callback, TopicEntity.class)
                        , throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable)
                                , 100000));
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread. The combiner throws when the
     * main switch is empty, so a failed switch request fails the whole call with onError("unknown
     * error ", 100000) even if both rankings loaded.
     */
    @Override
    public void getRankingList(CommonCallback<TupleThree<String, Integer, List<RankingListItemEntity>>> callback) {
        if (callback == null) {
            return;
        }
        Observable.zip(getUserMainObservable(), getInteractiveRankingListObservable(), getCreationRankingListObservable(),
                (Function3<String, LocalResponseEntity<List<RankingListItemEntity>>,
                        LocalResponseEntity<List<RankingListItemEntity>>,
                        TupleThree<String, Integer, List<RankingListItemEntity>>>) (s, interactive, creation) -> {
                    if (TextUtils.isEmpty(s)) {
                        throw new Exception("unknown error ");
                    }
                    List<RankingListItemEntity> data = new ArrayList<>();
                    // Creation entries are preferred, and interactive ones are used only when
                    // creation failed, had no entity or was empty. If both are unusable, the list
                    // stays empty and type remains TYPE_CREATION. For example, if creation fails
                    // and interactive returns 20 entries, the result is type TYPE_INTERACTIVE (1)
                    // with those 20 entries.
                    int type = RankingListDataSource.TYPE_CREATION;
                    if (creation.isSuccess && creation.entity != null && !creation.entity.isEmpty()) {
                        data.addAll(creation.entity);
                        type = RankingListDataSource.TYPE_CREATION;
                    } else if (interactive.isSuccess && interactive.entity != null && !interactive.entity.isEmpty()) {
                        data.addAll(interactive.entity);
                        type = RankingListDataSource.TYPE_INTERACTIVE;
                    }

                    // The tuple carries the switch string, the ranking type that was chosen and
                    // its entries.
                    TupleThree<String, Integer, List<RankingListItemEntity>> tuple3 = new TupleThree<>();
                    tuple3.first = s;
                    tuple3.second = type;
                    tuple3.third = data;
                    return tuple3;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tuple3 -> {
                    if (tuple3 == null) {
                        callback.onEmpty();
                    } else {
                        callback.onSuccess(tuple3);
                    }
                }, throwable -> callback.onError(throwable.getMessage(), 100000));
    }

    /**
     * Trends are parsed as a list of plain strings.
     */
    @Override
    public void getSearchTrends(CommonListCallback<String> callback) {
        if (null == callback) {
            return;
        }
        NetworkManager.get().doGet("api/search/trends")
                .subscribe(s -> DataDealUtil.dealListData(s, callback, String.class)
                        , throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable)
                                , 100000));
    }

    /**
     * The switch response data is passed on as a raw String for the caller to interpret.
     */
    @Override
    public void isShowHotTopicData(CommonCallback<String> callback) {
        if (null == callback) {
            return;
        }
        NetworkManager.get().doGet("api/tcm/hotSwitch")
                .subscribe(s -> DataDealUtil.dealData(s, callback)
                        , throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable)
                                , 100000));

    }
}
