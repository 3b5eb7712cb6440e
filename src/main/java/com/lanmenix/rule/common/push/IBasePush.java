package com.lanmenix.rule.common.push;

/**
 * One push transport (Firebase, HeyTap): registers for a token and hands messages to the state listener.
 */
public interface IBasePush {
    void init();

    void refreshPushToken();

    void setPushRegisterListener(PushRegisterListener listener);

    void setPushStateChangeListener(PushStateChangeListener listener);
}
