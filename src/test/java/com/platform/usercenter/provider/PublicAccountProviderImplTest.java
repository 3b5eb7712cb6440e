/*
 * Resolves the public account provider through ARouter, once by interface and once by route path,
 * and checks what it answers before and after a sign-in. Answers arrive through callbacks and
 * LiveData. The test therefore idles Robolectric's main looper after each batch of calls, so that
 * posted answers are delivered before the AtomicReference holders and LiveData values are read.
 */
package com.platform.usercenter.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.plateform.usercenter.api.entity.PublicAccountEntity;
import com.plateform.usercenter.api.provider.IPublicAccountProvider;
import com.platform.usercenter.BaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The public account provider, found by its route as ARouter's callers find it, answers the
 * account the sign-in stand-in has signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicAccountProviderImplTest {

    /** The manifest's init provider ran at process start: the SDK holds the app, the router is up. */
    @Test
    public void processStartInitialisesTheAccountSdk() {
        assertSame(RuntimeEnvironment.getApplication(), BaseApp.mContext);
        // Lookup by interface type yields the same implementation class as the route lookup in the
        // next test.
        assertTrue(ARouter.getInstance().navigation(IPublicAccountProvider.class) instanceof PublicAccountProviderImpl);
    }

    @Test
    public void answersSignedOutThenTheSignedInAccount() {
        Context context = RuntimeEnvironment.getApplication();
        IPublicAccountProvider provider = (IPublicAccountProvider)
                ARouter.getInstance().build("/PublicService/AccountProvider").navigation();
        assertTrue(provider instanceof PublicAccountProviderImpl);

        AtomicReference<Boolean> loggedIn = new AtomicReference<>();
        AtomicReference<String> token = new AtomicReference<>();
        provider.isLogin(context, loggedIn::set);
        provider.getToken(context, token::set);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loggedIn.get());
        // While signed out, the token callback receives an empty string rather than null.
        assertEquals("", token.get());

        AtomicReference<PublicAccountEntity> signedIn = new AtomicReference<>();
        provider.reqLogin(context, signedIn::set);
        shadowOf(Looper.getMainLooper()).idle();
        // reqLogin hands back an entity that is already marked signed in.
        assertTrue(signedIn.get().isLogin);

        // Both LiveData objects are taken before idling and read only afterwards. The signed-in
        // account gives ssoid "10001" and token "token-10001".
        LiveData<PublicAccountEntity> entity = provider.getAccountEntity(context);
        LiveData<String> ssoid = provider.getSsoid(context);
        provider.getToken(context, token::set);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(entity.getValue().isLogin);
        assertEquals("10001", entity.getValue().ssoid);
        assertEquals("10001", ssoid.getValue());
        assertEquals("token-10001", token.get());
    }
}
