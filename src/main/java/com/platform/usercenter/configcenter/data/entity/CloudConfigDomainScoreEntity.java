/*
 * Holds one row of the C1001 domain config as seven string columns. Each field's FieldIndex gives
 * the column it is filled from.
 */
package com.platform.usercenter.configcenter.data.entity;

import com.platform.usercenter.basic.annotation.Keep;

import com.heytap.nearx.cloudconfig.annotation.FieldIndex;

@Keep
public class CloudConfigDomainScoreEntity {

    /**
     * Indexes run 1 to 7 without gaps; changing one moves data between fields.
     */
    @FieldIndex(index = 1)
    public String url;
    @FieldIndex(index = 2)
    public String score;
    @FieldIndex(index = 3)
    public String basicInfo;
    @FieldIndex(index = 4)
    public String location;
    @FieldIndex(index = 5)
    public String account;
    @FieldIndex(index = 6)
    public String data;
    @FieldIndex(index = 7)
    public String finance;

}
