/*
 * Names events as string constants whose values all begin with rx_. Code that posts an event and
 * code that waits for it must use the same value, so every string here is distinct. Renaming a
 * value breaks the pairing unless both sides read it through the constant.
 */
package com.android.realme.bean;

public class EventConstant {
    public static final String RX_EVENT_REFRESH_USER_BADGE = "rx_event_refresh_user_badge";
    public static final String RX_EVENT_RECEIVE_MSG = "rx_event_receive_msg";
    public static final String RX_EVENT_READ_MSG = "rx_event_read_msg";
    public static final String RX_EVENT_READ_SYS_MSG = "rx_event_read_sys_msg";
    public static final String RX_EVENT_ALL_MSG_READ = "rx_event_all_msg_read";

    public static final String RX_EVENT_DIALOG_CONFIG = "rx_event_dialog_config";

    /**
     * The value ends in _changed, though the name ends in CHANGE.
     */
    public static final String RX_EVENT_PHONE_MODEL_VISIBLE_CHANGE = "rx_event_phone_model_visible_changed";
    public static final String RX_EVENT_SHOW_TIMELINE = "rx_event_show_timeline";

    public static final String RX_EVENT_COMPLETE_CHECK_IN = "rx_event_complete_check_in";

    public static final String RX_EVENT_CHANGE_LANGUAGE = "rx_event_change_language";
    public static final String RX_EVENT_BOARD_CANCEL_JOIN = "rx_event_board_cancel_join";
    public static final String RX_EVENT_BOARD_JOIN = "rx_event_board_join";
    public static final String RX_EVENT_FOLLOW = "rx_event_follow";
    public static final String RX_EVENT_UNFOLLOW = "rx_event_unfollow";
    public static final String RX_EVENT_SHOW_COMMUNITYSERVER_GUIDE = "rx_event_show_communityserver_guide";
    public static final String RX_EVENT_SHOW_FOLLOW_GUIDE = "rx_event_show_follow_guide";
    public static final String RX_EVENT_SHOW_BOARD_GUIDE = "rx_event_show_board_guide";
    public static final String RX_EVENT_SHOW_HELP_GUIDE = "rx_event_show_help_guide";
    public static final String RX_EVENT_SHOW_HOME_GUIDE = "rx_event_show_home_guide";
    /**
     * These two values use rx_appin_ rather than rx_event_ as their prefix.
     */
    public static final String RX_APPIN_MESSAGEJUMP = "rx_appin_messagejump";
    public static final String RX_APPIN_MESSAGELIST = "rx_appin_messagelist";

    /**
     * This value reads user_center_new and is a prefix of RX_EVENT_USER_CENTER_NEW_CONTENT's
     * value, so a prefix match would catch both.
     */
    public static final String RX_EVENT_HAS_NEW_VERSION = "rx_event_user_center_new";
    public static final String RX_EVENT_FOLLOW_NEW_CONTENT = "rx_event_follow_new_content";
    public static final String RX_EVENT_USER_CENTER_NEW_CONTENT = "rx_event_user_center_new_content";
    public static final String RX_EVENT_REFRESH_USER_INFO = "rx_event_refresh_user_info";

    /**
     * Dynamic and message badge refreshes are separate events from RX_EVENT_REFRESH_USER_BADGE.
     */
    public static final String RX_EVENT_REFRESH_DYNAMIC_BADGE = "rx_event_refresh_dynamic_badge";
    public static final String RX_EVENT_REFRESH_MSG_BADGE = "rx_event_refresh_msg_badge";

    public static final String RX_EVENT_READ_CHAT_MSG = "rx_event_read_chat_msg";

    public static final String RX_EVENT_NEW_POST = "rx_event_new_post";


    public static final String RX_EVENT_LOTTERY_REFRESH_MY_RAFFLES_LIST = "rx_event_lottery_refresh_my_raffles_list";

}
