/*
 * Checks that OppoPush, once initialised with the app context, passes its registration id to the
 * register listener on each refreshPushToken. Two refreshes must give two identical ids of 32
 * lowercase hex characters.
 */
package com.android.realme2.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.rule.common.push.PushRegisterListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Registering with the vendor push service hands the registration id to the register
 * listener, and the same id again on the next registration.
 */
@RunWith(RobolectricTestRunner.class)
public class OppoPushTest {

    @Test
    public void registrationIdReachesTheRegisterListener() {
        // The app context is set before the push object is created and initialised.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        List<String> ids = new ArrayList<>();
        OppoPush push = new OppoPush();
        push.init();
        push.setPushRegisterListener(new PushRegisterListener() {
            @Override
            public void onSuccess(String token) {
                ids.add(token);
            }

            @Override
            public void onFail(int errorCode) {
                // Failures are recorded as text, so a failed registration breaks the hex match
                // below instead of going unseen.
                ids.add("fail " + errorCode);
            }
        });

        push.refreshPushToken();
        push.refreshPushToken();
        // Listener answers may be posted to the main looper; idling it runs them before the list
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, ids.size());
        assertTrue(ids.get(0).matches("[0-9a-f]{32}"));
        assertEquals(ids.get(0), ids.get(1));
    }
}
