/*
 * Holds string constants for addressing a remote HTTP API: page sizes, request parameter keys,
 * brace-wrapped path tokens and endpoint paths. Every endpoint path is relative, with no leading
 * slash, and starts with "api/" or "app/", so it becomes a full address only once joined to a base
 * URL. Paths take variable parts in one of two ways: a brace token such as {id} that is replaced
 * inside the template, or a trailing slash after which an identifier is concatenated. The class
 * keeps no state beyond these static fields; most are final, but a few are not and can be
 * reassigned at runtime.
 */
package com.android.realme2.app.data;

/**
 * All members are static, so callers read them as DataConstants.NAME; nothing here depends on an
 * instance.
 */
public class DataConstants {
    /**
     * The private constructor stops any instance from being created, because the class only serves
     * as a namespace for constants.
     */
    private DataConstants() {
    }

    // ---------------------------------界面元素--------------------------------------------------
    public static final String PAGE_DEFAULT_SIZE = "10";
    public static final String PAGE_SIZE_TWENTY = "20";
    public static final String PAGE_MAX_SIZE = "100";

    // ---------------------------------接口响应参数--------------------------------------------------
    public static final String MOBILE = "mobile";

    // ---------------------------------接口参数--------------------------------------------------
    public static final String PARAM_URL = "url";
    /**
     * PARAM_ID is the plain key "id", unlike RESTFUL_ID below, which is the brace token "{id}"
     * written inside path templates; mixing the two produces a wrong request.
     */
    public static final String PARAM_ID = "id";
    public static final String PARAM_IDS = "ids";
    public static final String PARAM_RANK = "rank";
    /**
     * PARAM_SORTBY and PARAM_SORT_BY further down both hold "sortBy", so either sends the same
     * key. Editing one does not change the other.
     */
    public static final String PARAM_SORTBY = "sortBy";
    public static final String PARAM_DUID = "duid";
    public static final String PARAM_PAGE = "page";
    public static final String PARAM_REPORT_TIME_TYPE = "reportTimeType";
    public static final String PARAM_MISSION_TYPE = "missionType";
    public static final String PARAM_PHONE_MODULE = "phoneModel";
    public static final String PARAM_SIZE = "size";
    public static final String PARAM_MAX_ID = "maxId";
    public static final String PARAM_UPDATED_AT = "updatedAt";
    public static final String PARAM_TIME_RANGE = "timeRange";
    public static final String PARAM_PLATFORM = "platform";
    public static final String PARAM_THREAD_ID = "threadId";
    public static final String PARAM_FORUM_ID = "forumId";
    public static final String PARAM_FORUM_IDS = "forumIds";
    public static final String PARAM_VERSION = "version";
    public static final String PARAM_FILE = "file";
    public static final String PARAM_WITH_FOLLOW_STATUS = "withFollowStatus";
    public static final String PARAM_SORT_BY_CREATED_AT = "sortByCreatedAt";
    public static final String PARAM_PAGE_REPLY = "pageReply";
    public static final String PARAM_WONDERENABLE = "wonderEnable";
    public static final String PARAM_APP_VERSION = "appVersion";
    public static final String PARAM_PRODUCT = "product";
    public static final String PARAM_WITH_PHONE_MODEL_FORUM = "withPhoneModelForum";
    public static final String PARAM_PRODUCTID = "productId";
    public static final String PARAM_WITH_RECOMMEND_FORUM = "withRecommendForum";
    public static final String PARAM_WITH_MEDAL = "withMedal";
    public static final String PARAM_MODULES = "modules";
    public static final String PARAM_WITH_RANK = "withRank";
    public static final String PARAM_WITH_WATER_MARK = "isWatermark";
    /**
     * PARAM_SORT_BY repeats the value of PARAM_SORTBY. The two fields are separate, so renaming
     * the server key means updating both.
     */
    public static final String   PARAM_RECOMMEND = "recommend";
    public static final  String PARAM_ONLY_THREAD_STARTER = "onlyShowThreadStarter";
    public static final  String PARAM_SORT_BY = "sortBy";
    public static final String PARAM_BACKGROUND = "background";
    public static final String PARAM_STATUS = "status";
    public static final String PARAM_WITH_IS_JOINED = "withIsJoined";
    public static final String PARAM_TCMID = "tcmId";
    public static final String PARAM_ACTIVE_TYPE = "activeType";
    public static final String PARAM_IS_BUG_REPORT_FIRST = "isBugReportFirst";
    public static final String PARAM_OFFSET = "offset";
    public static final String PARAM_MODULE_ID = "moduleId";
    public static final String PARAM_QUERY = "query";
    public static final String PARAM_TYPE = "type";
    public static final String PARAM_LIMIT = "limit";
    public static final String PARAM_HOT = "hot";

