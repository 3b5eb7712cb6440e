/*
 * Groups shared key strings, codes and fixed values into static nested classes, one per area, so
 * the code that writes a value and the code that reads it refer to one definition. Most members
 * are static final Strings or ints, which the compiler copies into each class that uses them, so
 * changing a value only takes effect in callers once they are recompiled. MEDAL.TITLE_BAR_HEIGHT
 * is the exception: it is computed at runtime, when MEDAL is first initialized. The class has no
 * methods.
 */
package com.android.realme2.app.base;

import com.android.realme.utils.ResHelper;
import com.lanmenix.base.R;

/**
 * Holds only static nested classes, so each group is reached as RmConstants.Group.NAME and never
 * needs an instance of the outer class.
 */
public class RmConstants {
    /**
     * Key strings shared across screens; they are matched as exact, case-sensitive text, so
     * changing a value rather than a constant name stops old data written under the previous key
     * from being found.
     */
    public static class Common {
        public static final String SKIP_UPDATE_APP = "skip_update_app";
        // large file dialog skip version
        public static final String SKIP_UPDATE_APP_VERSION = "skip_update_app_version";

        public static final String IS_COUNTRY_SELECT = "is_country_select";

        public static final String ID = "id";

        public static final String REDIRECT_TYPE = "redirectType";

        public static final String SUB_FORUM = "sub_forum";

        public static final String ENCRY_ID = "encry_id";

        public static final String COUNTRY = "country";

        public static final String POST_ID = "post_id";

        public static final String FORUM_NAME = "forum_name";

        public static final String USER_NAME = "user_name";

        public static final String USER_AVATAR = "user_avatar";

        /**
         * String form of zero, for comparison with String values, where an int 0 or Integer 0
         * would never be equal to it.
         */
        public static final String ZERO = "0";

        public static final String LAST_OPEN_TIMESTAMP = "last_open_timestamp";

        public static final String APPLYCHECK = "applyCheck";

        public static final String FLAG = "flag";

        public static final String REMAIN_ACTIVE_TIME = "remain_active_time";

        public static final String KEYWORD = "keyword";

        /**
         * tabpager preload offsrceen pages
         */
        public static final int VP_DEFAULT_OFFSCREEN_PAGES = 3;

        // record profile all time, last month, yesterday ranking
        public static final String RECORD_ALL_RANKING = "record_all_ranking";
        public static final String RECORD_LAST_MONTH_RANKING = "record_last_month_ranking";
        public static final String RECORD_YESTERDAY_RANKING = "record_yesterday_ranking";

        public static final String CERTIFICATION_TYPE = "certification_type";

        public static final String MINE_IS_SCROLL = "mine_is_scroll";

        public static final String DRAFT_ID = "draft_id";

        public static final String ENTRANCE_WAY = "entrance_way";
        public static final String APPLICATION_ID = "application_id";
        public static final String DATA = "data";

        /**
         * Spelled "PushType" with a capital P, unlike the snake_case keys around it; a lookup only
         * matches this exact spelling.
         */
        public static final String PUSH_TYPE = "PushType";
        public static final String EXTRA_ID = "extra_id";
        public static final String TCMTITLE = "tcmTitle";
        public static final String TCMID = "tcmId";

        // 上次弹出拍摄聚合弹框的时间戳
        public static final String PHOTOGRAPHY_DIALOG_TIME = "photography_dialog_time";

        // 视频自动播放设置选中位置
        public static final String VIDEO_AUTO_PLAY_SETTING_POSITION = "video_auto_play_setting_position";
    }

    /**
     * Result codes and message strings for request handling; each int here is distinct, which a
     * caller needs so that checking for one code never also catches another.
     */
    public static class NetWork {
        /**
         * 网络错误码
         */
        public static final int CODE_NETWORK_ERROR = 100000;
        /**
         * 账号被封禁
         */
        public static final int CODE_ACCOUNT_BANNED = 10001;
        public static final int CODE_UNFOLLOW_CHAT_LIMIT = 30003;
        /**
         * 发帖受限
         */
        public static final int CODE_POST_LIMIT = 400;
        /**
         * token校验过期错误码
         */
        public static final int CODE_TOKEN_INVALID = 401;

