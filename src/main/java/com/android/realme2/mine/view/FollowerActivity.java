/*
 * Shows a paged list of the followers of the user whose id arrives as the "id" extra, and passes
 * list loading, follow changes and navigation between this screen and a FollowerPresent. init
 * reads the id, registers the presenter as a lifecycle observer and wraps an adapter around
 * mFollowerItems. initViews then attaches that wrapper and connects pull-to-refresh and load-more
 * to the presenter. The presenter answers through the contract callbacks: refreshList replaces the
 * shared list, loadList appends to it, and the show*View methods finish the refresh widget and set
 * the state view. Pages opened through mResultLauncher come back to onLogined, which reloads the
 * list and forwards a successful result.
 */
package com.android.realme2.mine.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityFollowerBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.widget.CancelFollowDialog;
import com.android.realme2.home.view.LoginActivity;
import com.android.realme2.mine.contract.FollowerContract;
import com.android.realme2.mine.model.entity.FollowEntity;
import com.android.realme2.mine.present.FollowerPresent;
import com.android.realme2.mine.view.adapter.FollowerAdapter;
import com.android.realme2.utils.task.Tasks;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "My followers page")
public class FollowerActivity extends BaseActivity<ActivityFollowerBinding> implements FollowerContract.View {

    /**
     * True when the listed user is the signed-in user; it picks the title, is passed to the
     * adapter, and turns on clearing of the isNew flags after a profile is opened.
     */
    private boolean mIsMyFollower;

    /**
     * The adapter holds this same list, so every change here must be followed by a notify call on
     * mAdapterWrapper.
     */
    private final List<FollowEntity> mFollowerItems = new ArrayList<>();
    private HeaderAndFooterWrapper<FollowerAdapter> mAdapterWrapper;

    /**
     * Created on the first cancel request and reused for later ones.
     */
    private CancelFollowDialog mCancelDialog;
    /**
     * Assigned only through setPresent; the scroll listener, refreshData and the dialog callback
     * all dereference it.
     */
    private FollowerPresent mPresent;
    private String mUserId;

