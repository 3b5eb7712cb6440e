/*
 * Declares the collect operations a data source must supply: loading a collection list by numeric
 * id and collecting an address or a contact by string id, each answering through a callback.
 */
package com.android.realme2.common.contract;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.settings.model.entity.CollectionEntity;

public interface CommonCollectContract {
    interface DataSource {
        void getBasicInfoCollection(int collectId, CommonListCallback<CollectionEntity> callback);
        void collectAddress(String addressId, CommonCallback<String> callback);
        void collectContact(String contactId, CommonCallback<String> callback);
    }
}
