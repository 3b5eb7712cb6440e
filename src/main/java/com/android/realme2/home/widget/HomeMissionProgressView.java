/*
 * Shows a home-screen banner with the progress of either the new-user mission or the daily
 * mission, chosen on each refresh from an entity and two hidden flags kept in Config. When shown,
 * the banner expands its content group and collapses it three seconds later through one shared
 * runnable, which every refresh and hide cancels first. Taps on the banner and its close icon go
 * to an optional listener. Closing the new mission stores its flag at once, while closing the
 * daily mission asks in a dialog first.
 */
package com.android.realme2.home.widget;

import android.content.Context;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme2.app.base.Config;
import com.android.realme2.home.model.entity.HomeMissionProgressEntity;
import com.lanmenix.base.widget.TitleDialog;

public class HomeMissionProgressView extends FrameLayout {

    /**
     * Value of missionNewClosed or missionClosed that means the mission is open; any other value
     * keeps that mission hidden.
     */
    private static final int MISSION_OPEN = 0;
    /**
     * Milliseconds a shown banner keeps its content group expanded; used for new missions as well
     * as daily ones.
     */
    private static final long DAILY_AUTO_HIDE_DELAY = 3000L;

    private ConstraintLayout mClContent;
    private ImageView mIvIcon;
    private ImageView mIvClose;
    private TextView mTvTitle;
    private ProgressBar mPbProgress;
    private Group mGroupContent;
    private OnMissionActionListener mActionListener;

    /**
     * Kept as a single instance so that removeCallbacks can find and cancel the exact runnable
     * that postDelayed queued.
     */
    private final Runnable mHideContentRunnable = this::hideContentWithTransition;

    public HomeMissionProgressView(@NonNull Context context) {
        this(context, null);
    }

    public HomeMissionProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMissionProgressView(@NonNull Context context,
                                   @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setOnMissionActionListener(@Nullable OnMissionActionListener listener) {
        mActionListener = listener;
    }

    /**
     * Cancels any pending collapse, then shows the new mission if allowed, otherwise the daily
     * mission if allowed, otherwise hides. The new mission wins when both qualify, and a null
     * entity always hides.
     */
    public void refresh(@Nullable HomeMissionProgressEntity entity) {
        removeCallbacks(mHideContentRunnable);
        if (entity != null && canShowNewMission(entity)) {
            showNewMission(entity);
            return;
        }
        if (entity != null && canShowDailyMission(entity)) {
            showDailyMission(entity);
            return;
        }
        hideImmediately();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mHideContentRunnable);
        super.onDetachedFromWindow();
    }

    private void initView(@NonNull Context context) {
        // Inflated without a parent and then added as the only child; the view starts GONE until
        // refresh finds a mission to show.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_home_mission_progress, null, false);
        mIvIcon = view.findViewById(R.id.iv_mission_icon);
        mIvClose = view.findViewById(R.id.iv_mission_close);
        mTvTitle = view.findViewById(R.id.tv_mission_title);
        mPbProgress = view.findViewById(R.id.pb_mission_progress);
        mGroupContent = view.findViewById(R.id.group_mission_content);
        mClContent = view.findViewById(R.id.cl_mission_content);
        addView(view);
        setVisibility(GONE);
    }

    private boolean canShowNewMission(@NonNull HomeMissionProgressEntity entity) {
        // Set by the close icon, so after the user closes the new mission it stays hidden across
        // later refreshes.
        boolean hidden = Config.getBoolean("cache_home_mission_new_hidden", false);
        // Shows only while the mission is unfinished: for example, 3 of 5 completed qualifies and
        // 5 of 5 does not.
        return MISSION_OPEN == entity.missionNewClosed && !hidden
                && entity.totalNewNum > entity.completedNewNum;
    }

    private boolean canShowDailyMission(@NonNull HomeMissionProgressEntity entity) {
        boolean hidden = Config.getBoolean("cache_home_mission_daily_hidden", false);
        return MISSION_OPEN == entity.missionClosed && !hidden
                && entity.totalNum > entity.completedNum;
    }

