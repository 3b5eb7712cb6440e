/*
 * Statistics backend contract: init with one flag, named events with a tag and optional string
 * pairs, and start handed an activity.
 */
package com.lanmenix.rule.common.statistics;

import android.app.Activity;

import java.util.Map;

public interface IBaseStatistics {
    void init(boolean isAnalytics);

    void onEvent(String eventName, String tag);

    void onEvent(String eventName, String tag, Map<String, String> valueMap);

    void start(Activity activity);
}
