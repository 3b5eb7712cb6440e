/*
 * Describes one row of a lottery list. The row is either a lottery with its activity data or a
 * subtitle row, as type records, and positionType marks where it sits. The string getters turn
 * null into "", except getId. The row can also hold a CountDownTimer that belongs to the screen.
 * All data fields are public, so a caller may bypass the getters and meet raw nulls.
 */
package com.android.realme2.lottery.model.entity;

import android.os.CountDownTimer;

public class LotteryBriefEntity {

    /**
     * The type field below starts at TYPE_LOTTERY, so an instance made without setting it counts
     * as a lottery row, not a subtitle row.
     */
    public static final int TYPE_LOTTERY = 1;
    public static final int TYPE_SUB_TITLE = 2;

    //未设置
    public static final int POSITION_TYPE_NONE = -1;
    /**
     * positionType starts at POSITION_TYPE_NONE until a caller sets TOP or BOTTOM.
     */
    public static final int POSITION_TYPE_TOP = 0;
    public static final int POSITION_TYPE_BOTTOM = 1;

    /**
     * positionType and type have no getters or setters and are read and written directly as public
     * fields.
     */
    public int positionType = POSITION_TYPE_NONE;
    public int type = TYPE_LOTTERY;

    /**
     * This class only stores the timer and never cancels it. A CountDownTimer keeps ticking until
     * cancel() or finish, so replacing it with setTimer does not stop the old one. Transient: the
     * screen's own timer, never part of the server's JSON.
     */
    public transient CountDownTimer timer;

    /**
     * Reading these fields directly skips the empty-string default the getters give, so a direct
     * read can still return null.
     */
    public String activity_end_time;//结束时间
    public String activity_start_time;//开始时间
    public String activity_status;//活动状态(活动尚未开始、审核中、已结束、进行中)
    public String apply_number;//未参与人数
    public String apply_number_people;//已参与人数
    public String browse_number;
    public String cover;//封面 图片地址（封面 用于展示）
    public String create_time;
    public String create_uuid;
    public String id;//自动增长id
    public String img_list;//图集多个以;分隔
    public String integral;//领取积分
    public String invite_number;//邀请人数
    public String is_delete;//是否删除(是1  否0)
    public String is_release;//是否发布(是1  否0)
    public String is_suspend;//是否暂停(是1  否0)
    public String name;//活动名称
    public String prize_name;//奖品名称
    public String prize_number;//奖品数量
    public String sort;//排序数值
    public String subscribe_number;//预约数量
    public String update_time;
    public String update_uuid;
    public String use_integral_number;//积分领取数量
    public String use_task_number;//任务领取数量
    public String uuid;

    /**
     * subTitle has no accessors, and unlike the other strings nothing here replaces its null with
     * "".
     */
    public String subTitle;

    /**
     * Returns "" for a null field, so callers can call String methods on the result without a null
     * check; most getters below follow this pattern.
     */
    public String getActivity_end_time() {
        return activity_end_time == null ? "" : activity_end_time;
    }

    public String getActivity_start_time() {
        return activity_start_time == null ? "" : activity_start_time;
    }

    public String getActivity_status() {
        return activity_status == null ? "" : activity_status;
    }

    /**
     * Counts are stored as strings, and a missing one comes back as "". Integer.parseInt("")
     * throws NumberFormatException, so any caller that parses these must handle the empty case.
     */
    public String getApply_number() {
        return apply_number == null ? "" : apply_number;
    }

    public String getApply_number_people() {
        return apply_number_people == null ? "" : apply_number_people;
    }

    public String getBrowse_number() {
        return browse_number == null ? "" : browse_number;
    }

    public String getCover() {
        return cover == null ? "" : cover;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getCreate_uuid() {
        return create_uuid == null ? "" : create_uuid;
    }

    /**
     * Unlike the other string getters, this returns id as stored and may return null.
     */
    public String getId() {
        return id;
    }

    /**
     * With img_list null this returns "", and "".split(";") gives one empty element, not an empty
     * array.
     */
    public String getImg_list() {
        return img_list == null ? "" : img_list;
    }

    public String getIntegral() {
        return integral == null ? "" : integral;
    }

    public String getInvite_number() {
        return invite_number == null ? "" : invite_number;
    }

    /**
     * Because a null flag reads as "", it matches neither "1" nor "0". A check written as
     * "1".equals(...) treats a missing flag as not set.
     */
    public String getIs_delete() {
        return is_delete == null ? "" : is_delete;
    }

    public String getIs_release() {
        return is_release == null ? "" : is_release;
    }

    public String getIs_suspend() {
        return is_suspend == null ? "" : is_suspend;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPrize_name() {
        return prize_name == null ? "" : prize_name;
    }

    public String getPrize_number() {
        return prize_number == null ? "" : prize_number;
    }

    public String getSort() {
        return sort == null ? "" : sort;
    }

    public String getSubscribe_number() {
        return subscribe_number == null ? "" : subscribe_number;
    }

    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    public String getUpdate_uuid() {
        return update_uuid == null ? "" : update_uuid;
    }

    public String getUse_integral_number() {
        return use_integral_number == null ? "" : use_integral_number;
    }

    public String getUse_task_number() {
        return use_task_number == null ? "" : use_task_number;
    }

    public String getUuid() {
        return uuid == null ? "" : uuid;
    }

    /**
     * Returns the stored timer, or null if none was ever set.
     */
    public CountDownTimer getTimer() {
        return timer;
    }

    public void setActivity_end_time(String activity_end_time) {
        this.activity_end_time = activity_end_time;
    }

    public void setActivity_start_time(String activity_start_time) {
        this.activity_start_time = activity_start_time;
    }

    public void setActivity_status(String activity_status) {
        this.activity_status = activity_status;
    }

    public void setApply_number(String apply_number) {
        this.apply_number = apply_number;
    }

    public void setApply_number_people(String apply_number_people) {
        this.apply_number_people = apply_number_people;
    }

    public void setBrowse_number(String browse_number) {
        this.browse_number = browse_number;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCreate_uuid(String create_uuid) {
        this.create_uuid = create_uuid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg_list(String img_list) {
        this.img_list = img_list;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setInvite_number(String invite_number) {
        this.invite_number = invite_number;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public void setIs_release(String is_release) {
        this.is_release = is_release;
    }

    public void setIs_suspend(String is_suspend) {
        this.is_suspend = is_suspend;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrize_name(String prize_name) {
        this.prize_name = prize_name;
    }

    public void setPrize_number(String prize_number) {
        this.prize_number = prize_number;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSubscribe_number(String subscribe_number) {
        this.subscribe_number = subscribe_number;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUpdate_uuid(String update_uuid) {
        this.update_uuid = update_uuid;
    }

    public void setUse_integral_number(String use_integral_number) {
        this.use_integral_number = use_integral_number;
    }

    public void setUse_task_number(String use_task_number) {
        this.use_task_number = use_task_number;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setTimer(CountDownTimer timer) {
        this.timer = timer;
    }

}
