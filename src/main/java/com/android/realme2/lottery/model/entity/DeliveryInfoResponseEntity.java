package com.android.realme2.lottery.model.entity;

/**
 * Every field is a String, including flags such as is_delete and is_winning, so callers compare
 * text. With no getters, an absent field stays null.
 */
public class DeliveryInfoResponseEntity {
    public String uuid;//消息id
    public String consignee;//姓名
    public String phone;//手机号
    public String email;//邮箱
    public String postal_code;//邮编
    public String create_uuid;//创建人用户id
    public String create_time;
    public String update_uuid;//最新更新用户id
    public String update_time;
    public String draw_activity_uuid;//抽奖活动id
    public String user_uuid;//抽奖活动用户id
    public String task_type;//领取任务类型
    public String receiving_address;//收货地址
    public String receiving_address_reserve;//预留地址
    public String receiving_area;//收货地区
    public String receiving_country;//收件国家
    public String receiving_city;//收货城市
    public String apply_type;//领取类型  buy自购  receive接收他人赠送(分享者非申请者)zhizengl赠送好友(分享者为申请者)
    public String is_delete;//是否删除
    public String integral;//自购积分 如果是兑换积分，存申请积分
    public String draw_yards;//自购兑换码
    public String is_winning;//是否中奖
    public String nick_name;//用户昵称
    public String default_avatar;//默认头像
    public String personalized_avatar;//个性头像
    public String friend_user_uuid;//被赠送用户id
    public String friend_name;//被赠送用户昵称
    public String friend_avatar;//被赠送用户头像
}
