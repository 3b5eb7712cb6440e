/*
 * Names the share channels that a share request can pick from.
 */
package com.lanmenix.rule.common.share;

public enum ShareType {
    FACEBOOK, TWITTER, WHATS_APP, TELEGRAM, SINA_WEIBO, WECHAT_SESSION, WECHAT_TIMELINE
}
