/*
 * Shows the details of one certification type handed over by the previous screen and lets the user
 * apply for it. init reads that type from the intent and builds the three list adapters, initViews
 * wires them and the title bar, and refreshData asks the presenter for rights sectors, condition
 * checks and notices, all keyed by the type's applyType. Results come back through refreshSector,
 * showSuccessView and showNoticeView, each of which also ends the pull-to-refresh. The apply
 * button stays disabled until the condition adapter reports loaded data and isCertification
 * returns true. An OK result from the apply screen is passed back and this screen closes.
 */
package com.android.realme2.mine.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivityCertificationInfoBinding;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.LinkUtils;
import com.android.realme.utils.ResHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.util.EggHelper;
import com.android.realme2.common.util.LoadingHelper;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.home.model.entity.CertificationDetailEntity;
import com.android.realme2.home.model.entity.HomeCategoryEntity;
import com.android.realme2.mine.contract.CertificationInfoContract;
import com.android.realme2.mine.model.entity.CertificationInfoEntity;
import com.android.realme2.mine.model.entity.CertificationNoticeEntity;
import com.android.realme2.mine.present.CertificationInfoPresent;
import com.android.realme2.mine.view.adapter.CertificationInfoAdapter;
import com.android.realme2.mine.view.adapter.CertificationNoticeAdapter;
import com.android.realme2.mine.view.widget.RightDetailDialog;
import com.android.realme2.utils.AppBars;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.SingleClickListener;
import com.lanmenix.share.R;

