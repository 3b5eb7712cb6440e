/*
 * Holds one page of a user's draw-activity application records and a total, with getters that
 * return an empty list or empty string instead of null.
 */
package com.android.realme2.lottery.model.entity;

import java.util.ArrayList;
import java.util.List;

public class UserApply {
    private List<UserApplyDrawActivityEntity> data;
    private String total;

    public List<UserApplyDrawActivityEntity> getData() {
        // A null list yields a new ArrayList on each call, so items added to that list are not
        // kept.
        return null == data ? (new ArrayList<UserApplyDrawActivityEntity>()) : data;
    }

    public String getTotal() {
        return null == total ? "" : total;
    }

    public void setData(List<UserApplyDrawActivityEntity> data) {
        this.data = data;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
