package com.android.realme2.settings;

import static com.android.realme2.start.StartApp.click;
import static com.android.realme2.start.StartApp.launch;
import static com.android.realme2.start.StartApp.settle;
import static com.android.realme2.start.StartApp.showingDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.view.service.REMessagingService;
import com.android.realme2.app.RmApplication;
import com.android.realme2.board.view.BoardDetailActivity;
import com.android.realme2.home.view.MineFragment;
import com.android.realme2.lottery.view.LotteryMainActivity;
import com.android.realme2.mine.view.MedalActivity;
import com.android.realme2.post.view.PostDetailActivity;
import com.android.realme2.push.RmPushService;
import com.android.realme2.settings.view.PrivateMessageManageActivity;
import com.android.realme2.app.base.Config;
import com.android.realme2.common.util.EggHelper;
import com.android.realme2.common.util.FullFunctionHelper;
import com.android.realme2.common.widget.BasicFunctionDialog;
import com.android.realme2.common.widget.ConfirmDialog;
import com.android.realme2.common.widget.EggDialog;
import com.android.realme2.common.widget.FullFunctionDialog;
import com.android.realme2.common.widget.MultifunctionDialog;
import com.android.realme2.mine.MeScreensTest;
import com.android.realme2.common.widget.StatementDialog;
import com.android.realme2.common.widget.UpdateDialog;
import com.android.realme2.home.view.DiscontinuationNoticeDialog;
import com.android.realme2.start.StartApp;
import com.android.realme2.widget.share.ShareDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import com.google.firebase.messaging.RemoteMessage;
import com.heytap.msp.push.mode.DataMessage;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import communityserver.CommunityServer;