import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "My posts page")
public class CertificationInfoActivity extends BaseActivity<ActivityCertificationInfoBinding> implements
        CertificationInfoContract.View {
    /**
     * Assigned only through setPresent; until that runs it is null, and refreshData and sector
     * clicks call into it.
     */
    private CertificationInfoPresent mPresent;
    /**
     * The adapters keep references to these three lists, so updates clear and refill them in place
     * instead of assigning new lists.
     */
    private List<CertificationInfoEntity> mItemEntities = new ArrayList<>();
    private List<String> mDingEntities = new ArrayList<>();
    private List<String> mNoticeEntities = new ArrayList<>();
    /**
     * Unlike the lists above, this one is replaced by reference in refreshSector, and sector click
     * positions index into it.
     */
    private List<HomeCategoryEntity> mCategoryEntities = new ArrayList<>();
    private CertificationInfoAdapter mAdapter;
    //正在进行中
    private CertificationNoticeAdapter mDingAdapter;
    //须知
    private CertificationNoticeAdapter mNoticeAdapter;
    /**
     * At most one rights dialog is kept; a new request dismisses and replaces the old one.
     */
    private RightDetailDialog mDetailDialog;

    private CertificationDetailEntity mCertificationData; //从上个页面过滤出来的当前的认证类型

    /**
     * Must run after init, because it binds adapters created there and registers a listener on
     * mAdapter.
     */
    private void initContentView() {
        // Starts disabled; only the data-loaded callback below can enable it.
        mBinding.tvApplyNow.setEnabled(false);
        mBinding.viewCategoryRights.setPaddingTop(ResHelper.getDimensionPixelOffsets(R.dimen.dp_8));
        mBinding.rvContent.setAdapter(mAdapter);
        mBinding.rvContent.setLayoutManager(new FixedLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The count check keeps an 8dp bottom gap from being added twice if this setup runs again
        // on the same RecyclerView.
        if (mBinding.rvContent.getItemDecorationCount() == 0) {
            mBinding.rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = ResHelper.getDimensionPixelOffsets(R.dimen.dp_8);
                }
            });
        }

        mBinding.rvDoing.setAdapter(mDingAdapter);
        mBinding.rvDoing.setLayoutManager(new FixedLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        if (mBinding.rvDoing.getItemDecorationCount() == 0) {
            mBinding.rvDoing.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = ResHelper.getDimensionPixelOffsets(R.dimen.dp_8);
                }
            });
        }

        mBinding.rvNotice.setAdapter(mNoticeAdapter);
        mBinding.rvNotice.setLayoutManager(new FixedLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        if (mBinding.rvNotice.getItemDecorationCount() == 0) {
            mBinding.rvNotice.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = ResHelper.getDimensionPixelOffsets(R.dimen.dp_8);
                }
            });
        }

        // The position is looked up in mCategoryEntities, so the view's data and this field must
        // come from the same list, as refreshSector and onConfigurationChanged ensure.
        mBinding.viewCategoryRights.setOnItemClickListener(position ->
                mPresent.clickSector(mCategoryEntities.get(position)));

        mBinding.tvApplyNow.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // When a login is required, the repository handles that and the click stops here.
                if (UserRepository.get().needTriggerLogin(CertificationInfoActivity.this)) {
                    return;
                }

                // Forwards the same two extras this activity was started with, under the same keys
                // intentFor and start use.
                Intent next = ApplyCertificationActivity.intentFor(CertificationInfoActivity.this, getIntent().getParcelableExtra("certification_type"), getIntent().getStringExtra("applyCheck"));
                mResultLauncher.launch(next, result -> {
                    // Only an OK result is propagated; any other result leaves this screen open.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
            }
        });

        // With no certification type in the intent, both texts are set to empty strings.
        mBinding.tvCertification.setText(mCertificationData != null ? mCertificationData.applyTypeName : "");
        mBinding.tvDescription.setText(mCertificationData != null ? mCertificationData.applyDescription : "");

        mAdapter.setOnDataLoadedListener(new CertificationInfoAdapter.OnDataLoadedListener() {
            @Override
            public void onDataLoaded() {
                // Runs every time the adapter reports loaded data, so the button follows the
                // latest condition check on each refresh.
                mBinding.tvApplyNow.setEnabled(mAdapter.isCertification());
            }
        });

        // Pull-to-refresh repeats all three requests made on first load.
        mBinding.xrvBase.setOnRefreshListener(refreshLayout -> refreshData());
    }

    private void initTitleView() {
        // The bar is padded by the status bar height because the app bar is made translucent; for
        // example a 72 px status bar with a 153 px toolbar dimension gives a 225 px minimum
        // height.
        int statusBarHeight = AppBars.StatusBarHeight(this);
        int toolBarHeight = ResHelper.getDimensionPixelOffsets(R.dimen.dp_51);
        mBinding.viewBar.setPadding(0, statusBarHeight, 0, 0);
        mBinding.viewBar.setMinimumHeight(statusBarHeight + toolBarHeight);

        mBinding.viewBar.setBackIvResource(com.android.realme.R.drawable.ic_back_black);
        mBinding.viewBar.setTitleTextColorId(R.color.color_000000);

        mBinding.viewBar.setOnBackListener(v -> finish());
    }

    /**
     * Called from initViews and again on every configuration change, so it must be safe to repeat.
     */
    private void initViewByDarkMode() {
        // Both branches set the same set of views, so switching in either direction overwrites
        // every value the other branch set.
        if (ThemeUtils.isDarkMode(AppContextHolder.getContext())) {
            mBinding.ivBackground.setVisibility(View.INVISIBLE);
            mBinding.svContent.setBackgroundResource(R.color.color_000000);

            mBinding.viewRightsBackground.setBackgroundResource(com.android.realme.R.color.color_222222);
            mBinding.viewUgcCertificationBg.setBackgroundResource(com.android.realme.R.color.color_222222);
            mBinding.viewUgcDoingBg.setBackgroundResource(com.android.realme.R.color.color_222222);
            mBinding.viewUgcNoticeBg.setBackgroundResource(com.android.realme.R.color.color_222222);

            mBinding.tvApplyNow.setBackgroundResource(com.android.realme.R.drawable.selector_apply_night);
            mBinding.tvApplyNow.setTextColor(AppCompatResources.getColorStateList(this, com.android.realme.R.color.selector_ffffff_disable_99ffffff));
        } else {
            mBinding.ivBackground.setVisibility(View.VISIBLE);
            mBinding.svContent.setBackground(null);

            mBinding.viewRightsBackground.setBackgroundResource(R.color.color_ffffff);
            mBinding.viewUgcCertificationBg.setBackgroundResource(R.color.color_ffffff);
            mBinding.viewUgcDoingBg.setBackgroundResource(R.color.color_ffffff);
            mBinding.viewUgcNoticeBg.setBackgroundResource(R.color.color_ffffff);

            mBinding.tvApplyNow.setBackgroundResource(com.realmecomm.app.R.drawable.comm_selector_black_radius_18dp_selected_e2e2e2);
            mBinding.tvApplyNow.setTextColor(AppCompatResources.getColorStateList(this,
                    com.realmecomm.app.R.color.comm_selector_white_disable_888888));
        }
    }

    /**
     * Used when the caller needs the result; start puts the same two extras but launches directly.
     */
    public static Intent intentFor(@NonNull Context context, CertificationDetailEntity certificationType, String applyCheck) {
        Intent intent = new Intent(context, CertificationInfoActivity.class);
        intent.putExtra("applyCheck", applyCheck);
        intent.putExtra("certification_type", certificationType);
        return intent;
    }

    public static void start(@NonNull Context context, CertificationDetailEntity certificationType, String applyCheck) {
        Intent intent = new Intent(context, CertificationInfoActivity.class);
        intent.putExtra("certification_type", certificationType);
        intent.putExtra("applyCheck", applyCheck);
        context.startActivity(intent);
    }

    /**
     * The first load goes through refreshData, the same path as pull-to-refresh.
     */
    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        refreshData();
    }

    public CertificationInfoPresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter observes this activity's lifecycle; mPresent is filled in separately
        // through setPresent.
        getLifecycle().addObserver(new CertificationInfoPresent(this));

        // Adapters are created here, before initViews, bound to the list fields declared above.
        mAdapter = new CertificationInfoAdapter(this, mItemEntities, com.android.realme.R.layout.item_certification_condition);
        mAdapter.setOwner(this);
        mDingAdapter = new CertificationNoticeAdapter(this, mDingEntities, com.android.realme.R.layout.item_certification_notice);
        mNoticeAdapter = new CertificationNoticeAdapter(this, mNoticeEntities, com.android.realme.R.layout.item_certification_notice);

        // May be null; the rest of the class then uses empty strings for the name, description and
        // applyType.
        mCertificationData = getIntent().getParcelableExtra("certification_type");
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

    /**
     * After a theme or other configuration change, reapplies sector data and light or dark styling
     * and rebinds condition rows so they pick up the new resources. Returns early if the view
     * binding does not exist yet.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (null == mBinding) {
            return;
        }

        if (null != mBinding) {
            mBinding.viewCategoryRights.setData(mCategoryEntities);
        }

        initViewByDarkMode();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Hides any loading indicator shown through LoadingHelper before the activity is torn
        // down.
        LoadingHelper.hideMaterLoading();
        super.onDestroy();
    }

    /**
     * Sends three independent requests for the same applyType, or an empty string when there is no
     * type. Each response calls finishRefresh, so the refresh indicator stops on whichever arrives
     * first.
     */
    @Override
    public void refreshData() {
        mPresent.getFansRightData(mCertificationData != null ? mCertificationData.applyType : "");
        mPresent.checkCertification(mCertificationData != null ? mCertificationData.applyType : "");
        mPresent.getNotice(mCertificationData != null ? mCertificationData.applyType : "");
    }

    /**
     * The page count is set from the new list's size before the data itself is handed to the view.
     */
    @Override
    public void refreshSector(List<HomeCategoryEntity> entities) {
        mBinding.xrvBase.finishRefresh();
        mCategoryEntities = entities;
        mBinding.viewCategoryRights.setPageNum(mCategoryEntities.size());
        mBinding.viewCategoryRights.setData(mCategoryEntities);
    }

    @Override
    public void setPresent(BasePresent present) {
        mPresent = (CertificationInfoPresent) present;
    }

    /**
     * The confirm callback reads mDetailDialog when it is clicked, which is this new dialog unless
     * another call has replaced it by then.
     */
    public void showBenefitDetailDialog(HomeCategoryEntity entity) {
        if (mDetailDialog != null) {
            mDetailDialog.dismiss();
            mDetailDialog = null;
        }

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
    public void showErrorView(String message) {
        mBinding.xrvBase.finishRefresh();
        ToastUtils.showToast(message);
    }

    /**
     * needsDone fills the in-progress list and needsKnow fills the notice list; both must be
     * non-null for addAll.
     */
    @Override
    public void showNoticeView(CertificationNoticeEntity entity) {
        mBinding.xrvBase.finishRefresh();
        mDingEntities.clear();
        mNoticeEntities.clear();
        mDingEntities.addAll(entity.needsDone);
        mNoticeEntities.addAll(entity.needsKnow);

        mDingAdapter.notifyDataSetChanged();
        mNoticeAdapter.notifyDataSetChanged();
    }

    /**
     * Only refills the condition list; enabling the apply button is left to the adapter's
     * data-loaded callback.
     */
    @Override
    public void showSuccessView(List<CertificationInfoEntity> infos) {
        mBinding.xrvBase.finishRefresh();
        mItemEntities.clear();
        mItemEntities.addAll(infos);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Ignores empty links, then starts the egg timer and tries in order a local redirect, a deep
     * link and finally the in-app browser; the first match wins.
     */
    public void toUrlDetailActivity(HomeCategoryEntity entity) {
        String link = entity.link;
        if (TextUtils.isEmpty(link)) {
            return;
        }

        EggHelper.get().startEggTimer();
        if (LinkUtils.isLocalRedirect(this, link)) {
            return;
        }

        if (LinkUtils.isDeepLink(link)) {
            LinkUtils.openDeepLink(this, link);
            return;
        }

        Intent intent = BrowserActivity.intentFor(this, link);
        startActivity(intent);
    }

    /**
     * Unlike showErrorView, this hides the loading indicator and leaves the pull-to-refresh state
     * untouched.
     */
    @Override
    public void toastErrorMessage(String message) {
        LoadingHelper.hideMaterLoading();
        ToastUtils.showToast(message);
    }

    @Override
    protected ActivityCertificationInfoBinding getViewBinding(LayoutInflater inflate) {
        return ActivityCertificationInfoBinding.inflate(inflate);
    }

    @Override
    public boolean isDealEdgeBottom() {
        return true;
    }

    @Override
    public boolean isDealEdgeTop() {
        return false;
    }
}
