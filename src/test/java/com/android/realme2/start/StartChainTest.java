/*
 * Drives the app's start chain under Robolectric. Each test launches a screen through the StartApp
 * helpers, pops the next started intent from the application shadow and checks where control went
 * and what the "rm_config" preferences now hold. A loopback CommunityServer is started once for
 * the class, and its base URL goes into the "community.server" system property. The shortcut test
 * swaps in MeScreensTest's signed-in server and then points the property back here. followToMain
 * drains started intents until MainActivity appears, and shownTab finds which tab fragment is
 * visible.
 */
package com.android.realme2.start;

import static com.android.realme2.start.StartApp.click;
import static com.android.realme2.start.StartApp.launch;
import static com.android.realme2.start.StartApp.settle;
import static com.android.realme2.start.StartApp.showingDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.utils.AdvertiseUtils;
import com.android.realme2.home.view.MainActivity;
import com.android.realme2.mine.MeScreensTest;
import com.android.realme2.start.view.AdvertiseActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import communityserver.CommunityServer;

/**
 * The start chain's jobs through the app's own manifest and screens: launch, a deep link and the
 * launcher shortcuts routed, consent accepted or declined (basic mode) and the cached splash ad,
 * the main shell's tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    /**
     * Taken from StartApp so that class-name comparisons match the target the launcher helpers
     * use.
     */
    private static final String ADVERTISE = StartApp.ADVERTISE;
    /**
     * Compared as a full class-name string against each started intent's component.
     */
    private static final String MAIN = "com.android.realme2.home.view.MainActivity";
    /**
     * The Android XML namespace, needed to read attributes from the shortcuts resource.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    /**
     * Simple class names of the tab fragments; shownTab reports only fragments whose names are in
     * this list.
     */
    private static final List<String> TABS =
            Arrays.asList("HomeFragment", "ProductFragment", "MessageFragment", "MineFragment");
    /**
     * Shared by every test in the class: created in startServer and stopped in stopServer.
     */
    private static CommunityServer sServer;

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the server take any free port, and the property is set before any test runs
        // so code reading "community.server" reaches this server.
        sServer = CommunityServer.start(0);
        System.setProperty("community.server", sServer.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /** The notification prompt after consent is answered "allow", as StartApp does. */
    @Before
    public void allowNotifications() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Each call removes one intent from the application's queue of started activities, so repeated
     * calls walk them in start order and give null once the queue is empty.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Tests seed and read the consent flags here; acceptedStatementLeadsToMain relies on the file
     * starting without a stored agreement.
     */
    private static SharedPreferences config() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences("rm_config", Context.MODE_PRIVATE);
    }

    @Test
    public void launcherOpensAdvertiseAndDeepLinkCarriesItsTarget() throws Exception {
        // A plain launcher start forwards straight to the advertise screen.
        launch(StartApp.launcherIntent());
        assertEquals(ADVERTISE, nextStarted().getComponent().getClassName());

        // The link's uuid query value is carried over as resource "draw-7", with redirect_type
        // "lottery_detail".
        launch(StartApp.linkIntent("community://open?uuid=draw-7"));
        Intent advertise = nextStarted();
        assertEquals(ADVERTISE, advertise.getComponent().getClassName());
        assertEquals("lottery_detail", advertise.getStringExtra("redirect_type"));
        assertEquals("draw-7", advertise.getStringExtra("resource"));
    }

    @Test
    public void lotteryLinkClosesWhenItsLoginIsCancelled() throws Exception {
        // Consent is stored first so the link goes past the statement dialog. The start activity
        // then opens the next screen itself, and that screen's cancelled result must finish it.
        config().edit().putBoolean("cache_is_agree_statement", true).commit();
        Activity start = launch(StartApp.linkIntent("community://open?uuid=draw-7"));
        // Delivers RESULT_CANCELED for the intent the start activity just started, as if the user
        // backed out.
        shadowOf(start).receiveResult(nextStarted(), Activity.RESULT_CANCELED, null);
        assertTrue(start.isFinishing());
    }

    @Test
    public void acceptedStatementLeadsToMain() throws Exception {
        // With no consent stored, launching the advertise activity directly shows the statement
        // dialog.
        Activity advertise = launch(StartApp.launcherIntent().setClassName(StartApp.PACKAGE, ADVERTISE));
        assertTrue(click(showingDialog().getWindow().getDecorView(), "tv_agree"));
        // Settling runs the work the agree click posted, so the next screens are started before
        // they are read.
        settle();
        Intent main = followToMain();
        assertNotNull("MainActivity not started from " + advertise, main);
        // Agreement is persisted, not just acted on.
        assertTrue(config().getBoolean("cache_is_agree_statement", false));
    }

    @Test
    public void declinedStatementOffersBasicModeThenMain() throws Exception {
        launch(StartApp.launcherIntent().setClassName(StartApp.PACKAGE, ADVERTISE));
        StartApp.save(showingDialog().getWindow().getDecorView(), "StatementDialog");
        // Declining replaces the statement with the basic-mode dialog, which the next
        // showingDialog call returns.
        assertTrue(click(showingDialog().getWindow().getDecorView(), "tv_disagree"));
        StartApp.save(showingDialog().getWindow().getDecorView(), "BasicFunctionDialog");
        assertTrue(click(showingDialog().getWindow().getDecorView(), "tv_confirm"));
        settle();
        assertNotNull(followToMain());
        // Basic mode is remembered under its own key, while consent stays false.
        assertTrue(config().getBoolean("cache_is_basic_use", false));
        assertFalse(config().getBoolean("cache_is_agree_statement", false));
    }

    /** The launcher offers the manifest's two shortcuts; each reaches MainActivity, which opens its screen. */
    @Test
    public void launcherShortcutsOpenCheckInAndPosting() throws Exception {
        // signedIn supplies a different server; the finally block signs out and restores the
        // property to this class's server for later tests.
        CommunityServer server = MeScreensTest.signedIn();
        try {
            Context app = RuntimeEnvironment.getApplication();
            // Without GET_META_DATA the returned ActivityInfo carries no metaData bundle.
            ActivityInfo launcher = app.getPackageManager().getActivityInfo(
                    StartApp.launcherIntent().getComponent(), PackageManager.GET_META_DATA);
            // The launcher activity's "android.app.shortcuts" meta-data holds the id of the XML
            // resource listing the shortcuts.
            XmlResourceParser xml = app.getResources().getXml(launcher.metaData.getInt("android.app.shortcuts"));
            List<String> offered = new ArrayList<>();
            // Walks every parse event: a shortcut tag adds its label, and the intent tag nested in
            // it adds the screen reached, so each shortcut contributes a label followed by a class
            // name.
            for (int event = xml.next(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG && xml.getName().equals("shortcut")) {
                    // The label attribute is a string-resource reference, so its id is resolved
                    // with getString.
                    offered.add(app.getString(xml.getAttributeResourceValue(ANDROID, "shortcutShortLabel", 0)));
                } else if (event == XmlPullParser.START_TAG && xml.getName().equals("intent")) {
                    // The shortcut intent is launched as the system would; the activity it starts
                    // is launched in turn, and what that one starts is the shortcut's screen.
                    launch(new Intent(xml.getAttributeValue(ANDROID, "action")).setClassName(
                            xml.getAttributeValue(ANDROID, "targetPackage"), xml.getAttributeValue(ANDROID, "targetClass")));
                    launch(nextStarted());
                    // The regex drops everything up to the last dot, so ".checkin.CheckInActivity"
                    // or "com.x.CheckInActivity" both become "CheckInActivity".
                    offered.add(nextStarted().getComponent().getShortClassName().replaceFirst(".*\\.", ""));
                }
            }
            // Two shortcuts, each as label then screen, in the order the XML lists them.
            assertEquals(Arrays.asList("Check in", "CheckInActivity", "New post", "PublishActivity"), offered);
        } finally {
            MeScreensTest.signOut(server);
            System.setProperty("community.server", sServer.baseUrl());
        }
    }

    /** A later start shows the ad the first start cached, counts down and reaches Main; Skip goes at once. */
    @Test
    public void cachedAdCountsDownToMainAndSkipGoesAtOnce() throws Exception {
        launch(StartApp.launcherIntent().setClassName(StartApp.PACKAGE, ADVERTISE));
        assertTrue(click(showingDialog().getWindow().getDecorView(), "tv_agree"));
        settle();
        // Launching Main completes the first start; the two later starts below depend on what it
        // left behind.
        launch(followToMain());
        // The first pass waits out the countdown, the second taps Skip.
        for (boolean skip : new boolean[] {false, true}) {
            launch(StartApp.linkIntent("community://open?from=x"));
            // The ad screen is built directly from the forwarded intent, so its views and looper
            // can be driven here.
            Activity ad = Robolectric.buildActivity(AdvertiseActivity.class, nextStarted()).setup().get();
            // Real sleeps give the decode thread time to run, and idling the main looper runs
            // whatever it posts back; at most ten rounds.
            for (int i = 0; i < 10; i++) {
                // The ad image is decoded off the main thread.
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertNotNull(((ImageView) ad.findViewById(R.id.iv_content)).getDrawable());
            // Image shown, countdown still at 3 and nothing started yet, so Main only follows the
            // countdown or the tap.
            assertEquals("Skip 3", ((TextView) ad.findViewById(R.id.tv_skip)).getText().toString());
            assertNull(nextStarted());
            if (skip) {
                assertTrue(click(ad.getWindow().getDecorView(), "tv_skip"));
            } else {
                // Four seconds of looper time outlast a countdown that starts at 3.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            }
            // Either path must start MainActivity.
            assertEquals(MAIN, nextStarted().getComponent().getClassName());
        }
    }

    /** An ad image that its download reports cached is already on disk, where the next start looks. */
    @Test
    public void adImageIsOnDiskOnceReportedCached() throws Exception {
        // A resumed activity exists while the download runs and is torn down at the end.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // The expected cache path: the app's external Pictures directory, then "advertise/" and
        // the image's file name.
        File local = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "advertise/splash-next.png");
        List<Boolean> onDisk = new CopyOnWriteArrayList<>();
        // The callback records whether the file exists at the moment it runs; the list type allows
        // it to be called from another thread.
        AdvertiseUtils.cacheImageUrl(sServer.baseUrl() + "image/splash-next.png", () -> onDisk.add(local.exists()));
        // Up to 100 rounds of 20 ms real sleep, stopping as soon as the callback has fired.
        for (int i = 0; i < 100 && onDisk.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Exactly one callback, and the file was already present when it ran.
        assertEquals(Arrays.asList(true), onDisk);
        screen.pause().stop().destroy();
    }

    /** Picks the first region if the region dialog shows, then returns the MainActivity intent. */
    private static Intent followToMain() throws Exception {
        // The region list is looked up by id name in the app's package; with no dialog showing,
        // list stays null.
        RecyclerView list = showingDialog() == null ? null : showingDialog().getWindow().getDecorView()
                .findViewById(RuntimeEnvironment.getApplication().getResources()
                        .getIdentifier("rv_country", "id", StartApp.PACKAGE));
        // If the region dialog is absent or has no rows, nothing is picked and the started intents
        // are read as they are.
        if (list != null && list.getChildCount() > 0) {
            list.getChildAt(0).performClick();
            settle();
        }
        // Drains the queue, discarding intents that come before Main; these are consumed, so
        // callers can't read them afterwards. Null if Main never started.
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            if (MAIN.equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void mainShellSwitchesTabs() throws Exception {
        // MainActivity sends a first start (no consent yet) back to StartActivity.
        config().edit().putBoolean("cache_is_agree_statement", true).commit();
        // setup runs create, start and resume, so the tabs are built before the first check.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentActivity main = screen.get();
        // Runs startup work the activity posted, so the home tab is in place.
        settle();
        assertEquals("HomeFragment", shownTab(main));
        // Tab controls are found by id name; the Mine tab is reached through its container
        // fl_mine.
        assertTrue(click(main.getWindow().getDecorView(), "iv_product"));
        assertEquals("ProductFragment", shownTab(main));
        assertTrue(click(main.getWindow().getDecorView(), "fl_mine"));
        assertEquals("MineFragment", shownTab(main));
        assertTrue(click(main.getWindow().getDecorView(), "iv_home"));
        assertEquals("HomeFragment", shownTab(main));
        // Closed, so that no later test's sign-in (a language change) recreates it.
        screen.pause().stop().destroy();
    }

    private static String shownTab(FragmentActivity activity) {
        // Idles first so fragment transactions committed by the last click are applied before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            String name = fragment.getClass().getSimpleName();
            // Several tab fragments can be added at once; only one that is not hidden counts, and
            // the first such match in the manager's order is returned.
            if (TABS.contains(name) && fragment.isAdded() && !fragment.isHidden()) {
                return name;
            }
        }
        // Null when no listed tab is both added and visible.
        return null;
    }
}
