/*
 * Keeps the most recent egg fetched for the logged-in user and shows it in a dialog after a fixed
 * delay. checkEgg loads the list from EggDataSource and stores its first entry in mLastEgg.
 * startEggTimer then schedules showEggDialog once, and only for an egg with a medal and a path
 * equal to "a"; showing the dialog also reports a visit back to the data source. resetTimer
 * re-arms the one-shot timer and release drops the dialog, and all of these share the singleton's
 * fields.
 */
package com.android.realme2.common.util;

import android.text.TextUtils;

import com.android.realme.repository.base.UserRepository;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.entity.ListPageInfoEntity;
import com.android.realme2.common.model.data.EggDataSource;
import com.android.realme2.common.widget.EggDialog;
import com.android.realme2.home.model.entity.EggEntity;
import com.android.realme2.utils.task.Tasks;
import com.lanmenix.base.util.AppContextHolder;

import java.util.List;

/**
 * 彩蛋
 */
public class EggHelper {

    /**
     * Fifteen seconds, in milliseconds, between starting the timer and showing the dialog.
     */
    private static final long EGG_SHOW_DELAY = 15 * 1000L;

    /**
     * Stays true after the dialog fires, so only resetTimer allows another scheduled show.
     */
    private boolean mIsTimerStarted = false;
    private EggDialog mEggDialog;
    private EggEntity mLastEgg;
    private final EggDataSource mDataSource = new EggDataSource();

    private EggHelper() {
    }

    private static class LazyHolder {
        static EggHelper mHolder = new EggHelper();
    }

    public static EggHelper get() {
        return EggHelper.LazyHolder.mHolder;
    }

    /**
     * True when nothing may be shown: the user is logged out, no egg was fetched, or the egg has
     * no medal.
     */
    private boolean isNotEnableShowEgg() {
        if (UserRepository.get().isLogined()) {
            return mLastEgg == null || mLastEgg.medal == null;
        } else {
            return true;
        }
    }

    private void showEggDialog() {
        // Login and the stored egg can change during the delay, so both are checked again when the
        // timer fires.
        if (AppContextHolder.getTopActivity() == null) {
            return;
        }
        if (isNotEnableShowEgg()) {
            return;
        }

        if (mEggDialog == null) {
            mEggDialog = new EggDialog(AppContextHolder.getTopActivity());
        }
        mEggDialog.show();
        mEggDialog.setEggData(mLastEgg);

        // Reports each display to the server; success and error results are ignored.
        visitEgg(mLastEgg);
    }

    private void visitEgg(EggEntity egg) {
        mDataSource.visitEgg(egg.id, new CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onError(String errorMessage, int status) {
            }
        });
    }

    public void checkEgg() {
        if (!UserRepository.get().isLogined()) {
            return;
        }

        // Both an empty result and an empty success clear mLastEgg, so an old egg is not shown
        // again. An error keeps whatever egg was stored before.
        mDataSource.getEgg(new CommonListCallback<EggEntity>() {
            @Override
            public void onEmpty(List<EggEntity> data) {
                super.onEmpty(data);
                mLastEgg = null;
            }

            @Override
            public void onSuccess(List<EggEntity> data, ListPageInfoEntity pageInfo) {
                if (data != null && data.size() > 0) {
                    mLastEgg = data.get(0);
                } else {
                    mLastEgg = null;
                }
            }

            @Override
            public void onError(String errorMessage, int status) {
            }
        });
    }

    /**
     * Cancelling and dropping the dialog makes the next show build a fresh one against the top
     * activity of that time.
     */
    public void release() {
        if (mEggDialog != null) {
            mEggDialog.cancel();
            mEggDialog = null;
        }
    }

    public void resetTimer() {
        mIsTimerStarted = false;
    }

    public void startEggTimer() {
        if (isNotEnableShowEgg()) {
            return;
        }

        // mLastEgg is non-null here because the check above passed, and TextUtils.equals also
        // tolerates a null path.
        if (!TextUtils.equals(mLastEgg.path, "a")) {
            return;
        }
        if (mIsTimerStarted) {
            return;
        }

        // The flag is set right after posting, so repeated calls before resetTimer schedule
        // nothing further.
        Tasks.handler().postDelayed(this::showEggDialog, EGG_SHOW_DELAY);
        mIsTimerStarted = true;
    }
}
