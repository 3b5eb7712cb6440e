/*
 * Binds config code C1001, type 1, to an observable list of domain-score rows, each mapped onto
 * CloudConfigDomainScoreEntity.
 */
package com.platform.usercenter.configcenter.api;

import com.heytap.nearx.cloudconfig.observable.Observable;
import com.platform.usercenter.configcenter.data.entity.CloudConfigDomainScoreEntity;

import java.util.List;

import com.heytap.nearx.cloudconfig.annotation.Config;

/**
 * 云控域名
 */
@Config(configCode = "C1001", type = 1)
public interface CloudConfigDomainService {
    Observable<List<CloudConfigDomainScoreEntity>> getDomainScoreList();
}
