/*
 * Callbacks that show one of three publishing permission hints, or hide it.
 */
package com.android.realme2.post.view.widget;

/**
 * description：发布相关权限提示的显示与隐藏
 */
public interface PublishPermissionListener {
    void showVideoRecordHint();

    void showCameraHint();

    void showExternalHint();

    void hide();
}
