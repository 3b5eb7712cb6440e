/*
 * Opens real activities and a push service under Robolectric with AreaServer's server and
 * signed-in clients behind them. The tests drive these screens with clicks, synthetic touch
 * events, permission and activity results, then check view visibility, refresh state,
 * notifications and bus events. view and click look up ids by resource name in the app package,
 * and click idles the main looper so that work the click posted has run before any assertion.
 * until polls a condition while advancing the looper clock, for steps that wait on network
 * answers.
 */
package com.android.realme2.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.realme2.board.AreaServer;
import com.android.realme2.mine.view.MyMissionActivity;
import com.android.realme2.post.view.BugFeedbackActivity;
import com.android.realme2.post.view.ComplaintActivity;
import com.android.realme2.post.view.SelectLogModuleActivity;
import com.android.realme2.push.RmOAppPushService;
import com.heytap.msp.push.mode.DataMessage;
import com.lanmenix.base.bus.RxBus;
import com.rm.base.widget.refresh.XRefreshView;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import communityserver.CommunityServer;

/**
 * The shared screen pieces through the screens and services that use them: the permission hint,
 * pull-to-refresh (XRefreshView), the result launcher and the older push service base.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenKitTest {
    /**
     * Supplies the resources and package used for id lookups and the notification service.
     */
    private final Application mApp = RuntimeEnvironment.getApplication();
    private CommunityServer mServer;

    @Before
    public void startServer() throws Exception {
        mServer = AreaServer.start();
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    private View view(Activity activity, String idName) {
        return activity.findViewById(mApp.getResources().getIdentifier(idName, "id", mApp.getPackageName()));
    }

    private void click(View root, String idName) {
        root.findViewById(mApp.getResources().getIdentifier(idName, "id", mApp.getPackageName())).performClick();
        // Without this idle, dialogs and visibility changes posted by the click would not have
        // happened yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The report screen shows the storage hint while the system asks, and drops it once answered. */
    @Test
    public void permissionHintShowsWhileThePermissionIsAsked() {
        // setup() takes the activity through create, start and resume.
        Activity activity = Robolectric.buildActivity(ComplaintActivity.class,
                new Intent(mApp, ComplaintActivity.class).putExtra("data", "5001").putExtra("flag", 1)).setup().get();
        RecyclerView images = (RecyclerView) view(activity, "rv_images");
        // The first cell of the image list holds the add button that opens the picker dialog.
        click(images.getChildAt(0), "iv_add");
        Dialog pick = ShadowDialog.getLatestDialog();
        // Choosing the album is what triggers the storage permission request.
        click(pick.getWindow().getDecorView(), "tv_album");

        View hint = view(activity, "permission_hint");
        assertEquals(View.VISIBLE, hint.getVisibility());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.READ_MEDIA_IMAGES", asked.requestedPermissions[0]);
        // The denial is fed back with the request's own code, so the screen matches it to the
        // permission it asked for.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // Denied for good: the settings dialog offers the way there; closing it ends the ask.
        assertEquals(View.VISIBLE, hint.getVisibility());
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "btn_cancel");
        assertEquals(View.GONE, hint.getVisibility());
    }

    /** A pull on the missions list reloads it from the server; the answer closes the refresh. */
    @Test
    public void pullOnTheMissionListReloadsIt() throws Exception {
        // visible() attaches the window, so views are measured and laid out and have real
        // positions for the touch events below.
        Activity activity = Robolectric.buildActivity(MyMissionActivity.class).setup().visible().get();
        RecyclerView missions = (RecyclerView) view(activity, "rv_mission");
        XRefreshView refresh = (XRefreshView) view(activity, "view_refresh");
        // The first load comes from the server, so the test waits for items before recording the
        // count.
        until(() -> missions.getAdapter().getItemCount() > 0);
        int count = missions.getAdapter().getItemCount();

        // The finger goes down on the scrolling content at its top and drags the screen's height down.
        View content = view(activity, "sv_content");
        int[] at = new int[2];
        content.getLocationInWindow(at);
        int[] origin = new int[2];
        refresh.getLocationInWindow(origin);
        // Window positions are turned into coordinates relative to the refresh view: x is the
        // content's horizontal centre and top is 5 px below the content's top edge.
        float x = at[0] - origin[0] + content.getWidth() / 2f;
        float top = at[1] - origin[1] + 5;
        long t = SystemClock.uptimeMillis();
        // Every event shares down time t, and its event time grows with the drag distance.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, top, 0));
        // Moves go in 20 px steps starting at 10, up to the view's height; for a height of 100
        // they fall at 10, 30, 50, 70 and 90.
        for (int dy = 10; dy <= refresh.getHeight(); dy += 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + dy, MotionEvent.ACTION_MOVE, x, top + dy, 0));
        }
        // The release comes at the full height, 2000 ms after the down.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, top + refresh.getHeight(), 0));
        // 300 ms of looper time lets the release settle into the refreshing state before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(RefreshState.Refreshing, refresh.getState());
        // Only the server's answer ends the refresh, so the state returns to None once the reload
        // has arrived.
        until(() -> refresh.getState() == RefreshState.None);
        // An unchanged count shows the reload replaced the list rather than appending to it.
        assertEquals(count, missions.getAdapter().getItemCount());
    }

    /** A bug report's log-module field is filled with what the module picker hands back. */
    @Test
    public void modulePickerResultFillsTheBugReport() throws Exception {
        Activity feedback = Robolectric.buildActivity(BugFeedbackActivity.class).setup().visible().get();
        click(feedback.getWindow().getDecorView(), "cl_log");
        // The shadow keeps the intent and request code that the tap passed to
        // startActivityForResult.
        ShadowActivity.IntentForResult asked = shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(SelectLogModuleActivity.class.getName(), asked.intent.getComponent().getClassName());

        // The picker is built from the same intent, as if the system had started it.
        Activity picker = Robolectric.buildActivity(SelectLogModuleActivity.class, asked.intent).setup().visible().get();
        until(() -> view(picker, "cl_module") != null);
        click(picker.getWindow().getDecorView(), "cl_module");
        until(() -> view(picker, "tv_module") != null);
        // The module's text is read before the tap so it can be compared with what the report
        // shows.
        String module = ((TextView) view(picker, "tv_module")).getText().toString();
        click(picker.getWindow().getDecorView(), "tv_module");
        click(picker.getWindow().getDecorView(), "tv_done");
        assertTrue(picker.isFinishing());

        // The two activities are built separately, so the picker's result code and data are handed
        // back through the shadow with the original intent.
        shadowOf(feedback).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(module, ((TextView) view(feedback, "tv_log")).getText().toString());
    }

    /**
     * Up to 300 rounds, each advancing the main looper clock by 50 ms and sleeping 10 ms of real
     * time so background network work can finish; the final assert fails the test if the condition
     * never held.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A data message delivered to the older push service is shown and announced to the screens. */
    @Test
    public void pushDataMessageBecomesANotification() {
        Robolectric.buildActivity(Activity.class).setup();
        List<Object> announced = new ArrayList<>();
        // Records each String posted under this bus key; errors are ignored.
        RxBus.get().subscribe("rx_event_receive_msg", String.class, announced::add, e -> { });
        // action_parameters is itself a JSON string, hence the escaped quotes around its nested
        // type and resource.
        String content = "{\"from\":\"system\",\"title\":\"New reply\",\"content\":\"Someone replied\","
                + "\"action_parameters\":\"{\\\"type\\\":\\\"reply\\\",\\\"resource\\\":\\\"5001\\\"}\"}";
        // Packs the message into a start intent addressed to the push service.
        Intent intent = new DataMessage(content, "").toIntent(mApp, RmOAppPushService.class);
        // create() then startCommand with flags 0 and start id 1 delivers the intent to the
        // service.
        Robolectric.buildService(RmOAppPushService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New reply", shown.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(shown.contentIntent);
        // The type "reply" comes from the nested action_parameters and is what the bus announces.
        assertTrue(announced.contains("reply"));
    }

    @Test
    public void pushDataMessageWithoutActionParametersIsStillShown() {
        Robolectric.buildActivity(Activity.class).setup();
        // The same message without action_parameters must still produce a notification.
        String content = "{\"from\":\"system\",\"title\":\"New reply\",\"content\":\"Someone replied\"}";
        Intent intent = new DataMessage(content, "").toIntent(mApp, RmOAppPushService.class);
        Robolectric.buildService(RmOAppPushService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("New reply", shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }
}