    /**
     * These brace tokens match literal segments inside the URL templates below. For example,
     * URL_LOG_OPERATION contains {item} and {operation}, and URL_PUT_WHO_CAN_PM_ME contains
     * {flag}. A template names a concrete path only after each token is replaced, usually through
     * String.replace with these exact constants.
     */
    public static final String PARAM_ITEM = "{item}";
    public static final String PARAM_OPERATION = "{operation}";
    public static final String PARAM_FLAG = "{flag}";
    public static final String RESTFUL_LANGUAGE = "{language}";
    /**
     * RESTFUL_ID is the token carried by every "{id}" template, such as URL_USER_MEDALS. Replacing
     * it with "42" in "api/user/{id}/medals" gives "api/user/42/medals".
     */
    public static final String RESTFUL_ID = "{id}";

    /**
     * Unlike the other keys, this one already carries the "?" separator and the "=" sign, so it is
     * appended directly after a path and the value follows. Appending it and "3" to "api/check-in"
     * gives "api/check-in?checkInDay=3".
     */
    public static final String PARAM_CHECK_IN_DAY = "?checkInDay=";

    // --------------------------------URL------------------------------------------------------
    public static final String URL_USER_MEDALS = "api/user/{id}/medals";
    public static final String URL_READ_RIGHT = "api/rights/read/{id}";
    public static final String URL_RECEIVE_RIGHT = "api/rights/receive/{id}";
    public static final String URL_APP_BACKGROUND = "api/constant/app-bg";
    public static final String URL_USER_BADGE = "api/account/badge";
    public static final String URL_ACCOUNT_MEDAL = "api/account/medal";
    public static final String URL_RIGHTS = "api/rights";
    public static final String URL_SWITCH_FORUM = "api/auth/switch-forum";
    public static final String URL_BUG_REPORT_FORUM_INFO = "api/forum/bug-report";
    public static final String URL_THREAD_STATUS = "api/constant/thread-status";
    public static final String URL_ADD_REFINED = "api/thread/wonder/deal";
    public static final String URL_USER_MEDALS_READ = "api/medal/read";
    public static final String URL_COUNTRY_INFO = "api/constant/country";

    //active
    public static String URL_ACTIVE_CONFIG_INFO = "api/active/config/info";
    public static String URL_ACTIVE_USER_INFO = "api/active/user/info";

    //search
    public static final String URL_SEARCH = "api/search";
    public static final String URL_SEARCH_USER = "api/search/user";
    public static final String URL_SEARCH_TRENDS = "api/search/trends";
    public static final String URL_SEARCH_PRODUCT = "api/search-product";
    public static final String URL_SEARCH_PRODUCT_POSTS = "api/search-product/posts";
    public static final String URL_PRODUCT_CLASSIFICATION = "api/product-classification";
    //base
    public static final String URL_ISSHOW_HOTTOPIC = "api/tcm/hotSwitch";
    public static final String URL_CHECK_APP_UPDATE = "api/app-update/check";
    public static final String VERSION_V2 = "v2";

    //log
    public static final String URL_LOG_MODULE = "api/module";
    /**
     * This template carries two tokens. Replacing {item} with "x" and {operation} with "y" gives
     * "api/account/log/x/y". Both tokens must be replaced, or a literal brace stays in the path.
     */
    public static final String URL_LOG_OPERATION = "api/account/log/{item}/{operation}";

    // feedback
    public static final String URL_FEEDBACK = "api/feedback";
    public static final String URL_UPLOAD_IMAGES = "api/upload/attachments";
    public static final String URL_UPLOAD_REPORT = "api/thread/bug-report";
    public static final String URL_UPLOAD_VIDEOS = "api/upload/video";
    public static final String URL_UPLOAD_BUG_REPORT_VIDEOS = "api/upload/bug-report-video";
    public static final String URL_UPLOAD_REPORT_LOG = "api/upload/bug-report-log";

    // page reply
    public static final String URL_PAGE_REPLY = "api/comment/{id}/page-reply";
    public static final String URL_COMMENT_DELETE = "api/comment/{id}";
    public static final String URL_COMMENT_LIKE = "api/comment/{id}/like";

