/*
 * Exposes the signed-in account to other modules through an ARouter-routed provider, either as
 * LiveData or through callbacks. Each LiveData getter creates a new MutableLiveData, starts the
 * matching callback method and returns at once. The value arrives later through postValue, which
 * LiveData allows from any thread. Every account read goes through getAccountEntity, which asks
 * AccountAgent for the signed-in account and converts it with AccountEntityTransform; getSsoid,
 * getToken and isLogin each pick one field of that result. Login requests reach AccountAgent in
 * the same way, and the class keeps no state between calls.
 */
package com.platform.usercenter.provider;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.usercenter.accountsdk.http.AccountNameTask;
import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.plateform.usercenter.api.callback.ResponseCallback;
import com.plateform.usercenter.api.entity.PublicAccountEntity;
import com.plateform.usercenter.api.provider.IPublicAccountProvider;
import com.platform.usercenter.support.account.glue.AccountEntityTransform;

/**
 * ARouter registers this provider under this path, and callers look it up by that same path.
 */
@Route(path = "/PublicService/AccountProvider")
public class PublicAccountProviderImpl implements IPublicAccountProvider {
    /**
     * Nothing to set up: the class has no fields, so the other methods need no earlier call.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public LiveData<PublicAccountEntity> getAccountEntity(Context context) {
        // Each call returns a new LiveData, so observers of an earlier call never see later
        // results. The value stays null until the callback posts.
        MutableLiveData<PublicAccountEntity> entity = new MutableLiveData<>();
        getAccountEntity(context, entity::postValue);
        return entity;
    }

    @Override
    public LiveData<String> getSsoid(Context context) {
        MutableLiveData<String> entity = new MutableLiveData<>();
        getSsoid(context, entity::postValue);
        return entity;
    }

    @Override
    public LiveData<String> getToken(Context context) {
        MutableLiveData<String> entity = new MutableLiveData<>();
        getToken(context, entity::postValue);
        return entity;
    }

    @Override
    public LiveData<Boolean> isLogin(Context context) {
        MutableLiveData<Boolean> entity = new MutableLiveData<>();
        isLogin(context, entity::postValue);
        return entity;
    }

    @Override
    public void reqLogin(Context context) {
        // The null callback is allowed because the callback-taking overload checks for it, so the
        // login result is dropped.
        reqLogin(context, null);
    }

    @Override
    public void reqLogin(Context context, ResponseCallback<PublicAccountEntity> callback) {
        // The same string argument is passed to getSignInAccount in getAccountEntity.
        AccountAgent.reqSignInAccount(context, "3012",
                new AccountNameTask.onReqAccountCallback<SignInAccount>() {
                    @Override
                    public void onReqFinish(SignInAccount signInAccount) {
                        // A null callback lets callers request login without waiting for a result.
                        if (callback != null) {
                            // Only onReqFinish reports back. The raw SignInAccount is converted to
                            // the public entity first, and the empty start and loading hooks send
                            // nothing.
                            callback.onResponse(AccountEntityTransform.parseSignInAccount2Entity(signInAccount));
                        }
                    }

                    @Override
                    public void onReqStart() {
                    }

                    @Override
                    public void onReqLoading() {
                    }
                });
    }

    @Override
    public void getAccountEntity(Context context, ResponseCallback<PublicAccountEntity> callback) {
        AccountAgent.getSignInAccount(context, "3012",
                new AccountNameTask.onReqAccountCallback<SignInAccount>() {
                    @Override
                    public void onReqFinish(SignInAccount signInAccount) {
                        // Callers may pass null here too; the LiveData overload always passes
                        // postValue.
                        if (callback != null) {
                            callback.onResponse(AccountEntityTransform.parseSignInAccount2Entity(signInAccount));
                        }
                    }

                    @Override
                    public void onReqStart() {
                    }

                    @Override
                    public void onReqLoading() {
                    }
                });
    }

    @Override
    public void getSsoid(Context context, ResponseCallback<String> callback) {
        getAccountEntity(context, e -> {
            // The callback is used without a null check, so it must be non-null. A null entity
            // becomes an empty string, so getSsoid(Context) posts "" rather than null when no
            // account comes back.
            callback.onResponse(e == null ? "" : e.ssoid);
        });
    }

    @Override
    public void getToken(Context context, ResponseCallback<String> callback) {
        getAccountEntity(context, e -> {
            // As for ssoid: a null entity gives an empty token string instead of null.
            callback.onResponse(e == null ? "" : e.token);
        });
    }

    @Override
    public void isLogin(Context context, ResponseCallback<Boolean> callback) {
        getAccountEntity(context, e -> {
            // With no entity the answer is false, so LiveData observers see a definite false
            // instead of null.
            callback.onResponse(e == null ? false : e.isLogin);
        });
    }

}
