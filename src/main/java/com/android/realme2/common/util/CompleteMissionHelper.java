/*
 * Shows reward dialogs for missions the user has just completed, one mission at a time. Batches
 * arrive through registerCompleteMission, which listens on RxBus and passes each list to
 * handleCompleteMission on the main thread. That method sorts missions into a coin queue and a
 * medal queue kept as shared singleton state. handleReward always serves the coin queue before the
 * medal queue and shows only the head entry; each dialog's confirm callback removes that head and
 * calls handleReward again, so the queues drain in order. Dialog instances are reused across a
 * batch and set to null when their queue finishes, so a later batch binds to the top activity of
 * that time.
 */
package com.android.realme2.common.util;

import android.app.Activity;
import android.text.TextUtils;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.ResHelper;
import com.android.realme2.app.entity.CompleteMissionEntity;
import com.android.realme2.home.view.CheckInActivity;
import com.android.realme2.home.view.LoginActivity;
import com.android.realme2.home.view.widget.GetMedalDialog;
import com.android.realme2.mine.view.LevelBenefitActivity;
import com.android.realme2.mine.view.MedalActivity;
import com.android.realme2.mine.view.MyMissionActivity;
import com.android.realme2.mine.view.widget.ActivityDialog;
import com.android.realme2.post.view.BugFeedbackActivity;
import com.android.realme2.post.view.NewPostActivity;
import com.android.realme2.utils.task.Tasks;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.AppContextHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class CompleteMissionHelper {

    /**
     * Five seconds, in milliseconds. It is used only when the top screen is login, new post or bug
     * feedback.
     */
    private static final long MEDAL_DIALOG_DELAY = 5 * 1000L;

    /**
     * Reused for every medal in a batch through setMedal. It is set to null after the last medal,
     * or when the medal queue is found empty while it shows.
     */
    private GetMedalDialog mGetMedalDialog;
    private ActivityDialog mActivityDialog;
    /**
     * Index 0 of each list is the mission currently on screen. A mission with coins or growth
     * value and also a medal sits in both lists, so it yields a coin step and later a medal step.
     */
    private final List<CompleteMissionEntity> mMedalMissions = new ArrayList<>();
    private final List<CompleteMissionEntity> mCoinMissions = new ArrayList<>();

    /**
     * The JVM builds the instance when get() first touches this holder class, giving lazy,
     * one-time creation.
     */
    private static class LazyHolder {
        static CompleteMissionHelper mHolder = new CompleteMissionHelper();
    }

    /**
     * Rebuilds both queues from scratch, so entries still pending from an earlier batch are
     * discarded. A mission joins the coin queue when goldCoins is non-empty or growthValue is
     * positive, and the medal queue when medal is non-null. A mission with none of these is
     * dropped.
     */
    private void filterNoRewardMission(List<CompleteMissionEntity> allCompletedMission) {
        mMedalMissions.clear();
        mCoinMissions.clear();
        for (int i = 0, size = allCompletedMission.size(); i < size; i++) {
            if (!TextUtils.isEmpty(allCompletedMission.get(i).goldCoins) || allCompletedMission.get(i).growthValue > 0) {
                mCoinMissions.add(allCompletedMission.get(i));
            }
            if (allCompletedMission.get(i).medal != null) {
                mMedalMissions.add(allCompletedMission.get(i));
            }
        }
    }

    public static CompleteMissionHelper get() {
        return CompleteMissionHelper.LazyHolder.mHolder;
    }

    /**
     * The return after the coin dialog keeps medals waiting until every coin entry has been
     * consumed.
     */
    private void handleReward() {
        if (!mCoinMissions.isEmpty()) {
            showActivityDialog(mCoinMissions.get(0));
            return;
        }

        if (!mMedalMissions.isEmpty()) {
            showGetMedalDialog();
        }
    }

    /**
     * Returns true when the medal queue is empty. If a medal dialog is still showing in that
     * state, it is closed, the new-medal event is posted and the medal screen is opened, so the
     * user lands where a normal last claim would lead.
     */
    private boolean isCompleteMissionEmptyException() {
        if (mMedalMissions.isEmpty()) {
            if (mGetMedalDialog != null && mGetMedalDialog.isShowing()) {
                mGetMedalDialog.dismiss();
                mGetMedalDialog = null;
                RxBus.get().post("rx_event_get_new_medal");
                MedalActivity.start(AppContextHolder.getTopActivity());
            }
            return true;
        }
        return false;
    }

    /**
     * Only reached from the medal dialog's callback, so mGetMedalDialog is set here. With two
     * medals, the first claim sees size 2, removes the head and shows the second through setMedal.
     * The second claim sees size 1, posts the event, drops the dialog and removes the head; with
     * the queue now empty, it opens MedalActivity.
     */
    private void onClaimRewardCallback() {
        mGetMedalDialog.dismiss();
        if (mMedalMissions.size() == 1) {
            RxBus.get().post("rx_event_get_new_medal");
            mGetMedalDialog = null;
        }
        if (mMedalMissions.size() > 0) {
            mMedalMissions.remove(0);
        }
        if (mMedalMissions.size() > 0) {
            handleReward();
        } else {
            MedalActivity.start(AppContextHolder.getTopActivity());
        }
    }

    /**
     * Dropping the head and re-entering handleReward moves on to the next coin entry, or to medals
     * once coins run out.
     */
    private void onGetCoinReward() {
        if (!mCoinMissions.isEmpty()) {
            mCoinMissions.remove(0);
        }
        handleReward();
    }

    private void showActivityDialog(CompleteMissionEntity completeMissionEntity) {
        // Without a usable top activity, nothing is shown and the queues are left as they are
        // until the next batch rebuilds them.
        Activity activity = AppContextHolder.getTopActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // Growth value is applied before the coin check, so growth-only missions still count.
        toastGrowthValue(completeMissionEntity);
        // A growth-only mission has no dialog and advances at once. For a queue of a growth-only
        // entry followed by one with coins "10", the first is applied and skipped, and the dialog
        // then opens showing 10.
        if (TextUtils.isEmpty(completeMissionEntity.goldCoins)) {
            onGetCoinReward();
            return;
        }

        if (mActivityDialog == null) {
            mActivityDialog = new ActivityDialog(activity, () -> {
                mActivityDialog.dismiss();
                // The field is cleared once no later mission has coins, so the next batch builds a
                // dialog against the top activity at that time.
                if (!hasCoinsAfterHead()) {
                    mActivityDialog = null;
                }
                onGetCoinReward();
            }, completeMissionEntity.goldCoins);
        } else {
            // An existing dialog only swaps its coin amount and keeps the callback built for the
            // first entry.
            mActivityDialog.setGoldCoin(completeMissionEntity.goldCoins);
        }
        mActivityDialog.show();
    }

    /**
     * Index 0 is the entry just claimed, which onGetCoinReward is about to remove, so the scan
     * starts at 1.
     */
    private boolean hasCoinsAfterHead() {
        for (int i = 1; i < mCoinMissions.size(); i++) {
            if (!TextUtils.isEmpty(mCoinMissions.get(i).goldCoins)) {
                return true;
            }
        }
        return false;
    }

    private void showGetMedalDialog() {
        Activity activity = AppContextHolder.getTopActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        if (isCompleteMissionEmptyException()) {
            return;
        }

        if (mGetMedalDialog == null) {
            mGetMedalDialog = new GetMedalDialog(activity, mMedalMissions.get(0).medal, () -> {
                // The queues may have been rebuilt by a newer batch since the dialog opened, so
                // emptiness is checked again before claiming.
                if (isCompleteMissionEmptyException()) {
                    return;
                }
                onClaimRewardCallback();
            });
        } else {
            // A reused dialog only changes the medal it displays.
            mGetMedalDialog.setMedal(mMedalMissions.get(0).medal);
        }

        if (!activity.isDestroyed() && !activity.isFinishing()) {
            mGetMedalDialog.show();
        }
    }

    private void toastGrowthValue(CompleteMissionEntity completeMissionEntity) {
        // Growth is only handled when the top screen is neither MyMissionActivity nor
        // LevelBenefitActivity. Within that, the toast appears only on CheckInActivity and only
        // when the mission also has coins, while the stored growth value is raised either way.
        if (completeMissionEntity.growthValue > 0 && !(AppContextHolder.getTopActivity() instanceof MyMissionActivity) && !(AppContextHolder.getTopActivity() instanceof LevelBenefitActivity)) {
            if (AppContextHolder.getTopActivity() instanceof CheckInActivity) {
                if (!TextUtils.isEmpty(completeMissionEntity.goldCoins)) {
                    ToastUtils.showToast(ResHelper.getString(R.string.str_add_scores, String.valueOf(completeMissionEntity.growthValue)));
                }
            }
            updateGrowthValue(completeMissionEntity.growthValue);
        }
    }

    /**
     * Read-modify-write on the repository value: a stored 120 plus a reward of 30 is saved as 150.
     */
    private void updateGrowthValue(int growthValue) {
        int curGrowthValue = UserRepository.get().getGrowthValue();
        curGrowthValue += growthValue;
        UserRepository.get().updateGrowthValue(curGrowthValue);
    }

    /**
     * Public entry for a batch. Null or empty input is ignored and leaves any pending queues
     * untouched.
     */
    public void handleCompleteMission(List<CompleteMissionEntity> entityList) {
        if (entityList == null || entityList.size() == 0) {
            return;
        }

        // 过滤无奖励的任务
        filterNoRewardMission(entityList);

        if (mMedalMissions.size() > 0 || mCoinMissions.size() > 0) {
            // 登录、发帖、反馈页面延迟弹窗
            if (AppContextHolder.getTopActivity() instanceof LoginActivity
                || AppContextHolder.getTopActivity() instanceof NewPostActivity
                || AppContextHolder.getTopActivity() instanceof BugFeedbackActivity) {
                // handleReward runs five seconds later on the Tasks handler and reads the queues
                // as they are at that moment, so a batch arriving in between replaces this one.
                Tasks.handler().postDelayed(this::handleReward, MEDAL_DIALOG_DELAY);
            } else {
                handleReward();
            }
        }
    }

    public void registerCompleteMission() {
        // Events are typed with the raw List class, so elements are taken to be
        // CompleteMissionEntity. Delivery on the main thread keeps the queues and dialogs on one
        // thread, and errors reach an empty handler and are dropped.
        RxBus.get().observe("rx_community_mission_complete", List.class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(listResponse -> {
                    handleCompleteMission(listResponse);
                },
                throwable -> {

                });
    }
}