    // timeline
    public static final String URL_TIMELINE = "api/account/timeline";
    public static final String URL_LANGUAGE = "api/language";
    /**
     * URL_COMMENTS holds the same path as URL_MSG_SEND_COMMENT further down. They are separate
     * fields with equal values.
     */
    public static final String URL_COMMENTS = "api/comment";
    public static final String URL_FAVORITE = "api/account/favorite";
    public static final String URL_GET_BLACKLIST = "api/private-letter/blacklist";
    public static final String URL_UPDATE_SETTING = "api/account/update-setting";
    public static final String URL_PUSH_SETTING = "api/account/push-setting";

    public static final String URL_COLLECTION = "api/account/collection";
    public static final String URL_FOLLOWING = "api/user/{id}/followings";
    public static final String URL_FOLLOWER = "api/user/{id}/followers";
    public static final String URL_FORUM_FOLLOWED = "api/forum/join/{id}";
    public static final String URL_FOLLOWED_ALL = "api/feed/followed-all";
    public static final String URL_FOLLOW_RECOMMEND = "api/attest/recommend/list";
    public static final String URL_FOLLOWED_RECOMMEND = "api/attest/recommend/timeline";
    public static final String URL_USER_FOLLOW = "api/user/{id}/follow";
    public static final String URL_FOLLOWED_FORUMS = "api/feed/followed-forums";
    public static final String URL_FORUM = "api/forum";
    public static final String URL_JOINED_BOARDS = "api/forum/join";
    public static final String URL_RECOMMEND_BOARDS = "api/forum/recommend";
    public static final String URL_PHONE_MODELS = "api/phone-model/user-phone-models";
    public static final String URL_USER_SECTOR = "api/index/me-sector";
    public static final String URL_HOME_BANNER = "api/index/banner";
    public static final String URL_HOME_POND = "api/index/home-pond";
    public static final String URL_HOME_CATEGORY = "api/index/category";
    public static final String URL_HOME_TOP_SECTOR = "api/index/top-sector";
    public static final String URL_HOME_RECOMMEND = "api/index/recommend";
    public static final String URL_PHOTOGRAPHY_BOARD_ID = "api/thread-camera/forum";
    public static final String URL_LEADER_BOARD_LIST = "api/thread-camera/leaderboard";
    public static final String URL_USER_LEADER_BOARD = "api/thread-camera/my-leaderboard";
    public static final String URL_PHOTOGRAPHY_MEDAL = "api/medal/unread-camera-leaderboard";
    public static final String URL_PHOTOGRAPHY_POSTS = "api/thread-camera/posts";

    //bind device token
    public static final String URL_BIND_DEVICE_TOKEN = "api/account/bind-device-token";
    public static final String URL_UNBIND_SERVICE_TOKEN = "api/account/unbind-device-token";

    //push message
    public static final String URL_MSG_SYSTEM_MSG = "api/message/system";
    /**
     * Paths ending in "/" expect an identifier concatenated onto the end: "api/message/system/"
     * plus "42" gives "api/message/system/42". URL_MSG_DELETE_SYSTEM_MSG holds this same value.
     */
    public static final String URL_MSG_SYS_MSG_DETAIL = "api/message/system/";
    public static final String URL_MSG_APPIN_MSG_DETAIL = "api/message/regId";
    public static final String URL_MSG_CLICK_INCREASE = "api/message/click/increase";
    public static final String URL_MSG_SEND_COMMENT = "api/comment";
    /**
     * This template and URL_COMMENT_DELETE are equal strings. Filling {id} with "7" gives
     * "api/comment/7", the same path as URL_MSG_DELETE_MY_COMMENT with "7" appended.
     */
    public static final String URL_MSG_COMMENT_DETAIL = "api/comment/{id}";
    public static final String URL_MSG_DELETE_SYSTEM_MSG = "api/message/system/";
    public static final String URL_MSG_COMMENT = "api/message/comment";
    public static final String URL_MSG_LIKE = "api/message/like";
    public static final String URL_MSG_DELETE_COMMENT = "api/message/comment/";
    /**
     * This is a trailing-slash base, so the comment identifier is appended rather than
     * substituted: "api/comment/" plus "7" gives "api/comment/7".
     */
    public static final String URL_MSG_DELETE_MY_COMMENT = "api/comment/";
    public static final String URL_MESSAGE_BADGE = "api/message/badge";
    public static final String URL_MSG_READ_ALL_SYSTEM = "api/message/system/read-all";
    public static final String URL_MSG_READ_ALL_COMMENT = "api/message/comment/read-all";
    public static final String URL_MSG_READ_ALL_LIKE = "api/message/like/read-all";
    /**
     * Both read paths end in "/" and need an identifier appended, whereas the read-all paths above
     * are complete as they stand.
     */
    public static final String URL_MSG_READ_COMMENT = "api/message/comment/read/";
    public static final String URL_MSG_READ_LIKE = "api/message/like/read/";


