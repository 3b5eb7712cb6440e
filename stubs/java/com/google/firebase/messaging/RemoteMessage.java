/*
 * Stand-in for Firebase Cloud Messaging's message (com.google.firebase:firebase-messaging): its sender, receiver and
 * data, built by whoever delivers it.
 */
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final String mFrom;
    private final String mTo;
    private final Map<String, String> mData;

    private RemoteMessage(String from, String to, Map<String, String> data) {
        mFrom = from;
        mTo = to;
        mData = data;
    }

    public String getFrom() {
        return mFrom;
    }

    public String getTo() {
        return mTo;
    }

    public Map<String, String> getData() {
        return mData;
    }

    public static final class Builder {
        private final String mTo;
        private final Map<String, String> mData = new HashMap<>();

        public Builder(String to) {
            mTo = to;
        }

        public Builder addData(String key, String value) {
            mData.put(key, value);
            return this;
        }

        /**
         * The message keeps this builder's own map, so addData after build still changes messages
         * already built.
         */
        public RemoteMessage build() {
            return new RemoteMessage(null, mTo, mData);
        }
    }
}
