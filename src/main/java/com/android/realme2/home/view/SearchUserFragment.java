/*
 * Shows user search results for a keyword in a pull-to-refresh list and acts as the view side of a
 * presenter that runs the search and the unfollow action. searchUser, pull-to-refresh and
 * load-more ask the presenter for a first or next page. Its answers arrive through refreshList or
 * loadList and then a show*View method that sets list visibility, the viewBase state and the end
 * of the refresh animation. Follow changes are written into the shown entries, and taps on a user
 * or on login are sent to the host SearchResultActivity.
 */
package com.android.realme2.home.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.realme.R;
import com.android.realme.databinding.FragmentSearchUserBinding;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.widget.CancelFollowDialog;
import com.android.realme2.home.contract.SearchUserContact;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.home.present.SearchUserPresent;
import com.android.realme2.home.view.adapter.SearchUserAdapter;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

public class SearchUserFragment extends BaseFragment<FragmentSearchUserBinding>
        implements SearchUserContact.View {

    /**
     * Starts as an empty string, so a first load without setKeyword searches with "" rather than
     * null.
     */
    private String mKeyword = "";
    private HeaderAndFooterWrapper<SearchUserAdapter> mAdapterWrapper;
    private final List<MineInfoEntity> mResults = new ArrayList<>();
    /**
     * Assigned only in setPresent and used without null checks by every search and dialog path.
     */
    private SearchUserPresent mPresent;
    private CancelFollowDialog mCancelDialog;

    private void initContentView(View v) {
        mBinding.viewBase.setEmptyInfo(R.drawable.ic_search_empty,
                getString(R.string.str_search_empty));
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(getActivity()));
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onLoad() {
                mPresent.searchUser(mKeyword, false);
            }
            @Override
            public void onRefresh() {
                // Pull-to-refresh goes through refreshData, which asks for the first page with the
                // current keyword.
                refreshData();
            }
        });
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        showLoadingView();
        searchUser(mKeyword);
    }

    public SearchUserPresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter is registered as a lifecycle observer here; mPresent is filled in
        // separately by setPresent.
        getLifecycle().addObserver(new SearchUserPresent(this));
        SearchUserAdapter adapter = new SearchUserAdapter(getActivity(),
                R.layout.item_follower, mResults);
        adapter.setOwner(this);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews(View v) {
        initContentView(v);
    }

    @Override
    public void loadList(List<MineInfoEntity> data) {
        // Pages are appended without any duplicate check, so the inserted range is exactly
        // data.size() items starting at the old size.
        int position = mResults.size();
        mResults.addAll(data);
        mAdapterWrapper.notifyItemRangeInserted(position, data.size());
    }

    @Override
    public void refreshData() {
        mPresent.searchUser(mKeyword, true);
    }

    @Override
    public void refreshList(List<MineInfoEntity> data) {
        mResults.clear();
        mResults.addAll(data);
        mAdapterWrapper.notifyDataSetChanged();
    }

    /**
     * Skipped until the view exists; when it runs, it stores the keyword, shows loading and asks
     * for the first page.
     */
    public void searchUser(String keyword) {
        if (getView() == null) {
            return;
        }
        mKeyword = keyword;
        showLoadingView();
        mPresent.searchUser(mKeyword, true);
    }

    public void setEnableRefresh(boolean enable) {
        if (mBinding != null) {
            mBinding.xrvContent.setEnableRefresh(enable);
        }
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (SearchUserPresent) present;
    }

    @Override
    public void showCancelFollowDialog(final String followId) {
        if (getActivity() == null) {
            return;
        }
        // The follow id is stored in the presenter first, because the reused dialog's callback
        // calls notFollowUser with no arguments.
        mPresent.setFollowId(followId);
        // The dialog is built once and shown again on later calls.
        if (mCancelDialog == null) {
            mCancelDialog = new CancelFollowDialog(getActivity(), () -> mPresent.notFollowUser());
        }
        mCancelDialog.show();
    }

    @Override
    public void showEmptyView(boolean isRefresh) {
        // Only a refresh clears old results; on a load-more the list is kept, and in both cases
        // finishRefresh is called with no more pages.
        if (isRefresh) {
            mResults.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        mBinding.xrvContent.finishRefresh(true, false);
        // viewBase state 2 is set only when the list ends up empty.
        if (mResults.isEmpty()) {
            mBinding.viewBase.setState(2);
        }
    }

    @Override
    public void showErrorView(boolean isRefresh, String msg) {
        if (isRefresh) {
            // A failed refresh with no results shows state 3; otherwise the current list stays.
            // The message is always shown as a toast.
            if (mResults == null || mResults.size() == 0) {
                mBinding.xrvContent.finishRefresh(false, false);
                mBinding.xrvContent.setVisibility(View.VISIBLE);
                mBinding.viewBase.setState(3);
            } else {
                mBinding.xrvContent.finishRefresh(false, true);
            }
        } else {
            mBinding.xrvContent.finishLoadMore(false, true);
        }

        ToastUtils.showToast(msg);
    }

    @Override
    public void showLoadingView() {
        // No binding check, so this needs the view to exist; searchUser and getDataByFirst both
        // call it.
        mBinding.xrvContent.setVisibility(View.GONE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean isHaveMore) {
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true, isHaveMore);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvContent.finishLoadMore(true, isHaveMore);
        }
    }

    @Override
    public void toHomepageActivity(MineInfoEntity mineInfoEntity) {
        if (mineInfoEntity == null) {
            return;
        }
        // Opens a homepage only when the user id is not empty and the host is a
        // SearchResultActivity, passing both id and username.
        if (!TextUtils.isEmpty(mineInfoEntity.id)
                && getActivity() != null) {
            if (getActivity() instanceof SearchResultActivity) {
                ((SearchResultActivity) getActivity()).toHomepage(mineInfoEntity.id,
                        mineInfoEntity.username);
            }
        }
    }

    @Override
    public void toLogin() {
        if (getActivity() instanceof SearchResultActivity) {
            ((SearchResultActivity) getActivity()).toLogin();
        }
    }

    @Override
    public void toastMessage(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void updateFollowStatus(String userId, boolean isFollow) {
        // Only the first entry whose id matches is updated; if none matches, nothing changes and
        // no notify is sent.
        int position = -1;
        for (int i = 0, size = mResults.size(); i < size; i++) {
            if (TextUtils.equals(mResults.get(i).id, userId)) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            return;
        }

        MineInfoEntity userInfo = mResults.get(position);
        // Follow status is set to 3 when following and 2 when not, and the entry at that list
        // index is notified.
        if (isFollow) {
            userInfo.followStatus = 3;
        } else {
            userInfo.followStatus = 2;
        }
        mAdapterWrapper.notifyItemChanged(position);
    }

    /**
     * Picks the empty-state layout to match the host screen; safe to call before the view exists
     * because it returns early without a binding.
     */
    public void updateNoDataView(boolean isSearchResultTabActivity) {
        if (mBinding == null) {
            return;
        }

        if (isSearchResultTabActivity) {
            mBinding.viewBase.setEmptyLayout(R.layout.view_empty_top, R.drawable.ic_search_empty,
            getString(R.string.str_search_empty));
        } else {
            mBinding.viewBase.setEmptyLayout(com.realmecomm.app.R.layout.comm_view_common_empty,
            R.drawable.ic_search_empty, getString(R.string.str_search_empty));
        }
    }

    @Override
    protected FragmentSearchUserBinding getViewBinding(LayoutInflater inflater,
                                                       ViewGroup container) {
        return FragmentSearchUserBinding.inflate(inflater, container, false);
    }
}
