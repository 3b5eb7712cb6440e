/*
 * Posts a reply comment as JSON and reports the server response through a callback, holding a
 * successful result back by half a second.
 */
package com.android.realme2.home.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.contract.ReplyCommentContract;
import com.android.realme2.home.model.entity.SendCommentEntity;
import com.android.realme2.utils.json.Gsons;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ReplyCommentDataSource implements ReplyCommentContract.DataSource {

    @Override
    public void sendReply(SendCommentEntity entity, CommonCallback<String> callback) {
        if (callback == null) {
            return;
        }
        // delay holds back only successful responses; errors pass straight through because delay
        // does not delay errors by default. delay runs on RxJava's computation scheduler, so the
        // observeOn that follows it is what puts the callback on the main thread.
        NetworkManager.get()
                .postJson("api/comment", Gsons.toJson(entity))
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        s -> {
                            DataDealUtil.dealData(s, callback);
                        },
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable), 100000));
    }
}
