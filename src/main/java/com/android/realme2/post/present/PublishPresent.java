/*
 * Listens on the RxBus event "rx_event_show_help_guide" from construction until onDestroy, and
 * asks the view to show the help guide when cached flags and the region allow it. The subscription
 * is made in the constructor and its disposable is kept so onDestroy can end it. Each event
 * rereads the three Config flags instead of caching them, so a flag written between events takes
 * effect at the next event.
 */
package com.android.realme2.post.present;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme2.app.base.Config;
import com.android.realme2.post.contract.PublishContract;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.LogUtils;

import io.reactivex.disposables.Disposable;

public class PublishPresent extends PublishContract.Present {
    /**
     * Set once by the constructor's subscribe call and handed back to RxBus in onDestroy.
     */
    private Disposable mShowHelpGuideDisposable;

    public PublishPresent(PublishContract.View view) {
        super(view);
        initShowHelpGuideObserver();
    }

    @Override
    public void initShowHelpGuideObserver() {
        mShowHelpGuideDisposable = RxBus.get().subscribe("rx_event_show_help_guide",
            s -> {
                if (mView == null) {
                    return;
                }
                boolean isShowHelpGuide = Config.getBoolean("cache_is_read_help_guide",
                    false);
                boolean isRecommendFollowComplete = Config
                    .getBoolean("cache_is_first_login_guide", false);
                boolean isHomeInterestComplete = Config
                    .getBoolean("cache_is_selete_home_help_guide", false);
                // The guide is shown only when it has not been read yet, both earlier guides are
                // complete, and the region is domestic or Indian. For example, flags false, true,
                // true in the Indian region show it, while a true read flag stops it.
                if (!isShowHelpGuide && isRecommendFollowComplete && isHomeInterestComplete
                    && (LanguageHelper.get().isDomesticRegion()
                    || LanguageHelper.get().isIndianRegion())) {
                    mView.showHelpGuide();
                }
            }, e -> LogUtils.e("rx_event_show_help_guide" + e.getMessage())
        );
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // Runs after the parent's teardown and stops further bus events from reaching this
        // presenter.
        RxBus.get().unsubscribe(mShowHelpGuideDisposable);
    }
}