    //user info
    public static final String URL_USER_INFO = "api/user/{id}";
    /**
     * URL_USER_PROFILE and URL_EDIT_PROFILE hold the identical path "api/account/profile". The
     * constants themselves do not separate reading from editing; any difference lies in how
     * callers issue the request.
     */
    public static final String URL_USER_PROFILE = "api/account/profile";
    public static final String URL_USER_COMMENTS = "api/user/{id}/comments";
    public static final String URL_EDIT_PROFILE = "api/account/profile";
    public static final String URL_UPLOAD_AVATAR = "api/upload/avatar";
    public static final String URL_VIDEO_PERMIT = "api/account/video-permission";
    public static final String URL_USER_SETTING = "api/account/setting";
    public static final String URL_CLEAR_USER_DATA = "api/account/apply/clear";
    public static final String URL_GET_WHO_CAN_PM_ME = "api/private-letter/who-can-pm-me";
    /**
     * The {flag} segment is the PARAM_FLAG token and must be replaced before this path is
     * requested.
     */
    public static final String URL_PUT_WHO_CAN_PM_ME = "api/private-letter/who-can-pm-me/{flag}";
    /**
     * URL_BLOCK_USER and URL_REMOVE_BLACKLIST are equal templates, each with an {id} segment
     * filled from RESTFUL_ID.
     */
    public static final String URL_BLOCK_USER = "api/private-letter/blacklist/{id}";
    public static final String URL_REMOVE_BLACKLIST = "api/private-letter/blacklist/{id}";

    //user profile mission
    public static final String URL_USER_PROFILE_POINT = "api/account/point";
    public static final String URL_EVENT = "api/index/event";
    public static final String URL_MISSION = "api/mission";
    public static final String URL_POINT_DAILY_MISSION = "api/mission/daily";
    public static final String URL_MISSION_TYPE = "api/mission/type";
    public static final String URL_MISSION_AWARD = "api/mission/award";
    public static final String URL_MISSION_PROGRESS = "api/mission/progress";
    public static final String URL_MISSION_CLOSE = "api/mission/close";
    public static final String URL_USER_POINT_DETAIL = "api/account/point-records";
    public static final String URL_USER_POINT_LIST = "api/submit/list";
    public static final String URL_POINT_TAILORISM_LIST = "api/tailorism";
    /**
     * URL_PRODUCT_DETAILS, URL_POINT_SUBMIT_CHECK, URL_POINT_SUBSCRIBE and
     * URL_POINT_DISABLE_SUBSCRIBE all end in "/" and take an appended identifier. They hold no
     * brace token.
     */
    public static final String URL_PRODUCT_DETAILS = "api/tailorism/detail/";
    public static final String URL_POINT_USER_RANK = "api/account/rank";
    public static final String URL_CAMERA_TOP_THREE = "api/thread-camera/leaderboard/today-top3";
    public static final String URL_CHECK_IN = "api/check-in";
    public static final String URL_CHECK_IN_MEDAL = "api/medal/list";
    public static final String URL_CHECK_IN_STATUS = "api/check-in/status";
    public static final String URL_POINT_GROUND = "api/ground";
    public static final String URL_POINT_RANK = "api/constant/rank";
    public static final String URL_POINT_SUBMIT = "api/submit/coins/redeem";
    public static final String URL_POINT_SUBMIT_CHECK = "api/submit/check/";
    public static final String URL_USER_BANNER = "api/index/banner-me";
    public static final String URL_POINT_SUBSCRIBE = "api/tailorism/subscribe/";
    public static final String URL_POINT_REDDOT = "api/tailorism/check";
    public static final String URL_POINT_DISABLE_SUBSCRIBE = "api/tailorism/subscribe/disable/";
    public static final String URL_POINT_SAVEADDRESS = "api/submit/save/addressDeal";
    public static final String URL_COLLECT_CONTACT = "api/account/collect-contact";
    public static final String URL_COLLECT_ADDRESS = "api/account/collect-address";
    public static final String URL_UPLOAD_GUID_MSG = "api/account/guid/save";
    public static final String URL_CHECK_ADVERTISE = "api/advertise";
    /**
     * URL_CLUB_RIGHTS_LIST is not final, so it can be reassigned at runtime, unlike its final
     * neighbours.
     */
    public static String URL_CLUB_RIGHTS_LIST = "api/attest/menu/list";  // 俱乐部权益列表
    /**
     * Both check-in card fields hold "api/check-in/check-in-card", and the two reminder fields
     * below likewise share one path. Each pair differs only by name.
     */
    public static final String URL_GET_USE_CHECK_IN_CARD = "api/check-in/check-in-card";
    public static final String URL_GET_CHECK_IN_CARD_NUM = "api/check-in/check-in-card";
    public static final String URL_GET_CHECK_IN_REMINDER = "api/check-in/check-in-reminder";
    public static final String URL_GET_SET_CHECK_IN_REMINDER = "api/check-in/check-in-reminder";

