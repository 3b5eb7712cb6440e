/*
 * Displays a vertical list of notification setting items supplied by a NewMessageNotifyPresent,
 * which is created and registered in init. The present fills the shared mItemEntities list through
 * refreshItem and flips single switches through refreshNotifySwitch. The adapter reads that same
 * list instance, so both callbacks change it in place and then notify the adapter.
 */
package com.android.realme2.settings.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityNewMessageNotifyBinding;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.settings.contract.NewMessageNotifyContract;
import com.android.realme2.settings.model.entity.SettingsItemEntity;
import com.android.realme2.settings.present.NewMessageNotifyPresent;
import com.android.realme2.settings.view.adapter.NewMessageNotifyAdapter;
import com.lanmenix.base.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "New message notification page")
public class NewMessageNotifyActivity extends BaseActivity<ActivityNewMessageNotifyBinding>
        implements NewMessageNotifyContract.View {

    private NewMessageNotifyPresent mPresent;
    private NewMessageNotifyAdapter mAdapter;
    /**
     * Passed by reference to the adapter in init, so reassigning it would leave the adapter
     * showing the old list.
     */
    private final List<SettingsItemEntity> mItemEntities = new ArrayList<>();

    /**
     * Uses mAdapter, so init must have run before this is called.
     */
    private void initContent() {
        RecyclerView rvContent = mBinding.rvContent;
        LinearLayoutManager layoutManager = new FixedLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(mAdapter);
    }

    private void initTitleView() {
        CommonBackBar viewBar = mBinding.viewBar;
        viewBar.setOnBackListener(view -> finish());
        viewBar.setTitleText(R.string.str_new_information);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewMessageNotifyActivity.class));
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // Data is requested here, after the base class's own first-load step.
        mPresent.getItemData();
    }

    public NewMessageNotifyPresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // the present registers itself through setPresent
        getLifecycle().addObserver(new NewMessageNotifyPresent(this));
        mAdapter = new NewMessageNotifyAdapter(this, R.layout.item_settings,
                mItemEntities);
        mAdapter.setOwner(this);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContent();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebinds every row so each one is bound again under the new configuration.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshItem(List<SettingsItemEntity> itemEntities) {
        // Replaces the whole list. A null argument would make addAll throw.
        mItemEntities.clear();
        mItemEntities.addAll(itemEntities);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshNotifySwitch(int position, boolean isOn) {
        // position must be a valid index into mItemEntities, otherwise get throws. Only that one
        // row is redrawn.
        mItemEntities.get(position).isOn = isOn;
        mAdapter.notifyItemChanged(position);
    }

    @Override
    protected ActivityNewMessageNotifyBinding getViewBinding(LayoutInflater inflater) {
        return ActivityNewMessageNotifyBinding.inflate(inflater);
    }

    @Override
    public void setPresent(BasePresent present) {
        this.mPresent = (NewMessageNotifyPresent) present;
    }

    @Override
    public void toastErrorMsg(String msg) {
        // Closes any open loading dialog before toasting the message.
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(msg);
    }
}
