// Stand-in for the tracking SDK's TrackApi, under the minified member names its callers use.
// It takes the events: each one is written to the log under the tag "TrackApi" with its app id,
// and nothing is uploaded.
//   static: a0/E init the SDK, z/q give the tracker of an app id, W sets the upload policy;
//   tracker: M/y set the app's key, R/z set the client id, d0/G record an event.
package com.oplus.nearx.track;

import android.app.Application;
import android.util.Log;

import com.oplus.nearx.track.internal.common.content.ContextProvider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TrackApi {
    private static final String TAG = "TrackApi";
    private static final Map<Long, TrackApi> TRACKERS = new ConcurrentHashMap<>();
    private static volatile String region;

    private final long appId;
    private volatile String appKey;
    private volatile String clientId;

    private TrackApi(long appId) {
        this.appId = appId;
    }

    /** Init with the region config (community app). */
    public static void a0(Application app, c config) {
        ContextProvider.setContext(app);
        region = config.region;
    }

    /** Init with the region config (service SDK). */
    public static void E(Application app, b_2 config) {
        ContextProvider.setContext(app);
        region = config.region;
    }

    /** The tracker of an app id. */
    public static TrackApi z(long appId) {
        return TRACKERS.computeIfAbsent(appId, TrackApi::new);
    }

    /** The tracker of an app id. */
    public static TrackApi q(long appId) {
        return z(appId);
    }

    /** Upload policy: the network type and whether to upload right away (nothing is uploaded here). */
    public static void W(int networkType, boolean immediately) {
        Log.d(TAG, "upload policy " + networkType + "," + immediately);
    }

    /** Sets the app key (community app). */
    public void M(b config) {
        appKey = config.appKey;
    }

    /** Sets the app key (service SDK). */
    public void y(a_2 config) {
        appKey = config.appKey;
    }

    /** Sets the client id. */
    public void R(String id) {
        clientId = id;
    }

    /** Sets the client id from the device guid. */
    public void z(String guid) {
        clientId = guid;
    }

    /** Records an event of a page. */
    public void d0(String page, String event, Map<String, String> params) {
        record(page, event, params);
    }

    /** Records an event with its log tag. */
    public void G(String logTag, String event, Map<String, String> params) {
        record(logTag, event, params);
    }

    private void record(String group, String event, Map<String, String> params) {
        Log.i(TAG, appId + " [" + region + "," + (appKey != null) + "," + clientId + "] "
                + group + "/" + event + " " + params);
    }

    /** Region config of the community app; built by c.a. */
    public static class c {
        final String region;

        c(String region) {
            this.region = region;
        }

        public static class a {
            private final String region;

            public a(String region) {
                this.region = region;
            }

            /** Debug switches (logging, test environment, ...); the stand-in keeps none. */
            public a d(boolean on) {
                return this;
            }

            public a e(boolean on) {
                return this;
            }

            public a f(boolean on) {
                return this;
            }

            public c a() {
                return new c(region);
            }
        }
    }

    /** App key of the community app; built by b.a. */
    public static class b {
        final String appKey;

        b(String appKey) {
            this.appKey = appKey;
        }

        public static class a {
            private final String appKey;

            public a(String appKey, String appSecret) {
                this.appKey = appKey;
            }

            public b a() {
                return new b(appKey);
            }
        }
    }

    /** Region config of the service SDK; built by b_2.a_2. */
    public static class b_2 {
        final String region;

        b_2(String region) {
            this.region = region;
        }

        public static class a_2 {
            private final String region;

            public a_2(String region) {
                this.region = region;
            }

            /** Log level; the stand-in logs at every level. */
            public a_2 b(int logLevel) {
                return this;
            }

            /** Whether the device is a test device; unused here. */
            public a_2 c(boolean on) {
                return this;
            }

            public b_2 a() {
                return new b_2(region);
            }
        }
    }

    /** App key of the service SDK; built by a_2.a_3. */
    public static class a_2 {
        final String appKey;

        a_2(String appKey) {
            this.appKey = appKey;
        }

        public static class a_3 {
            private final String appKey;

            public a_3(String appKey, String appSecret) {
                this.appKey = appKey;
            }

            public a_2 a() {
                return new a_2(appKey);
            }
        }
    }
}