    private void showNewMission(@NonNull HomeMissionProgressEntity entity) {
        showWithTransition();
        mTvTitle.setText(getContext().getString(R.string.str_home_mission_new_progress,
                entity.completedNewNum, entity.totalNewNum));
        applyProgress(entity.completedNewNum, entity.totalNewNum);
        setOnClickListener(v -> {
            if (mActionListener != null) {
                mActionListener.onClickNewMission();
            }
        });
        mIvClose.setOnClickListener(v -> {
            // When a login is needed the tap does nothing more, so the hidden flag is not stored.
            if (UserRepository.get().needTriggerLogin(getContext())) {
                return;
            }
            Config.putBoolean("cache_home_mission_new_hidden", true);
            hideImmediately();
            if (mActionListener != null) {
                mActionListener.onCloseNewMission();
            }
        });
        // Collapses only the content group after the delay; the banner itself stays visible and
        // clickable.
        postDelayed(mHideContentRunnable, DAILY_AUTO_HIDE_DELAY);
    }

    private void showDailyMission(@NonNull HomeMissionProgressEntity entity) {
        showWithTransition();
        mTvTitle.setText(getContext().getString(R.string.str_home_mission_daily_progress,
                entity.completedNum, entity.totalNum));
        applyProgress(entity.completedNum, entity.totalNum);
        setOnClickListener(v -> {
            if (mActionListener != null) {
                mActionListener.onClickDailyMission();
            }
        });
        // Unlike the new mission, closing here opens a dialog instead of hiding straight away.
        mIvClose.setOnClickListener(v -> {
            if (UserRepository.get().needTriggerLogin(getContext())) {
                return;
            }
            showDailyCloseDialog();
        });
        postDelayed(mHideContentRunnable, DAILY_AUTO_HIDE_DELAY);
    }

    private void applyProgress(int completed, int total) {
        // Works in long so 100 * completed cannot overflow an int. For example, 3 of 8 gives 300 /
        // 8 = 37; a completed count above total is capped at 100, and a total of zero gives 0.
        int value = total > 0 ? Math.min(100, (int) (100L * completed / total)) : 0;
        mPbProgress.setProgress(value);
    }

    private void showDailyCloseDialog() {
        Context context = getContext();
        TitleDialog dialog = new TitleDialog(context);
        dialog.setContentText(context.getString(R.string.str_home_mission_close_title),
                context.getString(R.string.str_home_mission_close_content),
                context.getString(R.string.str_close),
                context.getString(R.string.str_home_mission_close_only_this_time));
        // Cancel stores the daily hidden flag and notifies the listener. Confirm only hides, so
        // the next refresh may show the daily mission again.
        dialog.setCancelClickListener(v -> {
            dialog.dismiss();
            Config.putBoolean("cache_home_mission_daily_hidden", true);
            hideImmediately();
            if (mActionListener != null) {
                mActionListener.onCloseDailyMission();
            }
        });
        dialog.setConfirmClickListener(v -> {
            dialog.dismiss();
            hideImmediately();
        });
        dialog.show();
    }

    private void hideContentWithTransition() {
        if (mGroupContent.getVisibility() != VISIBLE) {
            return;
        }
        if (mClContent != null) {
            TransitionManager.beginDelayedTransition(mClContent);
        }
        mGroupContent.setVisibility(GONE);
    }

    private void showWithTransition() {
        // Made visible first, since an earlier collapse may have hidden the group while the banner
        // stayed shown; the parent transition runs only when the banner itself was hidden.
        mGroupContent.setVisibility(VISIBLE);
        if (getVisibility() == VISIBLE) {
            return;
        }
        if (getParent() instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) getParent());
        }
        setVisibility(VISIBLE);
    }

    private void hideImmediately() {
        removeCallbacks(mHideContentRunnable);
        setVisibility(GONE);
    }

    /**
     * Close callbacks fire only after a hidden flag is stored; the daily dialog's confirm button
     * fires none.
     */
    public interface OnMissionActionListener {
        void onClickNewMission();

        void onCloseNewMission();

        void onClickDailyMission();

        void onCloseDailyMission();
    }
}
