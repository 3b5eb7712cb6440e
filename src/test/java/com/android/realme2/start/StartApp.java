package com.android.realme2.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import communityserver.CommunityServer;

/**
 * The start command (host part): builds the app from its manifest, starts the server stand-in on a
 * free loopback port and points the app at it, sends the launcher intent (or -Dstart.link=...) to
 * the activity the manifest names for it, follows each activity the app starts, answers the consent
 * and region dialogs as a user who agrees would, saves a PNG of each screen and dialog under
 * target/screens/ and prints their names.
 * Run: mvn -B test -Dtest=StartApp [-Dstart.link='community://open?post-details=1']
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class StartApp {
    public static final String PACKAGE = "com.android.realme";
    public static final String ADVERTISE = "com.android.realme2.start.view.AdvertiseActivity";
    private static final File SCREENS = new File("target/screens");
    private static CommunityServer sServer;
    private static int sShot;

    @BeforeClass
    public static void startServer() throws IOException {
        sServer = CommunityServer.start(0);
        System.setProperty("community.server", sServer.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        String link = System.getProperty("start.link", "");
        Intent next = link.isEmpty() ? launcherIntent() : linkIntent(link);
        List<String> reached = new ArrayList<>();
        while (next != null && reached.size() < 8) {
            Activity activity = launch(next);
            // The consent and region dialogs are answered; a dialog on another screen is only saved.
            boolean answer = activity.getClass().getName().equals(ADVERTISE);
            for (int i = 0; i < 4 && answerDialog(activity, answer); i++) {
                settle();
            }
            save(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
            if (skipGuide(activity)) {
                save(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
            }
            reached.add(activity.getClass().getName());
            next = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("Screens reached: " + reached);
        assertFalse("no screen reached", reached.isEmpty());
    }

    /** The intent the launcher sends: the MAIN/LAUNCHER activity of the manifest. */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(PACKAGE);
    }

    /** A VIEW intent for a deep link, resolved through the manifest's intent filters. */
    public static Intent linkIntent(String link) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setPackage(PACKAGE);
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull("no activity takes " + link, info);
        return intent.setClassName(PACKAGE, info.activityInfo.name);
    }

    /** Creates, starts and resumes the activity the intent names, then lets its work run. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws ClassNotFoundException, InterruptedException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper for ten seconds of clock while the server's answers arrive. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    /** Clicks the view with the given id name (ids of the app's R) inside root; false when absent. */
    public static boolean click(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", PACKAGE);
        View view = id == 0 ? null : shown(root, id);
        if (view == null) {
            return false;
        }
        // A user's pause before the tap, longer than the app's double-tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** Taps the view as a finger does: a touch down and up at its centre, sent to its window. */
    public static void tap(View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** The first view with this id that shows on screen (hidden tabs hold the same ids), or null. */
    private static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Skips the first-run guide over the Home tab as a user would: Cancel, then OK; false when none shows. */
    private static boolean skipGuide(Activity activity) throws InterruptedException {
        if (!click(activity.getWindow().getDecorView(), "tv_select_cancle") || showingDialog() == null
                || !click(showingDialog().getWindow().getDecorView(), "btn_accept")) {
            return false;
        }
        settle();
        return true;
    }

    /** The dialog showing now, or null. */
    public static Dialog showingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Saves the showing dialog, then agrees to it (statement, basic function) or picks the first
     * entry of its list (region); false when no dialog shows or none of these applies.
     */
    private static boolean answerDialog(Activity activity, boolean answer) throws IOException {
        Dialog dialog = showingDialog();
        if (dialog == null) {
            return false;
        }
        View root = dialog.getWindow().getDecorView();
        save(root, activity.getClass().getSimpleName() + "-" + dialog.getClass().getSimpleName());
        if (!answer) {
            return false;
        }
        if (click(root, "tv_agree") || click(root, "tv_confirm")) {
            return true;
        }
        RecyclerView list = findList(root);
        if (list != null && list.getChildCount() > 0) {
            list.getChildAt(0).performClick();
            return true;
        }
        return false;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the view into a bitmap and writes target/screens/NN-name.png (tests save the screens they open). */
    public static void save(View view, String name) throws IOException {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        // The first draw starts the images' cross-fades; the second, after them, is saved.
        view.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        view.draw(new Canvas(bitmap));
        SCREENS.mkdirs();
        File file = new File(SCREENS, String.format("%02d-%s.png", ++sShot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + name + " -> " + file.getPath());
    }
}
