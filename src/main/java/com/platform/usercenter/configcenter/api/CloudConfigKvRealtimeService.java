/*
 * Binds config code C1006, type 1, to an observable list of key/value rows mapped onto
 * CloudConfigKeyValueEntity.
 */
package com.platform.usercenter.configcenter.api;

import com.heytap.nearx.cloudconfig.observable.Observable;
import com.platform.usercenter.configcenter.data.entity.CloudConfigKeyValueEntity;

import java.util.List;

import com.heytap.nearx.cloudconfig.annotation.Config;

/**
 * 云控配置项，实时 key，value
 */
@Config(configCode = "C1006", type = 1)
public interface CloudConfigKvRealtimeService {

    Observable<List<CloudConfigKeyValueEntity>> getKeyValueList();
}
