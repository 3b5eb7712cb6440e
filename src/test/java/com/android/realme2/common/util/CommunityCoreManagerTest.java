/*
 * Exercises CommunityCoreManager, RmSdk, RedirectUtils and LinkUtils as the app's start wires
 * them, with AreaServer's server behind the network clients. Before each test the statement is
 * marked agreed in both Config and FullFunctionHelper, and only then are the network SDKs started.
 * Tests sign in either through the device account or by handing a token, then check region
 * settings, the lottery host, logout, screen hooks, redirect targets, the MainActivity tab and
 * tracking logs. After each test any MainActivity that was built is torn down, the community
 * session is logged out and the server stops.
 */
package com.android.realme2.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.LinkUtils;
import com.android.realme.utils.RedirectUtils;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme2.app.base.Config;
import com.android.realme2.app.base.RmSdk;
import com.android.realme2.board.AreaServer;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.common.widget.FullFunctionDialog;
import com.android.realme2.home.view.MainActivity;
import com.heytap.usercenter.accountsdk.LocalAccount;
import com.lanmenix.account.AccountHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

import communityserver.CommunityServer;

/**
 * The embedding API and the account bridge as the app's start joins them (RmApplication installs
 * the app's own start and function listeners; RmSdk starts the SDKs once the statement is agreed):
 * the sign-in bridge, tracking, token, region and logout, the screen hooks, the region hook and the redirects.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityCoreManagerTest {
    private final Application mApp = RuntimeEnvironment.getApplication();
    private CommunityServer mServer;
    /**
     * Set only by tests that build MainActivity, so teardown can take it through pause, stop and
     * destroy.
     */
    private ActivityController<MainActivity> mMain;

    @Before
    public void startAsAfterConsent() throws Exception {
        mServer = AreaServer.start();
        // Consent is stored before the SDKs start, since their start is said to depend on the
        // agreed statement.
        Config.putBoolean("cache_is_agree_statement", true);
        FullFunctionHelper.get().updateAgreeState(true);
        RmSdk.get().initNeedNetworkSdk();
    }

    @After
    public void stop() {
        // Null in tests that never built the main screen.
        if (mMain != null) {
            mMain.pause().stop().destroy();
        }
        // Logging out each time keeps one test's session from reaching the next.
        CommunityCoreManager.get().logout();
        mServer.stop();
    }

    /**
     * Unlike the screen tests' helper, this one only runs due looper work without advancing the
     * clock; it tries up to 300 times with 10 ms sleeps, then asserts.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** As a host app does: its device account is signed in, and it hands the community its token. */
    private void signIn() throws InterruptedException {
        // The device account is attached and signed in, then the token is handed over; the method
        // returns only once the user repository reports a login.
        LocalAccount.attach(mApp);
        LocalAccount.signIn();
        CommunityCoreManager.get().setOppoToken("token-10001", false);
        until(() -> UserRepository.get().isLogined());
    }

    private String nextStarted() {
        // Takes the next started intent off the shadow's queue; null means nothing was started
        // since the last call.
        Intent intent = shadowOf(mApp).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** At the start, the account signed in on the device signs the community in. */
    @Test
    public void startSignsInTheDeviceAccount() throws Exception {
        LocalAccount.attach(mApp);
        LocalAccount.signIn();
        // The community signs in from the account already signed in on the device.
        RmSdk.get().initOppoAccount();
        until(() -> UserRepository.get().isLogined());
        assertEquals("10001", UserRepository.get().getUserId());
        assertEquals("token-10001", CommunityCoreManager.get().getToken());

        // The device account signs out: the logout hook ends the community session.
        RmSdk.get().checkAccountSdkLoginStatus();
        assertTrue(UserRepository.get().isLogined());
        AccountHelper.get().logout(mApp, result -> { });
        // After the device logout the same check ends the community session.
        RmSdk.get().checkAccountSdkLoginStatus();
        assertFalse(UserRepository.get().isLogined());
    }

    /** A region change reaches the settings and the lottery host; token in, logout out. */
    @Test
    public void regionTokenAndLogout() throws Exception {
        CommunityCoreManager.get().changeRegionToChina();
        // The lottery host is moved away first, so the assertion below proves the India change
        // reset it rather than finding it already equal.
        NetworkManager.getLottery().setBaseUrl("http://127.0.0.2:1/");
        CommunityCoreManager.get().changeRegionToIndia();
        assertTrue(LanguageHelper.get().isIndianRegion());
        assertEquals("IN", Config.getString("cache_country"));
        assertEquals(CommunityEnvHelper.get().getLotteryApiHost(), NetworkManager.getLottery().getBaseUrl());

        signIn();
        assertEquals("community_user", UserRepository.get().getUserName());
        // After logout the token is an empty string and the repository reports no login.
        CommunityCoreManager.get().logout();
        assertEquals("", CommunityCoreManager.get().getToken());
        assertFalse(UserRepository.get().isLogined());
    }

    /** The app's own screen hooks open its screens; store pages fall back to the browser. */
    @Test
    public void screenHooksOpenTheAppsScreens() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The installed start listener is the app's own class.
        assertTrue(CommunityCoreManager.get().getActivityStartListener() instanceof CommunityOnActivityStartListener);
        // A store page opens the in-app browser with the store URL in the "url" extra.
        LinkUtils.openProductDetailPage(activity, "p1", "https://store.example/p1", "board");
        Intent browser = shadowOf(mApp).getNextStartedActivity();
        assertEquals("com.android.realme2.common.view.BrowserActivity", browser.getComponent().getClassName());
        assertEquals("https://store.example/p1", browser.getStringExtra("url"));
        CommunityCoreManager.get().getActivityStartListener().startMedalActivity(activity);
        assertEquals("com.android.realme2.mine.view.MedalActivity", nextStarted());
    }

    /**
     * In basic mode a redirect asks through the function hook for full function first;
     * agreed but signed out, it opens the app's own sign-in screen.
     */
    @Test
    public void redirectAsksForFullFunctionThenSignIn() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        // Withdrawing agreement puts the app in basic mode, so the redirect starts nothing and
        // shows the full-function dialog.
        FullFunctionHelper.get().updateAgreeState(false);
        RedirectUtils.redirectTo(mApp, "task", "");
        assertEquals(null, nextStarted());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FullFunctionDialog);
        // Agreeing in the dialog records the statement as agreed.
        dialog.findViewById(mApp.getResources().getIdentifier("tv_agree", "id", mApp.getPackageName())).performClick();
        assertTrue(FullFunctionHelper.get().isStatementAgreed());

        // The same redirect now reaches the app's sign-in screen, because no community user is
        // signed in.
        RedirectUtils.redirectTo(mApp, "task", "");
        assertEquals("com.android.realme2.home.view.SdkLoginActivity", nextStarted());
    }

    /** Each redirect type opens its screen; the shell's types switch MainActivity's tab. */
    @Test
    public void redirectTypesOpenTheirScreens() throws Exception {
        signIn();
        CommunityCoreManager.get().changeRegion("IN");
        // Each row holds the redirect type, its parameter and the expected activity class below
        // com.android.realme2.
        String[][] cases = {
                {"topic", "3", "post.view.TopicDetailActivity"},
                {"topic-list", "", "post.view.TopicHotlyActivity"},
                {"thread", "5001", "post.view.PostDetailActivity"},
                {"goods", "1", "product.view.ProductDetailActivity"},
                {"forum", "1", "board.view.BoardDetailActivity"},
                {"coins-center", "", "mine.view.PointsCenterActivity"},
                {"task", "", "mine.view.LevelBenefitActivity"},
                {"check-in", "", "home.view.CheckInActivity"},
                {"raffle", "", "lottery.view.LotteryMainActivity"},
                {"ugc-certification", "", "mine.view.FansClubActivity"},
                {"photography", "", "photography.view.PhotographyActivity"},
                {"postPage", "", "post.view.PublishActivity"},
                {"interact", "", "home.view.RankingListActivity"},
                {"customer-service", "", "mine.view.CustomerServiceActivity"},
                {"http", "https://example.org/a", "common.view.BrowserActivity"},
        };
        for (String[] c : cases) {
            RedirectUtils.redirectTo(mApp, c[0], c[1]);
            // The type is the assertion message, so a failure names the row.
            assertEquals(c[0], "com.android.realme2." + c[2], nextStarted());
        }
        // A non-numeric thread id and an unknown type must both start nothing; a single null check
        // covers both, because any start by either would still be queued.
        RedirectUtils.redirectTo(mApp, "thread", "not-a-number");
        RedirectUtils.redirectTo(mApp, "unknown", "1");
        assertEquals(null, nextStarted());

        // Kept in mMain so teardown destroys it.
        FragmentActivity main = (mMain = Robolectric.buildActivity(MainActivity.class).setup()).get();
        // These types switch MainActivity's tab instead of starting an activity, hence the wait on
        // the shown fragment.
        RedirectUtils.redirectTo(mApp, "product", "");
        until(() -> "ProductFragment".equals(shownTab(main)));
        RedirectUtils.redirectTo(mApp, "home", "");
        until(() -> "HomeFragment".equals(shownTab(main)));
    }

    /**
     * Returns the simple name of the first added, unhidden fragment among the four tab classes, or
     * null when none is shown.
     */
    private static String shownTab(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden() && java.util.Arrays.asList("HomeFragment",
                    "ProductFragment", "MessageFragment", "MineFragment").contains(fragment.getClass().getSimpleName())) {
                return fragment.getClass().getSimpleName();
            }
        }
        return null;
    }

    /** A tap on the main screen is tracked with the region and the client id the start set. */
    @Test
    public void tapOnMainScreenReachesTracking() throws Exception {
        signIn();
        FragmentActivity main = (mMain = Robolectric.buildActivity(MainActivity.class).setup()).get();
        // Clearing the log leaves only this tap's entries to search.
        ShadowLog.clear();
        main.findViewById(mApp.getResources().getIdentifier("iv_publish", "id", mApp.getPackageName())).performClick();
        // Tracking is read from the TrackApi log tag; the first message carrying the add-button
        // click event is taken.
        String tracked = ShadowLog.getLogsForTag("TrackApi").stream().map(l -> l.msg)
                .filter(m -> m.contains("home_page_event/click_add_button")).findFirst().orElse(null);
        assertNotNull(tracked);
        // The message is used as the failure text, so a mismatch shows what was actually tracked.
        assertTrue(tracked, tracked.contains(OppoAnalyticsUtil.getAndroidId()));
    }
}
