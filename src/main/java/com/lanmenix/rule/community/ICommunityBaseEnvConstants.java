package com.lanmenix.rule.community;

/**
 * Marks the environment constants class of a build flavour (dev, test, pre), found by name at start.
 */
public interface ICommunityBaseEnvConstants {
}
