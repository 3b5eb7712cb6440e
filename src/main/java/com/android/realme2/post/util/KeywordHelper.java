/*
 * Holds one process-wide keyword list that updateKeywordData replaces from a network request.
 * Until the first successful answer, getKeywords returns an empty list. Failures are ignored and
 * leave the previous list in place.
 */
package com.android.realme2.post.util;

import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.post.model.entity.KeywordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The marked keywords (api/constant/mark-keywords) that post bodies and comments colour and link;
 * fetched when the main screen starts and kept for the process.
 */
public class KeywordHelper {
    private static final KeywordHelper INSTANCE = new KeywordHelper();
    /**
     * Replaced whole on each success rather than edited, so callers holding an earlier list keep
     * that list.
     */
    private List<KeywordEntity> mKeywords = new ArrayList<>();

    public static KeywordHelper get() {
        return INSTANCE;
    }

    public List<KeywordEntity> getKeywords() {
        return mKeywords;
    }

    public void updateKeywordData() {
        CommonListCallback<KeywordEntity> callback = new CommonListCallback<KeywordEntity>() {
            @Override
            public void onSuccess(List<KeywordEntity> list, ListPageInfoEntity pageInfo) {
                // A null list from the server is stored as an empty list, so getKeywords never
                // yields null.
                mKeywords = list == null ? new ArrayList<>() : list;
            }

            @Override
            public void onError(String msg, int code) {
            }
        };
        NetworkManager.get().doGet("api/constant/mark-keywords")
                .subscribe(json -> DataDealUtil.dealListData(json, callback, KeywordEntity.class), t -> { });
    }
}
