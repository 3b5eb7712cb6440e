/*
 * Searches users page by page, sending the query, the page and a fixed size of ten to the user
 * search endpoint. Parsed MineInfoEntity lists go to the callback.
 */
package com.android.realme2.home.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.home.contract.SearchUserContact;
import com.android.realme2.home.model.entity.MineInfoEntity;

import java.util.HashMap;
import java.util.Map;

public class SearchUserDataSource implements SearchUserContact.DataSource {

    @Override
    public void searchUser(int page, String query, CommonListCallback<MineInfoEntity> callback) {
        // With no callback, the method returns before building any parameters.
        if (callback == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("query", query);
        params.put("page", String.valueOf(page));
        // Unlike the post search, no withFollowStatus flag is added.
        params.put("size", "10");

        // Errors arrive in the second lambda and are reported with the shared code 100000.
        NetworkManager.get().doGetWithParams("api/search/user", params)
                .subscribe(
                        baseModel -> DataDealUtil.dealListData(baseModel, callback, MineInfoEntity.class),
                        throwable -> callback.onError(NetworkHelper.getNetworkErrorMsg(throwable),
                                100000));
    }
}
