/*
 * Holds one user's state in a lottery activity: the activity and user ids, the subscription, apply
 * and winning flags, two apply counts and a list of apply entries. The getters replace a null
 * string with "" and a null list with a new empty list. Two fields, is_address and the list's
 * store, behave differently, as noted below.
 */
package com.android.realme2.lottery.model.entity;

import java.util.ArrayList;
import java.util.List;

public class LotteryUserDetailEntity {

    /**
     * user_apply_draw_activity_list : 用户申请信息
     * is_activity_start_subscribe : 是否预约开始
     * is_apply : 是否新用户 是返回1 否返回0
     * is_winning : 是否中奖 是返回1 否返回0
     * name : 用户昵称
     * user_integral_apply_number : 积分申请数
     * user_task_apply_number : 任务申请数
     * user_uuid : 用户id
     */

    public String draw_activity_uuid;
    /**
     * These fields are public, so reading one directly, not through its getter, can yield null.
     */
    public String is_activity_draw_subscribe;
    public String is_activity_start_subscribe;
    /**
     * is_address has no getter or setter, so it is only read and written directly and may be null.
     */
    public String is_address;
    public String is_apply;
    public String is_winning;
    public String name;
    /**
     * The getter below masks a null list; the setter stores whatever it receives, null included.
     */
    public List<UserApplyDrawActivityEntity> user_apply_draw_activity_list;
    public String user_integral_apply_number;
    public String user_task_apply_number;
    public String user_uuid;

    public String getDraw_activity_uuid() {
        return draw_activity_uuid == null ? "" : draw_activity_uuid;
    }

    public String getIs_activity_draw_subscribe() {
        return is_activity_draw_subscribe == null ? "" : is_activity_draw_subscribe;
    }

    public String getIs_activity_start_subscribe() {
        return is_activity_start_subscribe == null ? "" : is_activity_start_subscribe;
    }

    /**
     * A null flag returns "", which matches neither "1" nor "0", so a check against "1" treats a
     * missing value as no.
     */
    public String getIs_apply() {
        return is_apply == null ? "" : is_apply;
    }

    public String getIs_winning() {
        return is_winning == null ? "" : is_winning;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * When the field is null, each call builds a new ArrayList that is never stored. So
     * getUser_apply_draw_activity_list().add(x) on an unset field drops x and leaves the field
     * null; assign a list through the setter to keep entries.
     */
    public List<UserApplyDrawActivityEntity> getUser_apply_draw_activity_list() {
        return user_apply_draw_activity_list == null ? new ArrayList<>() : user_apply_draw_activity_list;
    }

    /**
     * Counts are strings, and a missing one is "". Integer.parseInt("") throws
     * NumberFormatException, so parse only after an empty check.
     */
    public String getUser_integral_apply_number() {
        return user_integral_apply_number == null ? "" : user_integral_apply_number;
    }

    public String getUser_task_apply_number() {
        return user_task_apply_number == null ? "" : user_task_apply_number;
    }

    public String getUser_uuid() {
        return user_uuid == null ? "" : user_uuid;
    }

    public void setDraw_activity_uuid(String draw_activity_uuid) {
        this.draw_activity_uuid = draw_activity_uuid;
    }

    public void setIs_activity_draw_subscribe(String is_activity_draw_subscribe) {
        this.is_activity_draw_subscribe = is_activity_draw_subscribe;
    }

    public void setIs_activity_start_subscribe(String is_activity_start_subscribe) {
        this.is_activity_start_subscribe = is_activity_start_subscribe;
    }

    public void setIs_apply(String is_apply) {
        this.is_apply = is_apply;
    }

    public void setIs_winning(String is_winning) {
        this.is_winning = is_winning;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUser_apply_draw_activity_list(List<UserApplyDrawActivityEntity> user_apply_draw_activity_list) {
        this.user_apply_draw_activity_list = user_apply_draw_activity_list;
    }

    public void setUser_integral_apply_number(String user_integral_apply_number) {
        this.user_integral_apply_number = user_integral_apply_number;
    }

    public void setUser_task_apply_number(String user_task_apply_number) {
        this.user_task_apply_number = user_task_apply_number;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }
}
