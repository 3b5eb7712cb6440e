/*
 * Shows a paged list of the users followed by the user given in the "id" extra, and connects it to
 * a FollowingPresent. init reads the id, compares it with the signed-in user, registers the
 * presenter as a lifecycle observer and wraps a FollowingAdapter around mFollowingItems. initViews
 * attaches the wrapper and sends pull-to-refresh and load-more to the presenter. The presenter
 * reports back through the contract: refreshList replaces the shared list, loadList appends to it,
 * and the show*View callbacks finish the refresh widget and set the state view. Profile and login
 * pages return through onLogined, which reloads the list and forwards a successful result to the
 * caller.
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
import com.android.realme.databinding.ActivityFollowingBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.widget.CancelFollowDialog;
import com.android.realme2.home.view.LoginActivity;
import com.android.realme2.mine.contract.FollowingContract;
import com.android.realme2.mine.model.entity.FollowEntity;
import com.android.realme2.mine.present.FollowingPresent;
import com.android.realme2.mine.view.adapter.FollowingAdapter;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "My following page")
public class FollowingActivity extends BaseActivity<ActivityFollowingBinding> implements FollowingContract.View {

    /**
     * True when the listed user is the signed-in user; it selects the title and is passed to the
     * adapter constructor.
     */
    private boolean mIsMyFollowing;
    /**
     * The adapter holds this same list, and each change below is followed by a notify on
     * mAdapterWrapper.
     */
    private final List<FollowEntity> mFollowingItems = new ArrayList<>();
    private HeaderAndFooterWrapper<FollowingAdapter> mAdapterWrapper;

    /**
     * Built on the first cancel request and shown again for later ones.
     */
    private CancelFollowDialog mCancelDialog;
    /**
     * Set only through setPresent; the listener, refreshData and the dialog callback rely on it.
     */
    private FollowingPresent mPresent;
    private String mUserId;

    private void initContentView() {
        mBinding.viewBase.setEmptyInfo(R.drawable.ic_empty_following, getString(R.string.str_no_following));
        mBinding.viewBase.setErrorInfo(R.drawable.ic_network_error, getResources().getString(R.string.str_network_failed));

        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(this));
        // Depends on init having already created mAdapterWrapper.
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onLoad() {
                // false requests the next page, answered through loadList and the load-more
                // branches of the show*View callbacks.
                mPresent.getMyFollowing(mUserId, false);
            }

            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    private void initTitleView() {
        mBinding.viewBar.setTitleText(getString(mIsMyFollowing ? R.string.str_my_following_title : R.string.str_following_title));
        mBinding.viewBar.setOnBackListener(v -> finish());
    }

    public static Intent intentFor(Context context, String id){
        Intent intent = new Intent(context, FollowingActivity.class);
        // "id" is the key that init reads back.
        intent.putExtra("id", id);
        return intent;
    }
    public static void start(Context context, String id) {
        context.startActivity(intentFor(context, id));
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();

        // The list stays hidden behind the loading state until a refresh callback shows it.
        showLoadingView();
        refreshData();
    }

    public FollowingPresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mUserId = getIntent().getStringExtra("id");
        // TextUtils.equals also counts two nulls as equal, so a missing extra matches a null
        // signed-in id.
        mIsMyFollowing = TextUtils.equals(mUserId, UserRepository.get().getUserId());

        getLifecycle().addObserver(new FollowingPresent(this));
        FollowingAdapter adapter =
                new FollowingAdapter(this, R.layout.item_following, mFollowingItems, mIsMyFollowing);
        adapter.setOwner(this);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
    }

    @Override
    public void loadList(List<FollowEntity> list) {
        // New rows go after the old ones: with 15 rows and a page of 5, positions 15 to 19 are
        // announced.
        int insertPosition = mFollowingItems.size();

        mFollowingItems.addAll(list);
        mAdapterWrapper.notifyItemRangeInserted(insertPosition, list.size());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Redraws all rows after a configuration change.
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void refreshData() {
        // true reloads from the first page, which arrives through refreshList.
        mPresent.getMyFollowing(mUserId, true);
    }

    @Override
    public void refreshList(List<FollowEntity> list) {
        mFollowingItems.clear();
        mFollowingItems.addAll(list);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (FollowingPresent) present;
    }

    @Override
    public void setTriggerLoginResult(Intent data) {
        setResult(RESULT_OK, data);
    }

    @Override
    public void showCancelFollowDialog(String userId) {
        // The presenter is told the target user first, because the dialog's confirm action calls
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
        // An empty refresh clears the out-of-date rows; an empty load-more page keeps them.
        if (isRefreshLoading) {
            mFollowingItems.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }

        mBinding.xrvContent.setVisibility(View.VISIBLE);
        if (isRefreshLoading) {
            mBinding.xrvContent.finishRefresh(true, false);
        } else {
            mBinding.xrvContent.finishLoadMore(true, false);
        }

        // The no-data state appears only when no rows remain, so it never covers existing rows.
        if (mFollowingItems.isEmpty()) {
            // 2: no-data state
            mBinding.viewBase.setState(2);
        }
    }

    @Override
    public void showErrorView(boolean isRefreshLoading, String message) {
        if (isRefreshLoading) {
                // A failed refresh with no rows shows the error state; if rows are already shown,
                // only the refresh indicator ends and the rows stay.
                if (mFollowingItems == null || mFollowingItems.size() == 0) {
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
        // The message is toasted for refresh and load-more failures alike.
        ToastUtils.showToast(message);
    }

    @Override
    public void showLoadingView() {
        // The success, empty and error callbacks make the list visible again.
        mBinding.xrvContent.setVisibility(View.GONE);
        // 1: loading state
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView(boolean isRefreshLoading, boolean hasMore) {
        // Only a refresh moves the state view to completed; load-more just closes the footer using
        // hasMore.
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
        // Rows without a user id are ignored.
        if (item == null || TextUtils.isEmpty(item.userId)) return;

        Intent intent = HomepageActivity.intentFor(this, item.userId, item.username);
        // Launched for a result, so a login done on the profile page refreshes this list through
        // onLogined.
        mResultLauncher.launch(intent, this::onLogined);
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
        int size = mFollowingItems.size();
        // Finds the first row with this user id; an unknown id changes nothing.
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(mFollowingItems.get(i).userId, uid)) {
                index = i;
                break;
            }
        }
        if (index == -1) return;

        FollowEntity entity = mFollowingItems.get(index);
        // Following maps 2 to 3 and any other value to 1; unfollowing maps 3 to 2 and any other
        // value to 0. For example, a row at 0 becomes 1 when followed and returns to 0 when
        // unfollowed.
        if (isFollowed) {
            if (entity.followStatus == 2) {
                entity.followStatus = 3;
            } else {
                entity.followStatus = 1;
            }
        } else {
            if (entity.followStatus == 3) {
                entity.followStatus = 2;
            } else {
                entity.followStatus = 0;
            }
        }
        // Only the changed row is redrawn.
        mAdapterWrapper.notifyItemChanged(index);
    }

    @Override
    protected ActivityFollowingBinding getViewBinding(LayoutInflater inflater) {
        return ActivityFollowingBinding.inflate(inflater);
    }

    private void onLogined(ActivityResult result) {
        // Any other result code leaves the list and this screen's result as they were.
        if (result.getResultCode() == RESULT_OK) {
            refreshData();
            setTriggerLoginResult(result.getData());
        }
    }
}
