package com.lanmenix.rule.common.player;

<<<<<<< HEAD
/**
 * The play state a WindowPlayerParentView reports.
 */
public enum PlayerState {
    IDLE,
    PLAYING,
    PAUSE
=======
public enum PlayerState {
    IDLE, PLAYING, PAUSE, END
>>>>>>> settings
}
