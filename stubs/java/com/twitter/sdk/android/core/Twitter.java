// Stand-in for the Twitter kit's Twitter: holds the configuration given at initialisation.
package com.twitter.sdk.android.core;

public class Twitter {
    private static volatile TwitterConfig config;

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
        config.logger.log(android.util.Log.DEBUG, "initialized for "
                + (config.authConfig == null ? "no app" : config.authConfig.consumerKey));
    }
}
