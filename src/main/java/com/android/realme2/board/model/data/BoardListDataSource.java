/*
 * Fetches one page of posts for a board, either by a single forum id or by several forum ids sent
 * as one comma-joined parameter. Each method checks its callback and inputs first, then builds a
 * query map and hands the response to DataDealUtil.dealListData with PostEntity.class. Validation
 * failures and network failures both reach onError with code 100000.
 */
package com.android.realme2.board.model.data;

import android.text.TextUtils;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.board.contract.BoardListContract;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.network.NetworkManager;
import com.lanmenix.base.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;

public class BoardListDataSource implements BoardListContract.DataSource {

    @Override
    public void getBoardList(int page, String forumId, String sortBy, CommonListCallback<PostEntity> callback) {
        if (callback == null) {
            return;
        }
        // An empty forum id or sort fails at once with the same code as network errors, so callers
        // cannot tell the two apart by code.
        if (TextUtils.isEmpty(forumId)) {
            callback.onError("unknown error ", 100000);
            return;
        }
        if (TextUtils.isEmpty(sortBy)) {
            callback.onError("unknown error ", 100000);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        // Page size is fixed at 10; page is sent as given, with no range check.
        map.put("size", "10");
        map.put("forumId", forumId);
        map.put("sortBy", sortBy);
        // Only the single-forum request sends product=true; both requests ask for follow status,
        // rank and medal data with each post.
        map.put("product", String.valueOf(true));
        map.put("withFollowStatus", String.valueOf(true));
        map.put("withRank", String.valueOf(true));
        map.put("withMedal", String.valueOf(true));
        NetworkManager.get().doGetWithParams("api/thread", map).subscribe(
                response -> DataDealUtil.dealListData(response, callback, PostEntity.class),
                t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000)
        );
    }


    @Override
    public void getProductBoardList(int page, List<String> forumInts, String sortBy, CommonListCallback<PostEntity> callback) {
        if (callback == null) {
            return;
        }
        if (CollectionUtils.isEmpty(forumInts)) {
            callback.onError("unknown error ", 100000);
            return;
        }
        if (TextUtils.isEmpty(sortBy)) {
            callback.onError("unknown error ", 100000);
            return;
        }
        // Joins ids with commas and no trailing separator: 12, 34 and 56 become 12,34,56; a single
        // id stays as it is.
        StringBuilder builder = new StringBuilder();
        final int size = forumInts.size();
        for (int i = 0; i < size; i++) {
            builder.append(forumInts.get(i));
            if (i < size - 1) {
                builder.append(",");
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("size", "10");
        map.put("forumIds", builder.toString());
        map.put("sortBy", sortBy);
        map.put("withFollowStatus", String.valueOf(true));
        map.put("withRank", String.valueOf(true));
        map.put("withMedal", String.valueOf(true));
        NetworkManager.get().doGetWithParams("api/app-board-classification/posts", map).subscribe(
                response -> DataDealUtil.dealListData(response, callback, PostEntity.class),
                t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000)
        );
    }
}
