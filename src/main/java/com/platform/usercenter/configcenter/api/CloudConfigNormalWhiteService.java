/*
 * Binds config code C1003, type 1, to an observable list of whitelist rows mapped onto
 * CloudConfigWhiteEntity.
 */
package com.platform.usercenter.configcenter.api;

import com.heytap.nearx.cloudconfig.observable.Observable;
import com.platform.usercenter.configcenter.data.entity.CloudConfigWhiteEntity;

import java.util.List;

import com.heytap.nearx.cloudconfig.annotation.Config;

/**
 * 云控通用白名单
 */
@Config(configCode = "C1003", type = 1)
public interface CloudConfigNormalWhiteService {


    Observable<List<CloudConfigWhiteEntity>> getWhiteList();
}
