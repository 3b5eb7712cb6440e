/*
 * Shows a fan-club screen made of a paged strip of benefit categories and a list of certification
 * items, both filled by FansClubPresent through the FansClubContract.View callbacks. init
 * registers the presenter as a lifecycle observer. mPresent is assigned only in setPresent, so
 * refreshData depends on that call having happened first. refreshData requests both data sets;
 * refreshSector and showSuccessView then fill the views and end the pull-to-refresh. Tapping a
 * category goes through the presenter to showDialog, whose dialog opens the category link by the
 * routing in toUrlDetailActivity. Theme-dependent backgrounds are applied in initViews and again
 * on every configuration change.
 */
package com.android.realme2.mine.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityClubFansBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.LinkUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.EggHelper;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.common.widget.ConfirmTipDialog;
import com.android.realme2.home.model.entity.CertificationDetailEntity;
import com.android.realme2.home.model.entity.HomeCategoryEntity;
import com.android.realme2.mine.contract.FansClubContract;
import com.android.realme2.mine.model.entity.CertificationEntity;
import com.android.realme2.mine.present.FansClubPresent;
import com.android.realme2.mine.view.adapter.CertificationAdapter;
import com.android.realme2.mine.view.widget.RightDetailDialog;
import com.android.realme2.utils.AppBars;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.share.R;

import java.util.ArrayList;
import java.util.List;

