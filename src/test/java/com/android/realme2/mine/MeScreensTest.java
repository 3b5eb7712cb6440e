/*
 * Drives the app's Me screens under Robolectric the way a user reaches them. Each test starts a
 * fresh CommunityServer, points the app at it and leaves the app signed in as 10001. It then
 * launches MainActivity, clicks a tab and follows entries by view id or by shown text. open()
 * drops intents that were already started, clicks, and launches the one intent that the click
 * started, so every screen is a real activity built from the app's own intent. After a write, the
 * test opens the list again, so its assertion reads the server's state rather than what the old
 * screen holds. The helpers are public static so that other tests, such as the lottery ones, reuse
 * the same sign-in and navigation.
 */
package com.android.realme2.mine;

import static com.android.realme2.start.StartApp.click;
import static com.android.realme2.start.StartApp.launch;
import static com.android.realme2.start.StartApp.save;
import static com.android.realme2.start.StartApp.settle;
import static com.android.realme2.start.StartApp.showingDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme2.app.base.RmSdk;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.android.realme2.app.entity.CompleteMissionEntity;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.home.view.ChatActivity;
import com.android.realme2.mine.view.MedalActivity;
import com.android.realme2.mine.view.MissionCenterActivity;
import com.android.realme2.start.StartApp;
import com.android.realme2.mine.view.MyMissionActivity;
import com.android.realme2.mine.view.PointsActivity;
import com.android.realme2.mine.view.PointsProductDetailActivity;
import com.android.realme2.mine.view.widget.AddAddressDialog;
import com.android.realme2.mine.view.widget.MissionCenterLevelProgressbar;
import com.android.realme2.post.view.NewPostActivity;
import com.lanmenix.base.bus.RxBus;
import com.heytap.usercenter.accountsdk.LocalAccount;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import communityserver.CommunityServer;

