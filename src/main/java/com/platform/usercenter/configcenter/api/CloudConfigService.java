package com.platform.usercenter.configcenter.api;

import com.heytap.nearx.cloudconfig.observable.Observable;
import com.platform.usercenter.configcenter.data.entity.CloudConfigKeyValueEntity;

import java.util.List;

import com.heytap.nearx.cloudconfig.annotation.Config;

/**
 * 云控配置项
 */
@Config(configCode = "C1002", type = 1)
public interface CloudConfigService {

    /**
     * 获取云控key,value
     *
     * @return Observable
     */
    Observable<List<CloudConfigKeyValueEntity>> getKeyValueList();

}