@RmPage(
        pid = "My posts page"
)
public class FansClubActivity extends BaseActivity<ActivityClubFansBinding> implements
        FansClubContract.View {
    /**
     * At most one benefit dialog is kept; showBenefitDetailDialog dismisses and replaces it on
     * each call.
     */
    private RightDetailDialog mDetailDialog;
    private FansClubPresent mPresent;
    /**
     * 加粉可获得的权益列表
     */
    private List<HomeCategoryEntity> mCategoryEntities = new ArrayList<>();
    /**
     * The adapter is built around this same list instance, so it is cleared and refilled in place
     * and never reassigned.
     */
    private List<CertificationDetailEntity> mItemEntities = new ArrayList<>();
    private CertificationAdapter mAdapter;
    private ConfirmTipDialog mConfirmDialog;
    /**
     * Last certification result; toCertificationInfoActivity reads applyCheck from it, so it stays
     * null until showSuccessView has run.
     */
    private CertificationEntity mCertificationEntity;

    private void initContentView() {
        mBinding.viewCategoryRights.setPaddingTop(ResHelper.getDimensionPixelOffsets(
                R.dimen.dp_8));
        // mAdapter is created in init; if this ran before init, a null adapter would be set.
        mBinding.rvContent.setAdapter(mAdapter);
        mBinding.rvContent.setLayoutManager(new FixedLinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        mBinding.viewCategoryRights.setOnItemClickListener(
                (position) -> mPresent.clickItem(mCategoryEntities.get(position)));
        mBinding.xrvBase.setOnRefreshListener(refreshLayout -> refreshData());
    }

    private void initTitleView() {
        int statusHeight = AppBars.StatusBarHeight(this);
        int toolbarHeight = ResHelper.getDimensionPixelOffsets(R.dimen.dp_51);
        mBinding.viewBar.setPadding(0, statusHeight, 0, 0);
        // The bar must fit under the status bar and still show the toolbar, e.g. a status height
        // of 72 px plus a toolbar of 153 px gives a minimum of 225 px.
        mBinding.viewBar.setMinimumHeight(statusHeight + toolbarHeight);
        mBinding.viewBar.setBackIvResource(
                com.android.realme.R.drawable.ic_back_black);
        mBinding.viewBar.setTitleTextColorId(R.color.color_000000);
        mBinding.viewBar.setOnBackListener(v -> finish());
    }

    private void initViewByDarkMode() {
        // The dark branch hides the background image and uses dark fills; the other branch
        // restores the image and light fills, so either branch fully overrides the previous theme.
        if (ThemeUtils.isDarkMode(AppContextHolder.getContext())) {
            mBinding.ivBackground.setVisibility(View.INVISIBLE);
            mBinding.svContent.setBackgroundResource(R.color.color_000000);
            mBinding.viewRightsBackground.setBackgroundResource(
                    com.android.realme.R.color.color_222222);
            mBinding.viewUgcCertificationBg.setBackgroundResource(
                    com.android.realme.R.color.color_222222);
        } else {
            mBinding.ivBackground.setVisibility(View.VISIBLE);
            mBinding.svContent.setBackground(null);
            mBinding.viewRightsBackground.setBackgroundResource(
                    R.color.color_ffffff);
            mBinding.viewUgcCertificationBg.setBackgroundResource(
                    R.color.color_ffffff);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FansClubActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        refreshData();
    }

    @Override
    protected ActivityClubFansBinding getViewBinding(LayoutInflater inflater) {
        return ActivityClubFansBinding.inflate(inflater);
    }

    public FansClubPresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getLifecycle().addObserver(new FansClubPresent(this));
        mAdapter = new CertificationAdapter(this, mItemEntities,
                com.android.realme.R.layout.item_certification);
        mAdapter.setOwner(this);
    }

    @Override
    public boolean isDealEdgeBottom() {
        return true;
    }

    @Override
    public boolean isDealEdgeTop() {
        return false;
    }

    @Override
    public void initViews() {
        AppBars.AppBarTranslucent(this);
        AppBars.StatusBarLightStyle(this);
        AppBars.NavigationBarLightStyle(this);
        initTitleView();
        initContentView();
        initViewByDarkMode();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change can arrive before the binding is inflated; there is nothing to
        // redraw then.
        if (mBinding == null) {
            return;
        }
        if (mBinding != null) {
            // Resending the data makes the rights view rebuild its items with resources of the new
            // configuration.
            mBinding.viewCategoryRights.setData(mCategoryEntities);
        }
        initViewByDarkMode();
        // Rebinds all certification rows so they pick up the new theme.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Clears any loading overlay before the activity is torn down.
        LoadingHelper.hideMaterLoading();
        super.onDestroy();
    }

    @Override
    public void refreshData() {
        mPresent.getFansRightData();
        mPresent.getCertificationData();
    }

    @Override
    public void refreshSector(List<HomeCategoryEntity> categoryEntities) {
        // Ends the pull-to-refresh whether the result is empty or not.
        mBinding.xrvBase.finishRefresh();
        mCategoryEntities = categoryEntities;
        // One page per category, e.g. 5 categories give 5 pages.
        mBinding.viewCategoryRights.setPageNum(categoryEntities.size());
        mBinding.viewCategoryRights.setData(categoryEntities);
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (FansClubPresent) present;
    }

    public void showBenefitDetailDialog(HomeCategoryEntity entity) {
        if (mDetailDialog != null) {
            mDetailDialog.dismiss();
            mDetailDialog = null;
        }
        // The callback reads mDetailDialog when clicked, which is this dialog unless a later call
        // has replaced it.
        mDetailDialog = new RightDetailDialog(this, entity, () -> {
            toUrlDetailActivity(entity);
            mDetailDialog.dismiss();
        });
        mDetailDialog.show();
    }

    @Override
    public void showDialog(HomeCategoryEntity entity) {
        showBenefitDetailDialog(entity);
    }

    @Override
    public void showDialogView() {
        // Built lazily; the dismiss listener clears the field, so the next call builds a new
        // dialog.
        if (mConfirmDialog == null) {
            mConfirmDialog = ConfirmTipDialog.createApplyTipDialog(this,
                    getResources().getString(com.android.realme.R.string.str_phone_model_tip),
                    () -> mConfirmDialog.dismiss());
            mConfirmDialog.setOnDismissListener(dialog -> mConfirmDialog = null);
        }
        mConfirmDialog.show();
    }

    @Override
    public void showErrorView(String msg) {
        mBinding.xrvBase.finishRefresh();
        ToastUtils.showToast(msg);
    }

    @Override
    public void showLoadingView() {
    }

    @Override
    public void showSuccessView(CertificationEntity entity) {
        mBinding.xrvBase.finishRefresh();
        mCertificationEntity = entity;
        mItemEntities.clear();
        // applyModel replaces the whole list; the shared list lets one notify refresh the adapter.
        mItemEntities.addAll(mCertificationEntity.applyModel);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void toCertificationInfoActivity(CertificationDetailEntity entity) {
        // When needTriggerLogin reports true, nothing is launched.
        if (UserRepository.get().needTriggerLogin(this)) {
            return;
        }
        Intent intent = CertificationInfoActivity.intentFor(this, entity,
                mCertificationEntity.applyCheck);
        // Only a RESULT_OK result reloads both data sets; any other result leaves the screen as it
        // is.
        mResultLauncher.launch(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                refreshData();
            }
        });
    }

    /**
     * An empty link does nothing. Any other link starts the egg timer, then is tried in order as a
     * local redirect, then as a deep link, and otherwise opened in BrowserActivity.
     */
    public void toUrlDetailActivity(HomeCategoryEntity entity) {
        String url = entity.link;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // 启动倒计时
        EggHelper.get().startEggTimer();
        // 本地跳转
        if (LinkUtils.isLocalRedirect(this, url)) {
            return;
        }
        // 深链跳转
        if (LinkUtils.isDeepLink(url)) {
            LinkUtils.openDeepLink(this, url);
            return;
        }
        // URL跳转
        startActivity(BrowserActivity.intentFor(this, url));
    }

    @Override
    public void toastErrorMessage(String errMsg) {
        // Hides any loading overlay before showing the error text.
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(errMsg);
    }

}
