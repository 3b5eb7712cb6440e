// Stand-in for the Twitter kit's TwitterConfig and its Builder.
package com.twitter.sdk.android.core;

import android.content.Context;

public class TwitterConfig {
    final Context context;
    final DefaultLogger logger;
    final TwitterAuthConfig authConfig;

    TwitterConfig(Builder builder) {
        context = builder.context;
        logger = builder.logger != null ? builder.logger : new DefaultLogger(android.util.Log.INFO);
        authConfig = builder.authConfig;
    }

    public static class Builder {
        private final Context context;
        private DefaultLogger logger;
        private TwitterAuthConfig authConfig;

        public Builder(Context context) {
            // A null context throws NullPointerException here in this stub, unlike the Twitter
            // kit, which throws IllegalArgumentException for it.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder logger(DefaultLogger logger) {
            this.logger = logger;
            return this;
        }

        public Builder twitterAuthConfig(TwitterAuthConfig authConfig) {
            this.authConfig = authConfig;
            return this;
        }

        /** Verbose kit logging; the stand-in logs through the logger alone. */
        public Builder debug(boolean debug) {
            return this;
        }

        public TwitterConfig build() {
            return new TwitterConfig(this);
        }
    }
}
