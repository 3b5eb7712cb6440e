/*
 * Drives a web-view screen. It fetches a CMID and a session for the page, handles pages opened
 * from JavaScript, and marks a system message as read. initModel creates the BrowserDataSource and
 * then registers three RxBus listeners. A login event re-runs getCMID, while browse and check-up
 * events are forwarded to the view. Page state (URL, title, message id, statement flag) is set by
 * the hosting screen through setters before requests that read it. Each network callback checks
 * mView again before touching it, since the view may be gone when the response arrives.
 */
package com.android.realme2.common.present;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.common.contract.BrowserContract;
import com.android.realme2.common.entity.CmidEntity;
import com.android.realme2.common.entity.OpenEntity;
import com.android.realme2.common.model.data.BrowserDataSource;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.common.util.SessionHelper;
import com.android.realme2.utils.URIs;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.LogUtils;

import java.util.ArrayList;

public class BrowserPresent extends BrowserContract.Present {
    /**
     * The statement flag is only stored and read back here; nothing in this class branches on it.
     */
    private boolean mIsStatement;
    private String mMessageId;
    private String mTitle;
    private String mUrl;

    public BrowserPresent(BrowserContract.View view) {
        super(view);
    }

    @Override
    public void getCMID() {
        if (mView == null) {
            return;
        }
        // The URL is read through getUrl, so setUrl must be called first. On success the CMID is
        // applied before loadUrl. An empty result still loads the page, but an error only shows a
        // toast and does not load it.
        mDataSource.getCMID(getUrl(), new CommonCallback<CmidEntity>() {
            @Override
            public void onEmpty() {
                super.onEmpty();
                if (mView == null) {
                    return;
                }
                mView.loadUrl();
            }

            @Override
            public void onError(String errMsg, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(errMsg);
            }

            @Override
            public void onSuccess(CmidEntity result) {
                if (mView == null) {
                    return;
                }
                mView.refreshCMID(result);
                mView.loadUrl();
            }
        });
    }

    public boolean getIsStatement() {
        return mIsStatement;
    }

    public String getMessageId() {
        return mMessageId;
    }

    @Override
    public void getSession() {
        if (mView == null) {
            return;
        }
        mDataSource.getSession(new CommonCallback<String>() {
            @Override
            public void onEmpty() {
                super.onEmpty();
                if (mView == null) {
                    return;
                }
                // On an empty response the view gets the session already cached in SessionHelper
                // instead of nothing.
                mView.refreshSession(SessionHelper.get().getSession());
            }

            @Override
            public void onError(String errMsg, int code) {
                if (mView == null) {
                    return;
                }
                mView.toastErrorMsg(errMsg);
            }

            @Override
            public void onSuccess(String session) {
                if (mView == null) {
                    return;
                }
                // The cache is updated before the view, so a later empty response falls back to
                // this new session.
                SessionHelper.get().updateSession(session);
                mView.refreshSession(session);
            }
        });
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public void handleFilePickCallback(ArrayList<LocalMedia> medias) {
        // A null or empty pick is treated as a cancel so the pending file request is not left
        // waiting.
        if (medias == null || medias.size() == 0) {
            mView.onCancelImageSubmit();
            return;
        }
        // Only the first picked item is submitted, and any others are dropped.
        Uri returnUri = URIs.file2Uri(medias.get(0).getAvailablePath());
        mView.onSubmitFile(returnUri);
    }

    @Override
    public void handleJsOpenPage(Activity activity, OpenEntity openEntity) {
        if (mView == null) {
            return;
        }
        // An empty type means a content link chosen by redirectType. A non-empty type always leads
        // to the message screen in the else branch.
        if (TextUtils.isEmpty(openEntity.type)) {
            switch (openEntity.redirectType) {
                case "thread":
                    try {
                        // The resource must parse as a long, so "123" opens thread 123 while a
                        // non-numeric value opens nothing.
                        if (StringUtils.isNotEmpty(openEntity.resource)) {
                            mView.toPostDetailActivity(Long.parseLong(openEntity.resource));
                        }
                    } catch (NumberFormatException e) {
                        //ignore
                    }
                    break;
                case "url":
                    if (StringUtils.isNotEmpty(openEntity.webUrl)) {
                        mView.toBrowserActivity(openEntity.webUrl);
                    }
                    break;
                case "forum":
                    if (StringUtils.isNotEmpty(openEntity.resource)) {
                        mView.toBoardDetailActivity(openEntity.resource);
                    }
                    break;
                case "mission":
                    mView.toMissionActivity();
                    break;
                default:
                    break;
            }
        } else {
            int messagePage;
            // Maps the type to a message tab index: like_message is 0, comment_message is 1,
            // system_message is 2, and any other value is -1.
            switch (openEntity.type) {
                case "like_message":
                    messagePage = 0;
                    break;
                case "comment_message":
                    messagePage = 1;
                    break;
                case "system_message":
                    messagePage = 2;
                    break;
                default:
                    messagePage = -1;
                    break;
            }
            // The tab index is posted before the main activity is started and this activity is
            // finished.
            RxBus.get().post("rx_event_show_message_page", messagePage);
            CommunityCoreManager.get().getActivityStartListener().startMainActivity(activity);
            activity.finish();
        }
    }

    @Override
    public void initBrowseObserver() {
        RxBus.get().subscribe("rx_event_browse_postdetail", String.class, str -> mView.onCompleteTask(str),
                throwable -> LogUtils.i("rx_event_browse_postdetail" + throwable.getMessage()));
    }

    @Override
    public void initCheckUpObserver() {
        RxBus.get().subscribe("rx_event_check_up", String.class, str -> mView.onCheckUp(str),
                throwable -> LogUtils.i("rx_event_check_up" + throwable.getMessage()));
    }

    @Override
    public void initLoginObserver() {
        // The event payload is ignored; any login simply re-requests the CMID for the current URL.
        RxBus.get().subscribe("rx_event_login_account", String.class, str -> getCMID(),
                throwable -> LogUtils.i("rx_event_login_account" + throwable.getMessage()));
    }

    @Override
    protected void initModel() {
        super.initModel();
        // The data source must exist before the observers, because the login observer calls
        // getCMID, which uses it.
        mDataSource = new BrowserDataSource();
        initLoginObserver();
        initBrowseObserver();
        initCheckUpObserver();
    }

    @Override
    public boolean isUrlFromLocal() {
        if (TextUtils.isEmpty(mUrl)) {
            return false;
        }
        return mUrl.startsWith("file:///");
    }

    @Override
    public void readMessage() {
        // Without a message id there is nothing to mark read, so no request is made.
        if (null == mView || TextUtils.isEmpty(mMessageId)) {
            return;
        }
        mDataSource.readMessage(mMessageId, new CommonCallback<String>() {
            @Override
            public void onError(String errMsg, int code) {
                //nothing to do
            }

            @Override
            public void onSuccess(String result) {
                if (mView == null) {
                    return;
                }
                // Posts the constant 2 on the read-message event and then the message id itself on
                // the system-message event.
                RxBus.get().post("rx_event_read_msg", 2);
                RxBus.get().post("rx_event_read_sys_msg", mMessageId);
            }
        });
    }

    public void setIsStatement(boolean isStatement) {
        mIsStatement = isStatement;
    }

    public void setMessageId(String messageId) {
        mMessageId = messageId;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setUrl(String url) {
        mUrl = url;
    }
}
