/*
 * Holds one row of the C1003 whitelist config, with three string columns filled by FieldIndex 1 to
 * 3.
 */
package com.platform.usercenter.configcenter.data.entity;

import com.platform.usercenter.basic.annotation.Keep;

import com.heytap.nearx.cloudconfig.annotation.FieldIndex;

@Keep
public class CloudConfigWhiteEntity {

    @FieldIndex(index = 1)
    public String dplinkWhitePkg;
    @FieldIndex(index = 2)
    public String scanDomain;
    @FieldIndex(index = 3)
    public String grayDomain;

}
