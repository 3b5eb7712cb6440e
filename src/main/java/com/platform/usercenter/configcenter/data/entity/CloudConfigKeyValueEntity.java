/*
 * Holds one key/value row for the configs C1002, C1004, C1005 and C1006; key is column 1, value
 * column 2.
 */
package com.platform.usercenter.configcenter.data.entity;

import com.platform.usercenter.basic.annotation.Keep;

import com.heytap.nearx.cloudconfig.annotation.FieldIndex;

@Keep
public class CloudConfigKeyValueEntity {

    @FieldIndex(index = 1)
    public String key;
    @FieldIndex(index = 2)
    public String value;
}
