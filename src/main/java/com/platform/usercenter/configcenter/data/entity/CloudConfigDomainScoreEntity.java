package com.platform.usercenter.configcenter.data.entity;

import com.platform.usercenter.basic.annotation.Keep;

import k0.d_2;

/**
 * Every field is a String, score included, so numeric use needs parsing. Fields that are never set
 * stay null.
 */
@Keep
public class CloudConfigDomainScoreEntity {

    @d_2(index = 1)
    public String url;
    @d_2(index = 2)
    public String score;
    @d_2(index = 3)
    public String basicInfo;
    @d_2(index = 4)
    public String location;
    @d_2(index = 5)
    public String account;
    @d_2(index = 6)
    public String data;
    @d_2(index = 7)
    public String finance;

}
