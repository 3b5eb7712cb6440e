/*
 * Runs the publishing screen: one container holds three editors (dynamic, post and bug feedback),
 * and title tabs choose which one is visible. init copies the launch extras into one Bundle shared
 * by the three fragments and wires their listeners; initViews then adds the fragments, so init
 * must run first. Back presses and the publish button go to whichever fragment is not hidden. The
 * publish button is animated in and out as the soft keyboard appears. Two chains of first-use
 * guide overlays are inflated from ViewStubs, and a Config flag records that each chain was
 * finished.
 */
package com.android.realme2.post.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.android.realme.databinding.ActivityPublishBinding;
import com.android.realme.databinding.ViewHelpBackOneGuideBinding;
import com.android.realme.databinding.ViewHelpBackTwoGuideBinding;
import com.android.realme.databinding.ViewPublishBoardGuideBinding;
import com.android.realme.databinding.ViewPublishDraftGuideBinding;
import com.android.realme.databinding.ViewPublishGuideBinding;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.common.widget.ConfirmDialog;
import com.android.realme2.common.widget.ConfirmDialogUtil;
import com.android.realme2.home.widget.HoleBackgroundLayout;
import com.android.realme2.post.contract.PublishContract;
import com.android.realme2.post.present.PublishPresent;
import com.android.realme2.post.view.widget.PublishPermissionListener;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.KeyboardUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.share.R;

public class PublishActivity extends BaseActivity<ActivityPublishBinding> implements PublishContract.View {

    /**
     * Assigned only in setPresent, so it stays null until that call happens; getPresent can return
     * null before then.
     */
    private PublishPresent mPresent;

    /**
     * The three editors share fl_content and exactly one is shown after any tab tap;
     * onBackPressed, onDestroy and the publish click find the current editor by testing isHidden
     * in a fixed order.
     */
    private EditDynamicFragment mDynamicFragment;
    private EditPostFragment mPostFragment;
    private EditBugFeedbackFragment mBugFeedbackFragment;
    /**
     * Each guide binding is set only when its ViewStub is inflated the first time; later calls to
     * the same show method reuse the stored binding.
     */
    private ViewPublishGuideBinding mPublishGuideBinding;
    private ViewHelpBackOneGuideBinding mHelpBackOneGuideBinding;
    private ViewHelpBackTwoGuideBinding mHelpBackTwoGuideBinding;
    private ViewPublishBoardGuideBinding mPublishBoardGuideBinding;
    private ViewPublishDraftGuideBinding mPublishDraftBinding;
    /**
     * Loaded in initContentView, which runs before initKeyBoardListener, so the layout listener
     * never sees these as null.
     */
    private Animation aniIn;
    private Animation aniOut;
    /**
     * Shared by every guide's cancel button. The publish and board guides create it only when it
     * is null and then reuse it, while showJumpTipDialog replaces it on every call. onDestroy
     * cancels it and clears the field.
     */
    private ConfirmDialog mJumpTipDialog;

    /**
     * Forwards permission hint requests from the fragments to the permissionHint view; each
     * mBinding check turns a callback into a no-op when there is no binding.
     */
    private PublishPermissionListener mPublishPermissionListener = new PublishPermissionListener() {
        @Override
        public void hide() {
            if (mBinding != null) {
                mBinding.permissionHint.hide();
            }
        }

        @Override
        public void showExternalHint() {
            if (mBinding != null) {
                mBinding.permissionHint.showExternalHint();
            }
        }

        @Override
        public void showVideoRecordHint() {
            if (mBinding != null) {
                mBinding.permissionHint.showVideoRecordHint();
            }
        }

        @Override
        public void showCameraHint() {
            if (mBinding != null) {
                mBinding.permissionHint.showCameraHint();
            }
        }
    };

    /**
     * 启动发布页
     */
    public static void start(Context context, Long id, String name, String tcmId, String tcmTitle, ForumEntity subForumEntity) {
        // The extra keys must match the ones read in init. Long is Serializable, so a null id is
        // stored as null and init then reads the default of -1.
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("extra_id", id);
        intent.putExtra("forum_name", name);
        intent.putExtra("sub_forum", subForumEntity);
        intent.putExtra("tcmId", tcmId);
        intent.putExtra("tcmTitle", tcmTitle);
        context.startActivity(intent);
    }

