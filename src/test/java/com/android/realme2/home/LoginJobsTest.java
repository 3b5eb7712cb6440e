package com.android.realme2.home;

import static com.android.realme2.start.StartApp.click;
import static com.android.realme2.start.StartApp.launch;
import static com.android.realme2.start.StartApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

import com.android.realme.repository.base.UserRepository;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.base.RmSdk;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.heytap.usercenter.accountsdk.LocalAccount;
import com.lanmenix.base.util.AppContextHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import communityserver.CommunityServer;

/**
 * Signing in from a login-gated tap: MainActivity's Messages tab, signed out, opens the
 * embedded login screen, which turns the host's token into a community login, or sends the user
 * to the community login through the sign-in stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    private CommunityServer mServer;

    /** A later start of the app with the statement accepted, nobody signed in on the device. */
    @Before
    public void start() throws Exception {
        // Screens that earlier tests left open would answer this sign-in's events (MainActivity
        // recreates itself on a language change) in a host that is gone: they are closed first.
        for (Activity left : new ArrayList<>(AppContextHolder.activities)) {
            new Instrumentation().callActivityOnDestroy(left);
        }
        AppContextHolder.activities.clear();
        mServer = CommunityServer.start(0);
        System.setProperty(CommunityEnvHelper.PROPERTY_SERVER, mServer.baseUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Config.putBoolean("cache_is_agree_statement", true);
        LocalAccount.attach(RuntimeEnvironment.getApplication());
        LocalAccount.signOut();
        CommunityCoreManager.get().logout();
        RmSdk.get().initNeedNetworkSdk();
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    /** Taps the Messages tab of a new MainActivity and creates the screen that the tap started. */
    private static Activity tapMessages(String expected) throws Exception {
        Activity main = launch(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.android.realme2.home.view.MainActivity"));
        assertTrue(click(main.getWindow().getDecorView(), "fl_message"));
        return next(expected);
    }

    private static Activity next(String expected) throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected, intent.getComponent().getClassName());
        return launch(intent);
    }

    /** With no host token, the community login signs in the device account and fetches its profile. */
    @Test
    public void communityLoginSignsInThroughTheAccountStandIn() throws Exception {
        Activity embedded = tapMessages("com.android.realme2.home.view.SdkLoginActivity");
        Activity login = next("com.android.realme2.home.view.LoginActivity");
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(LocalAccount.isSignedIn());
        assertTrue(UserRepository.get().isLogined());
        assertEquals("community_user", UserRepository.get().getUserName());

        // Back on the embedded screen, now signed in, it closes.
        new Instrumentation().callActivityOnStart(embedded);
        assertTrue(embedded.isFinishing());
    }

    /**
     * The token that the host hands over (here the device account's, as RmSdk hands it on at
     * start) is exchanged for a community login on the embedded screen, with no login screen.
     */
    @Test
    public void embeddedLoginTurnsTheHostTokenIntoALogin() throws Exception {
        LocalAccount.signIn();
        CommunityCoreManager.get().setOppoToken(LocalAccount.token(), true);
        Activity embedded = tapMessages("com.android.realme2.home.view.SdkLoginActivity");
        assertTrue(embedded.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(embedded).getResultCode());
        assertEquals("community_user", UserRepository.get().getUserName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A host token that names no user is refused (401): the embedded screen gives up and signs nobody in. */
    @Test
    public void embeddedLoginRefusesAnUnknownToken() throws Exception {
        CommunityCoreManager.get().setOppoToken("token-99999", true);
        Activity embedded = tapMessages("com.android.realme2.home.view.SdkLoginActivity");
        settle();
        assertTrue(embedded.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(embedded).getResultCode());
        assertFalse(UserRepository.get().isLogined());
        assertEquals("", CommunityCoreManager.get().getToken());
    }
}
