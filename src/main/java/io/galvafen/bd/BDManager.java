package io.galvafen.bd;

import android.content.Context;

import com.baidu.mobstat.StatService;

import java.util.Map;

/**
 * 百度统计
 */

public class BDManager {
    private static final String DEFAULT_LABEL = "default_label";
    private static final int DEFAULT_NUM = 1;

    public BDManager() {

    }

    /**
     * 初始化统计服务
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Authorization is switched on before start() runs, so the service starts in the
        // authorized state; callers can revoke it later through setAuthorizedState.
        StatService.setAuthorizedState(context, true);
        StatService.setOn(context, 16);
        StatService.setDebugOn(false);
        StatService.start(context);
    }

    /**
     * 不带参数的事件
     *
     * @param context    上下文
     * @param eventId    事件Id
     */
    public static void onEvent(Context context, String eventId) {
        // Every plain event carries the same label and a count of 1, so only eventId tells them
        // apart.
        StatService.onEvent(context, eventId, DEFAULT_LABEL, DEFAULT_NUM);
    }

    /**
     * 带参数的事件
     *
     * @param context    上下文
     * @param eventId    事件Id
     * @param attributes 参数组
     */
    public static void onEventWithParam(Context context, String eventId, Map<String, String> attributes) {
        // Uses the same fixed label and count as onEvent; only the attributes differ.
        StatService.onEvent(context, eventId, DEFAULT_LABEL, DEFAULT_NUM, attributes);
    }

    /**
     * 设置授权
     *
     * @param context    上下文
     * @param authorized 授权状态
     */
    public static void setAuthorizedState(Context context, boolean authorized) {
        StatService.setAuthorizedState(context, authorized);
    }

    /**
     * 可以设置一个用户ID 来追踪不同用户行为
     *
     * @param context 上下文
     * @param userID  用户ID
     */
    public static void setUserId(Context context, String userID) {
        StatService.setUserId(context, userID);
    }
}
