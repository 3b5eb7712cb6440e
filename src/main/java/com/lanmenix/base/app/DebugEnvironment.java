package com.lanmenix.base.app;

/**
 * How this app is embedded: the stand-alone community app (not inside the store or the link
 * app), signing in itself, following the system's night mode, not in debug mode.
 */
public class DebugEnvironment {
    private static final DebugEnvironment INSTANCE = new DebugEnvironment();

    public static DebugEnvironment get() {
        return INSTANCE;
    }

    public boolean isDebugMode() {
        return false;
    }

    public boolean isStore() {
        return false;
    }

    public boolean isLink() {
        return false;
    }

    public boolean isLoginDelegated() {
        return false;
    }

    public boolean isNightModelEnabled() {
        return true;
    }
}
