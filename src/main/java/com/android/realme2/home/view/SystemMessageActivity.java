/*
 * Shows one system message in full. The message id and an unread flag come in as intent extras,
 * and the presenter is asked for the detail when data first loads. The entity that comes back
 * either opens a lottery detail page and closes this screen, or loads its content URL into the
 * embedded web view. When the page finishes loading, a message that counts as unread is reported
 * to the caller as RESULT_OK with its id under "data". The loading overlay is then hidden after a
 * short delay. mPresent is assigned only through setPresent, and every later step uses it.
 */
package com.android.realme2.home.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivitySystemMessageBinding;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.common.widget.CommonWebView;
import com.android.realme2.home.contract.SystemMessageContract;
import com.android.realme2.home.model.entity.SystemMsgEntity;
import com.android.realme2.home.present.SystemMessagePresent;
import com.android.realme2.lottery.view.LotteryDetailActivity;
import com.android.realme2.utils.task.Tasks;
import com.google.gson.Gson;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.realmecomm.app.R;

/**
 * 系统消息详情页面
 */
@RmPage(pid = "System message detail page")
public class SystemMessageActivity extends BaseActivity<ActivitySystemMessageBinding> implements
        SystemMessageContract.View {

    /**
     * Message type that routes to the lottery detail page instead of the web view.
     */
    private static final String TYPE_LOTTERY = "lottery";
    private SystemMessagePresent mPresent;
    /**
     * Entity passed to loadMessageDetail, read in onPageFinished; null until that call happens.
     */
    private SystemMsgEntity msgData;

    @Override
    public void getDataByFirst() {
        // Requests the detail for the id stored on the presenter in init.
        super.getDataByFirst();
        mPresent.getSystemMessageDetail();
    }

    @Override
    public void init(Bundle bundle) {
        // The next line reads mPresent, which only setPresent assigns, so setPresent must have run
        // by the time this constructor returns.
        getLifecycle().addObserver(new SystemMessagePresent(this));
        // Both extras are written by intentFor; a missing id reads as -1 and a missing flag as
        // false.
        mPresent.setId(getIntent().getLongExtra("data", -1L));
        mPresent.setIsUnread(getIntent().getBooleanExtra("flag", false));
    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
    }

    @Override
    public void loadMessageDetail(SystemMsgEntity systemMsgEntity) {
        msgData = systemMsgEntity;
        // A lottery message has its resource parsed as JSON and its inner resource handed to
        // LotteryDetailActivity, and this screen finishes so it is not left behind. If parsing
        // yields null, a service error toast is shown and the screen stays open.
        if (!TextUtils.isEmpty(systemMsgEntity.type) && systemMsgEntity.type.equals(TYPE_LOTTERY)) {
            String resource = systemMsgEntity.resource.replaceAll("\\\"", "\"");
            SystemMsgEntity.SystemMsgResourceEntity result = new Gson().fromJson(resource,
                    SystemMsgEntity.SystemMsgResourceEntity.class);
            if (result != null) {
                LotteryDetailActivity.start(this, result.resource);
                finish();
            } else {
                ToastUtils.showToast(getString(com.android.realme.R.string.str_http_service_error));
            }
        } else {
            mBinding.wvContent.loadUrl(systemMsgEntity.contentUrl);
        }
    }

    @Override
    public void setPresent(BasePresent basePresent) {
        mPresent = (SystemMessagePresent) basePresent;
    }

    private void initTitleView() {
        CommonBackBar commonBackBar = mBinding.viewBar;
        commonBackBar.setTitleText(com.android.realme.R.string.str_system_message);
        commonBackBar.setOnBackListener(view -> finish());
    }

    private void initContentView() {
        FrameLayout loadContainer = mBinding.flLoading;
        ImageView avatarView = mBinding.ivLoading;
        // In dark mode the loading container is given a black background so it covers the page
        // during loading.
        if (ThemeUtils.isDarkMode(this)) {
            loadContainer.setBackgroundColor(Color.BLACK);
        }
        ImageLoader2.getInstance().loadDrawable(this, R.drawable.comm_app_loading, avatarView);
        getLifecycle().addObserver(mBinding.wvContent);
        mBinding.wvContent.setIsLoadLinkInNewActivity(true);
        mBinding.wvContent.enablePreviewPhoto();
        mBinding.wvContent.setWebViewListener(new CommonWebView.WebViewListener() {
            @Override
            public void onPageStarted(String url) {
            }

            @Override
            public void onPageFinished() {
                // When the caller did not flag the message as unread, the loaded entity decides
                // instead. For example, isRead false sets the unread flag to true.
                if (!mPresent.isIsUnread() && null != msgData) {
                    mPresent.setIsUnread(!msgData.isRead);
                }
                // The list screen reads the "data" extra from this RESULT_OK in its launcher
                // callback and marks that id as read.
                if (mPresent.isIsUnread()) {
                    Intent intent = new Intent();
                    intent.putExtra("data", mPresent.getId());
                    setResult(RESULT_OK, intent);
                }
                // The loading container and image are hidden 200 ms after the page finishes, not
                // at once.
                Tasks.handler().postDelayed(() -> {
                    loadContainer.setVisibility(View.GONE);
                    avatarView.setVisibility(View.GONE);
                    ImageLoader2.getInstance().loadImage(SystemMessageActivity.this, "", avatarView);
                }, 200);
            }

            @Override
            public boolean onOverrideUrlLoading(String url) {
                return false;
            }

            @Override
            public void onProgressChanged(int newProgress) {
            }

            @Override
            public void longClickPhoto(String url) {
            }
        });
    }

    /**
     * Builds the intent read back in init, with the id under "data" and the unread flag under
     * "flag".
     */
    public static Intent intentFor(Context context, Long id, boolean isUnread) {
        Intent intent = new Intent(context, SystemMessageActivity.class);
        intent.putExtra("data", id);
        intent.putExtra("flag", isUnread);
        return intent;
    }

    @Override
    protected ActivitySystemMessageBinding getViewBinding(LayoutInflater inflater) {
        return ActivitySystemMessageBinding.inflate(inflater);
    }

}
