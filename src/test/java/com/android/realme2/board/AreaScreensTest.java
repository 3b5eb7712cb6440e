/*
 * Robolectric end-to-end tests that open real screens through MainActivity's tabs and click
 * through them against a local community server. Shared helpers come from MeScreensTest and
 * StartApp, and targets are named by strings such as "Lottery" or "iv_board". The server is
 * started before each test and stopped after it. Screens are judged by the texts they show;
 * assertOnScreen also requires each text to be fully visible.
 */
package com.android.realme2.board;

import static com.android.realme2.mine.MeScreensTest.open;
import static com.android.realme2.mine.MeScreensTest.root;
import static com.android.realme2.mine.MeScreensTest.signOut;
import static com.android.realme2.mine.MeScreensTest.signedIn;
import static com.android.realme2.mine.MeScreensTest.tab;
import static com.android.realme2.mine.MeScreensTest.texts;
import static com.android.realme2.start.StartApp.click;
import static com.android.realme2.start.StartApp.save;
import static com.android.realme2.start.StartApp.settle;
import static com.android.realme2.start.StartApp.showingDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.lottery.view.DeliveryInfoActivity;
import com.android.realme2.photography.widget.PhotographMedalDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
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
        signOut(mServer);
    }

    /** Each text stands in a shown text view that the screen draws whole, not cut to nothing or off the screen. */
    private static void assertOnScreen(View root, String... texts) {
        // Fails at the first text not found, listing every text under root to show what was drawn
        // instead.
        for (String text : texts) {
            assertTrue(text + " not drawn in " + texts(root), onScreen(root, text));
        }
    }

    private static boolean onScreen(View view, String text) {
        // contentEquals compares characters, so a spanned or styled text still matches a plain
        // String.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            Rect drawn = new Rect();
            // getGlobalVisibleRect returns false for a view that is wholly hidden or off screen;
            // matching heights rule out vertical clipping, since a view half scrolled off yields a
            // shorter rect. Horizontal clipping is not checked.
            return view.getGlobalVisibleRect(drawn) && drawn.height() == view.getHeight();
        }
        // Depth-first search; the loop condition doubles as the ViewGroup test, so a leaf runs no
        // iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (onScreen(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theBoardsTabShowsTheFollowedFeedAndItsAllBoardsTheClassificationsAndTheJoinedBoards() throws Exception {
        View boards = tab("iv_product");
        assertOnScreen(boards, "Phones", "Feedback", "Battery tip: adaptive refresh");
        save(boards, "boards-followed");
        assertTrue(click(boards, "iv_board"));
        settle();
        assertOnScreen(boards, "Joined boards", "Number series", "Community", "Bug Report");
    }

    @Test
    public void aBoardFollowedAfterASignOutAndInOnABoardsTabWithNoPagesIsShownFollowed() throws Exception {
        // No board classifications or recommended boards, and 10001 follows none: signed out, the tab has no pages.
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(CommunityServer.DEFAULT_SEED))).getAsJsonObject();
        // Starting from the default seed, this empties the classifications, drops each forum's
        // recommend field and clears the first user's joined boards.
        seed.add("boardClassifications", new JsonArray());
        seed.getAsJsonArray("forums").forEach(f -> f.getAsJsonObject().remove("recommend"));
        seed.getAsJsonArray("users").get(0).getAsJsonObject().add("joined", new JsonArray());
        // The changed seed is written to a temp file because CommunityServer.start takes a path.
        Path file = Files.writeString(Files.createTempFile("seed", ".json"), seed.toString());
        // The replacement server is started on the port of the one it replaces.
        int port = mServer.port();
        mServer.stop();
        mServer = CommunityServer.start(port, file);
        View boards = tab("iv_product");
        // The signed-in user is kept so the session can be restored after the tab has loaded
        // signed out.
        MineInfoEntity me = UserRepository.get().getUser().get();
        UserRepository.get().logOut();
        assertTrue(click(boards.getRootView(), "iv_product"));
        settle();
        // The session is restored straight through the repository, with cache and token, not
        // through a login screen.
        UserRepository.get().saveCache(me);
        UserRepository.get().updateLocalToken("token-10001");
        assertTrue(click(boards, "iv_board"));
        assertTrue(click(boards, "iv_follow"));
        settle();
        // The follow button's selected state is what marks the board as followed.
        assertTrue(boards.findViewById(R.id.iv_follow).isSelected());
    }

    @Test
    public void lotteryHomeFromTheMeTabListsTheDrawsAndOpensOnesDetail() throws Exception {
        Activity lottery = open(tab("fl_mine"), "Lottery");
        assertOnScreen(root(lottery), "Nova GT 6", "Nova Watch", "Nova Buds Air");
        List<String> detail = texts(root(open(root(lottery), "Nova GT 6")));
        assertTrue(detail.toString(), detail.containsAll(java.util.Arrays.asList("Nova GT 6", "View winners")));
    }

    @Test
    public void aDrawJoinedWithPointsShowsTheNewCode() throws Exception {
        Activity draw = open(root(open(tab("fl_mine"), "Lottery")), "Nova GT 6");
        // Joining a draw takes two clicks: redeemLin, then tv_accept in the dialog that appears.
        assertTrue(click(root(draw), "redeemLin"));
        assertTrue(click(showingDialog().getWindow().getDecorView(), "tv_accept"));
        settle();
        RecyclerView codes = draw.findViewById(R.id.rv_codes);
        // A single join leaves exactly one code in the list.
        assertEquals(1, codes.getAdapter().getItemCount());
        String code = ((TextView) codes.getChildAt(0).findViewById(R.id.tv_code)).getText().toString();
        assertOnScreen(root(draw), code);
        // The same code must be on the screen and in the dialog that is still showing after the
        // join.
        assertTrue(texts(showingDialog().getWindow().getDecorView()).contains(code));
    }

    @Test
    public void photographyFromTheMeTabShowsThePhotosAndTheLeaderboard() throws Exception {
        Activity photos = open(tab("fl_mine"), "Photography");
        assertTrue(texts(root(photos)).contains("photo_fan"));
        save(root(photos), "photography");
        // The leaderboard, opened through the iv_ranking id name, must list the same user.
        List<String> leaders = texts(root(open(root(photos), "iv_ranking")));
        assertTrue(leaders.toString(), leaders.contains("photo_fan"));
    }

    @Test
    public void aBoardOpenedFromThePhotographyBoardIsJoinedAndStaysJoinedOnTheNextRead() throws Exception {
        View me = tab("fl_mine");
        Activity board = open(root(open(me, "Photography")), "iv_topic");
        TextView join = board.findViewById(R.id.tv_follow_btn);
        assertEquals("Follow", join.getText().toString());
        // Clicked directly on the button rather than through the click helper.
        join.performClick();
        settle();
        assertEquals("Following", join.getText().toString());
        // The board is opened again by the same path, so "Following" must come from a fresh read,
        // not from the old screen.
        board = open(root(open(me, "Photography")), "iv_topic");
        assertEquals("Following", ((TextView) board.findViewById(R.id.tv_follow_btn)).getText().toString());
    }

    @Test
    public void theMeTabsPhoneModelOpensItsProductDetail() throws Exception {
        // The phone model on the Me tab leads to the product detail, which must show the name, Buy
        // and the related posts in full.
        assertOnScreen(root(open(tab("fl_mine"), "tv_phone")), "Nova GT 6", "Buy", "GT 6 posts", "GT 6 first impressions");
    }

    @Test
    public void theMainScreenShowsANewPhotographyMedal() throws Exception {
        // The account that holds an unread camera leaderboard medal, signed in on the device.
        System.setProperty("stub.account.id", "10002");
        try {
            MineInfoEntity fan = new MineInfoEntity();
            fan.id = "10002";
            fan.username = "photo_fan";
            UserRepository.get().saveCache(fan);
            UserRepository.get().updateLocalToken("token-10002");
            tab("iv_home");
        } finally {
            // Cleared in finally so a failing tab load does not leave 10002 in effect for later
            // tests.
            System.clearProperty("stub.account.id");
        }
        // get() throws NoSuchElementException when no such dialog is showing, which fails the
        // test.
        Dialog medal = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof PhotographMedalDialog && d.isShowing()).findFirst().get();
        // Only requires the medal text to be non-empty, not any particular value.
        assertFalse(((TextView) medal.findViewById(R.id.tv_medal)).getText().toString().isEmpty());
    }

    @Test
    public void aWinnerOpensThePrizeAddressFromTheDrawsDetail() throws Exception {
        Activity draw = open(root(open(tab("fl_mine"), "Lottery")), "Nova Buds Air");
        assertTrue(texts(root(draw)).contains("Congratulations, you won!"));
        // getClass must equal DeliveryInfoActivity exactly; a subclass would not pass.
        assertEquals(DeliveryInfoActivity.class, open(root(draw), "tv_submit_info").getClass());
    }
}
