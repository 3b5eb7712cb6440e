package com.android.realme2.mine.model.entity;

import com.android.realme2.common.entity.MedalEntity;

public class MissionEntity {

    public String id;//任务id
    public String behavior = "";//任务类型
    public boolean canDisplayInList = false;//是否展示在每日任务-非新手任务
    public boolean isComplete = false;//是否完成
    public boolean isGetReward = false;//是否领取
    public boolean isParticipate = false;//参与任务
    public String medalId = "";//任务为勋章时，拿到勋章id
    public MedalEntity medal;//任务完成，获得勋章的详情
    public String name = "";//任务名称
    public String redirectTo = "";//任务跳转路径
    public String redirectType = "";//任务跳转路径类型
    public String points;//任务获得积分
    public String goldCoins;//任务获得金币
    public String dailyBehaviorCount = "";//该任务当前所需完成行为需要的次数
    public int awardCheckInCard;//任务获得补签次数
    public String relateResource;//关联资源位
    public int growthValue;//任务增长值
}
