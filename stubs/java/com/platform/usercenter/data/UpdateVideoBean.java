package com.platform.usercenter.data;

import com.google.gson.Gson;

/**
 * Stand-in for the account SDK's UpdateVideoBean (outside code that can't be had): only what this
 * app's files use of it.
 */
public class UpdateVideoBean {
    public static class Request {
        public final String secondaryToken;

        public Request(String secondaryToken) {
            this.secondaryToken = secondaryToken;
        }

        public String toJson() {
            return new Gson().toJson(this);
        }
    }

    public static class Response {
        public String videoUrl;
    }
}