/**
 * The Me area's screens reached as a user reaches them: MainActivity started signed in as 10001,
 * a tab clicked, then the entry that opens each screen; the data come from a server stand-in of
 * the test's own, so that no test sees another's writes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class MeScreensTest {
    /**
     * Named as a string and launched by component name in the app package.
     */
    private static final String MAIN = "com.android.realme2.home.view.MainActivity";
    /**
     * Set before each test and handed to signOut after it.
     */
    private CommunityServer mServer;

    @Before
    public void startSignedIn() throws Exception {
        mServer = signedIn();
    }

    /** A server stand-in of the test's own, and the app signed in to it as 10001. */
    public static CommunityServer signedIn() throws Exception {
        // The address is taken back from the started server through baseUrl() rather than built
        // from the port argument.
        CommunityServer server = CommunityServer.start(0);
        // The app finds its server through this system property; it is set before the SDK start
        // and the sign-in below.
        System.setProperty(CommunityEnvHelper.PROPERTY_SERVER, server.baseUrl());
        // Granted up front, so screens that post notifications run without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Consent as AdvertiseActivity records it, with the SDKs it starts then.
        com.android.realme2.app.base.Config.putBoolean("cache_is_agree_statement", true);
        // Started only after the consent flag is stored.
        RmSdk.get().initNeedNetworkSdk();
        // What a sign-in leaves: the device account signed in, the profile and the token.
        LocalAccount.attach(RuntimeEnvironment.getApplication());
        // The device account is signed in before the profile and token are cached, matching what a
        // real sign-in leaves.
        LocalAccount.signIn();
        MineInfoEntity me = new MineInfoEntity();
        // The id must match the user the server's data describe, since the screens show that
        // user's follows, posts and medals.
        me.id = "10001";
        me.username = "community_user";
        UserRepository.get().saveCache(me);
        // The same token that ShortVideoFeedTest sends when it publishes as this user.
        UserRepository.get().updateLocalToken("token-10001");
        // The caller owns the server and must pass it to signOut.
        return server;
    }

    @After
    public void stopServer() {
        // Both logs the app out and stops this test's server.
        signOut(mServer);
    }

    /** Signs the app out, as the tests found it, and stops the server stand-in. */
    public static void signOut(CommunityServer server) {
        // Logs out before stopping the server.
        UserRepository.get().logOut();
        server.stop();
    }

    /** MainActivity with the tab of this id clicked: the tab shown. */
    public static View tab(String id) throws Exception {
        // Each call launches a new MainActivity, so tests call tab again after a write to read
        // fresh data.
        View root = launch(new Intent().setClassName("com.android.realme", MAIN)).getWindow().getDecorView();
        // The id is used as the failure message when no view of that id name is found to click.
        assertTrue(id, click(root, id));
        settle();
        // fl_content holds the tabs' views; the first child shown is the tab now selected.
        ViewGroup tabs = root.findViewById(R.id.fl_content);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (tabs.getChildAt(i).isShown()) {
                return tabs.getChildAt(i);
            }
        }
        // Reached when the click left every child hidden.
        throw new AssertionError(id + " shows no tab");
    }

    /** Clicks the view of this id, or the row that shows this text, and opens the screen it starts. */
    public static Activity open(View root, String idOrText) throws Exception {
        // Drains every intent started before this click, so the one launched below is the one this
        // click started.
        while (nextStarted() != null) {
            // earlier starts are not this click's
        }
        // Falls back to text when no view of that id name is clicked, so one argument serves both
        // ids and row labels.
        if (!click(root, idOrText)) {
            clickText(root, idOrText);
        }
        // Only the first intent started after the click is launched; any later ones stay queued.
        Intent next = nextStarted();
        assertNotNull(idOrText + " started nothing", next);
        return launch(next);
    }

    /**
     * Each call takes one intent off the application's started queue and returns null once the
     * queue is empty.
     */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Clicks the nearest clickable view around the text shown. */
    public static void clickText(View root, String text) {
        // The assertion lists every shown text, so a failure shows what the screen held instead.
        View view = find(root, text);
        assertNotNull(text + " not shown in " + texts(root), view);
        // The text view itself is often not the clickable part, so the walk climbs to the nearest
        // clickable ancestor, for example a row layout.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        // Advances the main looper's clock 600 ms before the click, so that time-based work posted
        // earlier has run first.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        view.performClick();
        // Runs whatever the click posted, such as the start of an activity or a dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown text view of this text, scrolling the lists it may be in. */
    private static View find(View view, String text) {
        // contentEquals compares the characters, so a styled CharSequence still matches a plain
        // string; hidden views never match.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // A RecyclerView with an adapter is searched once per item, scrolling to each position in
        // turn; any other view is searched once. A list of 12 items is searched at positions 0
        // through 11.
        int rows = view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                ? ((RecyclerView) view).getAdapter().getItemCount() : 1;
        for (int row = 0; row < rows; row++) {
            // Row 0 searches what is already laid out; later rows scroll first and let 20 ms of
            // layout run, so the row gets bound.
            if (row > 0) {
                ((RecyclerView) view).scrollToPosition(row);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            }
            // Depth first, in child order; the first match found wins.
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when the text is shown nowhere under this view, even after scrolling.
        return null;
    }

    /** Every text shown under the view. */
    public static List<String> texts(View view) {
        // Collected depth first in child order, duplicates kept; unlike find, it does not scroll,
        // so only rows that are bound now count.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Long-presses the list row that shows this text. */
    static void longPressRow(View root, String text) {
        View row = find(root, text);
        // Climbs from the text to the view whose parent is the RecyclerView, that is, the row
        // itself.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The long press goes to the row, where the list's long-click handling sits.
        row.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the dialog showing now with its button of this id. */
    public static void confirm(String id) throws Exception {
        // Looks for the button among the views of the dialog that is showing now, then lets the
        // confirm's work run.
        assertTrue(id, click(showingDialog().getWindow().getDecorView(), id));
        settle();
    }

    /** True when some of the view lies on the screen, not clipped away or covered by its parents' bounds. */
    static boolean onScreen(View view) {
        Rect shown = new Rect();
        // isShown requires every ancestor to be visible; getGlobalVisibleRect returns false when
        // the view is clipped away entirely, and the empty-rect check rejects a zero-size result.
        return view.isShown() && view.getGlobalVisibleRect(shown) && !shown.isEmpty();
    }

    static String text(View root, int id) {
        // The id must name a TextView, or the cast throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A finger's tap at this point of the view. */
    static void tap(View view, float x, float y) {
        // Both events share one down time, with the up 50 ms after the down; x and y are in the
        // view's own coordinates.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the tap's click, posted to the main looper, run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void followingAndFollowersListsAndAnUnfollowIsSeenOnTheNextRead() throws Exception {
        View me = tab("fl_mine");
        Activity following = open(me, "ll_following");
        save(root(following), "following");
        assertTrue(texts(root(following)).contains("photo_fan"));
        // Unfollowing from the row asks for confirmation in a dialog.
        assertTrue(click(root(following), "tv_follow"));
        save(showingDialog().getWindow().getDecorView(), "cancel-follow");
        confirm("tv_confirm");
        // Opened afresh, so the list is read from the server rather than from the old screen.
        assertFalse(texts(root(open(me, "ll_following"))).contains("photo_fan"));
        Activity followers = open(me, "ll_follower");
        save(root(followers), "followers");
        // Unfollowing photo_fan does not remove photo_fan from 10001's followers.
        assertTrue(texts(root(followers)).contains("photo_fan"));
    }

    @Test
    public void myCommentsListAndADeletedCommentIsGoneOnTheNextRead() throws Exception {
        View me = tab("fl_mine");
        Activity comments = open(me, "My comments");
        save(root(comments), "my-comments");
        assertTrue(texts(root(comments)).contains("Portrait mode with 2x zoom."));
        // Long-presses the first comment's cl_like view found, which opens the screen's delete
        // window.
        root(comments).findViewById(R.id.cl_like).performLongClick();
        // The delete window the screen keeps (a PopupWindow, which Robolectric does not list).
        Field window = comments.getClass().getDeclaredField("mDeleteWindow");
        // The field is private, so reflection has to make it readable.
        window.setAccessible(true);
        ((PopupWindow) window.get(comments)).getContentView().findViewById(R.id.tv_delete).performClick();
        // Confirms the delete in the dialog that follows.
        confirm("btn_accept");
        assertFalse(texts(root(open(me, "My comments"))).contains("Portrait mode with 2x zoom."));
    }

    @Test
    public void aUsersHomepageShowsPostsAndMedalsFollowsAndStartsAChat() throws Exception {
        View me = tab("fl_mine");
        // The user's own avatar opens the user's own homepage, which lists the user's own post.
        assertTrue(texts(root(open(me, "iv_avatar"))).contains("Battery tip: adaptive refresh"));
        // Reaches photo_fan's homepage through the following list.
        Activity home = open(root(open(me, "ll_following")), "photo_fan");
        StartApp.save(root(home), "homepage");
        assertTrue(texts(root(home)).containsAll(Arrays.asList("Which camera mode for portraits?", "Posts", "Followers", "Following")));
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_medals_num)).getText().toString());
        TextView follow = home.findViewById(R.id.tv_follow);
        // photo_fan starts out followed, so the button reads Following; after the click and the
        // confirm, it must read Follow.
        assertEquals("Following", follow.getText().toString());
        follow.performClick();
        confirm("tv_confirm");
        assertEquals("Follow", follow.getText().toString());
        // A new homepage activity reached from the follower list shows the unfollow, read from the
        // server.
        Activity again = open(root(open(me, "ll_follower")), "photo_fan");
        assertEquals("Follow", ((TextView) again.findViewById(R.id.tv_follow)).getText().toString());

        assertTrue(click(root(again), "tv_message"));
        settle();
        // Only the intent is checked; the chat screen is not launched.
        assertEquals(ChatActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void homeMissionCardOpensTheMissionCenter() throws Exception {
        View home = tab("iv_home");
        assertEquals(MissionCenterActivity.class, open(home, "view_mission_progress").getClass());
    }

    @Test
    public void aFlingOnTheMissionLevelsMovesToTheNextLevel() throws Exception {
        // The level bar on the mission center opened from the Home tab's mission card.
        MissionCenterLevelProgressbar levels = open(tab("iv_home"), "view_mission_progress").findViewById(R.id.pb_level);
        // Touches at mid height, then drags left from x 400 to 340 in two 30-pixel moves within 30
        // ms, a fast short swipe.
        float y = levels.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        levels.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 400, y, 0));
        levels.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 370, y, 0));
        levels.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 340, y, 0));
        levels.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 340, y, 0));
        // One second of looper time lets the fling's animation settle before the selected level is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The fling moves the selection to level 2.
        assertEquals(2, levels.getSelectedLevel());
    }

    @Test
    public void completedMissionsShowTheCoinsThenTheMedalThenTheMedals() throws Exception {
        // The Me tab is opened only so that MainActivity is running to show the dialogs; its view
        // is not used.
        tab("fl_mine");
        CompleteMissionEntity coins = new CompleteMissionEntity();
        coins.goldCoins = "5";
        CompleteMissionEntity medal = new CompleteMissionEntity();
        medal.medal = new MedalEntity();
        medal.medal.name = "Three days";
        // Two completions posted together: the first yields the coins dialog, the second the medal
        // dialog.
        RxBus.get().post("rx_community_mission_complete", Arrays.asList(coins, medal));
        settle();
        View dialog = showingDialog().getWindow().getDecorView();
        // The "5" given in goldCoins appears in the dialog's sentence.
        assertTrue(texts(dialog).contains("You have earned 5 gold coins"));
        save(dialog, "activity-dialog");
        // tv_join closes the coins dialog and brings up the medal one.
        assertTrue(click(dialog, "tv_join"));
        settle();
        dialog = showingDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("Three days"));
        save(dialog, "get-medal");
        assertTrue(click(dialog, "tv_ok"));
        // tv_ok on the medal dialog starts MedalActivity; only the intent is checked.
        assertEquals(MedalActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void meTabShowsTheProfileHeaderOnScreen() throws Exception {
        View me = tab("fl_mine");
        save(me, "me");
        for (int id : new int[] {R.id.iv_avatar, R.id.tv_account, R.id.tv_following_num, R.id.tv_follower_num,
                R.id.tv_point_num, R.id.tv_level}) {
            // The resource name is the failure message, and the check runs at the 360x780 dp size
            // set on the class.
            assertTrue(me.getResources().getResourceEntryName(id), onScreen(me.findViewById(id)));
        }
        assertEquals("community_user", text(me, R.id.tv_account));
        // 300 points and level 2 come from the server's data for 10001.
        assertEquals("300", text(me, R.id.tv_point_num));
        assertEquals("Lv.2", text(me, R.id.tv_level));
    }

    @Test
    public void aNicknameAndGenderEditIsSeenOnTheNextRead() throws Exception {
        Activity edit = open(tab("fl_mine"), "iv_edit");
        assertTrue(click(root(edit), "tv_gender"));
        save(root(edit), "gender-picker");
        // options1 is the picker's wheel that lists the genders.
        View wheel = edit.findViewById(R.id.options1);
        // The wheel shows five rows, the current one in the middle: the row below it is Female.
        tap(wheel, wheel.getWidth() / 2f, wheel.getHeight() * 0.7f);
        // btnSubmit accepts the wheel's choice and closes the picker.
        assertTrue(click(root(edit), "btnSubmit"));
        ((TextView) edit.findViewById(R.id.et_name)).setText("renamed_user");
        save(root(edit), "edit-profile");
        // tv_done saves the profile, and settle lets the save finish.
        assertTrue(click(root(edit), "tv_done"));
        settle();
        // A new MainActivity reads the profile again, so the header shows the saved name.
        View me = tab("fl_mine");
        assertEquals("renamed_user", text(me, R.id.tv_account));
        assertTrue(onScreen(me.findViewById(R.id.tv_account)));
        // A fresh edit screen shows the gender that was saved.
        assertEquals("Female", text(root(open(me, "iv_edit")), R.id.tv_gender));
    }

    @Test
    public void aDeletedOwnPostIsGoneOnTheNextRead() throws Exception {
        View me = tab("fl_mine");
        Activity posts = open(me, "My posts");
        save(root(posts), "my-posts");
        assertTrue(texts(root(posts)).contains("Battery tip: adaptive refresh"));
        // The long press opens a menu offering tv_delete, and that item asks to confirm with
        // btn_accept.
        longPressRow(root(posts), "Battery tip: adaptive refresh");
        confirm("tv_delete");
        confirm("btn_accept");
        assertFalse(texts(root(open(me, "My posts"))).contains("Battery tip: adaptive refresh"));
    }

    /** A post favourited from its more dialog is listed in My favourites; a removed one is gone on the next read. */
    @Test
    public void aFavouriteAddedFromAPostIsListedAndARemovedOneIsGone() throws Exception {
        View me = tab("fl_mine");
        // Opens the post from the user's own list, so the same post appears among the favourites
        // afterwards.
        Activity post = open(root(open(me, "My posts")), "Battery tip: adaptive refresh");
        assertTrue(click(root(post), "iv_more"));
        View more = showingDialog().getWindow().getDecorView();
        // The more dialog stays open after the click, and its entry turns selected once the
        // favourite is added.
        assertTrue(click(more, "tv_bookmarks"));
        settle();
        assertTrue("the favourite entry shows it is added", more.findViewById(R.id.tv_bookmarks).isSelected());
        Activity favourites = open(me, "My favourites");
        save(root(favourites), "favourites");
        // One favourite comes from the server's data, and the other was just added.
        assertTrue(texts(root(favourites)).containsAll(Arrays.asList("GT 6 first impressions", "Battery tip: adaptive refresh")));
        // Removes the favourite that comes from the server's data.
        longPressRow(root(favourites), "GT 6 first impressions");
        confirm("tv_delete");
        confirm("btn_accept");
        assertFalse(texts(root(open(me, "My favourites"))).contains("GT 6 first impressions"));
    }

    @Test
    public void aDraftOpensInTheEditorAndClearingAllLeavesTheEmptyState() throws Exception {
        View me = tab("fl_mine");
        Activity drafts = open(me, "Draft box");
        save(root(drafts), "draft-box");
        // Opening a draft starts NewPostActivity; the draft box activity stays alive, so it is
        // clicked again below.
        assertEquals(NewPostActivity.class, open(root(drafts), "Half-written review").getClass());
        // Clears every draft, then confirms.
        assertTrue(click(root(drafts), "tv_clean_all"));
        confirm("btn_accept");
        List<String> shown = texts(root(open(me, "Draft box")));
        assertFalse(shown.contains("Half-written review"));
        // The empty-state text is shown, and no "Buy" text remains on the screen.
        assertTrue(shown.toString(), shown.contains(drafts.getString(R.string.str_empty_draft)) && !shown.contains("Buy"));
    }

    @Test
    public void myMedalsAreCountedAndAMedalShowsHowManyHaveIt() throws Exception {
        // cl_medals on the Me tab opens the medal screen.
        Activity medals = open(tab("fl_mine"), "cl_medals");
        save(root(medals), "medals");
        // 10001 holds Newcomer (a community medal) and Three days (a check-in medal).
        List<String> shown = texts(root(medals));
        // The count in the heading matches the two medals listed.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("My medals (2)", "Newcomer", "Three days")));
        clickText(root(medals), "Newcomer");
        View detail = showingDialog().getWindow().getDecorView();
        save(detail, "medal-detail");
        // The detail dialog shows how many users hold Newcomer.
        assertTrue(texts(detail).contains("2 people have this medal"));
    }

    @Test
    public void theLevelCardLeadsToThePointsScreenAndMyMissions() throws Exception {
        View me = tab("fl_mine");
        // The My missions entry lists the check-in mission.
        assertTrue(texts(root(open(me, "My missions"))).contains("Check in today"));
        // cl_scores opens the level screen, which shows the points needed for level 3.
        Activity level = open(me, "cl_scores");
        save(root(level), "level-benefits");
        assertTrue(texts(root(level)).contains("880 points to level 3"));
        // From the level screen to the points screen, and from there to My missions, each reached
        // by its own control.
        Activity points = open(root(level), "tv_learn_more");
        save(root(points), "points");
        assertEquals(PointsActivity.class, points.getClass());
        Activity missions = open(root(points), "tv_update");
        save(root(missions), "my-missions");
        assertEquals(MyMissionActivity.class, missions.getClass());
        assertTrue(texts(root(missions)).contains("Check in today"));
    }

    @Test
    public void aProductIsRedeemedWhenThePointsSufficeAndRefusedWhenNot() throws Exception {
        View me = tab("fl_mine");
        Activity center = open(me, "ll_point");
        save(root(center), "points-center");
        // Opens the product by its shown title in the center's list.
        Activity product = open(root(center), "Sticker pack");
        save(root(product), "points-product");
        assertTrue(click(root(product), "tv_exchange"));
        settle();
        save(showingDialog().getWindow().getDecorView(), "redeem-confirm");
        // Confirming the redeem leads on to the delivery-address dialog.
        confirm("btn_accept");
        assertTrue(showingDialog() instanceof AddAddressDialog);
        save(showingDialog().getWindow().getDecorView(), "delivery-address");
        // Dismissed without entering an address; the points are already spent.
        showingDialog().dismiss();
        // The Me header starts at 300 points, so a balance of 200 means the sticker pack cost 100.
        assertEquals("200", text(root(open(me, "ll_point")), R.id.tv_points_count));
        // The center activity is still alive beneath, so its history and record entries are opened
        // from it.
        save(root(open(root(center), "tv_record_points")), "points-history");
        save(root(open(root(center), "tv_exchange_record")), "points-exchange-record");

        // The phone case is refused at the 200 points that are left.
        assertTrue(click(root(open(root(center), "Phone case")), "tv_exchange"));
        settle();
        assertEquals("not enough points", ShadowToast.getTextOfLatestToast());
    }

    /** A product page left below another product page still redeems its own product. */
    @Test
    public void aProductPageUnderAnotherStillRedeemsItsOwnProduct() throws Exception {
        Activity center = open(tab("fl_mine"), "ll_point");
        // Two product pages are started from the same center; the sticker page ends up beneath the
        // phone case page.
        Activity sticker = open(root(center), "Sticker pack");
        open(root(center), "Phone case");
        // Redeeming from the lower page must act on the sticker pack: with the points not enough
        // for the phone case, the address dialog shows only for the sticker.
        assertTrue(click(root(sticker), "tv_exchange"));
        settle();
        confirm("btn_accept");
        assertTrue(showingDialog() instanceof AddAddressDialog);
    }

    /** A product whose detail did not load keeps its screen, showing the error, through a configuration change. */
    @Test
    public void aProductThatDidNotLoadOutlivesAConfigurationChange() throws Exception {
        // Starts the product page for "gone", an id whose detail does not load.
        PointsProductDetailActivity.start(RuntimeEnvironment.getApplication(), "gone");
        Activity product = launch(nextStarted());
        // The change is delivered to the same activity, not through a recreate, and the error view
        // must stay shown.
        product.onConfigurationChanged(product.getResources().getConfiguration());
        assertTrue(product.findViewById(R.id.view_base_error).isShown());
    }

    @Test
    public void fanClubAndCustomerServiceOpenFromTheMeSectors() throws Exception {
        View me = tab("fl_mine");
        // The fans club screen lists a Creator entry.
        assertTrue(texts(root(open(me, "Fans club"))).contains("Creator"));
        WebView chat = open(me, "Customer service").findViewById(R.id.webview);
        // The customer-service web view loads a chat URL whose user parameter carries 10001.
        assertTrue(shadowOf(chat).getLastLoadedUrl().endsWith("web/chat?user=e10001"));
    }
}
