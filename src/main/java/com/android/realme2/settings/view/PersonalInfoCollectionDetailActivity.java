/*
 * Shows one category of collected personal information as a vertical list that can be narrowed by
 * time range. start puts the category into the "data" extra, initViews hands it to the presenter,
 * and getDataByFirst asks the presenter for items. The presenter reports back through refreshItem
 * or toastErrorMessage, which move the page's state view and the list. Picking a range in the
 * filter dialog stores it in the presenter and repeats the request. The presenter field is filled
 * only through setPresent, so it must be set before initViews and getDataByFirst run.
 */
package com.android.realme2.settings.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.databinding.ActivityPersonalInfoCollectionDetailBinding;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.settings.contract.PersonalInfoCollectionDetailContract;
import com.android.realme2.settings.model.entity.CollectionDetailEntity;
import com.android.realme2.settings.present.PersonalInfoCollectionDetailPresent;
import com.android.realme2.settings.view.adapter.PersonalInfoCollectionDetailAdapter;
import com.android.realme2.settings.view.widget.PersonalInfoCollectionFilterDialog;
import com.android.realme2.utils.AppBars;
import com.lanmenix.base.util.ToastUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class PersonalInfoCollectionDetailActivity
        extends BaseActivity<ActivityPersonalInfoCollectionDetailBinding>
        implements PersonalInfoCollectionDetailContract.View {
    public static final int BASIC_INFO = 111;
    public static final int SERVICE_INFO = 222;
    public static final int DEVICE_INFO = 333;

    /**
     * Marks int parameters that take one of the three constants above. With SOURCE retention it
     * leaves nothing in the compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CollectionType {
    }

    private PersonalInfoCollectionDetailPresent mPresent;
    /**
     * This list instance is passed to the adapter in init and is only refilled in place, never
     * replaced.
     */
    private List<CollectionDetailEntity> mData = new ArrayList<>();
    private PersonalInfoCollectionDetailAdapter mAdapter;
    private PersonalInfoCollectionFilterDialog mFilterDialog;

    private void initContentView() {
        RecyclerView rvContent = mBinding.rvContent;
        LinearLayoutManager linearLayoutManager =
                new FixedLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvContent.setLayoutManager(linearLayoutManager);
        rvContent.setAdapter(mAdapter);
    }

    private void initTitleView() {
        CommonBackBar viewBar = mBinding.viewBar;
        viewBar.setOnBackListener(v -> finish());
        // A zero width with weight 1.0 lets the title take the space the bar has left, the usual
        // layout-weight pattern.
        viewBar.setTitleWidth(0);
        viewBar.setTitleWeight(1.0F);
        viewBar.setTitleText(mPresent.getTitleRes());

        mBinding.tvRecentTime.setOnClickListener(v -> showTimeFilterDialog());
    }

    /**
     * Maps a filter choice to its label: 1 gives the year label, 2 three months, 3 one month and 4
     * one week. 0 and any other value give 0.
     */
    private int getTimeRangeRes(int timeRange) {
        switch (timeRange) {
            case 1:
                return R.string.str_recent_year;
            case 2:
                return R.string.str_recent_three_month;
            case 3:
                return R.string.str_recent_month;
            case 4:
                return R.string.str_recent_week;
            case 0:
            default:
                return 0;
        }
    }

    private void showTimeFilterDialog() {
        // The dialog is created on the first tap and reused later, so the same listener instance
        // handles every choice.
        if (mFilterDialog == null) {
            mFilterDialog = new PersonalInfoCollectionFilterDialog(this, type -> {
                // Updates the label, then stores the range, then reloads. getItemData therefore
                // runs with the range just picked; for example, choosing 4 shows the week label
                // and queries with range 4.
                mBinding.tvRecentTime.setText(getString(getTimeRangeRes(type)));
                mPresent.setTimeRange(type);
                mPresent.getItemData();
            });
        }

        mFilterDialog.show();
    }

    public static void start(Context context, @CollectionType int type) {
        Intent intent = new Intent(context, PersonalInfoCollectionDetailActivity.class);
        // The category travels under the "data" key that initViews reads back.
        intent.putExtra("data", type);
        context.startActivity(intent);
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // State 1 is set before the request. refreshItem later sets 4 and toastErrorMessage sets
        // 3.
        mBinding.viewBase.setState(1);
        mPresent.getItemData();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter is built with this view and registered as a lifecycle observer. mPresent
        // itself is assigned in setPresent.
        getLifecycle().addObserver(new PersonalInfoCollectionDetailPresent(this));

        mAdapter = new PersonalInfoCollectionDetailAdapter(this,
                R.layout.item_personal_info_collection_detail, mData);
    }

    @Override
    public void initViews() {
        AppBars.StatusColor(this, getResources().getColor(R.color.color_f7f7f7));
        AppBars.StatusBarLightStyle(this);
        // If the extra is missing, 0 goes to the presenter. 0 is none of the three category
        // constants.
        int type = getIntent().getIntExtra("data", 0);
        mPresent.setType(type);
        getWindow().setBackgroundDrawableResource(R.color.color_f7f7f7);
        initTitleView();
        initContentView();
    }

    @Override
    public void refreshItem(List<CollectionDetailEntity> data) {
        mBinding.viewBase.setState(4);
        mBinding.rvContent.setVisibility(View.VISIBLE);
        mData.clear();
        // Copies into the list the adapter holds, so the caller's list is not kept.
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresent(BasePresent present) {
        // The cast means any presenter passed here must be a PersonalInfoCollectionDetailPresent,
        // otherwise a ClassCastException is thrown.
        mPresent = (PersonalInfoCollectionDetailPresent) present;
    }

    @Override
    public void toastErrorMessage(String msg) {
        mBinding.viewBase.setState(3);
        ToastUtils.showToast(msg);
    }

    @Override
    protected ActivityPersonalInfoCollectionDetailBinding getViewBinding(LayoutInflater inflater) {
        return ActivityPersonalInfoCollectionDetailBinding.inflate(inflater);
    }
}
