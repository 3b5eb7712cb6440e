package com.platform.usercenter.configcenter.data.entity;

import com.platform.usercenter.basic.annotation.Keep;

import k0.d_2;

/**
 * Both fields are plain public Strings, and either may be null when absent.
 */
@Keep
public class CloudConfigKeyValueEntity {

    @d_2(index = 1)
    public String key;
    @d_2(index = 2)
    public String value;
}
