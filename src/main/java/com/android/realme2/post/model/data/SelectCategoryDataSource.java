/*
 * Fetches the board tree for the category picker with a GET and hands the parsed ForumTreeEntity
 * list to a list callback. It keeps no state between calls.
 */
package com.android.realme2.post.model.data;

import android.text.TextUtils;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.post.contract.SelectCategoryContract;
import com.android.realme2.post.model.entity.ForumTreeEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * The boards with their sub-boards (api/forum); an empty forumId asks for all of them.
 */
public class SelectCategoryDataSource implements SelectCategoryContract.DataSource {

    @Override
    public void getForumTreeData(String forumId, CommonListCallback<ForumTreeEntity> callback) {
        // With no callback the result would have nowhere to go, so no request is sent at all.
        if (callback == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // A null or empty forumId leaves the key out, so "" gives a bare GET of api/forum.
        if (!TextUtils.isEmpty(forumId)) {
            params.put("forumId", forumId);
        }
        // Transport failures reach the callback as onError with code 100000.
        NetworkManager.get().doGetWithParams("api/forum", params)
                .subscribe(json -> DataDealUtil.dealListData(json, callback, ForumTreeEntity.class),
                        t -> callback.onError(NetworkHelper.getNetworkErrorMsg(t), 100000));
    }
}
