/*
 * Shows the privacy settings as a list of rows, with the content coming from a presenter. init
 * creates the presenter and an adapter over mItemEntities, and getDataByFirst asks for the rows,
 * which arrive in refreshItem. Two toggles are updated later by fixed position: row 2 for phone
 * model visibility and row 3 for the improvement plan. Navigation callbacks open the agreement
 * page or the permission settings. The presenter is held only through setPresent and is exposed
 * through getPresent.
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
import com.android.realme.databinding.ActivityPrivacyManageBinding;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.settings.contract.PrivacyManageContract;
import com.android.realme2.settings.model.entity.SettingsItemEntity;
import com.android.realme2.settings.present.PrivacyManagePresent;
import com.android.realme2.settings.view.adapter.PrivacyManageAdapter;
import com.lanmenix.base.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "Privacy management page")
public class PrivacyManageActivity extends
        BaseActivity<ActivityPrivacyManageBinding> implements PrivacyManageContract.View {
    /**
     * This is the final list given to the adapter. Every update changes it in place so the adapter
     * keeps seeing the same instance.
     */
    private final List<SettingsItemEntity> mItemEntities = new ArrayList<>();
    private PrivacyManagePresent mPresent;
    private PrivacyManageAdapter mAdapter;

    private void initContent() {
        RecyclerView rvContent = mBinding.rvContent;
        LinearLayoutManager linearLayoutManager =
                new FixedLinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvContent.setLayoutManager(linearLayoutManager);
        rvContent.setAdapter(mAdapter);
    }

    private void initTitleView() {
        CommonBackBar viewBar = mBinding.viewBar;
        viewBar.setOnBackListener(v -> finish());
        viewBar.setTitleText(R.string.str_privacy_manage);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PrivacyManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        mPresent.getItemData();
    }

    /**
     * Public so other code holding this activity, such as the adapter after setOwner, can reach
     * the presenter.
     */
    public PrivacyManagePresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getLifecycle().addObserver(new PrivacyManagePresent(this));
        mAdapter = new PrivacyManageAdapter(this, R.layout.item_settings, mItemEntities);
        // Gives the adapter a reference to this activity, for example to reach getPresent.
        mAdapter.setOwner(this);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContent();
    }

    @Override
    public void refreshImprovementPlanStatus(boolean isChecked) {
        // Row 3 is assumed to be the improvement plan toggle. It needs refreshItem to have
        // supplied at least four rows, or get(3) throws IndexOutOfBoundsException.
        mItemEntities.get(3).isOn = isChecked;
        // notifyItemChanged(3) redraws only this row instead of the whole list.
        mAdapter.notifyItemChanged(3);
    }

    @Override
    public void refreshItem(List<SettingsItemEntity> data) {
        mItemEntities.clear();
        // Copies the rows into the adapter's list. A full notify is used because the row count may
        // change.
        mItemEntities.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshPhoneModelPublic(boolean isChecked) {
        // Row 2 is assumed to be the phone model toggle, so at least three rows must already be
        // loaded.
        mItemEntities.get(2).isOn = isChecked;
        mAdapter.notifyItemChanged(2);
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (PrivacyManagePresent) present;
    }

    @Override
    public void toAgreementActivity(String url) {
        BrowserActivity.startForStatement(this, url);
    }

    @Override
    public void toPermissionSettingActivity() {
        PermissionSettingActivity.start(this);
    }

    @Override
    public void toastErrorMsg(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    protected ActivityPrivacyManageBinding getViewBinding(LayoutInflater inflater) {
        return ActivityPrivacyManageBinding.inflate(inflater);
    }
}
