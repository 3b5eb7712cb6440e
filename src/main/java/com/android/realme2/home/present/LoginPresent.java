package com.android.realme2.home.present;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;

import com.android.realme.database.helper.BaseBoxHelper;
import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme.utils.helper.MessageHelper;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.common.util.OppoAnalyticsUtil;
import com.android.realme2.home.contract.LoginContract;
import com.android.realme2.home.model.data.LoginDataSource;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.settings.model.entity.HostEntity;
import com.android.realme2.settings.model.entity.SwitchForumEntity;
import com.lanmenix.account.AccountHelper;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.LogUtils;

public class LoginPresent extends LoginContract.Present {
    private boolean mTokenIsRefreshed;

    public LoginPresent(LoginContract.View view) {
        super(view);
    }

    private void getOldTokenWithAutoRefresh(Context context) {
        if (mView == null) {
            return;
        }

        if (context == null) {
            mView.onLoginCancel("");
            return;
        }

        AccountHelper.getInstance().getToken(context, account -> {
            if (mView == null) {
                return;
            }

            if (account == null) {
                mView.onLoginCancel("");
                return;
            }

            if (account.code == -200 && !TextUtils.isEmpty(account.token)) {
                // Exchange token, exchange old token to get new token
                onSdkLoginSuccess(account.token, account.code);
            } else {
                mView.onLoginCancel(String.valueOf(account.code));
            }
        });
    }

    /**
     * Get login user information
     */
    private void getUserProfile() {
        if (mView == null) {
            return;
        }
        mDataSource.getUserProfile(new CommonCallback<MineInfoEntity>() {
            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                if (code == 401) {
                    if (mTokenIsRefreshed) {
                        loginFailed();
                    } else {
                        mTokenIsRefreshed = true;
                        reqReSign();
                    }
                } else {
                    loginFailed();
                }
            }

            @Override
            public void onTokenExpire() {
                super.onTokenExpire();
                if (mTokenIsRefreshed) {
                    loginFailed();
                } else {
                    mTokenIsRefreshed = true;
                    reqReSign();
                }
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                if (mView != null) {
                    mView.onLoginCancel("");
                }
            }

            @Override
            public void onSuccess(MineInfoEntity data) {
                if (mView == null || data == null) {
                    return;
                }
                if ("1".equals(data.notifySwitch) && "1".equals(data.isNotify) && "2".equals(data.stage)) {
                    CommunityCoreManager.get().logout();
                    mView.openAccountComplianceUrl(data.notifyUrl);
                    mView.onLoginCancel("");
                } else {
                    CookieManager.getInstance().removeAllCookie();
                    RxBus.get().post("rx_event_change_language");
                    RxBus.get().post("rx_event_login_account");
                    BaseBoxHelper.unRegisterBoxHelper();
                    UserRepository.get().saveCache(data);
                    Config.remove("last_close_time");
                    if ("1".equals(data.notifySwitch) && "1".equals(data.isNotify) && "1".equals(data.stage)) {
                        mView.openAccountComplianceUrl(data.notifyUrl);
                        reportAccountComplianceInfo();
                    }
                    mView.onLoginSuccess();
                }
            }
        });
    }

    private void loginFailed() {
        if (mView == null) {
            return;
        }
        CommunityCoreManager.get().logout();
        mView.onLoginCancel("");
    }

    /**
     * Exchange token and get user information success
     *
     * @param token  token
     * @param result result
     */
    protected void onSdkLoginSuccess(String token, int result) {
        if (mView == null) {
            return;
        }
        if (TextUtils.isEmpty(token)) {
            mView.onLoginCancel(String.valueOf(result));
        } else {
            // Exchange token success
            UserRepository.get().updateLocalToken(token);
            switchForum();
        }
    }

    /**
     * Report account compliance info (device model and DUID)
     */
    private void reportAccountComplianceInfo() {
        String mobileInfo = Build.MODEL;
        String duid = OppoAnalyticsUtil.getDUID();
        mDataSource.reportAccountComplianceInfo(mobileInfo, duid, new CommonCallback<String>() {
            @Override
            public void onError(String msg, int code) {
                Log.e("Tag", "reportComplianceInfo error: " + msg);
            }

            @Override
            public void onSuccess(String data) {

            }
        });
    }

    /**
     * Exchange regionCode and exchange deviceToken
     */
    private void switchForum() {
        if (mView == null) {
            return;
        }
        SwitchForumEntity cacheEntity = new SwitchForumEntity();
        cacheEntity.deviceToken = MessageHelper.get().getFireBaseToken();
        cacheEntity.regionCode = LanguageHelper.get().getCountryCode();
        mDataSource.switchForum(cacheEntity, new CommonCallback<HostEntity>() {
            @Override
            public void onError(String msg, int code) {
                if (mView == null) {
                    return;
                }
                mView.onLoginCancel(msg);
            }

            @Override
            public void onSuccess(HostEntity data) {
                getUserProfile();
            }
        });
    }

    @Override
    protected void initModel() {
        super.initModel();
        mDataSource = new LoginDataSource();
    }

    /**
     * Wether it is first login
     */
    @Override
    public void isGuide() {
        if (mView == null) {
            return;
        }
        mDataSource.getIsGuide(new CommonCallback<String>() {

            @Override
            public void onSuccess(String data) {
                LogUtils.i("LoginPresent", "isNewUser:" + data);
                // "": first registration;  otherwise not
                if (StringUtils.isEqual(data, "")) {
                    Config.putBoolean("cache_is_first_login_guide", true);
                }
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

    @Override
    public void logRegionVisitAccept() {
        if (mView == null) {
            return;
        }
        mDataSource.logOperation("visit", "accept", new CommonCallback<String>() {
            @Override
            public void onError(String msg, int code) {
                Log.e("Tag", "logRegionVisitAccept error: " + msg);
            }

            @Override
            public void onSuccess(String data) {

            }
        });
    }

    /**
     * When Token is empty or expired, re-sign
     */
    @Override
    public void reqReSign() {
        if (mView == null) {
            return;
        }
        mView.showLoading();
        AccountHelper.getInstance().signIn((Context) mView, true, account -> {
            if (mView == null) {
                return;
            }

            if (account == null) {
                mView.onLoginCancel("");
                return;
            }

            if (account.code == -200) {
                getOldTokenWithAutoRefresh((Context) mView);
            } else {
                mView.onLoginCancel(String.valueOf(account.code));
            }
        });
    }

    @Override
    public void sdkLogin() {
        if (mView == null) {
            return;
        }
        mView.showLoading();
        AccountHelper.getInstance().checkLogin(loggedIn -> {
            if (loggedIn) {
                getOldTokenWithAutoRefresh((Context) mView);
            } else {
                AccountHelper.getInstance().signIn((Context) mView, true, account -> {
                    if (mView == null) {
                        return;
                    }

                    if (account == null) {
                        mView.onLoginCancel("");
                        return;
                    }

                    if (account.code == -200) {
                        getOldTokenWithAutoRefresh((Context) mView);
                    } else {
                        mView.onLoginCancel(String.valueOf(account.code));
                    }
                });
            }
        });
    }

    /**
     * Upload Duid
     */
    @Override
    public void uploadDUID(String duid) {
        if (mView == null) {
            return;
        }
        mDataSource.uploadDUID(duid, new CommonCallback<String>() {
            @Override
            public void onError(String msg, int code) {
                Log.e("Tag", "uploadDuid error: " + msg);
            }

            @Override
            public void onSuccess(String data) {

            }
        });
    }
}
