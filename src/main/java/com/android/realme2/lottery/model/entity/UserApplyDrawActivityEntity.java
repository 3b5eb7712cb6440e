/*
 * Carries one application record for a draw activity: the applicant, a linked friend, delivery
 * details, and bookkeeping times and ids, all held as strings. Each getter turns a null field into
 * an empty string, while each setter stores its argument unchanged. A field can therefore hold
 * null, but no getter ever returns it.
 */
package com.android.realme2.lottery.model.entity;

/**
 * Every field is public, so code that reads a field directly can still see null; only the getters
 * apply the empty-string default.
 */
public class UserApplyDrawActivityEntity {
    /**
     * Type codes such as this and task_type are plain strings; nothing here checks them against a
     * fixed set of values.
     */
    public String apply_type;
    public String consignee;
    /**
     * Times stay as the strings received, with no parsing or time-zone handling, so any ordering
     * or formatting is left to callers.
     */
    public String create_time;
    public String create_uuid;
    public String default_avatar;
    public String draw_activity_uuid;
    public String draw_yards;
    /**
     * The friend_ fields describe a second user tied to the record, kept apart from the
     * applicant's own nick_name and avatar fields.
     */
    public String friend_avatar;
    public String friend_name;
    public String friend_user_uuid;
    /**
     * Held as a string, not a number; callers needing arithmetic must parse it and handle the
     * empty string the getter returns for null.
     */
    public String integral;
    /**
     * The is_ fields are flags kept as strings, not booleans, so a test against them has to
     * compare text; a null flag reads as an empty string through its getter.
     */
    public String is_delete;
    public String is_remind;
    public String is_winning;
    public String nick_name;
    public String personalized_avatar;
    /**
     * Phone and the receiving_ fields make up the delivery contact and address; they are stored
     * and returned exactly as set.
     */
    public String phone;
    public String receiving_address;
    public String receiving_area;
    public String receiving_city;
    public String task_type;
    public String update_time;
    public String update_uuid;
    public String user_uuid;
    public String uuid;

    /**
     * A getter cannot tell a missing value from one that was really empty, since both come back as
     * an empty string.
     */
    public String getApply_type() {
        return null == apply_type ? "" : apply_type;
    }

    public String getConsignee() {
        return null == consignee ? "" : consignee;
    }

    public String getCreate_time() {
        return null == create_time ? "" : create_time;
    }

    public String getCreate_uuid() {
        return null == create_uuid ? "" : create_uuid;
    }

    public String getDefault_avatar() {
        return null == default_avatar ? "" : default_avatar;
    }

    public String getDraw_activity_uuid() {
        return null == draw_activity_uuid ? "" : draw_activity_uuid;
    }

    public String getDraw_yards() {
        return null == draw_yards ? "" : draw_yards;
    }

    public String getFriend_avatar() {
        return null == friend_avatar ? "" : friend_avatar;
    }

    public String getFriend_name() {
        return null == friend_name ? "" : friend_name;
    }

    public String getFriend_user_uuid() {
        return null == friend_user_uuid ? "" : friend_user_uuid;
    }

    public String getIntegral() {
        return null == integral ? "" : integral;
    }

    public String getIs_delete() {
        return null == is_delete ? "" : is_delete;
    }

    public String getIs_remind() {
        return null == is_remind ? "" : is_remind;
    }

    public String getIs_winning() {
        return null == is_winning ? "" : is_winning;
    }

    public String getNick_name() {
        return null == nick_name ? "" : nick_name;
    }

    public String getPersonalized_avatar() {
        return null == personalized_avatar ? "" : personalized_avatar;
    }

    public String getPhone() {
        return null == phone ? "" : phone;
    }

    public String getReceiving_address() {
        return null == receiving_address ? "" : receiving_address;
    }

    public String getReceiving_area() {
        return null == receiving_area ? "" : receiving_area;
    }

    public String getReceiving_city() {
        return null == receiving_city ? "" : receiving_city;
    }

    public String getTask_type() {
        return null == task_type ? "" : task_type;
    }

    public String getUpdate_time() {
        return null == update_time ? "" : update_time;
    }

    public String getUpdate_uuid() {
        return null == update_uuid ? "" : update_uuid;
    }

    public String getUser_uuid() {
        return null == user_uuid ? "" : user_uuid;
    }

    public String getUuid() {
        return null == uuid ? "" : uuid;
    }

    /**
     * Setters do no validation or trimming, and null is accepted; the matching getter then yields
     * an empty string.
     */
    public void setApply_type(String apply_type) {
        this.apply_type = apply_type;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCreate_uuid(String create_uuid) {
        this.create_uuid = create_uuid;
    }

    public void setDefault_avatar(String default_avatar) {
        this.default_avatar = default_avatar;
    }

    public void setDraw_activity_uuid(String draw_activity_uuid) {
        this.draw_activity_uuid = draw_activity_uuid;
    }

    public void setDraw_yards(String draw_yards) {
        this.draw_yards = draw_yards;
    }

    public void setFriend_avatar(String friend_avatar) {
        this.friend_avatar = friend_avatar;
    }

    public void setFriend_name(String friend_name) {
        this.friend_name = friend_name;
    }

    public void setFriend_user_uuid(String friend_user_uuid) {
        this.friend_user_uuid = friend_user_uuid;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public void setIs_remind(String is_remind) {
        this.is_remind = is_remind;
    }

    public void setIs_winning(String is_winning) {
        this.is_winning = is_winning;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPersonalized_avatar(String personalized_avatar) {
        this.personalized_avatar = personalized_avatar;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReceiving_address(String receiving_address) {
        this.receiving_address = receiving_address;
    }

    public void setReceiving_area(String receiving_area) {
        this.receiving_area = receiving_area;
    }

    public void setReceiving_city(String receiving_city) {
        this.receiving_city = receiving_city;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUpdate_uuid(String update_uuid) {
        this.update_uuid = update_uuid;
    }

    public void setUser_uuid(String user_uuid) {
        this.user_uuid = user_uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
