package com.platform.usercenter.trace.rumtime;

import com.platform.usercenter.tools.log.UCLogUtil;
import java.util.Map;

/**
 * Stand-in for the account SDK's AutoTrace (outside code that can't be had): only what this
 * app's files use of it.
 */
public class AutoTrace {
    private static final AutoTrace INSTANCE = new AutoTrace();

    public static AutoTrace get() {
        return INSTANCE;
    }

    /** Tracing events go to the log. */
    public void upload(Map<String, String> event) {
        UCLogUtil.d("trace " + event);
    }
}
