/*
 * Shows a list of permission items from a PermissionSettingPresent on a translucent, light-styled
 * window, and reloads them every time the activity resumes. The present is created and registered
 * in init. It then answers getItemData through refreshItem, which replaces the contents of the
 * list the adapter was built on.
 */
package com.android.realme2.settings.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityPermissionSettingBinding;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.settings.contract.PermissionSettingContract;
import com.android.realme2.settings.model.entity.PermissionItemEntity;
import com.android.realme2.settings.present.PermissionSettingPresent;
import com.android.realme2.settings.view.adapter.PermissionSettingAdapter;
import com.android.realme2.utils.AppBars;

import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "Permission management page")
public class PermissionSettingActivity extends BaseActivity<ActivityPermissionSettingBinding>
        implements PermissionSettingContract.View {

    private PermissionSettingPresent mPresent;
    private PermissionSettingAdapter mAdapter;
    /**
     * Shared with the adapter by reference, so it is only cleared and refilled, never replaced.
     */
    private final List<PermissionItemEntity> mItemEntities = new ArrayList<>();

    private void initContent() {
        RecyclerView rvContent = mBinding.rvContent;
        LinearLayoutManager layoutManager = new FixedLinearLayoutManager(this);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(mAdapter);
    }

    private void initTitleView() {
        CommonBackBar viewBar = mBinding.viewBar;
        // Uses its own back icon, and the title is resolved with getString instead of being passed
        // as a resource id.
        viewBar.setBackIvResource(R.drawable.ic_permission_setting_back);
        viewBar.setOnBackListener(view -> finish());
        viewBar.setTitleText(getString(R.string.str_permission_setting));
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PermissionSettingActivity.class));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // the present registers itself through setPresent
        getLifecycle().addObserver(new PermissionSettingPresent(this));
        mAdapter = new PermissionSettingAdapter(this, R.layout.item_permission_setting, mItemEntities);
        mAdapter.setOwner(this);
    }

    @Override
    public void initViews() {
        // Window styling is applied before the title and list are set up, and the color_f7f7f7
        // resource fills the window background behind the translucent bars.
        AppBars.AppBarTranslucent(PermissionSettingActivity.this);
        AppBars.StatusBarLightStyle(PermissionSettingActivity.this);
        AppBars.NavigationBarLightStyle(PermissionSettingActivity.this);
        getWindow().setBackgroundDrawableResource(R.color.color_f7f7f7);
        initTitleView();
        initContent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Items are fetched again on every resume, not just once. This relies on init having set
        // mPresent before the first resume.
        mPresent.getItemData();
    }

    @Override
    public void refreshItem(List<PermissionItemEntity> itemEntities) {
        // Replaces all items and redraws the whole list. A null list would make addAll throw.
        mItemEntities.clear();
        mItemEntities.addAll(itemEntities);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected ActivityPermissionSettingBinding getViewBinding(LayoutInflater inflater) {
        return ActivityPermissionSettingBinding.inflate(inflater);
    }

    @Override
    public void setPresent(BasePresent present) {
        this.mPresent = (PermissionSettingPresent) present;
    }
}
