package com.android.realme2.home;

import static com.android.realme2.start.StartApp.click;
import static com.android.realme2.start.StartApp.launch;
import static com.android.realme2.start.StartApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.SearchHistoryHelper;
import com.android.realme2.app.base.RmSdk;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.android.realme2.common.widget.CommonWebView;
import com.android.realme2.home.model.data.SearchDataSource;
import com.android.realme2.home.view.SearchUserFragment;
import com.android.realme2.mine.MeScreensTest;
import com.android.realme2.start.StartApp;
import com.heytap.usercenter.accountsdk.LocalAccount;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import communityserver.CommunityServer;

/**
 * The Home tab and what it opens, reached from MainActivity as the signed-in local
 * account 10001, against a fresh server stand-in for each test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class HomeJobsTest {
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

    private static View home() throws Exception {
        return launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), MAIN)).getWindow().getDecorView();
    }

    /** Taps the view, then opens the activity the tap started, which must be the expected one. */
    private static View open(View root, String idName, String expected) throws Exception {
        assertTrue(idName + " not shown", click(root, idName));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected, next.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
        return launch(next).getWindow().getDecorView();
    }

    /** The texts of the shown text views under root, in layout order. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root instanceof TextView && root.isShown()) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** The shown text view with this text under root, or null. */
    private static View withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View root, String idName) {
        return root.findViewById(root.getResources().getIdentifier(idName, "id", "com.android.realme"));
    }

    /** The Home tab shows the server's categories and recommended feed with its authors. */
    @Test
    public void homeTabShowsCategoriesAndFeed() throws Exception {
        List<String> shown = texts(home());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Check-in", "Lottery", "Recommend", "Board rules",
                "board_owner")));
    }

    /** "More" on the Home tab opens the recommended posts list. */
    @Test
    public void moreOpensRecommendedPosts() throws Exception {
        View list = open(home(), "tv_recommend_more", "HomeRecommendActivity");
        settle();
        assertTrue(texts(list).contains("Which camera mode for portraits?"));
    }

    /** A search from the Home tab opens its results and is the first word of the history next time. */
    @Test
    public void searchFromHomeOpensResultsAndKeepsHistory() throws Exception {
        View root = home();
        View search = open(root, "view_search_bg", "SearchActivity");
        ((EditText) find(search, "et_search")).setText("night");
        assertTrue(click(search, "tv_search"));
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("night", result.getStringExtra("keyword"));

        View again = open(root, "view_search_bg", "SearchActivity");
        assertEquals("night", texts(find(again, "rv_history")).get(0));
    }

    /** The history keeps one entry per word whatever its case, newest first, at most six. */
    @Test
    public void searchHistoryKeepsSixNewestWithoutRepeats() {
        for (String word : Arrays.asList("a", "b", "c", "d", "e", "f", "g", "C")) {
            SearchHistoryHelper.get().putSearchHistory(word);
        }
        List<String> history = new ArrayList<>();
        new SearchDataSource().getHistoryData(new com.android.realme2.app.data.CommonListCallback<String>() {
            @Override
            public void onSuccess(List<String> list, com.android.realme2.app.entity.ListPageInfoEntity page) {
                history.addAll(list);
            }

            @Override
            public void onError(String message, int code) {
            }
        });
        assertEquals(Arrays.asList("C", "g", "f", "e", "d", "b"), history);
    }

    /** Results list matching posts and users; following a user is seen on the next search. */
    @Test
    public void searchResultsShowPostsAndUsersAndFollow() throws Exception {
        Activity results = launch(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.android.realme2.home.view.SearchResultActivity").putExtra("keyword", "board"));
        View root = results.getWindow().getDecorView();
        assertTrue(texts(root).contains("Board rules"));
        StartApp.save(root, "search-posts");
        assertTrue(click(root, "tv_user"));
        SearchUserFragment users = null;
        for (Fragment f : ((FragmentActivity) results).getSupportFragmentManager().getFragments()) {
            users = f instanceof SearchUserFragment ? (SearchUserFragment) f : users;
        }
        View list = users.getView();
        assertTrue(texts(list).containsAll(Arrays.asList("board_owner", "Follow")));
        StartApp.save(root, "search-users");
        assertTrue(click(list, "tv_follow"));
        settle();
        users.refreshData();
        settle();
        assertTrue(texts(list).toString(), texts(list).contains("Following"));
    }

    /** The Home tab's check-in icon opens check-in; checking in is seen on the next read. */
    @Test
    public void checkInFromHomeIsSeenOnTheNextRead() throws Exception {
        View root = home();
        assertTrue(find(root, "iv_check_in_badge").isShown());
        View checkIn = open(root, "iv_check_in", "CheckInActivity");
        TextView button = (TextView) find(checkIn, "tv_check_in");
        assertEquals("Check in", button.getText().toString());
        StartApp.save(checkIn, "CheckIn");
        assertTrue(click(checkIn, "tv_check_in"));
        settle();
        assertEquals("Checked in", button.getText().toString());
        assertFalse(button.isEnabled());
        assertFalse(find(home(), "iv_check_in_badge").isShown());

        // The calendar page asks to make up a missed day; the confirm shows only its working buttons.
        Object page = shadowOf(((CommonWebView) find(checkIn, "wv_calender")).getWebView()).getJavascriptInterface("community");
        Method post = page.getClass().getMethod("postMessage", String.class);
        post.setAccessible(true);
        post.invoke(page, "{\"key\": \"recheck\", \"value\": 3}");
        settle();
        View dialog = StartApp.showingDialog().getWindow().getDecorView();
        StartApp.save(dialog, "MakeUpCheckInDialog");
        assertEquals(Arrays.asList("Use a check-in card", "Cancel", "Confirm"), texts(dialog));
        StartApp.tap(find(dialog, "btn_accept"));
        java.net.URLConnection cards = new java.net.URL(mServer.baseUrl() + "api/check-in/check-in-card").openConnection();
        cards.setRequestProperty("token", UserRepository.get().getToken());
        assertTrue(new String(cards.getInputStream().readAllBytes()).contains("\"data\":0"));
    }

    /** X on the mission card closes it, and Home's next read does not show it again. */
    @Test
    public void missionCardClosedForGood() throws Exception {
        View root = home();
        assertTrue(find(root, "view_mission_progress").isShown());
        assertTrue(click(root, "iv_mission_close"));
        // The daily card asks first: "Close" keeps it closed, "Only this time" would not.
        assertTrue(click(StartApp.showingDialog().getWindow().getDecorView(), "tv_cancel"));
        assertFalse(find(root, "view_mission_progress").isShown());
        assertFalse(find(home(), "view_mission_progress").isShown());
    }

    /** The follow card names the recommended author; Follow is seen on the author's page, read next. */
    @Test
    public void followCardNamesTheAuthorAndFollows() throws Exception {
        // A user who has seen the Home guide, so the feed is not dimmed under it.
        com.android.realme2.app.base.Config.putBoolean("cache_is_home_first_guide", true);
        View root = home();
        // The card rides on the feed's third post, below the fold: that post goes to the top.
        ((LinearLayoutManager) ((XRecyclerView) find(root, "xrv_content")).getRecyclerView().getLayoutManager())
                .scrollToPositionWithOffset(3, 0);
        settle();
        StartApp.save(root, "home-feed");
        assertTrue(texts(root).toString(), texts(root).containsAll(Arrays.asList("board_owner", "1  Followers")));
        assertTrue(click(root, "tv_follow_btn"));
        settle();
        View page = open(root, "cl_follow_first", "HomepageActivity");
        assertEquals("Following", ((TextView) find(page, "tv_follow")).getText().toString());
    }

    /** Each Home category, the top sector and both banners open their screens. */
    @Test
    public void categoriesSectorAndBannersOpenTheirScreens() throws Exception {
        View root = home();
        List<String> opened = new ArrayList<>();
        for (String category : Arrays.asList("Check-in", "Lottery", "Photography", "Points")) {
            opened.add(MeScreensTest.open(root, category).getClass().getSimpleName());
        }
        opened.add(MeScreensTest.open(root, "iv_top_sector").getClass().getSimpleName());
        ViewPager2 banners = (ViewPager2) ((ViewGroup) find(root, "vp_cycle")).getChildAt(0);
        for (int page = 1; page <= 2; page++) {
            banners.setCurrentItem(page, false);
            settle();
            while (MeScreensTest.nextStarted() != null) {
                // earlier starts are not this tap's
            }
            ((RecyclerView) banners.getChildAt(0)).getLayoutManager().findViewByPosition(page).performClick();
            Activity banner = launch(MeScreensTest.nextStarted());
            opened.add(banner.getClass().getSimpleName());
            settle();
            opened.addAll(texts(banner.getWindow().getDecorView()).contains("NightShots") ? Arrays.asList("NightShots") : new ArrayList<>());
        }
        assertEquals(Arrays.asList("CheckInActivity", "LotteryMainActivity", "PhotographyActivity", "PointsCenterActivity",
                "TopicHotlyActivity", "PostDetailActivity", "TopicDetailActivity", "NightShots"), opened);
    }

    /** The missions' buttons, reached from Home's Points, open check-in and lead back to Home. */
    @Test
    public void missionButtonsOpenTheirScreens() throws Exception {
        Activity points = MeScreensTest.open(home(), "Points");
        Activity missions = MeScreensTest.open(points.getWindow().getDecorView(), "tv_earn_points");
        settle();
        View checkIn = row(missions, "Check in today");
        assertEquals("CheckInActivity", MeScreensTest.open(checkIn, "tv_action").getClass().getSimpleName());
        ((RecyclerView) checkIn.getParent()).scrollToPosition(2);
        settle();
        assertTrue(click(row(missions, "Comment twice"), "tv_action"));
        assertTrue(missions.isFinishing());
    }

    /** The row of a list that shows this text. */
    private static View row(Activity activity, String text) {
        View row = withText(activity.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The creator ranking on the search page opens the full activity ranking. */
    @Test
    public void rankingOpensFromSearch() throws Exception {
        View search = open(home(), "view_search_bg", "SearchActivity");
        settle();
        StartApp.save(search, "search");
        // The hottest topic wears the first medal, with no number.
        RecyclerView topics = ((XRecyclerView) find(search, "xrv_topic_rank")).getRecyclerView();
        assertEquals("", ((TextView) find(topics.getChildAt(1), "tv_number")).getText().toString());
        View ranking = open(search, "tv_creation_more", "RankingListActivity");
        settle();
        StartApp.save(ranking, "RankingList");
        assertTrue(texts(ranking).toString(), texts(ranking).contains("board_owner"));
        // Both tabs lie on the screen; the second is tapped.
        RecyclerView tabs = (RecyclerView) find(ranking, "rv_ranking_type");
        assertEquals(2, tabs.getChildCount());
        assertTrue(tabs.getChildAt(1).getRight() <= tabs.getWidth());
        StartApp.tap(tabs.getChildAt(1));
        assertTrue(find(tabs.getChildAt(1), "tv_sort_name").isSelected());
    }
}
