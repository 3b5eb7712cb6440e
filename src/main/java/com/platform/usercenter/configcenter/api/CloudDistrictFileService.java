/*
 * Binds config code F2000, type 2, to an observable that delivers a File.
 */
package com.platform.usercenter.configcenter.api;

import com.heytap.nearx.cloudconfig.observable.Observable;

import java.io.File;

import com.heytap.nearx.cloudconfig.annotation.Config;

/**
 * 云控地区文件
 */
@Config(configCode = "F2000", type = 2)
public interface CloudDistrictFileService {

    Observable<File> getFile();
}
