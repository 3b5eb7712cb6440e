package com.platform.usercenter.configcenter.data.entity;

import com.platform.usercenter.basic.annotation.Keep;

import k0.d_2;

/**
 * Each field is a single String and stays null when not set.
 */
@Keep
public class CloudConfigWhiteEntity {

    @d_2(index = 1)
    public String dplinkWhitePkg;
    @d_2(index = 2)
    public String scanDomain;
    @d_2(index = 3)
    public String grayDomain;

}