        /**
         * 发帖频道非法错误码
         */
        public static final int CODE_NEW_POST_ILLEGAL = 100003;
        /**
         * 发帖受限
         */
        public static final int CODE_NEW_POST_LIMIT = 100004;
        /**
         * request success code
         */
        public static final String RESPONSE_SUCCESS = "success";
        /**
         * 空指针 msg
         */
        public static final String MSG_NULLPOINTER_ERROR = "NullPointerException";
        /**
         * 接口失败但是没有 msg
         */
        public static final String MSG_UNKNOWN_ERROR = "unknown error ";
    }

    /**
     * Push keys fall into three kinds: KEY_ constants name fields of a notification payload, the
     * lower string constants name the target type, and the PAGE_ ints are page positions on the
     * message screen.
     */
    public static class Push {

        /**
         * Notification channel id; from Android 8.0 on, a notification is only shown if it is
         * posted to a channel that was created under this same id.
         */
        public static final String CHANNEL_ID = "realme_channel";

        // msg type
        public static final String LIKE_MSG = "like_message";

        public static final String COMMENT_MSG = "comment_message";

        public static final String SYS_MSG = "system_message";

        public static final String PT_SYS_MSG = "system_message";

        // notification filed json
        public static final String KEY_TITLE = "title";

        public static final String KEY_BODY = "body";

        public static final String KEY_CLICK_ACTION_ACTIVITY = "click_action_activity";

        public static final String KEY_ACTION_PARAMETERS = "action_parameters";

        /**
         * camelCase key; KEY_MESSAGE_ID below is the separate snake_case key "message_id", and a
         * lookup finds only the spelling the payload actually carries.
         */
        public static final String KEY_MESSAGEID = "messageId";

        /**
         * Same text as Common.REDIRECT_TYPE; KEY_REDIRECT_TYPE is the snake_case variant
         * "redirect_type", which is a different key.
         */
        public static final String KEY_REDIRECTTYPE = "redirectType";

        public static final String KEY_TYPE = "type";

        public static final String KEY_CONTENT = "content";

        public static final String KEY_RESOURCE = "resource";

        public static final String KEY_MESSAGE_ID = "message_id";

        public static final String KEY_REDIRECT_TYPE = "redirect_type";

        // msg type
        public static final String URL = "url";

        /**
         * URL, THREAD and FORUM hold the same strings as the matching constants in Event, so a
         * value checked against one group also compares equal to the other.
         */
        public static final String THREAD = "thread";

        public static final String FORUM = "forum";

        public static final String TIME_LINE = "timeline";

        public static final String MISSION = "mission";

        public static final String MEDAL = "medal";

        public static final String LOTTERY = "lottery";

        public static final String LOTTERY_DETAIL = "lottery_detail";

        public static final String UGC_CERTIFICATION = "ugc_certification";

        public static final String NEW_POST = "new_post";

        public static final String PRIVATE_LETTER = "private_letter";

        //im notification "connect"
        public static final String MESSAGE_CONNECT = "connect";

        // mine msg page
        public static final int PAGE_LIKES = 0;

        public static final int PAGE_COMMENT = 1;

        public static final int PAGE_ATME = 2;

        public static final int PAGE_SYS_MSG = 2;
    }

    /**
     * Tab positions from 0 to 3; any index used with them must stay inside that range, so a new
     * tab takes the next number, 4.
     */
    public static class MAIN_TAB {

        public static final int HOME = 0;

        public static final int BOARD = 1;

        public static final int MESSAGE = 2;

        public static final int MINE = 3;

    }

    /**
     * Consecutive child page indexes from 0 to 4, so they can serve directly as positions.
     */
    public static class Mine {
        // mine child page
        public static final int MY_POSTS = 0;

        public static final int MY_FAVORITE = 1;

        public static final int MY_COMMENT = 2;

        public static final int DRAFT_BOX = 3;

        public static final int MY_MISSIONS = 4;
    }

    public static class Event {
        // event message type
        public static final String URL = "url";

        public static final String THREAD = "thread";

        public static final String FORUM = "forum";
    }

