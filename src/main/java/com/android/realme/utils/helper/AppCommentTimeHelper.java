/*
 * Runs a one-shot delayed trigger that opens the app comment page through AppCommentUtils, held in
 * a process-wide singleton. startTimeObserver schedules an RxJava timer, moves to the main thread
 * and opens the page on the current top activity if that activity is still alive. The stored
 * Disposable also acts as a guard, so only one timer is pending at a time. It is cleared only
 * after the page has been opened.
 */
package com.android.realme.utils.helper;

import android.app.Activity;

import com.android.realme2.home.util.AppCommentUtils;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Opens the app comment page after {@link #DELAY_TIME} minutes.
 */
public class AppCommentTimeHelper {
    private static final long DELAY_TIME = 10;
    /**
     * Non-null from scheduling until the comment page opens.
     */
    private Disposable mTimeDisposable;

    private AppCommentTimeHelper() {
    }

    public static AppCommentTimeHelper get() {
        return AppCommentTimeHelper.SingleTonHolder.getInstance();
    }

    /**
     * The instance is created when this holder class is first loaded, which happens on the first
     * get() call.
     */
    private static class SingleTonHolder {
        private static final AppCommentTimeHelper mHolder = new AppCommentTimeHelper();

        static AppCommentTimeHelper getInstance() {
            return mHolder;
        }
    }

    public void startTimeObserver() {
        // Repeat calls are ignored while a timer is pending. They are also ignored after a timer
        // fired without a usable activity, because the field stays set in that case.
        if (mTimeDisposable != null) {
            return;
        }
        mTimeDisposable = Observable.timer(DELAY_TIME, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Activity activity = AppContextHolder.getTopActivity();
                    // A missing, finishing or destroyed activity cannot host the comment page, so
                    // this firing is dropped.
                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                    mTimeDisposable = null;
                    AppCommentUtils.jumpToComment(activity);
                }, throwable -> {
                    LogUtils.e(getClass().getSimpleName() + "__startTimeObserver__onError: " + throwable);
                    throwable.printStackTrace();
                });
    }
}
