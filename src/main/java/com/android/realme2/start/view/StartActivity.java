/*
 * Routes a launch to its target screen and always hands off, never showing content of its own.
 * When the intent carries a URI, it reads a set of query parameters into fields and picks the
 * first non-empty one in a fixed order: uuid, post-details, intent-url, ugc-certification, then
 * new_post. It then checks the consent flags cached in Config and the login state. It either
 * forwards the incoming intent to AdvertiseActivity, tagged with redirect_type and resource
 * extras, or opens the target, going through LoginActivity via mResultLauncher first when no user
 * is logged in. The go* helpers read the fields, so they work from inside the login callbacks
 * after init has returned.
 */
package com.android.realme2.start.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.android.realme.annotation.RmPage;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.AnalyticsHelper;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.base.Config;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.home.view.LoginActivity;
import com.android.realme2.home.view.MainActivity;
import com.android.realme2.lottery.view.LotteryDetailActivity;
import com.android.realme2.mine.view.FansClubActivity;
import com.android.realme2.post.view.PostDetailActivity;
import com.android.realme2.post.view.PublishActivity;
import com.android.realme2.start.model.entity.NewPostEntity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.LogUtils;
import com.realmecomm.app.R;

@RmPage(pid = "Start up page")
public class StartActivity extends BaseActivity<ViewBinding> {
    /**
     * These hold query-parameter values read in init, kept as fields because the go* helpers and
     * the login-result callbacks read them later.
     */
    private String mUrl;
    /**
     * shareInfo never selects a branch; it is only passed along to the lottery detail screen.
     */
    private String mShareInfo;
    private String mLotteryUuid;
    private String mPostDetail;
    private String mUGCCertification;
    private String mNewPost;

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater) {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // getData is null for launches without a URI, which fall to the action check further down.
        Uri uri = getIntent().getData();
        if (uri != null) {
            // Deeplink: dispatch on the first non-empty query parameter
            mShareInfo = uri.getQueryParameter("shareInfo");
            mLotteryUuid = uri.getQueryParameter("uuid");
            mPostDetail = uri.getQueryParameter("post-details");
            mUrl = uri.getQueryParameter("intent-url");
            mUGCCertification = uri.getQueryParameter("ugc-certification");
            mNewPost = uri.getQueryParameter("new_post");
            // The order of these checks sets priority, so a link with both uuid and post-details
            // opens the lottery page.
            if (!TextUtils.isEmpty(mLotteryUuid)) {
                // The event is logged here for both outcomes, and goNextPage logs only when
                // consent is stored, so this branch logs once either way.
                logOpenAppEvent();
                // The flag defaults to false, so a fresh install with no stored answer takes the
                // goNextPage path.
                boolean isAgree = Config.getBoolean("cache_is_agree_statement", false);
                if (!isAgree) {
                    // The extras go onto this activity's own intent because goNextPage forwards
                    // getIntent() to AdvertiseActivity, so the destination carries through that
                    // detour as redirect_type and resource.
                    if (getIntent() != null) {
                        getIntent().putExtra("redirect_type", "lottery_detail");
                        getIntent().putExtra("resource", mLotteryUuid);
                    }
                    goNextPage();
                } else {
                    if (UserRepository.get().isLogined()) {
                        LotteryDetailActivity.start(this, mLotteryUuid, mShareInfo);
                        overridePendingTransition(R.anim.comm_anim_popup_enter, R.anim.comm_anim_popup_exit);
                        finish();
                    } else {
                        Intent intent = LoginActivity.intentFor(this);
                        // Only RESULT_OK continues to the lottery page; any other result just
                        // closes this activity.
                        mResultLauncher.launch(intent, result -> {
                            if (result.getResultCode() == RESULT_OK) {
                                if (!TextUtils.isEmpty(mLotteryUuid)) {
                                    LotteryDetailActivity.start(this, mLotteryUuid, mShareInfo);
                                    overridePendingTransition(R.anim.comm_anim_popup_enter, R.anim.comm_anim_popup_exit);
                                    finish();
                                }
                            } else {
                                finish();
                            }
                        });
                    }
                }
            } else if (!TextUtils.isEmpty(mPostDetail)) {
                // Post details need no login, and either consent or basic-use mode is enough to
                // open them directly; no redirect extras are added before goNextPage.
                boolean isAgree = Config.getBoolean("cache_is_agree_statement", false);
                boolean isBasicUse = Config.getBoolean("cache_is_basic_use", false);
                if (!isAgree && !isBasicUse) {
                    goNextPage();
                } else {
                    goPostDetailPage();
                }
            } else if (!TextUtils.isEmpty(mUrl)) {
                boolean isAgree = Config.getBoolean("cache_is_agree_statement", false);
                if (!isAgree) {
                    if (getIntent() != null) {
                        getIntent().putExtra("redirect_type", "url");
                        getIntent().putExtra("resource", mUrl);
                    }
                    goNextPage();
                } else {
                    if (UserRepository.get().isLogined()) {
                        goBrowserActivityPage();
                    } else {
                        Intent intent = LoginActivity.intentFor(this);
                        // The callback does not look at the result code, so the browser page opens
                        // once the login screen returns, whatever its outcome.
                        mResultLauncher.launch(intent, result -> goBrowserActivityPage());
                    }
                }
            } else if (!TextUtils.isEmpty(mUGCCertification)) {
                boolean isAgree = Config.getBoolean("cache_is_agree_statement", false);
                if (!isAgree) {
                    if (getIntent() != null) {
                        getIntent().putExtra("redirect_type", "ugc_certification");
                        getIntent().putExtra("resource", mUGCCertification);
                    }
                    goNextPage();
                } else {
                    if (UserRepository.get().isLogined()) {
                        goFansClubActivityPage();
                    } else {
                        Intent intent = LoginActivity.intentFor(this);
                        mResultLauncher.launch(intent, result -> goFansClubActivityPage());
                    }
                }
            } else if (!TextUtils.isEmpty(mNewPost)) {
                boolean isAgree = Config.getBoolean("cache_is_agree_statement", false);
                if (!isAgree) {
                    if (getIntent() != null) {
                        getIntent().putExtra("redirect_type", "new_post");
                        getIntent().putExtra("resource", mNewPost);
                    }
                    goNextPage();
                } else {
                    if (UserRepository.get().isLogined()) {
                        goPublishActivityPage();
                    } else {
                        Intent intent = LoginActivity.intentFor(this);
                        mResultLauncher.launch(intent, result -> goPublishActivityPage());
                    }
                }
            } else {
                // A URI with none of the recognised parameters gets the normal startup flow.
                goNextPage();
            }
        } else {
            // Without a URI, a non-empty action goes straight to MainActivity when consent or
            // basic use is stored; otherwise, or with no action, the normal flow runs.
            if (!TextUtils.isEmpty(getIntent().getAction())) {
                boolean isAgree = Config.getBoolean("cache_is_agree_statement", false);
                boolean isBasicUse = Config.getBoolean("cache_is_basic_use", false);
                if (!isAgree && !isBasicUse) {
                    goNextPage();
                } else {
                    goMainPage();
                }
            } else {
                goNextPage();
            }
        }
    }


    @Override
    public void initViews() {

    }

    /**
     * The incoming intent, including its data, action and any redirect extras, is forwarded whole,
     * and finish() keeps this activity out of the back stack.
     */
    private void goNextPage() {
        boolean isAgree = Config.getBoolean("cache_is_agree_statement", false);
        if (isAgree) {
            logOpenAppEvent();
        }
        AdvertiseActivity.start(this, getIntent());
        overridePendingTransition(R.anim.comm_anim_popup_enter, R.anim.comm_anim_popup_exit);
        finish();
    }

    private void goMainPage() {
        logOpenAppEvent();
        // putExtras(getIntent()) copies every extra of the incoming intent onto the MainActivity
        // intent alongside the action.
        startActivity(MainActivity.intentForAction(this, getIntent().getAction()).putExtras(getIntent()));
        overridePendingTransition(R.anim.comm_anim_popup_enter, R.anim.comm_anim_popup_exit);
        finish();
    }

    private void logOpenAppEvent() {
        AnalyticsHelper.get().logViewEventWithLogin("Date", "Date_Open_App_Deeplink");
    }

    private void goBrowserActivityPage() {
        logOpenAppEvent();
        // If MainActivity is already alive, the browser opens directly in a new task over it;
        // otherwise MainActivity is started with "url" and mUrl so it can do the redirect itself.
        if (AppContextHolder.isActivityRunning(MainActivity.class)) {
            Intent intent = new Intent(this, BrowserActivity.class);
            intent.putExtra("data", mUrl);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            MainActivity.start(this, "", "url", mUrl, "", "", getIntent().getAction());
        }
        overridePendingTransition(R.anim.comm_anim_popup_enter, R.anim.comm_anim_popup_exit);
        finish();
    }

    private void goFansClubActivityPage() {
        logOpenAppEvent();
        // This follows the same pattern as goBrowserActivityPage, but with the fan club screen and
        // the "ugc_certification" redirect type.
        if (AppContextHolder.isActivityRunning(MainActivity.class)) {
            Intent intent = new Intent(this, FansClubActivity.class);
            intent.putExtra("data", mUGCCertification);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            MainActivity.start(this, "", "ugc_certification", mUGCCertification, "", "", getIntent().getAction());
        }
        overridePendingTransition(R.anim.comm_anim_popup_enter, R.anim.comm_anim_popup_exit);
        finish();
    }

    private void goPostDetailPage() {
        boolean isAgree = Config.getBoolean("cache_is_agree_statement", false);
        if (isAgree) {
            logOpenAppEvent();
        }
        try {
            // The post id must parse as a long; for example "12345" opens post 12345L, while "abc"
            // throws, is logged below, and no page is opened.
            PostDetailActivity.start(this, Long.parseLong(mPostDetail), -1L);
            overridePendingTransition(R.anim.comm_anim_popup_enter, R.anim.comm_anim_popup_exit);
            finish();
        } catch (NumberFormatException e) {
            LogUtils.e("deeplink redirect error");
        }
    }

    private void goPublishActivityPage() {
        logOpenAppEvent();
        if (AppContextHolder.isActivityRunning(MainActivity.class)) {
            Intent intent = new Intent(this, PublishActivity.class);
            try {
                // new_post holds a JSON object string mapped onto NewPostEntity. For example,
                // {"forumId":"42"} gives extra_id 42, and a missing or empty forumId gives -1L.
                NewPostEntity newPostEntity = new Gson().fromJson(mNewPost, NewPostEntity.class);
                if (newPostEntity != null) {
                    // A non-numeric forumId throws before any putExtra runs, so the publish screen
                    // then opens with no extras, the same as for malformed JSON.
                    intent.putExtra("extra_id", !TextUtils.isEmpty(newPostEntity.forumId) ? Long.parseLong(newPostEntity.forumId) : -1L);
                    intent.putExtra("forum_name", newPostEntity.forumName);
                    intent.putExtra("tcmId", newPostEntity.tcmId);
                    intent.putExtra("tcmTitle", newPostEntity.tcmTitle);
                }
            } catch (JsonSyntaxException | NumberFormatException e) {
                LogUtils.e("deeplink redirect error");
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            MainActivity.start(this, "", "new_post", mNewPost, "", "", getIntent().getAction());
        }
        overridePendingTransition(R.anim.comm_anim_popup_enter, R.anim.comm_anim_popup_exit);
        finish();
    }
}
