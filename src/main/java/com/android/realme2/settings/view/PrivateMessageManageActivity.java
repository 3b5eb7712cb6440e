package com.android.realme2.settings.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityPrivateMessageManageBinding;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.settings.contract.PrivateMessageManageContract;
import com.android.realme2.settings.model.entity.SettingsItemEntity;
import com.android.realme2.settings.present.PrivateMessageManagePresent;
import com.android.realme2.settings.view.adapter.PrivateMessageManageAdapter;
import com.lanmenix.base.util.CollectionUtils;
import com.lanmenix.base.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 私聊消息管理
 */
@RmPage(pid = "Private message management page")
public class PrivateMessageManageActivity extends
        BaseActivity<ActivityPrivateMessageManageBinding> implements
        PrivateMessageManageContract.View,
        MessageMeSettingDialog.MessageMeSettingListener {
    private final List<SettingsItemEntity> mItemEntities = new ArrayList<>();
    private PrivateMessageManagePresent mPresent;
    private PrivateMessageManageAdapter mAdapter;

    private MessageMeSettingDialog mMessageMeSettingDialog;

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
        viewBar.setTitleText(R.string.str_private_message_settings);
    }

    private void loadSettingCache() {
        // Both cached values default to 0, so on the first run row 0 shows "everyone" and row 1
        // shows "0".
        int msgMeSetting = Config.getInt("cache_who_can_pm_me", 0);
        int blackListNum = Config.getInt("cache_blacklist_num", 0);
        // These update methods skip the rows while mItemEntities is empty, so cached values appear
        // only if getItemData has already filled the list.
        updateMessageMeSetting(msgMeSetting);
        updateBlackListNum(blackListNum);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PrivateMessageManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        // Rows are requested before the cache is applied, because the update methods write into
        // existing rows.
        mPresent.getItemData();
        loadSettingCache();
    }

    public PrivateMessageManagePresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getLifecycle().addObserver(new PrivateMessageManagePresent(this));
        mAdapter = new PrivateMessageManageAdapter(this, R.layout.item_settings, mItemEntities);
        mAdapter.setOwner(this);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContent();
    }

    @Override
    public void onEveryOneClicked() {
        LoadingHelper.showMaterLoading(this, getString(R.string.str_loading));
        // Code 0 means everyone. The loading dialog stays up until updateMessageMeSetting or
        // toastErrorMsg hides it.
        mPresent.changeMessageMeSetting(0);
    }

    @Override
    public void onPeopleFollowedMeClicked() {
        LoadingHelper.showMaterLoading(this, getString(R.string.str_loading));
        // Code 2 means people who follow me, not 1.
        mPresent.changeMessageMeSetting(2);
    }

    @Override
    public void onPeopleIFollowedClicked() {
        LoadingHelper.showMaterLoading(this, getString(R.string.str_loading));
        mPresent.changeMessageMeSetting(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from blacklist management, so the count shown
        // there is refreshed.
        mPresent.getWhoMessageMeSetting();
        mPresent.getBlackListNum();
    }

    @Override
    public void refreshItem(List<SettingsItemEntity> data) {
        mItemEntities.clear();
        mItemEntities.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (PrivateMessageManagePresent) present;
    }

    @Override
    public void showMessageMeSettingDialog() {
        if (mMessageMeSettingDialog == null) {
            // Created once and reused. This activity is both the owner and the listener that
            // receives the three click callbacks.
            mMessageMeSettingDialog = new MessageMeSettingDialog(this, this);
        }

        mMessageMeSettingDialog.show();
    }

    @Override
    public void toBlacklistManage() {
        BlacklistManagementActivity.start(this);
    }

    @Override
    public void toastErrorMsg(String msg) {
        // Hides any loading dialog left open by a setting change that failed, so the page is not
        // stuck behind it.
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(msg);
    }

    @Override
    public void updateBlackListNum(int num) {
        // Returns early while no rows are loaded, for example when the server replies before
        // refreshItem. Only row 1 changes; a count of 5 is shown as "5".
        if (CollectionUtils.isNotEmpty(mItemEntities)) {
            mItemEntities.get(1).value = String.valueOf(num);
            mAdapter.notifyItemChanged(1);
        }
    }

    @Override
    public void updateMessageMeSetting(int setting) {
        // The setting is cached before the empty check, so it is kept even when no row can be
        // updated yet. The next loadSettingCache then shows it.
        Config.putInt("cache_who_can_pm_me", setting);

        if (CollectionUtils.isNotEmpty(mItemEntities)) {
            // 0: everyone, 1: people I follow, 2: people who follow me
            switch (setting) {
                case 0:
                    mItemEntities.get(0).value = getString(R.string.str_everyone);
                    mAdapter.notifyItemChanged(0);
                    break;
                case 1:
                    mItemEntities.get(0).value = getString(R.string.str_people_i_followed);
                    mAdapter.notifyItemChanged(0);
                    break;
                case 2:
                    mItemEntities.get(0).value = getString(R.string.str_people_who_follow_me);
                    mAdapter.notifyItemChanged(0);
                    break;
                // Any other code leaves row 0 as it is, but the value has still been cached above.
                default:
                    break;
            }
        }
        // Always reached, whatever the setting value, so the loading dialog closes after every
        // reply.
        LoadingHelper.hideMaterLoading();
    }

    @Override
    protected ActivityPrivateMessageManageBinding getViewBinding(LayoutInflater inflater) {
        return ActivityPrivateMessageManageBinding.inflate(inflater);
    }
}