    /**
     * Numerically FOLLOW_EACH_OTHER equals FOLLOWING | FOLLOWED (1 | 2 = 3) and
     * NOT_FOLLOW_EACH_OTHER is 0, so the four values can be read as two independent bits.
     */
    public static class FollowStatus {
        public static final int NOT_FOLLOW_EACH_OTHER = 0;
        public static final int FOLLOWING = 1; // 用户自己关注
        public static final int FOLLOWED = 2; // 被对方关注
        public static final int FOLLOW_EACH_OTHER = 3;
    }

    public static class Gender {
        public static String MALE = "M";
        public static String FEMALE = "F";
    }

    public static class Main {
        // main params
        public static final String TAB_POSITION = "tab_position";

    }

    public static class Post {
        public static final String IS_LIKE = "is_like";
        public static final String ID = "id";
        /**
         * Begins with "?", so it is the query part of the URL it is appended to, and it sets two
         * parameters: videoStream=1 and withoutMovementCovers=true.
         */
        public static final String JUMP_VIDEO_STREAM_SIGN = "?videoStream=1&withoutMovementCovers=true";

        /**
         * Sort values are lower-case; "default" is the same text as Board.SORT_DEFAULT.
         */
        public static final String SORT_LATEST = "latest";
        public static final String SORT_WRITER = "writer";
        public static final String SORT_DEFAULT = "default";

        /**
         * Sort direction values; only the exact lower-case strings "asc" and "desc" are provided.
         */
        public static final String ASC = "asc";
        public static final String DESC = "desc";

        public static final String IS_REMOVE_FAVORITE = "is_remove_favorite";

        public static final String VOTE_RESULT = "vote_result";
    }

    /**
     * Board keys and sort_by values; the sort values mix capitalised and lower-case words, and the
     * comparison is exact.
     */
    public static class Board {
        public static final String FORUM_IDS = "forum_ids";

        // forum ids sort_by
        public static final String SORT_DEFAULT = "default";
        /**
         * "Recommend" and "Newest" start with a capital letter while "hot", "new" and "all" do
         * not; changing the case makes a different value.
         */
        public static final String SORT_RECOMMEND = "Recommend";
        public static final String SORT_NEWEST = "Newest";
        public static final String SORT_HOT = "hot";
        public static final String SORT_REPLY = "reply";
        public static final String SORT_NEW = "new";
        public static final String SORT_ALL = "all";
        public static final String SORT_MY_FOLLOW = "my_follow";
        public static final String SORT_MY_BOARD = "my_board";

        public static final String FORUM_ID = "forum_id";

        public static final String FORUM_NAME = "forum_name";

        public static final String PERSON_NUM = "person_num";

        public static final String SEE_NUM = "see_num";

        public static final String PARENT_FORUM_NAME = "parent_forum_name";

        //personal page params
        public static final String SORT_BY = "sort_by";
    }

    /**
     * Time-range options from 0 to 5 in widening order: all, a day, a week, a month, three months,
     * then more than three months.
     */
    public static class REPORT_TIME {
        public static final int ALL = 0;
        public static final int WITHIN_DAY = 1;
        public static final int WITHIN_WEEK = 2;
        public static final int WITHIN_MONTH = 3;
        public static final int WITHIN_THREE_MONTH = 4;
        public static final int MORE_THAN_THREE_MONTH = 5;
    }

    /**
     * Medal type strings plus one pixel size; CHECK_IN here is "check_in", the same text as
     * MISSION.CHECK_IN.
     */
    public static class MEDAL {
        public static final String NORMAL = "normal";
        public static final String HONOR = "honor";
        public static final String CHECK_IN = "check_in";
        /**
         * Not a compile-time constant: it is resolved once, through ResHelper, when MEDAL is first
         * initialized, and because it is final it keeps that first result afterwards.
         */
        public static final int TITLE_BAR_HEIGHT = ResHelper.getDimensionPixelOffsets(R.dimen.dp_200);
    }

    /**
     * Uses underscores ("check_in"), whereas REDIRECT.CHECK_IN is hyphenated ("check-in"); the two
     * spellings never compare equal.
     */
    public static class MISSION {
        public static final String MISSION = "mission";
        public static final String CHECK_IN = "check_in";
        public static final String RECEIVE_LIKE = "receive_like";
        public static final String RECEIVE_COMMENT = "receive_comment";
    }

