package com.platform.usercenter.ac.storage;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the account SDK's StorageTechnologyTrace (outside code that can't be had): only what this
 * app's files use of it.
 */
public class StorageTechnologyTrace {
    public static Map<String, String> sqlException(String message, String method) {
        Map<String, String> event = new HashMap<>();
        event.put("event", "sql_exception");
        event.put("message", message);
        event.put("method", method);
        return event;
    }
}
