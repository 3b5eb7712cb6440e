// Stand-in for the tracking SDK's RemoteConfigRegistry: the cloud config code of each control,
// per app id and environment. No remote config is fetched on this device, so each config reads
// as absent and its control keeps its default.
package com.oplus.nearx.track.internal.remoteconfig;

import com.heytap.nearx.cloudconfig.observable.Observable;

import java.util.List;

public class RemoteConfigRegistry {
    public static ConfigInfo getBlackListConfig(long appId, boolean isTest) {
        return new ConfigInfo("event_black_list_" + appId + (isTest ? "_test" : ""));
    }

    public static ConfigInfo getEventRuleConfig(long appId, boolean isTest) {
        return new ConfigInfo("event_rule_" + appId + (isTest ? "_test" : ""));
    }

    public static class ConfigInfo {
        private final String configCode;

        ConfigInfo(String configCode) {
            this.configCode = configCode;
        }

        public String configCode() {
            return configCode;
        }
    }

    /** The cloud config client: F(code) is the config's rows. */
    public static class CloudConfig {
        public Observable<List<Object>> F(String configCode) {
            return Observable.of(() -> null);
        }
    }
}
