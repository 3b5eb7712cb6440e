/*
 * Declares no methods; one getShareDialog overload accepts an instance of it.
 */
package com.lanmenix.rule.common.share;

public interface IShareResultListener {
}