    // for redirect type
    public static class REDIRECT {
        /**
         * deeplink type : need native sdk to dispose
         */
        public static final String DEEPLINK = "deeplink";
        /**
         * h5 type
         */
        public static final String HTTP = "http";
        /**
         * deep link old type forum-list
         */
        public static final String FORUM_LIST = "board"; // old community link
        /**
         * deep link type ：forum-list
         */
        public static final String FORUM = "forum";
        /**
         * deep link type ：home
         */
        public static final String HOME = "home";
        /**
         * deep link type : thread post
         */
        public static final String THREAD = "thread";
        /**
         * old topic and new is thread
         */
        public static final String TOPIC = "topic";
        /**
         * deep link type : goods
         */
        public static final String PRODUCT = "product";
        /**
         * deep link type : goods
         */
        public static final String GOODS = "goods";
        /**
         * deep link type : topic list
         */
        public static final String TOPIC_LIST = "topic-list";
        /**
         * deep link type : customer service
         */
        public static final String CUSTOMER_SERVICE = "customer-service";
        /**
         * deep link type : interact
         */
        public static final String INTERACT = "interact";
        /**
         * deep link type : photography
         */
        public static final String PHOTOGRAPHY = "photography";
        /**
         * deep link type : debug
         */
        public static final String UPLOAD_LOG = "upload-log";

        /**
         * Redirect values are mostly lower-case words joined by hyphens, for example
         * "coins-center" and "ugc-certification".
         */
        public static final String COINS_CENTER = "coins-center";

        public static final String LINK = "link";

        public static final String CHECK_IN = "check-in";

        public static final String RAFFLE = "raffle";

        public static final String LOTTERY = "lottery";

        public static final String TASK = "task";

        /**
         * Hyphenated here, while Push.UGC_CERTIFICATION uses an underscore ("ugc_certification");
         * the redirect and push groups do not share this spelling.
         */
        public static final String UGC_CERTIFICATION = "ugc-certification";

        public static final String TIMELINE = "timeline";

        /**
         * The one camelCase redirect value ("postPage"); it has to be matched exactly as written.
         */
        public static final String POST_PAGE = "postPage";
    }

    public static class INFO_LIST {

        // common community
        public static final String COMMUNITY_INFO_LIST = "file:///android_asset/community_info_list.html";
    }

    /**
     * Splash skip values; CHANGE_NOTIFICATION is written without a separator
     * ("changenotification"), and the OPERATION_ values are single lower-case words.
     */
    public static class SPLASH {
        // skip param
        public static final String PRIVACY = "privacy";
        public static final String PERMISSION = "permission";
        public static final String CHANGE_NOTIFICATION = "changenotification";
        public static final String OPERATION_AGREE = "agree";
        public static final String OPERATION_REJECT = "reject";
        public static final String OPERATION_ACCEPT = "accept";

    }

    /**
     * Keys for photography page state; LAST_PAGE and RECOMMEND_LAST_PAGE are separate keys, so
     * each list can keep its own page.
     */
    public static class PHOTOGRAPHY {
        public static final String BOARD_ID = "board_id";
        public static final String BOARD_NAME = "board_name";
        public static final String LAST_PAGE = "last_page";
        public static final String RECOMMEND_LAST_PAGE = "recommend_last_page";
        public static final String LAST_DATA = "last_data";
        public static final String VISITED_PHOTOGRAPHY = "visited_photography";
    }

    /**
     * Starts at 1, unlike the zero-based groups such as REPORT_TIME and MAIN_TAB, so these values
     * cannot be used directly as list positions.
     */
    public static class LEADER_BOARD {
        public static final int ALL_TIME = 1;
        public static final int LAST_MONTH = 2;
        public static final int TODAY = 3;
    }

    public static class LOTTIE_SPEED {
        /**
         * lottie预加载动画速度
         */
        public static final float ANIM_SPEED = 1.0F;
        /**
         * lottie为0时最终动画速度
         */
        public static final float ANIM_START = 0f;
        /**
         * lottie为0.5f时最终动画速度
         */
        public static final float ANIM_MIDDLE = 0.5f;
        /**
         * lottie为1时最终动画速度
         */
        public static final float ANIM_END = 1f;

