package com.android.realme2.home.model.entity;

import com.android.realme2.common.entity.MedalEntity;

/**
 * An easter egg: found on the page named by path, it awards its medal.
 */
public class EggEntity {
    public int id;
    public String path;
    public MedalEntity medal;
}
