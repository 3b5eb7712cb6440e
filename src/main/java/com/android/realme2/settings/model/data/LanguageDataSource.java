/*
 * Loads the list of available languages and switches the account to another forum, both through
 * NetworkManager. Results are parsed by DataDealUtil, and network failures become a message plus
 * the fixed code 100000 for the callback.
 */
package com.android.realme2.settings.model.data;

import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.data.DataDealUtil;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.settings.contract.LanguageContract;
import com.android.realme2.settings.model.entity.HostEntity;
import com.android.realme2.settings.model.entity.LanguageEntity;
import com.android.realme2.settings.model.entity.SwitchForumEntity;
import com.android.realme2.utils.json.Gsons;

public class LanguageDataSource implements LanguageContract.DataSource {

    /**
     * The body is parsed as a list of LanguageEntity; no parameters are sent.
     */
    @Override
    public void getLanguages(CommonListCallback<LanguageEntity> commonCallback) {
        if (commonCallback == null) {
            return;
        }

        NetworkManager.get()
                .doGet("api/language")
                .subscribe(responseBody -> DataDealUtil.dealListData(responseBody, commonCallback,
                        LanguageEntity.class), throwable -> commonCallback.onError(
                        NetworkHelper.getNetworkErrorMsg(throwable),
                        100000));
    }

    /**
     * Posts the chosen forum as JSON and parses the reply as a HostEntity, which the caller
     * receives on success.
     */
    @Override
    public void switchForum(SwitchForumEntity switchForumEntity,
            CommonCallback<HostEntity> commonCallback) {
        if (commonCallback == null) {
            return;
        }

        // No scheduler is chosen here, so callbacks run on whichever thread the stream from
        // NetworkManager emits on.
        NetworkManager.get()
                .postJson("api/auth/switch-forum",
                        Gsons.toJson(switchForumEntity))
                .subscribe(responseBody -> DataDealUtil.dealData(responseBody, commonCallback,
                        HostEntity.class), throwable -> commonCallback.onError(
                        NetworkHelper.getNetworkErrorMsg(throwable),
                        100000));
    }
}
