package com.lanmenix.rule.common.player;

public enum PlayerState {
    IDLE, PLAYING, PAUSE, END
}