    /**
     * Returns null until setPresent has been called.
     */
    public PublishPresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter is only registered as a lifecycle observer here; mPresent is filled later
        // through setPresent.
        getLifecycle().addObserver(new PublishPresent(this));
        mDynamicFragment = new EditDynamicFragment();
        mPostFragment = new EditPostFragment();
        mBugFeedbackFragment = new EditBugFeedbackFragment();
        // Only the bug feedback editor gets the activity's root view; the other two editors do
        // not.
        mBugFeedbackFragment.setParentView(mBinding.getRoot());

        // One Bundle object is given to all three fragments, so each of them reads the same forum
        // id, sub forum, forum name and tcm values.
        Bundle bundle = new Bundle();
        // Falls back to -1 when the extra is missing or was started with a null id.
        long forumId = getIntent().getLongExtra("extra_id", -1);
        ForumEntity mSubForumEntity = getIntent().getParcelableExtra("sub_forum");
        String mForumName = getIntent().getStringExtra("forum_name");
        String tcmId = getIntent().getStringExtra("tcmId");
        String tcmTitle = getIntent().getStringExtra("tcmTitle");
        bundle.putLong("extra_id", forumId);
        bundle.putParcelable("sub_forum", mSubForumEntity);
        bundle.putString("forum_name", mForumName);
        bundle.putString("tcmId", tcmId);
        bundle.putString("tcmTitle", tcmTitle);
        mDynamicFragment.setArguments(bundle);
        mPostFragment.setArguments(bundle);
        mBugFeedbackFragment.setArguments(bundle);

        mDynamicFragment.setPermissionListener(mPublishPermissionListener);
        // Each edit listener collapses the tab bar to its own tab through selectPostType; for
        // example, editing in the post fragment leaves only tv_post, pinned to the start.
        mDynamicFragment.setEditListener(() -> selectPostType(com.android.realme.R.id.tv_dynamic));
        mPostFragment.setEditListener(() -> selectPostType(com.android.realme.R.id.tv_post));
        mBugFeedbackFragment.setEditListener(() -> selectPostType(com.android.realme.R.id.tv_bug_feedback));
        mPostFragment.setPermissionListener(mPublishPermissionListener);
        mBugFeedbackFragment.setPermissionListener(mPublishPermissionListener);
        // Only the dynamic and post editors get the publish button; the bug feedback editor does
        // not.
        mDynamicFragment.setPublishListener(mBinding.tvPublish);
        mPostFragment.setPublishListener(mBinding.tvPublish);

