package com.lanmenix.rule.common.player;

/**
 * The play state a WindowPlayerParentView reports.
 */
public enum PlayerState {
    IDLE,
    PLAYING,
    PAUSE
}
