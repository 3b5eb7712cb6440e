/*
 * Lists bug report posts for one forum in a load-more list driven by ReportPresent and filtered by
 * module id, phone module and report time. init registers the presenter as a lifecycle observer
 * and passes it the forum id and status. The first onResume requests page one, scrolling to the
 * end requests more, and refreshReportThreads or reset request page one again. The presenter
 * answers through refreshList or loadList, which drop duplicates via mItemData, and through the
 * show*View methods, which end the refresh or load-more.
 */
package com.android.realme2.post.view;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.databinding.FragmentReportBinding;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseFragment;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.post.contract.ReportContract;
import com.android.realme2.post.present.ReportPresent;
import com.android.realme2.post.view.adapter.BugReportAdapter;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ReportFragment extends BaseFragment<FragmentReportBinding> implements ReportContract.View {
    private ReportPresent mPresent;
    private HeaderAndFooterWrapper<BugReportAdapter> mAdapter;
    private boolean mIsStartLoad = false;
    /**
     * Shared with the inner adapter, so every change here is followed by a notify call on
     * mAdapter.
     */
    private final List<PostEntity> mReports = new ArrayList<>();
    /**
     * Detects duplicates by PostEntity equality; it is always cleared and filled together with
     * mReports.
     */
    private final HashSet<PostEntity> mItemData = new HashSet<>();
    private String mModuleId = "";
    private String mPhoneModule = "";
    /**
     * Filters are read each time a request is made, so setters take effect on the next refresh or
     * page; reset restores these starting values.
     */
    private int mReportTime = 0;


    public ReportPresent getPresent() {
        return mPresent;
    }

    @Override
    protected FragmentReportBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentReportBinding.inflate(inflater, container, false);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getLifecycle().addObserver(new ReportPresent(this));
        if (getArguments() != null) {
            // mPresent is dereferenced here, so it must already have been assigned through
            // setPresent; a missing forumId falls back to 0.
            mPresent.setForumId(getArguments().getLong("forumId", 0));
            mPresent.setStatus(getArguments().getString("status"));
        }
        BugReportAdapter adapter = new BugReportAdapter(getActivity(), R.layout.item_bug_report, mReports);
        mAdapter = new HeaderAndFooterWrapper<>(adapter);
    }

    @Override
    public void initViews(View view) {
        mBinding.viewBase.setEmptyInfo(R.drawable.ic_empty_content, getString(R.string.str_empty_dynamic));
        mBinding.xrvContent.setEnableRefresh(false);
        mBinding.xrvContent.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first adapter position gets a 12dp top gap, so rows below it get no
                // extra spacing.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = requireContext().getResources().
                            getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_12);
                }
            }
        });
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Load-more asks for a later page using the filter values as they are at that moment.
        mBinding.xrvContent.setOnLoadMoreListener(refreshLayout ->
                mPresent.getBugReportThreads(false,
                        mModuleId,
                        mPhoneModule,
                        mReportTime));
        mBinding.xrvContent.setAdapter(mAdapter);
        showLoadingView();

    }

    @Override
    public void loadList(List<PostEntity> entities) {
        // Appends only unseen entities and notifies just the new range: with 10 rows and 5
        // entities of which 2 are already present, 3 rows are added and
        // notifyItemRangeInserted(10, 3) is called.
        int curSize = mReports.size();
        for (PostEntity obj : entities) {
            if (mItemData.add(obj)) {
                mReports.add(obj);
            }
        }
        mAdapter.notifyItemRangeInserted(curSize, mReports.size() - curSize);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a view the binding is unusable, so the first load waits for a resume after the
        // view exists.
        if (getView() == null) return;
        if (!mIsStartLoad) {
            showLoadingView();
            mPresent.getBugReportThreads(true,
                    mModuleId,
                    mPhoneModule,
                    mReportTime);
            mIsStartLoad = true;
        }
    }

    @Override
    public void refreshList(List<PostEntity> receivedPosts) {
        // Replaces the whole list, still dropping duplicates within receivedPosts, then redraws
        // everything.
        mItemData.clear();
        mReports.clear();
        for (PostEntity obj : receivedPosts) {
            if (mItemData.add(obj)) {
                mReports.add(obj);
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void refreshReportThreads() {
        // Ignored until the first load has started, so filter changes made before the fragment is
        // shown do not send an extra request.
        if (mPresent != null && mIsStartLoad) {
            getPresent().getBugReportThreads(true,
                    mModuleId,
                    mPhoneModule,
                    mReportTime);
        }
    }

    @Override
    public void reset() {
        // All three filters are cleared before the reload, so the new first-page request uses the
        // cleared values.
        mModuleId = "";
        mPhoneModule = "";
        mReportTime = 0;
        refreshReportThreads();
    }

    public void setModuleId(String moduleId) {
        mModuleId = moduleId;
    }

    public void setPhoneModule(String phoneModule) {
        mPhoneModule = phoneModule;
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (ReportPresent) present;
    }

    public void setReportTime(int reportTime) {
        mReportTime = reportTime;
    }

    @Override
    public void showEmptyView(boolean isRefresh) {
        // An empty refresh clears the old rows, while an empty further page keeps the rows already
        // shown.
        if (isRefresh) {
            mItemData.clear();
            mReports.clear();
            mAdapter.notifyDataSetChanged();
        }
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true, false);
        } else {
            mBinding.xrvContent.finishLoadMore(true, false);
        }
        // The base view changes only when no rows remain, so an empty extra page leaves the list
        // visible.
        if (mReports.isEmpty()) {
            mBinding.viewBase.setState(2);
        }
    }

    @Override
    public void showErrorView(boolean isRefresh, String message) {
        if (isRefresh) {
            // A failed refresh keeps rows already shown; only with an empty list does the base
            // view switch to state 3.
            if (mReports != null && mReports.size() != 0) {
                mBinding.xrvContent.finishRefresh(false, true);
            } else {
                mBinding.xrvContent.finishRefresh(false, false);
                mBinding.xrvContent.setVisibility(View.VISIBLE);
                mBinding.viewBase.setState(3);
            }
        } else {
            mBinding.xrvContent.finishLoadMore(false, true);
        }
        ToastUtils.showToast(message);
    }


    @Override
    public void showLoadingView() {
        mBinding.xrvContent.setVisibility(View.GONE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean isHasNext) {
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true, isHasNext);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvContent.finishLoadMore(true, isHasNext);
        }
    }
}
