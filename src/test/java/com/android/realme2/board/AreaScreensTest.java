package com.android.realme2.board;

import static com.android.realme2.mine.MeScreensTest.open;
import static com.android.realme2.mine.MeScreensTest.root;
import static com.android.realme2.mine.MeScreensTest.signedIn;
import static com.android.realme2.mine.MeScreensTest.tab;
import static com.android.realme2.mine.MeScreensTest.texts;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import communityserver.CommunityServer;

/**
 * The boards, lottery and photography screens reached as a user reaches them from MainActivity's
 * tabs, signed in as 10001, with a server stand-in of the test's own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class AreaScreensTest {
    private CommunityServer mServer;

    @Before
    public void startSignedIn() throws Exception {
        mServer = signedIn();
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    @Test
    public void lotteryHomeFromTheMeTabListsTheDrawsAndOpensOnesDetail() throws Exception {
        Activity lottery = open(tab("fl_mine"), "Lottery");
        List<String> shown = texts(root(lottery));
        assertTrue(shown.toString(), shown.contains("realme GT 6"));
        List<String> detail = texts(root(open(root(lottery), "realme GT 6")));
        assertTrue(detail.toString(), detail.containsAll(java.util.Arrays.asList("realme GT 6", "View winners")));
    }

    @Test
    public void photographyFromTheMeTabShowsThePhotosAndTheLeaderboard() throws Exception {
        Activity photos = open(tab("fl_mine"), "Photography");
        assertTrue(texts(root(photos)).contains("photo_fan"));
        List<String> leaders = texts(root(open(root(photos), "iv_ranking")));
        assertTrue(leaders.toString(), leaders.contains("photo_fan"));
    }
}
