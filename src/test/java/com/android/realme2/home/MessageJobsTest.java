package com.android.realme2.home;

import static com.android.realme2.start.StartApp.click;
import static com.android.realme2.start.StartApp.launch;
import static com.android.realme2.start.StartApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.realme.repository.base.UserRepository;
import com.android.realme2.app.base.RmSdk;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.android.realme2.home.view.MessageFragment;
import com.heytap.usercenter.accountsdk.LocalAccount;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import communityserver.CommunityServer;

/**
 * The Messages tab and what it opens (H7–H12), reached from MainActivity's tab as the signed-in
 * local account 10001, against a fresh server stand-in for each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class MessageJobsTest {
    private static final String MAIN = "com.android.realme2.home.view.MainActivity";
    private CommunityServer mServer;

    /** A later start of the app with the statement accepted and the device account signed in. */
    @Before
    public void signIn() throws Exception {
        mServer = CommunityServer.start(0);
        System.setProperty(CommunityEnvHelper.PROPERTY_SERVER, mServer.baseUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        com.android.realme2.app.base.Config.putBoolean("cache_is_agree_statement", true);
        LocalAccount.attach(RuntimeEnvironment.getApplication());
        LocalAccount.signIn();
        RmSdk.get().initNeedNetworkSdk();
        RmSdk.get().initOppoAccount();
        for (int i = 0; i < 40 && !UserRepository.get().isLogined(); i++) {
            settle();
        }
        assertTrue(UserRepository.get().isLogined());
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    private static FragmentActivity messagesTab() throws Exception {
        FragmentActivity main = (FragmentActivity) launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), MAIN));
        assertTrue(click(main.getWindow().getDecorView(), "fl_message"));
        settle();
        return main;
    }

    private static MessageFragment fragment(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment && !f.isHidden()) {
                return (MessageFragment) f;
            }
        }
        throw new AssertionError("Messages tab not shown");
    }

    /**
     * Lays the page out at the screen's size: MainActivity's generated layout stacks the tab bar's
     * views above the page host, which leaves the page too little height to bind its list rows.
     */
    private static View shown(View root) {
        android.util.DisplayMetrics m = root.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, m.widthPixels, m.heightPixels);
        return root;
    }

    private static String text(View root, String id) {
        TextView view = root.findViewById(root.getResources().getIdentifier(id, "id", "com.android.realme"));
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    /**
     * H7: the tab shows each kind's unread count and the chat list; "read all" clears them all,
     * and the next read from the server agrees.
     */
    @Test
    public void messagesTabShowsBadgesAndReadAllClearsThem() throws Exception {
        MessageFragment tab = fragment(messagesTab());
        View root = shown(tab.getView());
        assertEquals("1", text(root, "tv_likes_unread"));
        assertEquals("1", text(root, "tv_comment_unread"));
        assertEquals("2", text(root, "tv_system_unread"));
        assertEquals("photo_fan", text(root, "tv_name"));
        assertEquals("The 50 mm, at night", text(root, "tv_info"));
        assertEquals("1", text(root, "tv_unread"));

        assertTrue(click(root, "iv_clean_unread"));
        settle();
        tab.refreshData();
        settle();
        shown(root);
        for (String badge : new String[] {"tv_likes_unread", "tv_comment_unread", "tv_system_unread", "tv_unread"}) {
            assertEquals(badge, "", text(root, badge));
        }
    }
}