        /**
         * Evaluates to -360f. Used as a Lottie speed, a negative value plays the animation
         * backwards, and here it is 360 times the 1.0F speed of ANIM_SPEED.
         */
        public static final float ANIM_REVERSE_SPEED = -1f * 360;
    }

    /**
     * Android package names; they are case-sensitive and only match an installed package that has
     * exactly this name.
     */
    public static class MARKET {
        public static final String PKG_MK_HEYTAP = "com.heytap.market";
        public static final String PKG_MK_OPPO = "com.oppo.market";
    }

    /**
     * 几个规定页面
     */
    public static class STATEMENT {
        // 免责声明页面
        public static final String BASIC_FEATURE = "basicfeature";
        // 弱网提交作品页面
        public static final String OPERATION_WITHDRAW = "withdraw";
        // 用户提交需知页面
        public static final String USER_STATEMENT = "userstatement";
    }

    /**
     * Intent action strings; the package-style prefix keeps them from clashing with actions
     * defined by other apps.
     */
    public static class SHORTCUT {
        // launcher shortcut action
        public static final String POST_ACTION = "com.lanmenix.shortcut.post";
        public static final String CHECKIN_ACTION = "com.lanmenix.shortcut.checkin";
    }

    /**
     * Consecutive setting values from 0 to 2; EVERY_CAN_PM_ME is 0, so 0 is the value for
     * everyone.
     */
    public static class WHO_CAN_PM_ME_SETTING {
        public static final int EVERY_CAN_PM_ME = 0;
        public static final int FOLLOWING_CAN_PM_ME = 1;
        public static final int FOLLOWER_CAN_PM_ME = 2;
    }

    // for 消息通知
    public static class MESSAGE_COMMEND {
        // 撤回消息
        public static final String REVOKE = "revoke";
        // 未成年人私信
        public static final String MESSAGE = "message";
    }

    // for 消息内容类型
    public static class MESSAGE_CONTENT_TYPE {
        // 文本信息
        public static final int TEXT = 1;
        // 图片信息
        public static final int IMAGE = 2;
        // 视频信息
        public static final int VIDEO = 3;
    }

    // for 用户隐私协议
    public static class POLICY_TYPE {
        /**
         * PascalCase values, unlike the snake_case keys elsewhere; they have to be sent or
         * compared exactly as written.
         */
        public static final String SERVICE_AGREEMENT = "ServiceAgreement";
        public static final String PRIVACY_POLICY = "PrivacyPolicy";
        public static final String THIRD_PARTY_SHARING_AGREEMENT = "ThirdPartySharingAgreement";

    }

    /**
     * Starts at 1 (NORMAL), so 0 is not a valid right type in this group.
     */
    public static class RIGHT_TYPE {

        public final static int NORMAL = 1;

        public final static int COUPON = 2;//优惠券

        public final static int MEMBER = 3;//会员

        public final static int LINK = 4;//链接

    }

    /**
     * 几个缓存
     */
    public static class CACHE {
        /**
         * 空投广告
         */
        public static final String KEY_ADVERTISE = "advertise";
    }

    /**
     * Android hands this code back in the result callback, so it must differ from every other
     * request code the same screen uses, or the results cannot be told apart.
     */
    public static class RequestCode {
        public static final int PERMISSION = 112;
    }

    /**
     * Page type strings; DEFAULT is "default", the same text as Post.SORT_DEFAULT and
     * Board.SORT_DEFAULT, so checks that mix groups compare equal.
     */
    public static class PageType {
        public static final String DEFAULT = "default";

        public static final String MIXED_PAGE = "mixed_page";
        public static final String NATIVE_PAGE = "native_page";
        public static final String H5_PAGE = "h5_page";

        public static final String NATIVE_DIALOG = "native_dialog";
        public static final String H5_DIALOG = "h5_dialog";

        public static final String H5_OUTSIDE = "h5_outside";
    }

    /**
     * Statistic values; VALUE_EMPTY is the literal word "empty" and not an empty string.
     */
    public static class Statistic {
        public static final String VALUE_EMPTY = "empty";
        public static final String VALUE_PAGE = "page";
        public static final String VALUE_JUMP_OUT = "jump_out";

    }
}
