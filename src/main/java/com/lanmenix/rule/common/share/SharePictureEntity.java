package com.lanmenix.rule.common.share;

/**
 * A picture handed to IShareListener.getSharePictureDialog.
 */
public class SharePictureEntity {
}
