package com.android.realme2.home.model.entity;

/**
 * 红点信息
 */
public class UserBadgeEntity {
    public int echatSoftMessageCount;
    public int newFollowerCount;
    public Integer unreadDraftsCount;
    public int newMedalCount;       // 新增勋章数
    public int waitAwardMissionCount;
    public int newRightsCount;

    /**
     * 个人中心是否有新内容 true 有，false 否
     * @return true false
     */
    public boolean isUserCenterHasNewContent() {
        return isHasNewFollower() || isHasPendingAwardMission()|| isEchatNewMessage() || isDraftUnread() || isHasNewRights();
    }

    /**
     * 是否有新粉丝
     *
     * @return true 有，false 否
     */
    public boolean isHasNewFollower() {
        return newFollowerCount > 0;
    }


    /**
     * 是否有等待授予的奖励
     *
     * @return true 有，false 否
     */
    public boolean isHasPendingAwardMission() {
        return waitAwardMissionCount > 0;
    }

    /**
     * echat是否有新消息
     *
     * @return true 有，false 否
     */
    public boolean isEchatNewMessage() {
        return echatSoftMessageCount > 0;
    }

    /**
     * 我的草稿箱是否有草稿未读
     *
     * @return true 有，false 否
     */
    public boolean isDraftUnread() {
        return unreadDraftsCount != null && unreadDraftsCount > 0;
    }


    /**
     * 是否有新勋章
     *
     * @return true 有，false 否
     */
    public boolean isHasNewMedal() {
        return newMedalCount > 0;
    }
    /**
     * 是否有开通创作者权益
     *
     * @return true 有，false 否
     */
    public boolean isHasNewRights() {
        return newRightsCount > 0;
    }
}
