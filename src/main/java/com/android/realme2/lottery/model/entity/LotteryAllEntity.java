/*
 * Sorts lottery briefs into three lists: underway, begin and end. Its getters spare callers a null
 * check by handing back an empty list when a field is unset, while the setters store whatever list
 * they are given, null included.
 */
package com.android.realme2.lottery.model.entity;

import java.util.ArrayList;
import java.util.List;

public class LotteryAllEntity {
    public List<LotteryBriefEntity> underway_activity_list;
    public List<LotteryBriefEntity> begin_activity_list;
    public List<LotteryBriefEntity> end_activity_list;

    /**
     * A null field yields a fresh ArrayList on every call, so anything added to it is lost. For
     * example, with begin_activity_list null, getBegin_activity_list().add(x) leaves the field
     * still null; store a list through the setter first.
     */
    public List<LotteryBriefEntity> getBegin_activity_list() {
        return begin_activity_list == null ? new ArrayList<>() : begin_activity_list;
    }

    public List<LotteryBriefEntity> getEnd_activity_list() {
        return end_activity_list == null ? new ArrayList<>() : end_activity_list;
    }

    public List<LotteryBriefEntity> getUnderway_activity_list() {
        return underway_activity_list == null ? new ArrayList<>() : underway_activity_list;
    }

    public void setBegin_activity_list(List<LotteryBriefEntity> begin_activity_list) {
        this.begin_activity_list = begin_activity_list;
    }

    public void setEnd_activity_list(List<LotteryBriefEntity> end_activity_list) {
        this.end_activity_list = end_activity_list;
    }

    public void setUnderway_activity_list(List<LotteryBriefEntity> underway_activity_list) {
        this.underway_activity_list = underway_activity_list;
    }
}