    //edit post
    public static final String URL_MY_DRAFT = "api/account/drafts";
    /**
     * URL_DRAFT_DETAIL and URL_REMOVE_DRAFT are equal templates with one {id} segment.
     */
    public static final String URL_DRAFT_DETAIL = "api/account/draft/{id}";
    public static final String URL_REMOVE_DRAFT = "api/account/draft/{id}";
    public static final String URL_MY_POST = "api/account/thread";
    public static final String URL_MY_POST_DELETE = "api/thread/{id}";
    public static final String URL_POST_DETAIL = "api/thread/edit/{id}";
    public static final String URL_COMMENT_UPLOAD_EMOJI = "api/upload/comment-emoji";
    public static final String URL_COMMENT_UPLOAD_IMAGES = "api/upload/comment-attachments";

    public static final String URL_SAVE_DRAFT = "api/thread/draft";
    public static final String URL_PUT_DRAFT = "api/thread/draft/{id}";
    /**
     * URL_UPLOAD_POST holds "api/thread", the same value as URL_BOARD_DETAIL_LIST.
     */
    public static final String URL_UPLOAD_POST = "api/thread";

    //detail
    public static final String URL_POST_MAIN_FORUM = "api/forum/main";
    /**
     * URL_POST_DETAILS ends in "/" and takes a thread identifier appended, while the {id}
     * templates below in this group expect substitution instead.
     */
    public static final String URL_POST_DETAILS = "api/thread/";
    public static final String URL_POST_MARK_KEYWORD = "api/constant/mark-keywords";
    public static final String URL_POST_FORUMS = "api/thread/{id}/forums";
    public static final String URL_POST_POST_FAVORITE = "api/thread/{id}/add-favorite";
    public static final String URL_POST_DELETE_FAVORITE = "api/thread/{id}/remove-favorite";
    public static final String URL_POST_DELETE_FAVORITE_LIST = "api/thread/batch-remove-favorite";
    public static final String URL_POST_POST_LIKE = "api/thread/{id}/like";
    public static final String URL_POST_DELETE_LIKE = "api/thread/{id}/dislike";
    public static final String URL_POST_LIKE_PARAM = "api/upload/post-like-params";
    public static final String URL_UPLOAD_VOTE_IMAGES = "api/upload/thread-vote";
    public static final String URL_UPLOAD_WATERMARK = "api/upload/watermark";
    public static final String URL_POST_HAVING_SAME_ISSUE = "api/thread/{id}/add-having-same-problem";
    public static final String URL_POST_CANCEL_HAVING_SAME_ISSUE = "api/thread/{id}/remove-having-same-problem";
    public static final String URL_POST_VOTE = "api/thread/{id}/vote";
    /**
     * This path ends in "/", so a product identifier is appended rather than substituted.
     */
    public static final String URL_POST_RECOMMEND = "api/store-app/products/";
    public static final String URL_POST_PHONE_MODEL_ANALYZER = "api/phone-model/analyzer";
    public static final String URL_POST_PRODUCT_LIKE = "api/product-recommend/{id}/like";
    public static final String URL_POST_DELETE_PRODUCT_LIKE = "api/product-recommend/{id}/dislike";
    public static final String URL_MSG_THREAD_SCORE = "api/thread/{id}/score";