    private void initContentView() {
        mBinding.viewBase.setEmptyInfo(R.drawable.ic_empty_follower, getString(R.string.str_no_follower));
        mBinding.viewBase.setErrorInfo(R.drawable.ic_network_error, getResources().getString(R.string.str_network_failed));

        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(this));
        // mAdapterWrapper is built in init, so init must run before this or a null adapter is
        // attached.
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onLoad() {
                // false asks the presenter for the next page, which comes back through loadList
                // and the load-more branches of the show*View callbacks.
                mPresent.getMyFollower(mUserId, false);
            }

            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    private void initTitleView() {
        mBinding.viewBar.setTitleText(getString(mIsMyFollower ? R.string.str_my_follower_title : R.string.str_follower_title));
        mBinding.viewBar.setOnBackListener(v -> finish());
    }
    /**
     * Puts the user id under "id", the key that init reads back.
     */
    public static Intent intentFor(Context context, String id){
        Intent intent = new Intent(context, FollowerActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    public static void start(Context context, String id) {
        context.startActivity(intentFor(context, id));
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();

        // Hides the list and shows the loading state before the first full reload; the success,
        // empty or error callback later replaces it.
        showLoadingView();
        refreshData();
    }

    public FollowerPresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mUserId = getIntent().getStringExtra("id");
        // TextUtils.equals treats two nulls as equal, so a missing extra matches a null signed-in
        // id.
        mIsMyFollower = TextUtils.equals(mUserId, UserRepository.get().getUserId());

        // The presenter is not kept here; mPresent is only filled through setPresent.
        getLifecycle().addObserver(new FollowerPresent(this));

        FollowerAdapter adapter =
                new FollowerAdapter(this, R.layout.item_follower, mFollowerItems);
        adapter.setOwner(this);
        adapter.setIsMyFollower(mIsMyFollower);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
    }

    @Override
    public void loadList(List<FollowEntity> list) {
        // The inserted range starts at the old size: with 20 rows and a page of 10, positions 20
        // to 29 are announced.
        int insertPosition = mFollowerItems.size();
        mFollowerItems.addAll(list);
        mAdapterWrapper.notifyItemRangeInserted(insertPosition, list.size());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds every row after a configuration change.
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void refreshData() {
        // true reloads from the first page, which arrives through refreshList.
        mPresent.getMyFollower(mUserId, true);
    }

    @Override
    public void refreshList(List<FollowEntity> list) {
        mFollowerItems.clear();
        mFollowerItems.addAll(list);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (FollowerPresent) present;
    }

    @Override
    public void setTriggerLoginResult(Intent data) {
        // Passes the login result data back to the screen that started this one.
        setResult(RESULT_OK, data);
    }

    @Override
    public void showCancelFollowDialog(String userId) {
        // The target user is recorded in the presenter first, because the confirm callback calls
        // notFollowUser without an id.
        mPresent.updateFollowingData(userId);

        if (mCancelDialog == null) {
            mCancelDialog = new CancelFollowDialog(this, () -> {
                mPresent.notFollowUser();
            });
        }
        mCancelDialog.show();
    }

    @Override
    public void showEmptyView(boolean isRefreshLoading) {
        // After a refresh, an empty response means the old rows are out of date, so they are
        // dropped; on load-more the existing rows stay.
        if (isRefreshLoading) {
            mFollowerItems.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }

        mBinding.xrvContent.setVisibility(View.VISIBLE);
        if (isRefreshLoading) {
            mBinding.xrvContent.finishRefresh(true, false);
        } else {
            mBinding.xrvContent.finishLoadMore(true, false);
        }

        // The no-data state appears only when the list is empty after that, so an empty extra page
        // keeps the existing rows visible.
        if (mFollowerItems.isEmpty()) {
            // 2: no-data state
            mBinding.viewBase.setState(2);
        }
    }

    @Override
    public void showErrorView(boolean isRefreshLoading, String message) {
        if (isRefreshLoading) {
            // If nothing is shown yet, a failed refresh switches to the error state; if rows are
            // already shown, it only ends the refresh and keeps them.
            if (mFollowerItems == null || mFollowerItems.size() == 0) {
                // Refresh-------Empty data
                mBinding.xrvContent.finishRefresh(false, false);
                mBinding.xrvContent.setVisibility(View.VISIBLE);
                // 3: error state
                mBinding.viewBase.setState(3);
            } else {
                mBinding.xrvContent.finishRefresh(false, true);
            }
        } else {
            // Load more
            mBinding.xrvContent.finishLoadMore(false, true);
        }
        // The message is toasted in every error case.
        ToastUtils.showToast(message);
    }

    @Override
    public void showLoadingView() {
        // Each success, empty or error path makes the list visible again.
        mBinding.xrvContent.setVisibility(View.GONE);
        // 1: loading state
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView(boolean isRefreshLoading, boolean hasMore) {
        // Only a refresh switches the state view to completed; load-more just closes the footer
        // using hasMore.
        if (isRefreshLoading) {
            mBinding.xrvContent.finishRefresh(true, hasMore);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            // 4: completed state
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvContent.finishLoadMore(true, hasMore);
        }
    }

    @Override
    public void toHomepageActivity(FollowEntity item) {
        // Rows without a user id cannot open a profile and are ignored.
        if (item == null || TextUtils.isEmpty(item.userId)) return;

        Intent intent = HomepageActivity.intentFor(this, item.userId, item.username);
        // The profile opens through the result launcher, so a login completed there comes back to
        // onLogined.
        mResultLauncher.launch(intent, this::onLogined);

        // Clean up the message display
        if (mIsMyFollower){
            // After 1000 ms every row's isNew flag is cleared and the whole list is redrawn; this
            // happens only on the signed-in user's own follower list.
            Tasks.handler().postDelayed(() -> {
                int size = mFollowerItems.size();
                for (int i = 0; i < size; i++) {
                    mFollowerItems.get(i).isNew = false;
                }
                mAdapterWrapper.notifyDataSetChanged();
            }, 1000);
        }
    }

    @Override
    public void toLogin() {
        Intent intent = LoginActivity.intentFor(this);
        mResultLauncher.launch(intent, this::onLogined);
    }

    @Override
    public void toastMessage(String text) {
        ToastUtils.showToast(text);
    }

    @Override
    public void updateFollowStatus(String uid, boolean isFollowed) {
        int index = -1;
        int size = mFollowerItems.size();
        // Linear search for the first row with this user id; if none matches, nothing changes.
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(mFollowerItems.get(i).userId, uid)) {
                index = i;
                break;
            }
        }
        if (index == -1) return;

        FollowEntity item = mFollowerItems.get(index);
        // Following sets followStatus to 3 and unfollowing sets it to 2, and only that row is
        // redrawn.
        if (isFollowed) {
            item.followStatus = 3;
        } else {
            item.followStatus = 2;
        }
        mAdapterWrapper.notifyItemChanged(index);
    }

    @Override
    protected ActivityFollowerBinding getViewBinding(LayoutInflater inflater) {
        return ActivityFollowerBinding.inflate(inflater);
    }

    private void onLogined(ActivityResult result) {
        // Any other result code leaves the list and this screen's result unchanged.
        if (result.getResultCode() == RESULT_OK) {
            refreshData();
            setTriggerLoginResult(result.getData());
        }
    }
}
