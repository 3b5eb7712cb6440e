/*
 * Collects static factories that preconfigure ConfirmDialog.Builder for specific prompts: tips,
 * vote cancelling, a login notice, forced update, network access and guide dismissal. Most wrap an
 * RxJava Action in a ConfirmClickListener, printing any exception it throws so the failure does
 * not escape the click handler. The three guide dialogs instead hide a given view and record flags
 * through Config on accept. Each method only builds the dialog, and the caller still has to call
 * show().
 */
package com.android.realme2.common.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.android.realme.R;
import com.android.realme2.app.base.Config;
import com.android.realme2.common.util.VersionUtils;
import com.android.realme2.home.model.entity.UpdateInfoEntity;
import com.android.realme2.utils.Apps;

import io.reactivex.functions.Action;

public class ConfirmDialogUtil {

    /**
     * A titled tip with a caller-supplied hint string. Cancel has no callback, and since the
     * dialog stays cancelable, both buttons close it.
     */
    public static ConfirmDialog createApplyTipDialog(Activity activity, String hintString,
            Action acceptCallback) {
        return new ConfirmDialog.Builder(activity)
                .setTitle(R.string.str_realme_tip)
                .setHint(hintString)
                .setAccept(R.string.str_confirm_btn)
                .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                    @Override
                    public void onAcceptClick() {
                        try {
                            acceptCallback.run();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancelClick() {
                    }
                }).build();
    }

    /**
     * Configured the same way as ConfirmDialog.createCancelVoteDialog: no title, the vote-cancel
     * hint, and only an accept callback.
     */
    public static ConfirmDialog createCancelVoteDialog(Activity activity, Action acceptCallback) {
        return new ConfirmDialog.Builder(activity)
                .setHint(R.string.str_vote_cancel_hint)
                .setAccept(R.string.str_confirm_btn)
                .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                    @Override
                    public void onAcceptClick() {
                        try {
                            acceptCallback.run();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancelClick() {
                    }
                }).build();
    }

