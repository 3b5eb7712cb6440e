package com.platform.usercenter.support.account.glue;

import com.heytap.usercenter.accountsdk.model.SignInAccount;
import com.plateform.usercenter.api.entity.PublicAccountEntity;

/**
 * Stand-in for the account SDK's AccountEntityTransform (outside code that can't be had): only what
 * this app's files use of it.
 */
public class AccountEntityTransform {
    /** The public form of a sign-in answer; null when there is no answer. */
    public static PublicAccountEntity parseSignInAccount2Entity(SignInAccount signInAccount) {
        if (signInAccount == null) {
            return null;
        }
        PublicAccountEntity entity = new PublicAccountEntity();
        entity.isLogin = signInAccount.isLogin;
        entity.ssoid = signInAccount.ssoid;
        entity.token = signInAccount.token;
        entity.accountName = signInAccount.userName;
        return entity;
    }
}
