/*
 * Builds analytics events and sends them to one FireBaseStatistics instance, created and
 * initialised on first use. Every public method goes through log, which puts the kind under
 * "type", the category when one is given, and the extra name and value pairs into a map. It then
 * calls onEvent with the action as the event name. The banner, board, forum and search helpers fix
 * the category, action and parameter name and take only the value from their argument.
 */
package com.android.realme.utils.helper;

import com.android.realme.repository.base.UserRepository;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.home.model.entity.HomeBannerEntity;
import com.android.realme2.home.model.entity.HomeCategoryEntity;
import com.lanmenix.rule.common.statistics.IBaseStatistics;
import com.lanmenix.statistics.FireBaseStatistics;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen and click events for analytics. Each event is named by its action and carries its
 * category (the screen), its kind (click or view) and the given label or parameter; it goes to
 * the statistics service (FireBaseStatistics).
 */
public class AnalyticsHelper {
    /**
     * volatile lets the double-checked locking in get() publish a fully built instance. The second
     * null check inside the lock stops two threads from each creating one.
     */
    private static volatile AnalyticsHelper mInstance;
    private final IBaseStatistics mStatistics;

    private AnalyticsHelper() {
        mStatistics = new FireBaseStatistics();
        mStatistics.init(true);
    }

    public static AnalyticsHelper get() {
        if (mInstance == null) {
            synchronized (AnalyticsHelper.class) {
                if (mInstance == null) {
                    mInstance = new AnalyticsHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * keysAndValues: parameter names each followed by its value; a null value is left out.
     */
    private void log(String kind, String category, String action, String... keysAndValues) {
        Map<String, String> params = new HashMap<>();
        params.put("type", kind);
        if (category != null) {
            params.put("category", category);
        }
        // Pairs are read two at a time, and an odd trailing name with no value is ignored. For
        // example, ("label", null, "login", "login") puts only login=login into the map.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            if (keysAndValues[i] != null && keysAndValues[i + 1] != null) {
                params.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        }
        // category goes to onEvent as its own argument and also inside params, where it is missing
        // when null.
        mStatistics.onEvent(action, category, params);
    }

    private String loginState() {
        // Read each time an event is logged, so the value reflects the sign-in state at that
        // moment.
        return UserRepository.get().isLogined() ? "login" : "not_login";
    }

    public void logClickEvent(String action) {
        log("click", null, action);
    }

    public void logClickEvent(String category, String action) {
        log("click", category, action);
    }

    public void logClickEvent(String category, String action, String label) {
        log("click", category, action, "label", label);
    }

    /**
     * paramName is used as the map key exactly as given. A null name or value drops only that
     * parameter, and the event is still sent.
     */
    public void logClickEventWithParam(String category, String action, String paramName, String paramValue) {
        log("click", category, action, paramName, paramValue);
    }

    /**
     * Also tells whether the user is signed in.
     */
    public void logClickEventWithLogin(String category, String action, String label) {
        log("click", category, action, "label", label, "login", loginState());
    }

    public void logViewEvent(String category, String action) {
        log("view", category, action);
    }

    public void logViewEventWithLogin(String category, String action) {
        log("view", category, action, "login", loginState());
    }

    /**
     * This single-value overload stores its value under "label", in the same way as the click
     * overload that takes a label.
     */
    public void logViewEventWithParam(String category, String action, String value) {
        log("view", category, action, "label", value);
    }

    public void logViewEventWithParam(String category, String action, String paramName, String paramValue) {
        log("view", category, action, paramName, paramValue);
    }

    /**
     * The argument must not be null, since its fields are read before log runs. A null title or
     * resource drops only that parameter.
     */
    public void logBannerClickEvent(HomeBannerEntity banner) {
        log("click", "Home", "Home_Click_Banner", "banner", banner.title, "resource", banner.resource);
    }

    public void logSubBoardTabEvent(ForumEntity subBoard) {
        log("click", "Board_Details", "Board_Details_Click_Sub_Board", "sub_board", subBoard.name);
    }

    public void logBoardEntranceEvent(String board) {
        log("click", "Board_List", "Board_List_Click_Entrance", "board", board);
    }

    public void logBoardClickEvent(HomeCategoryEntity category) {
        log("click", "Home", "Home_Click_Category", "category", category.title);
    }

    public void logBoardEvent(ForumEntity board) {
        log("click", "Board", "Board_Click_Board", "board", board.name);
    }

    public void logSwitchForumEvent(String forum) {
        log("click", "Setting", "Setting_Switch_Forum", "forum", forum);
    }

    public void logSearchKeywordEvent(String keyword) {
        log("click", "Search", "Search_Click_Keyword", "keyword", keyword);
    }
}
