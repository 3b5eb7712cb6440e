/*
 * Shows a refreshable list of languages and lets the user pick one, handing loading and switching
 * to a LanguagePresent that acts as the activity's presenter. The present pushes results back
 * through refreshList, loadList and the show*View callbacks, and all of them write into the shared
 * mLanguages list that the adapter reads through a header-and-footer wrapper. Picking an entry
 * moves the selected flag to it. If its code differs from the present's current language code, the
 * present switches the language and the page closes on success.
 */
package com.android.realme2.settings.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityLanguageBinding;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.settings.contract.LanguageContract;
import com.android.realme2.settings.model.entity.LanguageEntity;
import com.android.realme2.settings.present.LanguagePresent;
import com.android.realme2.settings.view.adapter.LanguageAdapter;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "Language page")
public class LanguageActivity extends BaseActivity<ActivityLanguageBinding> implements LanguageContract.View {

    /**
     * Set only through setPresent, and every data request and the selected index go through it.
     */
    private LanguagePresent mPresent;
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned, and each
     * change is followed by notifyDataSetChanged on the wrapper.
     */
    private final List<LanguageEntity> mLanguages = new ArrayList<>();
    private HeaderAndFooterWrapper<LanguageAdapter> mAdapterWrapper;

    /**
     * Reads mAdapterWrapper, so it relies on init having built the wrapper first. Load-more is
     * off, and pull-to-refresh asks the present for the list again with the same true flag as the
     * first load.
     */
    private void initContentView() {
        mBinding.xrvContent.setLayoutManager(new FixedLinearLayoutManager(this));
        mBinding.xrvContent.setAdapter(mAdapterWrapper);
        mBinding.xrvContent.setEnableLoadMore(false);
        mBinding.xrvContent.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onLoad() {

            }

            @Override
            public void onRefresh() {
                mPresent.getLanguages(true);
            }
        });
    }

    private void initTitleView() {
        CommonBackBar viewBar = mBinding.viewBar;
        viewBar.setOnBackListener(view -> finish());
        viewBar.setTitleText(R.string.str_language);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LanguageActivity.class));
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        mPresent.getLanguages(true);
    }

    public LanguagePresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // the present registers itself through setPresent
        getLifecycle().addObserver(new LanguagePresent(this));
        // The adapter gets the same mLanguages instance, which is why later updates only change
        // that list.
        LanguageAdapter mAdapter = new LanguageAdapter(this, R.layout.item_language, mLanguages);
        mAdapter.setOwner(this);
        mAdapterWrapper = new HeaderAndFooterWrapper<>(mAdapter);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
    }

    @Override
    public void loadList(List<LanguageEntity> list) {
        // Appends to whatever is already shown rather than replacing it, and does not recompute
        // the selected index the way refreshList does.
        mLanguages.addAll(list);
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    public void onLanguageSelected(int position) {
        // A negative position is ignored. The present's index can itself be negative when nothing
        // is selected yet, which is why the old flag is cleared only when that index is at least
        // 0.
        if (position < 0) {
            return;
        }
        int currentSelectPosition = mPresent.getCurrentSelectIndex();
        // Tapping the row that is already selected does nothing.
        if (currentSelectPosition == position) {
            return;
        }
        if (currentSelectPosition >= 0) {
            mLanguages.get(currentSelectPosition).isSelected = false;
        }
        mPresent.setCurrentSelectIndex(position);
        LanguageEntity entity = mLanguages.get(position);
        entity.isSelected = true;
        mAdapterWrapper.notifyDataSetChanged();
        // The highlight moves even when the chosen code matches the present's current code. Only a
        // differing code shows the loading dialog and starts the switch, and onSwitchForumSuccess
        // or toastErrorMsg later closes that dialog.
        String currentLanguageCode = mPresent.getCurrentLanguageCode();
        if (!TextUtils.equals(entity.code, currentLanguageCode)) {
            LoadingHelper.showMaterLoading(this, getString(R.string.str_switching));
            mPresent.switchLanguage(entity);
        }
    }

    @Override
    public void onSwitchForumSuccess() {
        // Closes the loading dialog opened in onLanguageSelected and leaves the page.
        LoadingHelper.hideMaterLoading();
        finish();
    }

    @Override
    public void refreshList(List<LanguageEntity> list) {
        // Once any non-empty list arrives, pull-to-refresh stays turned off for the rest of the
        // page's life.
        if (list != null && list.size() > 0) {
            mBinding.xrvContent.setEnableRefresh(false);
        }
        mLanguages.clear();
        if (list != null) {
            // Entries whose code is "EU" are dropped before display, so every position refers to
            // the filtered list.
            for (LanguageEntity entity : list) {
                if (!TextUtils.equals(entity.code, "EU")) {
                    mLanguages.add(entity);
                }
            }
            int length = mLanguages.size();
            // Records the first entry flagged as selected, by its position in the filtered list.
            // For example, an input of [A, EU, B*] leaves [A, B] and index 1. If no entry is
            // flagged, the present's index keeps its previous value.
            for (int i = 0; i < length; i++) {
                LanguageEntity entity = mLanguages.get(i);
                if (entity.isSelected) {
                    getPresent().setCurrentSelectIndex(i);
                    break;
                }
            }
        }
        mAdapterWrapper.notifyDataSetChanged();
    }

    @Override
    protected ActivityLanguageBinding getViewBinding(LayoutInflater inflater) {
        return ActivityLanguageBinding.inflate(inflater);
    }

    @Override
    public void setPresent(BasePresent present) {
        this.mPresent = (LanguagePresent) present;
    }

    @Override
    public void showEmptyView(boolean isDataEmpty) {
        // With empty data the list is cleared before the refresh ends. The base view state changes
        // only when no items remain.
        if (isDataEmpty) {
            mLanguages.clear();
            mAdapterWrapper.notifyDataSetChanged();
        }
        mBinding.xrvContent.finishRefresh(true, false);
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        if (mLanguages.isEmpty()) {
            mBinding.viewBase.setState(2);
        }
    }

    @Override
    public void showErrorView(boolean isRefresh, String msg) {
        // On a failed refresh with items already shown, the list stays. With no items, the base
        // view switches to its error-state value. A failed call that is not a refresh only ends
        // load-more. The message is toasted in every case.
        if (isRefresh) {
            if (mLanguages != null && mLanguages.size() != 0) {
                mBinding.xrvContent.finishRefresh(false, true);
            } else {
                mBinding.xrvContent.finishRefresh(false, false);
                mBinding.xrvContent.setVisibility(View.VISIBLE);
                mBinding.viewBase.setState(3);
            }
        } else {
            mBinding.xrvContent.finishLoadMore(false, true);
        }
        ToastUtils.showToast(msg);
    }

    @Override
    public void showLoadingView() {
        mBinding.xrvContent.setVisibility(View.VISIBLE);
        mBinding.viewBase.setState(1);
    }

    @Override
    public void showSuccessView(boolean isRefresh, boolean haveList) {
        if (isRefresh) {
            mBinding.xrvContent.finishRefresh(true, haveList);
            mBinding.xrvContent.setVisibility(View.VISIBLE);
            mBinding.viewBase.setState(4);
        } else {
            mBinding.xrvContent.finishLoadMore(true, haveList);
        }
    }

    @Override
    public void toastErrorMsg(String msg) {
        // Also closes any loading dialog left open by a language switch.
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(msg);
    }
}
