package com.platform.usercenter.ac.storage.dao;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the account SDK's UserProfileDao (outside code that can't be had): only what this
 * app's files use of it.
 */
public class UserProfileDao {
    /** Profiles in memory, by ssoid. */
    public final Map<String, String> profiles = new HashMap<>();
}