    //topic
    public static final String URL_SEARCH_HOTTOPIC = "api/tcm/hot";
    public static final String URL_DETAIL_TOPIC = "api/tcm/detail";
    public static final String URL_LIST_HOTTOPIC = "api/tcm/hotList";
    public static final String URL_POSTLIST_TOPIC = "api/tcm/postsList";
    public static final String URL_LIST_ADDPOSTTOPIC = "api/tcm/chooseList";

    //board
    public static final String URL_BOARD_DETAIL_LIST = "api/thread";
    public static final String URL_BOARD_DETAIL_LABEL = "api/forum/{id}";
    public static final String URL_BOARD_ANNOUNCEMENTS = "api/forum/{id}/announcements";
    public static final String URL_BOARD_BADGE = "api/feed/follow-new";
    public static final String URL_BOARD_CLASSIFICATION = "api/app-board-classification";
    public static final String URL_BOARD_CLASSIFICATION_POSTS = "api/app-board-classification/posts";

    //login
    public static final String URL_GET_SESSION = "api/account/web-session";
    public static final String URL_LOGOUT = "api/auth/logout";
    public static final String URL_GET_CHECKURL = "api/account/newSignLink";
    public static final String URL_GET_BACKNUMBERID = "api/account/backNumberId";

    public static final String URL_ECHAT_GET_URL = "api/account/echatsoft-chat-url";

    // 奖品模块国家和省份
    public static String URL_LOTTERY_GET_COUNTRY_LIST = "app/draw-activity/address/countries";
    public static String URL_LOTTERY_GET_STATE_LIST = "app/draw-activity/address/states";
    public static String URL_LOTTERY_GET_STATE_LIST_CN = "app/ignore/common/locations/provinces";
    //online lottery
    public static String URL_LOTTERY_MAIN_PAGE_BANNER = "app/draw-activity/banner/detail";

    // certification
    public static String URL_CERTIFICATION_SUBMIT = "api/attest/apply/submit";
    public static String URL_CERTIFICATIONINFO_LIST = "api/attest/apply/check";
    public static String URL_USER_APPLY_LOTTERY = "app/draw-activity/activity/user-apply";
    public static String URL_USER_APPLY_LIST = "app/draw-activity/activity/user-apply-list";
    public static String URL_USER_SUBSCRIBE = "app/draw-activity/activity/user-apply/subscribe";
    public static String URL_USER_LOTTERY_DETAIL = "app/draw-activity/activity/user-apply-info";
    public static String URL_CERTIFICATION_NOTICE = "api/attest/apply/notice";
    public static String URL_FOLLOWCARD_CLOSE = "api/attest/recommend/close";
    public static String URL_CERTIFICATION_LIST = "api/attest/apply/query";
    public static String URL_ALL_LOTTERY_LIST = "app/draw-activity/activities/all";
    /**
     * The {user_uuid} segment is the USER_UUID token defined below, not RESTFUL_ID.
     */
    public static String URL_MY_LOTTERY_LIST = "app/draw-activity/activities/user-apply/all/{user_uuid}";
    public static String URL_LOTTERY_CODE_DIALOG = "app/draw-activity/real/user-apply";
    public static String URL_LOTTERY_SAVE_DEVELIVERY_INFO = "app/draw-activity/activity/user-apply/address";
    /**
     * The {uuid} segment here and in URL_LOTTERY_GET_DELIVERY_INFO matches the UUID token below.
     * Replacing it with "abc" gives "app/draw-activity/activity/detail/abc".
     */
    public static String URL_LOTTREY_DETAIL = "app/draw-activity/activity/detail/{uuid}";
    public static String URL_LOTTERY_CREATE_CODE_BY_SHARE = "app/draw-activity/activity/user-share-apply";
    public static String URL_LOTTERY_GET_DELIVERY_INFO = "app/draw-activity/activity/user-apply/winning/{uuid}";

    /**
     * These two paths start with "api/shut/" and are final again, unlike the lottery and
     * certification fields just above.
     */
    public static final String URL_RECORD_DISCONTINUATION_NOTICE_OPERATION = "api/shut/auth/record";
    public static final String URL_CHECK_DISCONTINUATION_NOTICE = "api/shut/pop/config";

    /**
     * url 后面参数的key
     */
    public static final String UUID = "{uuid}";
    public static final String USER_UUID = "{user_uuid}";

    //phone privacy policy
    public static final String URL_CHECK_POLICY_NEW_VERSION = "api/privacy-policy/new-version";
}
