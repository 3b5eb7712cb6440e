/*
 * Fetches a board's label list and the daily camera leaderboard top three from the network. Each
 * response is parsed by DataDealUtil.dealListData into the callback, and a failed request reaches
 * listener.onError with code 100000. Only getCameraTopThree sets its threads: it subscribes on the
 * io scheduler and delivers on the Android main thread.
 */
package com.android.realme2.product.model.data;

import android.text.TextUtils;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.board.model.entity.BoardLabelEntity;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.photography.model.entity.LeaderBoardEntity;
import com.android.realme2.product.contract.FollowedBoardContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FollowedBoardDataSource implements FollowedBoardContract.DataSource {
    @Override
    public void getBoardLabel(String formId, CommonListCallback<BoardLabelEntity> listener) {
        // With no listener there is nowhere to deliver a result, so no request is made.
        if (listener == null) {
            return;
        }
        // An empty or null id fails at once with code 100000 and sends no request.
        if (TextUtils.isEmpty(formId)) {
            listener.onError("unknown error ", 100000);
        } else {
            // The id is substituted into the path, so id "12" gives "api/forum/12".
            String url = "api/forum/{id}".replace("{id}", formId);
            // Unlike getCameraTopThree, no schedulers are set here, so callback threading is
            // whatever doGet provides.
            NetworkManager.get().doGet(url)
                    .subscribe(obj -> DataDealUtil.dealListData(obj, listener, BoardLabelEntity.class),
                            throwable -> listener.onError(
                                    NetworkHelper.getNetworkErrorMsg(throwable),
                                    100000));
        }
    }

    @Override
    public void getCameraTopThree(CommonListCallback<LeaderBoardEntity> listener) {
        if (listener == null) {
            return;
        }
        // The path is fixed, so every call asks for the same daily leaderboard.
        NetworkManager.get().doGet("api/thread-camera/leaderboard/today-top3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obj -> DataDealUtil.dealListData(obj, listener, LeaderBoardEntity.class),
                        throwable -> listener.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }
}
