/*
 * Lists personal information collection items supplied by a PersonalInfoCollectionPresent and
 * opens a detail page for a chosen item. The present is created and registered in init, and
 * refreshItem fills the shared mData list once getDataByFirst asks for data. toDetailActivity
 * takes an item index and passes it straight to PersonalInfoCollectionDetailActivity.
 */
package com.android.realme2.settings.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.databinding.ActivityPersonalInfoCollectionBinding;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.settings.contract.PersonalInfoCollectionContract;
import com.android.realme2.settings.model.entity.SettingsItemEntity;
import com.android.realme2.settings.present.PersonalInfoCollectionPresent;
import com.android.realme2.settings.view.adapter.PersonalInfoCollectionAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoCollectionActivity extends BaseActivity<ActivityPersonalInfoCollectionBinding>
        implements PersonalInfoCollectionContract.View {

    private PersonalInfoCollectionPresent mPresent;
    /**
     * This is the same instance the adapter was built with, so updates clear and refill it rather
     * than reassign it.
     */
    private final List<SettingsItemEntity> mData = new ArrayList<>();
    private PersonalInfoCollectionAdapter mAdapter;

    /**
     * Depends on mAdapter having been created in init.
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
        viewBar.setTitleText(R.string.str_personal_information_collection_list);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PersonalInfoCollectionActivity.class));
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // Items are requested here, after the base class's own first-load step.
        mPresent.getItemData();
    }

    public PersonalInfoCollectionPresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // the present registers itself through setPresent
        getLifecycle().addObserver(new PersonalInfoCollectionPresent(this));
        mAdapter = new PersonalInfoCollectionAdapter(this, R.layout.item_settings, mData);
        mAdapter.setOwner(this);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContent();
    }


    @Override
    public void refreshItem(List<SettingsItemEntity> itemEntities) {
        // Replaces the full list and rebinds every row. A null argument would make addAll throw.
        mData.clear();
        mData.addAll(itemEntities);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected ActivityPersonalInfoCollectionBinding getViewBinding(LayoutInflater inflater) {
        return ActivityPersonalInfoCollectionBinding.inflate(inflater);
    }

    @Override
    public void setPresent(BasePresent present) {
        this.mPresent = (PersonalInfoCollectionPresent) present;
    }

    @Override
    public void toDetailActivity(int index) {
        PersonalInfoCollectionDetailActivity.start(this, index);
    }
}
