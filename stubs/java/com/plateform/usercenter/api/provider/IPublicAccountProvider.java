// Stand-in for the account platform API's IPublicAccountProvider (found through ARouter).
package com.plateform.usercenter.api.provider;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.plateform.usercenter.api.callback.ResponseCallback;
import com.plateform.usercenter.api.entity.PublicAccountEntity;

public interface IPublicAccountProvider extends IProvider {
    LiveData<PublicAccountEntity> getAccountEntity(Context context);

    LiveData<String> getSsoid(Context context);

    LiveData<String> getToken(Context context);

    LiveData<Boolean> isLogin(Context context);

    void reqLogin(Context context);

    void reqLogin(Context context, ResponseCallback<PublicAccountEntity> callback);

    void getAccountEntity(Context context, ResponseCallback<PublicAccountEntity> callback);

    void getSsoid(Context context, ResponseCallback<String> callback);

    void getToken(Context context, ResponseCallback<String> callback);

    void isLogin(Context context, ResponseCallback<Boolean> callback);
}
