/*
 * Holds string keys, mostly cache_-prefixed: flags, guide markers, timestamps, and agreement texts
 * with their versions. Each constant only names its value, so data stored under a string is found
 * again only while that value stays unchanged. Every value here is distinct, and must stay so,
 * because two names sharing one string would read and write the same entry.
 */
package com.android.realme.bean;

/**
 * @describe App基础配置
 */
public class Constants {
    /**
     * Unlike most keys here, this value and BOARD_IS_CLICK carry no cache_ prefix.
     */
    public static final String BOARD_MAX_THREADID = "board_max_threadid";

    /**
     * @describe 配置中是否点击过版块
     */
    public static final String BOARD_IS_CLICK = "board_is_click";
    public static final String CACHE_APP_BACKGROUND = "cache_app_background";

    public static final String CACHE_COLLECT_REGISTER_ID = "cache_collect_register_id";
    /**
     * These four home keys end in _v2 in their values but not in their names, and lookups go by
     * the value string.
     */
    public static final String CACHE_HOME_BANNER = "cache_home_banner_v2";
    public static final String CACHE_HOME_CATEGORY = "cache_home_category_v2";
    public static final String CACHE_HOME_POND = "cache_home_pond_v2";
    public static final String CACHE_HOME_RECOMMEND = "cache_home_recommend_v2";

    /**
     * @describe 内容
     */
    public static final String DATA = "data";

    /**
     * DATA and FLAG hold bare words, so every use of either constant shares that one key.
     */
    public static final String FLAG = "flag";

    public static final String CACHE_MESSAGE_ID = "cache_message_id";

    /**
     * @describe 用户是否是第一次进入首页标志
     */
    public static final String CACHE_IS_HOME_FIRST_GUIDE = "cache_is_home_first_guide";

    /**
     * @describe OPUSH RegistrationId
     */
    public static final String CACHE_OPUSH_TOKEN = "cache_opush_token";

    public static final String CACHE_HOME_EVENT = "cache_home_event";
    /**
     * The daily and new mission keys differ by one word, so swapping them silently reads the other
     * flag.
     */
    public static final String CACHE_HOME_MISSION_DAILY_HIDDEN = "cache_home_mission_daily_hidden";
    public static final String CACHE_HOME_MISSION_NEW_HIDDEN = "cache_home_mission_new_hidden";

    /**
     * @describe 引导页控件点击标识
     */
    public static final String CACHE_IS_READ_POST_GUIDE = "cache_is_read_post_guide";
    /**
     * The read-guide keys follow cache_is_read_<screen>_guide; CACHE_IS_FIRST_LOGIN_GUIDE below
     * breaks that pattern.
     */
    public static final String CACHE_IS_READ_FOLLOW_GUIDE = "cache_is_read_follow_guide";
    public static final String CACHE_IS_READ_BOARD_GUIDE = "cache_is_read_board_guide";
    public static final String CACHE_IS_READ_HOME_GUIDE = "cache_is_read_home_guide";
    public static final String CACHE_IS_READ_HELP_GUIDE = "cache_is_read_help_guide";
    public static final String CACHE_IS_FIRST_LOGIN_GUIDE= "cache_is_first_login_guide";

    public static final String CACHE_IS_READ_BOARD_HELP_GUIDE = "cache_is_read_board_help_guide";
    public static final String CACHE_IS_READ_HELP_BACK_GUIDE = "cache_is_read_help_back_guide";
    public static final String CACHE_IS_READ_HELP_DETAIL_GUIDE = "cache_is_read_help_detail_guide";
    /**
     * The selete spelling is part of the stored value, so changing it would change the key.
     */
    public static final String CACHE_IS_SELETE_HOME_HELP_GUIDE =
            "cache_is_selete_home_help_guide";
    public static final String CACHE_IS_SELETE_HOME_LEARN_GUIDE =
            "cache_is_selete_home_learn_guide";
    /**
     * @describe 侧滑左留引导
     */
    public static final String CACHE_HOME_SLIDE_LEFT_GUIDE = "cache_home_slide_left_guide";
    /**
     * @describe 统计相关标志
     */
    public static final String CACHE_IS_ENABLE_ANALYSE = "cache_is_enable_analyse";
    /**
     * @describe 判断是否是基础服
     */
    public static final String CACHE_IS_BASIC_USE = "cache_is_basic_use";
    /**
     * @describe 是否同意声明
     */
    public static final String CACHE_IS_AGREE_STATEMENT = "cache_is_agree_statement";
    public static final String CACHE_IS_AGREE_REGION_DATA_STATEMENT = "cache_is_agree_region_data_statement";
    public static final String CACHE_CLOSE_NOTIFICATION_TIP_TIME = "cache_close_notification_tip_time";
    /**
     * @describe 同意新的协议
     */
    public static final String CACHE_IS_AGREE_NEW_TREATY = "cache_is_agree_new_treaty";
    public static final String CHECK_IN_URL = "check_in_url";

    /**
     * This value uses neither the cache_ prefix nor the constant's KEY_ prefix.
     */
    public static final String KEY_DISCONTINUATION_NOTICE_DIALOG_IS_SHOWED = "discontinuation_notice_dialog_is_showed";

    public static final String CACHE_NOTIFICATION_PERMISSION_CHECK = "cache_notification_permission_check";
    public static final String CACHE_BUG_FEEDBACK_CONTACT = "cache_bug_feedback_contact";
    /**
     * @describe 分类排序引导
     */
    public static final String CACHE_SORT_BOARD_HINT_GUIDE = "cache_sort_board_hint_guide";
    /**
     * @describe 缓存策略相关时间
     */
    public static final String CACHE_AUTO_CLEAN_TIMESTAMP = "cache_auto_clean_timestamp";

    public static final String CACHE_APP_COMMENT_TIMESTAMP = "cache_app_comment_timestamp";

    /**
     * @describe 隐私政策
     */
    public static final String CACHE_PRIVACY_POLICY = "cache_privacy_policy";
    /**
     * Each agreement text key has a matching key whose value is the text key plus _version.
     */
    public static final String CACHE_PRIVACY_POLICY_VERSION = "cache_privacy_policy_version";
    public static final String CACHE_SERVICE_AGREEMENT = "cache_service_agreement";
    public static final String CACHE_SERVICE_AGREEMENT_VERSION = "cache_service_agreement_version";
    public static final String CACHE_THIRD_PARTY_SHARING_AGREEMENT = "cache_third_party_sharing_agreement";
    public static final String CACHE_THIRD_PARTY_SHARING_AGREEMENT_VERSION = "cache_third_party_sharing_agreement_version";

    public static final String CACHE_ME_SECTOR = "cache_me_sector";
    /**
     * @describe 是否开启chuck调试
     */
    public static final String CACHE_ENV_TEST_IS_OPEN_CHUCK_DEBUG =
            "community_cache_env_test_is_open_chuck_debug";
}
