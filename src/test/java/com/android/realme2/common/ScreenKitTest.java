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
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.realme2.board.AreaServer;
import com.android.realme2.post.view.ComplaintActivity;
import com.android.realme2.push.RmOAppPushService;
import com.heytap.msp.push.mode.DataMessage;
import com.lanmenix.base.bus.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import communityserver.CommunityServer;

/**
 * The shared screen pieces through the screens and services that use them: the permission hint,
 * pull-to-refresh (XRefreshView), the result launcher and the older push service base.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenKitTest {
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
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The report screen shows the storage hint while the system asks, and drops it once answered. */
    @Test
    public void permissionHintShowsWhileThePermissionIsAsked() {
        Activity activity = Robolectric.buildActivity(ComplaintActivity.class,
                new Intent(mApp, ComplaintActivity.class).putExtra("data", "5001").putExtra("flag", 1)).setup().get();
        RecyclerView images = (RecyclerView) view(activity, "rv_images");
        click(images.getChildAt(0), "iv_add");
        Dialog pick = ShadowDialog.getLatestDialog();
        click(pick.getWindow().getDecorView(), "tv_album");

        View hint = view(activity, "permission_hint");
        assertEquals(View.VISIBLE, hint.getVisibility());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.READ_MEDIA_IMAGES", asked.requestedPermissions[0]);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // Denied for good: the settings dialog offers the way there; closing it ends the ask.
        assertEquals(View.VISIBLE, hint.getVisibility());
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "btn_cancel");
        assertEquals(View.GONE, hint.getVisibility());
    }

    /** A data message delivered to the older push service is shown and announced to the screens. */
    @Test
    public void pushDataMessageBecomesANotification() {
        Robolectric.buildActivity(Activity.class).setup();
        List<Object> announced = new ArrayList<>();
        RxBus.get().subscribe("rx_event_receive_msg", String.class, announced::add, e -> { });
        String content = "{\"from\":\"system\",\"title\":\"New reply\",\"content\":\"Someone replied\","
                + "\"action_parameters\":\"{\\\"type\\\":\\\"reply\\\",\\\"resource\\\":\\\"5001\\\"}\"}";
        Intent intent = new DataMessage(content, "").toIntent(mApp, RmOAppPushService.class);
        Robolectric.buildService(RmOAppPushService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New reply", shown.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(shown.contentIntent);
        assertTrue(announced.contains("reply"));
    }
}