    /**
     * Each button forwards to its own Action. Accept's Action runs before the dialog is dismissed,
     * and cancel's runs after.
     */
    public static ConfirmDialog createEuropeLoginDialog(Activity activity, Action acceptCallback,
            Action cancelCallback) {
        return new ConfirmDialog.Builder(activity)
                .setTitle(R.string.str_europe_login_title)
                .setHint(R.string.str_europe_login_hint)
                .setAccept(R.string.str_continue)
                .setHintBold(false)
                .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                    @Override
                    public void onAcceptClick() {
                        try {
                            acceptCallback.run();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancelClick() {
                        // Wrapped like accept because Action.run may throw a checked exception.
                        try {
                            cancelCallback.run();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).build();
    }

    /**
     * Non-cancelable, so back presses, outside taps and the close button are ignored. Accept also
     * leaves the dialog open, so the user either goes to the update or quits.
     */
    public static ConfirmDialog createForceUpdateDialog(Activity activity,
            UpdateInfoEntity versionUpdateInfo) {
        return new ConfirmDialog.Builder(activity)
                .setTitle(R.string.str_force_version_update)
                .setHint(String.format(activity.getString(R.string.str_update_dialog_title),
                        versionUpdateInfo.version))
                .setAccept(R.string.str_yes)
                .setCancel(R.string.str_quit)
                .setHintBold(false)
                .setCancelable(false)
                .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                    @Override
                    public void onAcceptClick() {
                        Intent intent = VersionUtils.getVersionUpdateIntent(activity);
                        // A null intent starts nothing, and the dialog stays showing so the user
                        // can tap again or quit.
                        if (intent != null) {
                            activity.startActivity(intent);
                        }
                    }

                    @Override
                    public void onCancelClick() {
                        // Runs after the cancel button has already dismissed the dialog.
                        Apps.exitApp();
                    }
                }).build();
    }

    /**
     * Untitled, with a permit label on accept and the Builder's default cancel label and color.
     */
    public static ConfirmDialog createNetworkAccessDialog(Activity activity,
            Action acceptCallback) {
        return new ConfirmDialog.Builder(activity)
                .setHint(R.string.str_need_access_network_hint)
                .setAccept(R.string.str_permit)
                .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                    @Override
                    public void onAcceptClick() {
                        try {
                            acceptCallback.run();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancelClick() {
                    }
                }).build();
    }

    /**
     * Non-cancelable: accept runs the callback without dismissing, and the cancel button closes
     * the dialog with no callback.
     */
    public static ConfirmDialog createTipDialog(Activity activity, Action acceptCallback) {
        return new ConfirmDialog.Builder(activity)
                .setTitle(R.string.str_realme_tip)
                .setHint("1." + activity.getResources()
                        .getString(R.string.str_realme_tip_points) + "\n2."
                        + activity.getResources().getString(R.string.str_realme_tip_address) + "\n")
                .setHintGravity(Gravity.CENTER_VERTICAL)
                .setAccept(R.string.str_confirm_btn)
                .setCancel(R.string.dialog_cancel)
                .setHintBold(false)
                .setCancelable(false)
                .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                    @Override
                    public void onAcceptClick() {
                        try {
                            acceptCallback.run();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancelClick() {
                    }
                }).build();
    }

    /**
     * Accept hides the given guide view and records the post-guide key as read. Cancel only closes
     * the dialog, using the lighter cancel color.
     */
    @SuppressLint("ResourceType")
    public static ConfirmDialog createjumpFirstPublisDialog(Activity activity, View view,
            boolean showTopEssay) {
        return new ConfirmDialog.Builder(activity)
                .setHint(R.string.str_jump_sure_guide)
                .setAccept(R.string.str_ok)
                .setCancel(R.string.dialog_cancel)
                .setCancelColor(R.color.color_999999)
                .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                    @Override
                    public void onAcceptClick() {
                        view.setVisibility(View.GONE);
                        Config.putBoolean("cache_is_read_post_guide", true);
                    }

                    @Override
                    public void onCancelClick() {
                    }

                }).build();
    }

    /**
     * Same dialog as createjumpFirstPublisDialog, but accept records the home first-guide key
     * instead.
     */
    @SuppressLint("ResourceType")
    public static ConfirmDialog createjumpFirstTipDialog(Activity activity, View view,
            boolean showTopEssay) {
        return new ConfirmDialog.Builder(activity)
                .setHint(R.string.str_jump_sure_guide)
                .setAccept(R.string.str_ok)
                .setCancel(R.string.dialog_cancel)
                .setCancelColor(R.color.color_999999)
                .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                    @Override
                    public void onAcceptClick() {
                        view.setVisibility(View.GONE);
                        Config.putBoolean("cache_is_home_first_guide", true);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                }).build();
    }

    /**
     * Accept hides the given view and marks a group of guide keys read. Cancel only closes the
     * dialog.
     */
    @SuppressLint("ResourceType")
    public static ConfirmDialog createjumpTipDialog(Activity activity, View view,
            boolean showTopEssay) {
        return new ConfirmDialog.Builder(activity)
                .setHint(R.string.str_jump_sure_guide)
                .setAccept(R.string.str_ok)
                .setCancel(R.string.dialog_cancel)
                .setCancelColor(R.color.color_999999)
                .setConfirmClickListener(new ConfirmDialog.ConfirmClickListener() {
                    @Override
                    public void onAcceptClick() {
                        view.setVisibility(View.GONE);
                        // showTopEssay picks which group is marked read: true sets the home, board
                        // and follow keys, and false sets the four help-related keys.
                        if (showTopEssay) {
                            Config.putBoolean("cache_is_read_home_guide", true);
                            Config.putBoolean("cache_is_read_board_guide", true);
                            Config.putBoolean("cache_is_read_follow_guide", true);
                        } else {
                            Config.putBoolean("cache_is_read_board_help_guide", true);
                            Config.putBoolean("cache_is_read_help_guide", true);
                            Config.putBoolean("cache_is_read_help_detail_guide", true);
                            Config.putBoolean("cache_is_read_help_back_guide", true);
                        }
                    }

                    @Override
                    public void onCancelClick() {
                    }

                }).build();
    }

}