        // The post editor is checked before the dynamic one. When the bug feedback editor is the
        // visible one, neither branch runs and the click does nothing.
        mBinding.tvPublish.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!mPostFragment.isHidden()) {
                    mPostFragment.postNewContent();
                } else if (!mDynamicFragment.isHidden()) {
                    mDynamicFragment.postNewContent();
                }
            }
        });
    }

    @Override
    public void initViews() {
        // initContentView and initKeyBoardListener use the fragments built in init, and
        // initContentView must load the animations before the keyboard listener can use them.
        AnalyticsHelper.get().logViewEvent("Posting", "Posting_New_Post");
        initTitleView();
        initContentView();
        initKeyBoardListener();
        initViewByDarkMode();
    }

    @Override
    public void onBackPressed() {
        // The visible fragment decides: a true result closes the activity and a false one keeps it
        // open, for example while that fragment handles the press itself. super runs only when no
        // editor is visible.
        boolean isOnBackPressed;
        if (mDynamicFragment != null && !mDynamicFragment.isHidden()) {
            isOnBackPressed = mDynamicFragment.onBackPressed();
            if (isOnBackPressed) {
                finishActivity();
            }
        } else if (mPostFragment != null && !mPostFragment.isHidden()) {
            isOnBackPressed = mPostFragment.onBackPressed();
            if (isOnBackPressed) {
                finishActivity();
            }
        } else if (mBugFeedbackFragment != null && !mBugFeedbackFragment.isHidden()) {
            isOnBackPressed = mBugFeedbackFragment.onBackPressed();
            if (isOnBackPressed) {
                finishActivity();
            }
        } else {
            super.onBackPressed();
        }
    }

    private void finishActivity() {
        // The keyboard is hidden before finish so that it does not stay on screen as the activity
        // closes.
        KeyboardUtils.hideSoftInput(this);
        finish();
    }

    @Override
    protected ActivityPublishBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityPublishBinding.inflate(layoutInflater);
    }

    private void initTitleView() {
        // In the Russia and global regions the bug feedback tab is removed, so only the dynamic
        // and post tabs can be tapped.
        if (LanguageHelper.get().isRussiaRegion()
                || LanguageHelper.get().isGlobal()) {
            mBinding.tvBugFeedback.setVisibility(View.GONE);
        }

        mBinding.viewBar.setOnBackListener(view -> onBackPressed());
        // Each tab handler restyles all three titles, shows its own fragment only if it is hidden
        // (so a repeated tap does not show it again), and hides the other two.
        mBinding.tvDynamic.setOnClickListener(v -> {
            selectTitle(mBinding.tvDynamic, true);
            selectTitle(mBinding.tvPost, false);
            selectTitle(mBinding.tvBugFeedback, false);

            if (mDynamicFragment.isHidden()) {
                showFragment(mDynamicFragment);
            }
            hideFragment(mPostFragment);
            hideFragment(mBugFeedbackFragment);
        });

        mBinding.tvPost.setOnClickListener(v -> {
            selectTitle(mBinding.tvDynamic, false);
            selectTitle(mBinding.tvPost, true);
            selectTitle(mBinding.tvBugFeedback, false);
            hideFragment(mDynamicFragment);
            if (mPostFragment.isHidden()) {
                showFragment(mPostFragment);
            }
            hideFragment(mBugFeedbackFragment);
        });

        mBinding.tvBugFeedback.setOnClickListener(v -> {
            selectTitle(mBinding.tvDynamic, false);
            selectTitle(mBinding.tvPost, false);
            selectTitle(mBinding.tvBugFeedback, true);
            hideFragment(mDynamicFragment);
            hideFragment(mPostFragment);
            if (mBugFeedbackFragment.isHidden()) {
                showFragment(mBugFeedbackFragment);
            }
            // Only the bug feedback tab posts this bus event, and it does so on every tap, not
            // only the first.
            RxBus.get().post("rx_event_show_help_guide");
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initContentView() {
        // The isAdded checks skip any fragment that is already attached, so no fragment is added
        // to fl_content twice.
        if (!mDynamicFragment.isAdded()) {
            addFragment(R.id.fl_content, mDynamicFragment);
        }
        if (!mPostFragment.isAdded()) {
            addFragment(R.id.fl_content, mPostFragment);
        }
        if (!mBugFeedbackFragment.isAdded()) {
            addFragment(R.id.fl_content, mBugFeedbackFragment);
        }
        // All three are hidden and then only the dynamic editor is shown, which matches the
        // dynamic title being selected at the end of this method.
        hideFragment(mDynamicFragment);
        hideFragment(mPostFragment);
        hideFragment(mBugFeedbackFragment);
        showFragment(mDynamicFragment);

        // The publish guide appears only in the domestic and Indian regions, and only until the
        // draft guide's last step writes cache_is_read_post_guide.
        if (!Config.getBoolean("cache_is_read_post_guide", false)
                && (LanguageHelper.get().isDomesticRegion() || LanguageHelper.get().isIndianRegion())) {
            showPublishGuide();
        }

        aniIn = AnimationUtils.loadAnimation(this, com.android.realme.R.anim.anim_public_show);
        // While aniIn runs the button stays INVISIBLE, keeping its space in the layout; it becomes
        // VISIBLE only when the animation ends.
        aniIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (mBinding.tvPublish != null) {
                    mBinding.tvPublish.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mBinding.tvPublish != null) {
                    mBinding.tvPublish.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        aniOut = AnimationUtils.loadAnimation(this, com.android.realme.R.anim.anim_public_hide);
        // aniOut leaves the button as it is while it plays and sets it to GONE at the end, so the
        // button also stops taking space.
        aniOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mBinding.tvPublish != null) {
                    mBinding.tvPublish.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        selectTitle(mBinding.tvDynamic, true);
    }

    private void initKeyBoardListener() {
        View decorView = getWindow().getDecorView();
        // Runs on every global layout pass and restarts one of the two animations each time. For
        // example, a root height of 2400 with a visible frame from 0 to 1500 gives a difference of
        // 900, which plays aniIn.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            decorView.getWindowVisibleDisplayFrame(r);
            // a covered height above 400px is taken as the soft keyboard being shown
            int heightDiff = decorView.getRootView().getHeight() - (r.bottom - r.top);
            // While the bug feedback editor is visible, the button is left untouched.
            if (mBinding.tvPublish != null && mBugFeedbackFragment.isHidden()) {
                mBinding.tvPublish.startAnimation(heightDiff > 400 ? aniIn : aniOut);
            }
        });
    }

    /**
     * Chooses the publish button's background and text color state list for dark or light mode;
     * onConfigurationChanged calls it again.
     */
    private void initViewByDarkMode() {
        boolean isNightMode = ThemeUtils.isDarkMode(this);
        if (mBinding != null) {
            if (isNightMode) {
                mBinding.tvPublish.setBackgroundResource(com.realmecomm.app.R.drawable.comm_selector_3c3c3c_enabled_333333_radius_100dp);
                mBinding.tvPublish.setTextColor(AppCompatResources.getColorStateList(this, com.realmecomm.app.R.color.comm_selector_5e5e5e_enabled_ffffff));
            } else {
                mBinding.tvPublish.setBackgroundResource(com.android.realme.R.drawable.selector_black_radius_20dp_disable_eeeeee);
                mBinding.tvPublish.setTextColor(AppCompatResources.getColorStateList(this, com.realmecomm.app.R.color.comm_selector_white_disable_888888));
            }

        }
    }

    /**
     * Clones clyType's constraints, hides the other two tabs, pins the chosen tab's start to the
     * parent and unsets its end. Any id other than tv_dynamic or tv_post is handled like
     * tv_bug_feedback.
     */
    private void selectPostType(int rectId) {
        if (mBinding != null) {
            ConstraintSet set = new ConstraintSet();
            set.clone(mBinding.clyType);
            if (rectId == com.android.realme.R.id.tv_dynamic) {
                set.setVisibility(com.android.realme.R.id.tv_post, View.GONE);
                set.setVisibility(com.android.realme.R.id.tv_bug_feedback, View.GONE);
            } else if (rectId == com.android.realme.R.id.tv_post) {
                set.setVisibility(com.android.realme.R.id.tv_dynamic, View.GONE);
                set.setVisibility(com.android.realme.R.id.tv_bug_feedback, View.GONE);
            } else {
                set.setVisibility(com.android.realme.R.id.tv_dynamic, View.GONE);
                set.setVisibility(com.android.realme.R.id.tv_post, View.GONE);
            }
            set.connect(rectId, ConstraintSet.START, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.START);
            set.connect(rectId, ConstraintSet.END, ConstraintLayout.LayoutParams.UNSET, ConstraintSet.END);
            set.applyTo(mBinding.clyType);
            TransitionManager.beginDelayedTransition(mBinding.clyType);
        }
    }

    private void selectTitle(TextView textView, boolean selected) {
        // setTextSize with one float argument uses sp: a selected title is 16sp bold and an
        // unselected one is 14sp regular.
        textView.setSelected(selected);
        if (selected) {
            textView.setTextSize(16);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textView.setTextSize(14);
            textView.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the publish button's colors are refreshed; guide overlays keep the colors chosen
        // when they were shown.
        initViewByDarkMode();
    }

    @Override
    protected void onDestroy() {
        // The order of checks means at most one fragment's onDestroy is called directly here: the
        // first editor found not hidden.
        if (mDynamicFragment != null && !mDynamicFragment.isHidden()) {
            mDynamicFragment.onDestroy();
        } else if (mPostFragment != null && !mPostFragment.isHidden()) {
            mPostFragment.onDestroy();
        } else if (mBugFeedbackFragment != null && !mBugFeedbackFragment.isHidden()) {
            mBugFeedbackFragment.onDestroy();
        }
        if (mJumpTipDialog != null) {
            // The dialog is cancelled and the field cleared before super.onDestroy, so the dialog
            // does not outlive the activity.
            mJumpTipDialog.cancel();
            mJumpTipDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void setPresent(BasePresent present) {
        // The cast throws ClassCastException if any other BasePresent is passed.
        this.mPresent = (PublishPresent) present;
    }

    @Override
    public void showPublishGuide() {
        // After the first inflate the stub has no parent, so this check skips inflating and the
        // binding stored from the first call is reused.
        ViewStub viewStubHelp = mBinding.viewPublishGuide;
        if (viewStubHelp != null) {
            if (viewStubHelp.getParent() != null) {
                mPublishGuideBinding = ViewPublishGuideBinding.bind(viewStubHelp.inflate());
            }
        }
        ViewPublishGuideBinding viewHelp = mPublishGuideBinding;
        HoleBackgroundLayout clySelectGuide = viewHelp.clySelectGuide;
        View tvSelectCancle = viewHelp.tvSelectCancle;
        View tvSelectNext = viewHelp.tvSelectNext;
        // Dark mode changes both the hole highlight and the Next button background; light mode
        // changes only the Next button and leaves the hole's background from the layout.
        if (ThemeUtils.isDarkMode(this)) {
            mPublishGuideBinding.holeView.setBackgroundResource(com.android.realme.R.drawable.shape_33ffffff_corner_20dp);
            mPublishGuideBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.selector_mine_checkin_btn_night);
        } else {
            mPublishGuideBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.shape_black_corner_18dp);
        }
        clySelectGuide.setVisibility(View.VISIBLE);
        // Cancel opens the first-publish dialog, creating it only if none is stored, so a dialog
        // that a help guide left in mJumpTipDialog is reused here.
        tvSelectCancle.setOnClickListener(view -> {
            if (mJumpTipDialog == null) {
                mJumpTipDialog = ConfirmDialogUtil.createjumpFirstPublisDialog(this, clySelectGuide, true);
            }
            mJumpTipDialog.show();
        });
        // Next leads through the chain from publish to board to draft; the post guide flag is
        // written only at the draft step, so leaving early shows the chain again next launch.
        tvSelectNext.setOnClickListener(view -> {
            clySelectGuide.setVisibility(View.GONE);
            showPublishBoardGuide();
        });
    }

    /**
     * Starts the two-step help chain: this first overlay, then showHelpTwoGuide, whose Next writes
     * cache_is_read_help_guide.
     */
    @Override
    public void showHelpGuide() {
        ViewStub viewStubHelp = mBinding.viewBackOneGuide;
        if (viewStubHelp != null) {
            if (viewStubHelp.getParent() != null) {
                mHelpBackOneGuideBinding = ViewHelpBackOneGuideBinding.bind(viewStubHelp.inflate());
            }
        }
        ViewHelpBackOneGuideBinding viewHelp = mHelpBackOneGuideBinding;
        HoleBackgroundLayout clySelectGuide = viewHelp.clySelectGuide;
        View tvSelectCancle = viewHelp.tvSelectCancle;
        View tvSelectNext = viewHelp.tvSelectNext;
        if (ThemeUtils.isDarkMode(this)) {
            mHelpBackOneGuideBinding.holeView.setBackgroundResource(com.android.realme.R.drawable.shape_33ffffff_corner_20dp);
            mHelpBackOneGuideBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.selector_mine_checkin_btn_night);
        } else {
            mHelpBackOneGuideBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.shape_black_corner_18dp);
        }
        clySelectGuide.setVisibility(View.VISIBLE);
        // Unlike the publish guides, cancel here builds a new jump tip dialog on every tap and
        // passes false.
        tvSelectCancle.setOnClickListener(view -> showJumpTipDialog(clySelectGuide, false));
        tvSelectNext.setOnClickListener(view -> {
            clySelectGuide.setVisibility(View.GONE);
            showHelpTwoGuide();
        });
    }

    /**
     * Builds a new dialog on each call and stores it, so onDestroy cancels the most recent one.
     */
    private void showJumpTipDialog(View clySelectGuide, boolean v) {
        mJumpTipDialog = ConfirmDialogUtil.createjumpTipDialog(this, clySelectGuide, v);
        mJumpTipDialog.show();
    }

    /**
     * The last help step has no cancel button and no hole view; its container is a plain
     * ConstraintLayout, and only Next's background follows dark mode.
     */
    public void showHelpTwoGuide() {
        ViewStub viewStubHelp = mBinding.viewBackTwoGuide;
        if (viewStubHelp != null) {
            if (viewStubHelp.getParent() != null) {
                mHelpBackTwoGuideBinding = ViewHelpBackTwoGuideBinding.bind(viewStubHelp.inflate());
            }
        }
        ViewHelpBackTwoGuideBinding viewHelp = mHelpBackTwoGuideBinding;
        ConstraintLayout clySelectGuide = viewHelp.clySelectGuide;
        View tvSelectNext = viewHelp.tvSelectNext;
        if (ThemeUtils.isDarkMode(this)) {
            mHelpBackTwoGuideBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.selector_mine_checkin_btn_night);
        } else {
            mHelpBackTwoGuideBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.shape_black_corner_18dp);
        }
        clySelectGuide.setVisibility(View.VISIBLE);

        tvSelectNext.setOnClickListener(view -> {
            clySelectGuide.setVisibility(View.GONE);
            // Written only when this final step is dismissed, not when the chain is left earlier.
            Config.putBoolean("cache_is_read_help_guide", true);
        });
    }

    /**
     * Middle step of the publish chain, reached from the publish guide's Next; cancel reuses the
     * stored dialog in the same way as showPublishGuide.
     */
    public void showPublishBoardGuide() {
        ViewStub viewStubHelp = mBinding.viewBoardGuide;
        if (viewStubHelp != null) {
            if (viewStubHelp.getParent() != null) {
                mPublishBoardGuideBinding = ViewPublishBoardGuideBinding.bind(viewStubHelp.inflate());
            }
        }
        ViewPublishBoardGuideBinding viewHelp = mPublishBoardGuideBinding;
        HoleBackgroundLayout clySelectGuide = viewHelp.clySelectGuide;
        View tvSelectCancle = viewHelp.tvSelectCancle;
        View tvSelectNext = viewHelp.tvSelectNext;
        if (ThemeUtils.isDarkMode(this)) {
            mPublishBoardGuideBinding.holeView.setBackgroundResource(com.android.realme.R.drawable.shape_33ffffff_corner_20dp);
            mPublishBoardGuideBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.selector_mine_checkin_btn_night);
        } else {
            mPublishBoardGuideBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.shape_black_corner_18dp);
        }
        clySelectGuide.setVisibility(View.VISIBLE);
        tvSelectCancle.setOnClickListener(view -> {
            if (mJumpTipDialog == null) {
                mJumpTipDialog = ConfirmDialogUtil.createjumpFirstPublisDialog(this, clySelectGuide, true);
            }
            mJumpTipDialog.show();
        });
        tvSelectNext.setOnClickListener(view -> {
            clySelectGuide.setVisibility(View.GONE);
            showPublishDraftGuide();
        });
    }

    /**
     * Final step of the publish chain, with a Next button only.
     */
    public void showPublishDraftGuide() {
        ViewStub viewStubHelp = mBinding.viewDraftGuide;
        if (viewStubHelp != null) {
            if (viewStubHelp.getParent() != null) {
                mPublishDraftBinding = ViewPublishDraftGuideBinding.bind(viewStubHelp.inflate());
            }
        }
        ViewPublishDraftGuideBinding viewHelp = mPublishDraftBinding;
        ConstraintLayout clySelectGuide = viewHelp.clySelectGuide;
        View tvSelectNext = viewHelp.tvSelectNext;
        if (ThemeUtils.isDarkMode(this)) {
            mPublishDraftBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.selector_mine_checkin_btn_night);
        } else {
            mPublishDraftBinding.tvSelectNext.setBackgroundResource(com.android.realme.R.drawable.shape_black_corner_18dp);
        }
        clySelectGuide.setVisibility(View.VISIBLE);
        tvSelectNext.setOnClickListener(view -> {
            clySelectGuide.setVisibility(View.GONE);
            // Once this flag is set, initContentView no longer opens the publish guide.
            Config.putBoolean("cache_is_read_post_guide", true);
        });
    }

    @Override
    public boolean isDealIme() {
        return true;
    }
}
