/*
 * Hosts the bug-report editing fragment inside a titled screen, routes that fragment's permission
 * prompts to the screen's permission hint view, and may run a two-step help guide over it. init
 * creates the presenter and the fragment, reusing the fragment the fragment manager restored when
 * there is saved state, and passes the "data" extra on as the fragment's argument. initViews then
 * sets up the title bar, attaches and shows the fragment, and checks three Config flags and the
 * region before it shows the first guide. Back presses go to the fragment first, and the
 * fragment's answer decides whether the screen closes. Finishing the second guide writes the flag
 * that keeps the guide from showing again.
 */
package com.android.realme2.post.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityBugFeedbackBinding;
import com.android.realme.databinding.ViewHelpBackOneGuideBinding;
import com.android.realme.databinding.ViewHelpBackTwoGuideBinding;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.widget.ConfirmDialog;
import com.android.realme2.common.widget.ConfirmDialogUtil;
import com.android.realme2.home.widget.HoleBackgroundLayout;
import com.android.realme2.post.contract.BugFeedbackContract;
import com.android.realme2.post.present.BugFeedbackPresent;
import com.android.realme2.post.view.widget.PublishPermissionListener;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.share.R;

@RmPage(pid = "Post bug thread page")
public class BugFeedbackActivity extends BaseActivity<ActivityBugFeedbackBinding> implements
        BugFeedbackContract.View {
    /**
     * Set in init; initContentView, onBackPressed and onDestroy read it afterwards, and
     * initContentView dereferences it without a null check.
     */
    private EditBugFeedbackFragment mContentFragment;
    /**
     * Assigned only through setPresent; init builds a presenter and registers it as a lifecycle
     * observer but does not store it here itself.
     */
    private BugFeedbackPresent mPresent;

    /**
     * Stays null until showHelpOneGuide inflates its stub for the first time.
     */
    private ViewHelpBackOneGuideBinding mHelpBackOneGuideBinding;

    /**
     * Stays null until showHelpTwoGuide inflates its stub for the first time.
     */
    private ViewHelpBackTwoGuideBinding mHelpBackTwoGuideBinding;

    /**
     * 跳转对话框
     */
    private ConfirmDialog mJumpTipDialog;

    /**
     * A fragment restored after recreation is already attached, so the isAdded check keeps the
     * same instance from being added twice; it is shown in either case.
     */
    private void initContentView() {
        if (!mContentFragment.isAdded()) {
            addFragment(R.id.fl_content, mContentFragment);
        }
        showFragment(mContentFragment);
    }

    private void initTitleView() {
        // The back arrow goes through onBackPressed, so the fragment can keep the screen open in
        // the same way as with the system back key.
        mBinding.viewBar.setOnBackListener(view -> onBackPressed());
        mBinding.viewBar.setTitleText(com.android.realme.R.string.str_bug_feedback);
    }

    /**
     * 跳转提示对话框
     */
    private void showJumpTipDialog(View view, boolean isTobugFeedback) {
        // The reference is kept so that onDestroy can cancel a dialog that is still open.
        mJumpTipDialog = ConfirmDialogUtil.createjumpTipDialog(this, view, isTobugFeedback);
        mJumpTipDialog.show();
    }

    public static Intent intentFor(Context context) {
        // Carries no "data" extra, so init falls back to -1 for the selected model.
        return new Intent(context, BugFeedbackActivity.class);
    }

    @Override
    public boolean isDealIme() {
        return true;
    }

    /**
     * Uses the intent without an extra, so the fragment receives -1 as its "data" argument.
     */
    public static void start(Context context) {
        Intent intent = intentFor(context);
        context.startActivity(intent);
    }

    public BugFeedbackPresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        BugFeedbackPresent present = new BugFeedbackPresent(this);
        getLifecycle().addObserver(present);
        // The value is -1 when the intent has no "data" extra, and it is passed on to the fragment
        // unchanged.
        long defaultSelectedModelId = getIntent().getLongExtra("data", -1);
        if (savedInstanceState == null) {
            mContentFragment = new EditBugFeedbackFragment();
        } else {
            // After recreation the fragment is looked up by its class name as the tag; if no
            // fragment is found under that tag, a new one is created instead.
            mContentFragment = (EditBugFeedbackFragment) getSupportFragmentManager().
                    findFragmentByTag(EditBugFeedbackFragment.class.getName());
            if (mContentFragment == null) {
                mContentFragment = new EditBugFeedbackFragment();
            }
        }
        // The parent view, arguments and permission listener are set on every init, including on a
        // restored instance.
        mContentFragment.setParentView(mBinding.getRoot());
        Bundle bundle = new Bundle();
        bundle.putLong("data", defaultSelectedModelId);
        mContentFragment.setArguments(bundle);
        // Each callback forwards to the permission hint view and does nothing while mBinding is
        // null.
        mContentFragment.setPermissionListener(new PublishPermissionListener() {
            @Override
            public void hide() {
                if (null != mBinding) {
                    mBinding.permissionHint.hide();
                }
            }

            @Override
            public void showCameraHint() {
                if (null != mBinding) {
                    mBinding.permissionHint.showCameraHint();
                }
            }

            @Override
            public void showExternalHint() {
                if (null != mBinding) {
                    mBinding.permissionHint.showExternalHint();
                }
            }

            @Override
            public void showVideoRecordHint() {
                if (null != mBinding) {
                    mBinding.permissionHint.showVideoRecordHint();
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Logged every time the views are initialized, not only on the first launch.
        AnalyticsHelper.get().logClickEvent("Posting", "Posting_Bug_Report", "empty");
        initTitleView();
        initContentView();
        boolean isReadHelpGuide = Config.getBoolean("cache_is_read_help_guide", false);
        boolean isFirstLoginGuide = Config.getBoolean("cache_is_first_login_guide", false);
        boolean isHasSelectedGuide = Config.getBoolean("cache_is_selete_home_help_guide", false);
        // The first guide shows only when all of these hold: the guide was never finished, both
        // other flags are set, and the region is domestic.
        if (!isReadHelpGuide && isFirstLoginGuide && isHasSelectedGuide && LanguageHelper.get().isDomesticRegion()) {
            showHelpOneGuide();
        }
    }

    @Override
    public void onBackPressed() {
        // When the fragment's onBackPressed returns true the screen finishes; when it returns
        // false the screen stays open. With no fragment at all, the screen closes directly.
        if (mContentFragment != null) {
            if (mContentFragment.onBackPressed()) {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The fragment's onDestroy is called directly, before the activity's own teardown runs;
        // the dialog is cancelled and cleared afterwards.
        if (null != mContentFragment) {
            mContentFragment.onDestroy();
        }
        super.onDestroy();
        if (mJumpTipDialog != null) {
            mJumpTipDialog.cancel();
            mJumpTipDialog = null;
        }
    }

    @Override
    protected ActivityBugFeedbackBinding getViewBinding(LayoutInflater inflater) {
        return ActivityBugFeedbackBinding.inflate(inflater);
    }

    @Override
    public void setPresent(BasePresent t) {
        // The cast throws ClassCastException for any presenter that is not a BugFeedbackPresent.
        this.mPresent = (BugFeedbackPresent) t;
    }

    public void showHelpOneGuide() {
        ViewStub viewStub = mBinding.viewBackOneGuide;
        // After a ViewStub inflates, it is removed from its parent, so getParent returns null and
        // later calls reuse the binding that was saved on the first call.
        if (viewStub != null && viewStub.getParent() != null) {
            ViewHelpBackOneGuideBinding layout = ViewHelpBackOneGuideBinding.bind(viewStub.inflate());
            mHelpBackOneGuideBinding = layout;
        }

        HoleBackgroundLayout clySelectGuidess = mHelpBackOneGuideBinding.clySelectGuide;
        View tvSelectCancles = mHelpBackOneGuideBinding.tvSelectCancle;
        View tvSelectNexts = mHelpBackOneGuideBinding.tvSelectNext;

        // In dark mode both the hole view and the next button change background; in light mode
        // only the button changes.
        if (ThemeUtils.isDarkMode(this)) {
            mHelpBackOneGuideBinding.holeView.setBackgroundResource(com.android.realme.R.drawable.shape_33ffffff_corner_20dp);
            mHelpBackOneGuideBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.selector_mine_checkin_btn_night);
        } else {
            mHelpBackOneGuideBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.shape_black_corner_18dp);
        }

        clySelectGuidess.setVisibility(View.VISIBLE);

        // Cancel opens the jump tip dialog anchored on the guide, passing false, and leaves the
        // guide visible without writing the read flag.
        tvSelectCancles.setOnClickListener(view -> {
            showJumpTipDialog(clySelectGuidess, false);
        });

        // Next hides the first guide and moves straight to the second one.
        tvSelectNexts.setOnClickListener(view -> {
            clySelectGuidess.setVisibility(View.GONE);
            showHelpTwoGuide();
        });
    }

    public void showHelpTwoGuide() {
        ViewStub viewStub = mBinding.viewBackTwoGuide;
        if (viewStub != null && viewStub.getParent() != null) {
            ViewHelpBackTwoGuideBinding layout = ViewHelpBackTwoGuideBinding.bind(viewStub.inflate());
            mHelpBackTwoGuideBinding = layout;
        }

        ConstraintLayout clySelectGuidess = mHelpBackTwoGuideBinding.clySelectGuide;
        View tvSelectNexts = mHelpBackTwoGuideBinding.tvSelectNext;

        if (ThemeUtils.isDarkMode(this)) {
            mHelpBackTwoGuideBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.selector_mine_checkin_btn_night);
        } else {
            mHelpBackTwoGuideBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.shape_black_corner_18dp);
        }

        clySelectGuidess.setVisibility(View.VISIBLE);

        // Only this button writes cache_is_read_help_guide, so the guide comes back on later
        // visits until the user finishes step two.
        tvSelectNexts.setOnClickListener(view -> {
            clySelectGuidess.setVisibility(View.GONE);
            Config.putBoolean("cache_is_read_help_guide", true);
        });
    }

    public static Intent intentFor(Context context, long data) {
        Intent intent = intentFor(context);
        intent.putExtra("data", data);
        return intent;
    }
}
