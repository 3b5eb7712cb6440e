/*
 * Hosts an EditPostFragment in fl_content. The starters set draft or edit mode, and intentFor sets
 * a group id under "data". init turns these extras into fragment arguments, using -1 for each
 * absent id, and wires permission-hint relays. It also hands the fragment the tvPublish view, so
 * mBinding must already be inflated when init runs. Forum details are read from the intent only
 * when no id is given; none of the starters in this class sets them.
 */
package com.android.realme2.post.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityNewPostBinding;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.post.contract.NewPostContract;
import com.android.realme2.post.present.NewPostPresent;
import com.android.realme2.post.view.widget.PublishPermissionListener;
import com.lanmenix.base.util.KeyboardUtils;
import com.lanmenix.share.R;

@RmPage(pid = "Post page")
public class NewPostActivity extends BaseActivity<ActivityNewPostBinding> implements NewPostContract.View {

    private EditPostFragment mContentFragment;
    private NewPostPresent mPresent;

    private void finishActivity() {
        KeyboardUtils.hideSoftInput(this);
        finish();
    }

    private void initContentView() {
        // Skips adding when a restored fragment is already attached, and shows it either way.
        if (!mContentFragment.isAdded()) {
            addFragment(R.id.fl_content, mContentFragment);
        }
        showFragment(mContentFragment);
    }

    private void initTitleView() {
        CommonBackBar viewContainer = mBinding.viewBar;
        viewContainer.setOnBackListener(v -> onBackPressed());
        viewContainer.setTitleText(com.android.realme.R.string.str_new_post);
    }

    /**
     * Returns the intent without starting it. The group id under "data" makes init forward that id
     * and skip the forum extras.
     */
    public static Intent intentFor(Context context, long groupId) {
        Intent intent = new Intent(context, NewPostActivity.class);
        intent.putExtra("data", groupId);
        return intent;
    }

    public static void startForDraft(Context context, Long draftId) {
        Intent intent = new Intent(context, NewPostActivity.class);
        intent.putExtra("draft_id", draftId);
        context.startActivity(intent);
    }

    public static void startForEdit(Context context, Long postId) {
        Intent intent = new Intent(context, NewPostActivity.class);
        intent.putExtra("post_id", postId);
        context.startActivity(intent);
    }

    public NewPostPresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getLifecycle().addObserver(new NewPostPresent(this));
        long id = getIntent().getLongExtra("data", -1);
        long draftId = getIntent().getLongExtra("draft_id", -1);
        long postId = getIntent().getLongExtra("post_id", -1);
        // A new fragment on first launch. After recreation, the one found under its class-name tag
        // is reused, or a new one is created if none is found.
        if (savedInstanceState == null) {
            mContentFragment = new EditPostFragment();
        } else {
            mContentFragment = (EditPostFragment)
                    getSupportFragmentManager().findFragmentByTag(EditPostFragment.class.getName());
            if (mContentFragment == null) {
                mContentFragment = new EditPostFragment();
            }
        }

        Bundle bundle = new Bundle();
        bundle.putLong("data", id);
        bundle.putLong("draft_id", draftId);
        bundle.putLong("post_id", postId);
        // Forum details are read and forwarded only when all three ids are -1, meaning none was
        // supplied.
        if (postId == -1 && draftId == -1 && id == -1) {
            long topId = getIntent().getLongExtra("extra_id", -1);
            ForumEntity subForum = getIntent().getParcelableExtra("sub_forum");
            String forumName = getIntent().getStringExtra("forum_name");
            String tcmId = getIntent().getStringExtra("tcmId");
            String tcmTitle = getIntent().getStringExtra("tcmTitle");
            bundle.putLong("extra_id", topId);
            bundle.putParcelable("sub_forum", subForum);
            bundle.putString("forum_name", forumName);
            bundle.putString("tcmId", tcmId);
            bundle.putString("tcmTitle", tcmTitle);
        }
        mContentFragment.setArguments(bundle);
        // Shows the fragment's permission callbacks on the activity's hint view, and skips them
        // when the binding is null.
        mContentFragment.setPermissionListener(new PublishPermissionListener() {
            @Override
            public void hide() {
                if (mBinding != null) {
                    mBinding.permissionHint.hide();
                }
            }

            @Override
            public void showCameraHint() {
                if (mBinding != null) {
                    mBinding.permissionHint.showCameraHint();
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
        });
        // Gives the fragment the title bar's publish view. This depends on the binding from
        // getViewBinding already existing.
        mContentFragment.setPublishListener(mBinding.tvPublish);
    }

    @Override
    protected ActivityNewPostBinding getViewBinding(LayoutInflater inflater) {
        return ActivityNewPostBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        AnalyticsHelper.get().logViewEvent("Posting", "Posting_New_Post");
        initTitleView();
        initContentView();
    }

    @Override
    public boolean isDealIme() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // If the fragment's onBackPressed returns true, the activity finishes after hiding the
        // keyboard; if false, it stays open.
        if (mContentFragment != null) {
            if (mContentFragment.onBackPressed()) {
                finishActivity();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (NewPostPresent) present;
    }
}
