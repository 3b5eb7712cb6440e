/*
 * Checks the activity stack that AppContextHolder keeps once init registers it on the application.
 * Two empty activity classes are set up in order, and then backToActivity must finish the screen
 * above the target.
 */
package com.lanmenix.base.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The activity stack that lifecycle callbacks keep: its top, and going back to a screen below. */
@RunWith(RobolectricTestRunner.class)
public class AppContextHolderTest {
    public static class HomeScreen extends Activity {
    }

    public static class DetailScreen extends Activity {
    }

    @Test
    public void stackFollowsTheScreensAndBacksToOne() {
        // init runs before any activity is built so that their lifecycle events are tracked.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        Activity home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        ActivityController<DetailScreen> detail = Robolectric.buildActivity(DetailScreen.class).setup();

        assertSame(detail.get(), AppContextHolder.getTopActivity());
        assertTrue(AppContextHolder.isActivityRunning(HomeScreen.class));

        AppContextHolder.backToActivity(HomeScreen.class);
        // backToActivity only finishes the screen; detail still counts as top until it is
        // destroyed.
        assertTrue(detail.get().isFinishing());
        assertFalse(home.isFinishing());
        // Destroying detail is what takes it off the stack, leaving home on top and DetailScreen
        // reported as not running.
        detail.destroy();
        assertSame(home, AppContextHolder.getTopActivity());
        assertFalse(AppContextHolder.isActivityRunning(DetailScreen.class));
    }
}