/**
 * The settings jobs from the start, as a user who agreed to the statement earlier and is signed in
 * on the device: MainActivity's Me tab -> Settings -> each entry, against the server stand-in;
 * what a screen saves is seen when it is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = SettingsJobsTest.ReturningUser.class, qualifiers = "w360dp-h780dp-xhdpi")
public class SettingsJobsTest {
    private static CommunityServer sServer;

    /**
     * The app as a user who agreed to the statement and is signed in on the device starts it,
     * with a fresh server stand-in for each test, started before the app points at it.
     */
    public static class ReturningUser extends RmApplication {
        @Override
        public void onCreate() {
            try {
                JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(
                        Paths.get(CommunityServer.DEFAULT_SEED)), StandardCharsets.UTF_8)).getAsJsonObject();
                seed(seed);
                Path file = Files.createTempFile("seed", ".json");
                Files.write(file, seed.toString().getBytes(StandardCharsets.UTF_8));
                sServer = CommunityServer.start(0, file);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("community.server", sServer.baseUrl());
            getSharedPreferences("rm_config", Context.MODE_PRIVATE).edit()
                    .putBoolean("cache_is_agree_statement", true).commit();
            getSharedPreferences("stub_account", Context.MODE_PRIVATE).edit().putBoolean("signed_in", true).commit();
            super.onCreate();
            // As a new process reads it (the helper outlives a test here).
            FullFunctionHelper.get().updateAgreeState(true);
        }

        /** The server's data for this test. */
        protected void seed(JsonObject seed) {
        }
    }

    /** A user who picked China as the region, whose contact was collected for a lottery delivery. */
    public static class ChinaUser extends ReturningUser {
        @Override
        protected void seed(JsonObject seed) {
            getSharedPreferences("rm_config", Context.MODE_PRIVATE).edit().putString("cache_country", "CN").commit();
            JsonArray collected = new JsonArray();
            collected.add(JsonParser.parseString("{\"userId\": \"10001\", \"type\": \"contact\", "
                    + "\"content\": \"user@example.com\", \"at$min\": -60}"));
            seed.add("collected", collected);
        }
    }

    /** The Me tab offers capturing the device log. */
    public static class LogSector extends ReturningUser {
        @Override
        protected void seed(JsonObject seed) {
            seed.getAsJsonArray("meSectors").add(JsonParser.parseString("{\"type\": \"native\", "
                    + "\"title\": \"Capture log\", \"redirectType\": \"upload-log\", \"resource\": \"\"}"));
        }
    }

    /** A user who blocked 10002. */
    public static class Blocker extends ReturningUser {
        @Override
        protected void seed(JsonObject seed) {
            seed.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("blacklist").add("10002");
        }
    }

    /** The server asks every older version to update before use, and announces the end of service. */
    public static class ForcedUpdate extends ReturningUser {
        @Override
        protected void seed(JsonObject seed) {
            seed.getAsJsonObject("appUpdate").addProperty("updateType", 1);
            seed.getAsJsonArray("discontinuation").add(JsonParser.parseString("{\"id\": 7, \"content\": "
                    + "\"The community closes on 1 March.\", \"authButtonName\": \"Agree\", "
                    + "\"unauthButtonName\": \"Decline\", \"needLoginRecord\": 1}"));
        }
    }

    /** The process ends: its dialogs close and the egg timer is released (these helpers outlive a test here). */
    @After
    public void stopServer() {
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss);
        EggHelper.get().release();
        EggHelper.get().resetTimer();
        sServer.stop();
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Launcher -> StartActivity -> MainActivity, then the Me tab. */
    static Activity mainOnMeTab() throws Exception {
        while (next() != null) {
            // Screens started earlier are left behind.
        }
        launch(StartApp.launcherIntent());
        Activity main = launch(next());
        assertTrue(click(main.getWindow().getDecorView(), "fl_mine"));
        settle();
        return main;
    }

    /** Me tab -> Settings. */
    static Activity openSettings() throws Exception {
        Activity main = mainOnMeTab();
        assertTrue(click(main.getWindow().getDecorView(), "tv_settings"));
        return launch(next());
    }

    /** Taps the row view (id name) of the list's row at this position, then opens what it starts. */
    static Activity row(Activity screen, int position, String idName) throws Exception {
        tap(screen, position, idName);
        Intent intent = next();
        return intent == null ? null : launch(intent);
    }

    static void tap(Activity screen, int position, String idName) throws Exception {
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        list.scrollToPosition(position);
        settle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.findViewById(id(idName)).performClick();
        settle();
    }

    static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", StartApp.PACKAGE);
    }

    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Dialog shown(Class<? extends Dialog> type) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> type.isInstance(d) && d.isShowing()).findFirst().get();
    }

    static String text(Activity screen, int position, String idName) throws Exception {
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        list.scrollToPosition(position);
        settle();
        View view = list.findViewHolderForAdapterPosition(position).itemView.findViewById(id(idName));
        return view instanceof CompoundButton ? String.valueOf(((CompoundButton) view).isChecked())
                : ((TextView) view).getText().toString();
    }

    /** Taps the switch of the list's row at this position as a finger does; what the switch shows after. */
    static String flip(Activity screen, int position) throws Exception {
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        StartApp.tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id("switch_btn")));
        return text(screen, position, "switch_btn");
    }

    /** The positions of the list's rows that show a switch. */
    static List<Integer> switches(Activity screen) {
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class);
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id("switch_btn")).isShown()) {
                shown.add(list.getChildAdapterPosition(list.getChildAt(i)));
            }
        }
        return shown;
    }

    /** A label on the black button that the code gives it reads light. */
    static boolean readable(Activity screen, String idName) {
        return Color.luminance(((TextView) screen.findViewById(id(idName))).getCurrentTextColor()) > 0.5f;
    }

    /** The list below the bar takes the rest of the page. */
    static boolean fillsThePage(Activity screen) {
        View list = screen.findViewById(id("xrv_content"));
        View bar = screen.findViewById(id("view_bar"));
        return list.isShown() && list.getHeight() >= screen.getWindow().getDecorView().getHeight() - bar.getBottom() - 100;
    }

    @Test
    public void settingsClearsTheCacheAndLogsOut() throws Exception {
        Activity settings = openSettings();
        StartApp.save(settings.getWindow().getDecorView(), "Settings");
        assertEquals(Collections.singletonList(1), switches(settings));
        assertTrue(readable(settings, "tv_log_out"));
        assertEquals("Language", text(settings, 0, "tv_title"));
        tap(settings, 4, "cl_root");
        assertEquals("", text(settings, 4, "tv_value"));
        assertTrue(UserRepository.get().isLogined());
        assertTrue(click(settings.getWindow().getDecorView(), "tv_log_out"));
        settle();
        assertEquals("com.android.realme2.home.view.MainActivity", next().getComponent().getClassName());
        assertFalse(UserRepository.get().isLogined());
    }

    @Test
    public void languageSwitchesTheForumAndShowsOnTheNextRead() throws Exception {
        Activity settings = openSettings();
        assertEquals("India", text(settings, 0, "tv_value"));
        Activity language = row(settings, 0, "cl_root");
        StartApp.save(language.getWindow().getDecorView(), "language");
        tap(language, 1, "cl_root");
        assertTrue(language.isFinishing());
        assertEquals("ID", Config.getString("cache_country"));
        assertEquals("Indonesia", text(openSettings(), 0, "tv_value"));
    }

    /** The check-in reminder and the notification switches keep what their tap shows. */
    @Test
    public void pushSwitchIsSavedAndSeenOnTheNextRead() throws Exception {
        Activity settings = openSettings();
        assertEquals("true", flip(settings, 1));
        Activity notify = row(settings, 2, "cl_root");
        StartApp.save(notify.getWindow().getDecorView(), "NewMessageNotify");
        assertEquals(Arrays.asList(0, 1, 2), switches(notify));
        assertEquals("false", flip(notify, 1));
        assertEquals("false", text(row(settings, 2, "cl_root"), 1, "switch_btn"));
        assertEquals("true", text(openSettings(), 1, "switch_btn"));
    }

    @Test
    public void privacyManageSavesAnalysisAndListsPermissions() throws Exception {
        Activity settings = openSettings();
        Activity privacy = row(settings, 6, "cl_root");
        StartApp.save(privacy.getWindow().getDecorView(), "PrivacyManage");
        assertEquals(Arrays.asList(2, 3), switches(privacy));
        assertEquals("false", flip(privacy, 2));
        assertEquals("false", flip(privacy, 3));
        assertFalse(Config.getBoolean("cache_is_enable_analyse", true));
        Activity again = row(settings, 6, "cl_root");
        assertEquals("false", text(again, 2, "switch_btn"));
        assertEquals("false", text(again, 3, "switch_btn"));
        Activity permissions = row(privacy, 1, "cl_root");
        StartApp.save(permissions.getWindow().getDecorView(), "Permissions");
        RecyclerView list = find(permissions.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void videoAutoplayChoiceShowsInSettings() throws Exception {
        Activity settings = openSettings();
        assertEquals("Wi-Fi only", text(settings, 3, "tv_value"));
        Activity video = row(settings, 3, "cl_root");
        tap(video, 2, "fly_root");
        StartApp.save(video.getWindow().getDecorView(), "VideoAutoplay");
        assertEquals(settings.getString(com.android.realme.R.string.str_close), text(openSettings(), 3, "tv_value"));
    }

    /** Who can message me is chosen in its dialog and kept; the blacklist lists the blocked user over the page. */
    @Test
    @org.robolectric.annotation.Config(application = Blocker.class)
    public void whoCanMessageMeIsKeptAndTheBlacklistShowsItsRows() throws Exception {
        Activity settings = openSettings();
        Activity messages = row(settings, 7, "cl_root");
        tap(messages, 0, "cl_root");
        View dialog = showingDialog().getWindow().getDecorView();
        StartApp.save(dialog, "MessageMeSettingDialog");
        StartApp.tap(findText(dialog, "People I follow"));
        assertEquals("People I follow", text(messages, 0, "tv_value"));
        StartApp.save(messages.getWindow().getDecorView(), "PrivateMessageManage");
        assertEquals("People I follow", text(row(settings, 7, "cl_root"), 0, "tv_value"));
        Activity blacklist = row(messages, 1, "cl_root");
        StartApp.save(blacklist.getWindow().getDecorView(), "BlacklistManagement");
        assertTrue(fillsThePage(blacklist));
        assertTrue(findText(blacklist.getWindow().getDecorView(), "photo_fan").isShown());
    }

    @Test
    public void feedbackIsSent() throws Exception {
        Activity main = mainOnMeTab();
        assertTrue(click(main.getWindow().getDecorView(), "tv_feedback"));
        Activity feedback = launch(next());
        StartApp.save(feedback.getWindow().getDecorView(), "Feedback");
        assertTrue(readable(feedback, "tv_send"));
        ((EditText) feedback.findViewById(id("et_contact"))).setText("user@example.com");
        ((EditText) feedback.findViewById(id("et_title"))).setText("Crash");
        ((EditText) feedback.findViewById(id("et_content"))).setText("The app closes on start");
        assertTrue(click(feedback.getWindow().getDecorView(), "tv_send"));
        settle();
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void withdrawingConsentClearsDataAndAsksAgainAtTheNextStart() throws Exception {
        Activity settings = openSettings();
        Activity about = row(settings, 10, "cl_root");
        StartApp.save(about.getWindow().getDecorView(), "AboutUs");
        assertEquals(Collections.emptyList(), switches(about));
        tap(about, 5, "cl_root");
        StartApp.save(showingDialog().getWindow().getDecorView(), "WithdrawConsentCountdown");
        assertTrue(click(showingDialog().getWindow().getDecorView(), "tv_bottom_btn"));
        assertTrue(click(showingDialog().getWindow().getDecorView(), "tv_bottom_btn"));
        // The clear and the logout are two requests; a busy machine may take more than one settle.
        for (int i = 0; i < 10 && UserRepository.get().isLogined(); i++) {
            settle();
        }
        assertFalse(Config.getBoolean("cache_is_agree_statement", true));
        assertFalse(UserRepository.get().isLogined());

        // At the next start the statement is asked again; declined, the app runs in basic mode,
        // and an action that needs the full agreement asks for it first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        launch(StartApp.launcherIntent());
        Intent advertise = next();
        assertEquals(StartApp.ADVERTISE, advertise.getComponent().getClassName());
        launch(advertise);
        press(shown(StatementDialog.class), "tv_disagree");
        press(shown(BasicFunctionDialog.class), "tv_confirm");
        settle();
        assertTrue(Config.getBoolean("cache_is_basic_use", false));
        settings = openSettings();
        tap(settings, 7, "cl_root");
        assertEquals(null, next());
        StartApp.save(shown(FullFunctionDialog.class).getWindow().getDecorView(), "FullFunctionDialog");
        press(shown(FullFunctionDialog.class), "tv_agree");
        settle();
        assertTrue(Config.getBoolean("cache_is_agree_statement", false));
        assertFalse(Config.getBoolean("cache_is_basic_use", true));
        assertEquals(PrivateMessageManageActivity.class, row(settings, 7, "cl_root").getClass());
    }

    /** Taps a dialog's view as a user does. */
    static void press(Dialog dialog, String idName) throws Exception {
        dialog.findViewById(id(idName)).performClick();
        settle();
    }

    @Test
        public void optionalUpdateOffersTheStoreAndSettingsShowsTheNewVersion() throws Exception {
        Activity settings = openSettings();
        assertEquals(settings.getString(com.android.realme.R.string.str_enable_update_version, "3.9.4"),
                text(settings, 5, "tv_value"));
        tap(settings, 5, "cl_root");
        assertTrue(shown(UpdateDialog.class).isShowing());
        Dialog update = shown(UpdateDialog.class);
        StartApp.save(update.getWindow().getDecorView(), "UpdateDialog");
        // The word on the store button lets a finger's tap through to it: an optional update closes.
        StartApp.tap(findText(update.getWindow().getDecorView(), "Update now"));
        assertFalse(update.isShowing());
    }

    /** A push delivered to the app's messaging service; its notification's tap routes by redirect type. */
    @Test
    public void notificationTapOpensTheScreenOfItsRedirectType() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        REMessagingService service = Robolectric.setupService(REMessagingService.class);
        // With the app in front, the tap opens the screen of its redirect type; an unknown type opens nothing.
        assertEquals(PostDetailActivity.class.getName(), notification(service, "thread", "5001").getComponent().getClassName());
        assertEquals(BoardDetailActivity.class.getName(), notification(service, "forum", "2").getComponent().getClassName());
        assertEquals(MedalActivity.class.getName(), notification(service, "medal", "1").getComponent().getClassName());
        assertEquals(null, notification(service, "unknown", "1"));
        // In the background, the tap relaunches the app, which passes the target on to the post.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                StartApp.PACKAGE, android.os.Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class))
                .setProcesses(java.util.Collections.singletonList(process));
        launch(notification(service, "thread", "5001"));
        launch(next());
        assertEquals(PostDetailActivity.class.getName(), next().getComponent().getClassName());
    }

    private static Intent notification(REMessagingService service, String redirect, String resource) {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        manager.cancelAll();
        service.onMessageReceived(new RemoteMessage.Builder("10001@fcm.googleapis.com").addData("title", "New reply")
                .addData("body", "Someone replied").addData("redirect_type", redirect).addData("resource", resource)
                .addData("message_id", "9").build());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        return shown.contentIntent == null ? null : shadowOf(shown.contentIntent).getSavedIntent();
    }

    /** The main screen shows the server's in-app message for this device once. */
    @Test
    public void inAppMessageShowsOnce() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        launch(StartApp.launcherIntent());
        Activity main = launch(next());
        View notice = main.findViewById(id("cl_notice_msg"));
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals("Say hello in the boards", ((TextView) main.findViewById(id("tv_excerpt"))).getText().toString());
        assertEquals(300, Config.getLong("cache_message_id", 0));
        launch(StartApp.launcherIntent());
        assertEquals(View.GONE, launch(next()).findViewById(id("cl_notice_msg")).getVisibility());
    }

    @Test
    @org.robolectric.annotation.Config(application = ForcedUpdate.class)
    public void forcedUpdateBlocksTheAppAndTheDiscontinuationNoticeIsRecorded() throws Exception {
        launch(StartApp.launcherIntent());
        Activity main = launch(next());
        Dialog update = shown(ConfirmDialog.class);
        StartApp.save(update.getWindow().getDecorView(), "ForcedUpdateDialog");
        assertEquals(null, findText(update.getWindow().getDecorView(), "Accept"));
        assertEquals(null, findText(update.getWindow().getDecorView(), "Cancel"));
        assertFalse(shadowOf(update).isCancelable());
        update.onBackPressed();
        assertTrue(update.isShowing());
        // Beside it, the discontinuation notice; agreeing closes it.
        Dialog notice = shown(DiscontinuationNoticeDialog.class);
        StartApp.save(notice.getWindow().getDecorView(), "DiscontinuationNoticeDialog");
        press(notice, "tv_agree");
        assertFalse(notice.isShowing());
        StartApp.tap(findText(update.getWindow().getDecorView(), "Quit"));
        assertTrue(main.isFinishing());
    }

    @Test
    @org.robolectric.annotation.Config(application = ChinaUser.class)
    public void personalInfoCollectionCountsWhatWasCollected() throws Exception {
        Activity list = row(openSettings(), 8, "cl_root");
        Activity detail = row(list, 0, "cl_root");
        StartApp.save(detail.getWindow().getDecorView(), "InfoCollectionDetail");
        assertEquals("Collected 1 times", text(detail, 4, "tv_collection_status"));
        assertEquals("user@example.com", text(detail, 4, "tv_content"));
        assertEquals("Collected 0 times", text(detail, 5, "tv_collection_status"));
    }

    /** Opening Settings starts the egg timer; the egg shows on the top screen and claiming it awards its medal. */
    @Test
    public void easterEggShowsAndItsMedalIsAwarded() throws Exception {
        Activity main = mainOnMeTab();
        assertTrue(click(main.getWindow().getDecorView(), "tv_settings"));
        launch(next());
        settle();
        Dialog egg = shown(EggDialog.class);
        StartApp.save(egg.getWindow().getDecorView(), "EggDialog");
        press(egg, "tv_check");
        assertFalse(egg.isShowing());
        assertEquals(MedalActivity.class.getName(), next().getComponent().getClassName());
        java.net.URLConnection medals = new java.net.URL(sServer.baseUrl() + "api/account/medal").openConnection();
        medals.setRequestProperty("token", "token-10001");
        assertTrue(new String(medals.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("Egg hunter"));
    }

    /**
     * A topic shared to Facebook from its share sheet opens the Facebook SDK's feed dialog with the
     * app's id; the user closes it, and the SDK's answer reaches the app's callback.
     */
    @Test
    public void topicIsSharedToFacebook() throws Exception {
        // A normal permission: a device grants it at install.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        launch(StartApp.launcherIntent());
        Activity main = launch(next());
        assertTrue(click(main.getWindow().getDecorView(), "view_search_bg"));
        Activity search = launch(next());
        // A topic of another type than "Topic" shows the share icon.
        clickText(search.getWindow().getDecorView(), "#NightShots");
        Activity topic = launch(next());
        assertTrue(click(topic.getWindow().getDecorView(), "iv_share"));
        settle();
        clickText(shown(ShareDialog.class).getWindow().getDecorView(), "Facebook");
        Intent facebook = next();
        assertEquals("YOUR_FACEBOOK_APP_ID", facebook.getStringExtra("com.facebook.platform.extra.APPLICATION_ID"));
        Activity feed = launch(facebook);
        showingDialog().cancel();
        settle();
        shadowOf(topic).receiveResult(facebook, shadowOf(feed).getResultCode(), shadowOf(feed).getResultIntent());
        assertEquals("onCancel", ShadowLog.getLogsForTag("com.lanmenix.share.facebook.a").get(0).msg);
    }

    /** Clicks the item that shows this text. */
    static void clickText(View root, String text) throws Exception {
        View view = findText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A Me sector that captures the device log opens the system's log kit. */
    @Test
    @org.robolectric.annotation.Config(application = LogSector.class)
    public void captureLogOpensTheLogKit() throws Exception {
        Activity main = mainOnMeTab();
        clickText(main.getWindow().getDecorView(), "Capture log");
        assertEquals("logkit", next().getComponent().getPackageName().replaceAll(".*\\.", ""));
    }

    /** A long press on one of my posts offers delete; confirmed, the post is gone on the next read. */
    @Test
    public void postOptionsDeleteMyPost() throws Exception {
        Activity main = mainOnMeTab();
        // The Me list's first row, My posts (its row lies below the screen's fold here).
        MineFragment mine = (MineFragment) ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        mine.getPresent().clickItem(0);
        Activity posts = launch(next());
        RecyclerView list = find(posts.getWindow().getDecorView(), RecyclerView.class);
        int count = list.getAdapter().getItemCount();
        list.getChildAt(list.getChildCount() - 1).performLongClick();
        View sheet = shown(MultifunctionDialog.class).getWindow().getDecorView();
        StartApp.save(sheet, "MyPostOptions");
        assertEquals(Arrays.asList("Delete", "Cancel"), MeScreensTest.texts(sheet));
        press(shown(MultifunctionDialog.class), "tv_delete");
        press(shown(ConfirmDialog.class), "btn_accept");
        assertEquals(count - 1, list.getAdapter().getItemCount());
        mine.getPresent().clickItem(0);
        list = find(launch(next()).getWindow().getDecorView(), RecyclerView.class);
        assertEquals(count - 1, list.getAdapter().getItemCount());
    }

    /** A message delivered to the vendor push service, with the app open, is shown; its tap opens the lottery. */
    @Test
    public void vendorPushMessageIsShown() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        launch(StartApp.launcherIntent());
        launch(next());
        Intent push = new DataMessage("{\"from\": \"community\", \"title\": \"Draw open\", \"body\": \"Join the GT 6 draw\", "
                + "\"redirect_type\": \"lottery\", \"resource\": \"L1\", \"message_id\": \"12\"}", "")
                .toIntent(RuntimeEnvironment.getApplication(), RmPushService.class);
        Robolectric.buildService(RmPushService.class, push).create().startCommand(0, 1);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Draw open", shadowOf(shown).getContentTitle().toString());
        assertEquals(LotteryMainActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** A lottery opened by its shared link is shared on from its screen through the share sheet (here to Twitter). */
    @Test
    public void lotteryIsSharedToTheChosenChannel() throws Exception {
        launch(StartApp.launcherIntent());
        launch(next());
        launch(StartApp.linkIntent("community://open?uuid=L1&shareInfo=e10002"));
        Activity lottery = launch(next());
        assertTrue(click(lottery.getWindow().getDecorView(), "shareActivityTv"));
        clickText(shown(ShareDialog.class).getWindow().getDecorView(), "Twitter");
        Intent share = next();
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(sServer.baseUrl() + "web/lottery/share"));
    }
}
