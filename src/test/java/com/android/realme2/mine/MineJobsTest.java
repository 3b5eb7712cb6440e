/*
 * Runs the Me area's presenters, screens and adapters under Robolectric against a CommunityServer
 * started anew for each test, signed in as account 10001 through a cached profile and a saved
 * token. Views are dynamic proxies from recorder that add each call's name and arguments to the
 * shared mCalls list. await drives the main looper until the named call shows up and then removes
 * it, so awaiting the same name twice waits for a second call. Some tests then bind the returned
 * entities through the real adapters and check the views that are drawn.
 */
package com.android.realme2.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.http.HeaderUserInfoInterceptor;
import com.android.realme.repository.base.UserRepository;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.android.realme2.home.contract.MineContract;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.home.present.MinePresent;
import com.android.realme2.mine.contract.FollowerContract;
import com.android.realme2.mine.contract.LevelBenefitContract;
import com.android.realme2.mine.model.entity.FollowEntity;
import com.android.realme2.mine.model.entity.RankingEntity;
import com.android.realme2.mine.model.entity.UserRankEntity;
import com.android.realme2.mine.present.FollowerPresent;
import com.android.realme2.mine.present.LevelBenefitPresent;
import com.android.realme2.mine.view.EditProfileActivity;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.mine.contract.MedalContract;
import com.android.realme2.mine.model.entity.MissionEntity;
import com.android.realme2.mine.present.MedalPresent;
import com.android.realme2.mine.view.adapter.LevelBenefitCardAdapter;
import com.android.realme2.mine.view.adapter.MyMissionAdapter;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import communityserver.CommunityServer;

/**
 * The rules the Me area's jobs rest on, against the server stand-in, signed in as the local account
 * 10001: an empty nickname refused, level progress, a mission award claimed once, new medals read.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    private CommunityServer mServer;
    /**
     * Each entry is one view call: element 0 is the method name and the arguments follow, so a
     * call's first argument is at index 1. The list is synchronized and await copies it before
     * scanning, so callbacks can add entries while a scan runs.
     */
    private final List<Object[]> mCalls = Collections.synchronizedList(new ArrayList<>());

    /** A fresh server stand-in for each test, so that one test's edits don't reach another. */
    @Before
    public void startServerAndSignIn() throws Exception {
        // Started with port 0, and its own baseUrl is what the app is pointed at, so no fixed
        // address is needed.
        mServer = CommunityServer.start(0);
        // Set before the API host is read for NetworkManager.init below, so every request in the
        // test goes to this server.
        System.setProperty(CommunityEnvHelper.PROPERTY_SERVER, mServer.baseUrl());
        // As the app's start does, before the user store reads its settings.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        MineInfoEntity me = new MineInfoEntity();
        me.id = "10001";
        me.username = "community_user";
        // The starting growth value: the level test expects 120 back, and the mission test expects
        // a claim to add to it.
        me.growthValue = 120;
        UserRepository.get().saveCache(me);
        UserRepository.get().updateLocalToken("community-token-10001");
        // The app's own header interceptor is installed, so the profile and token saved just above
        // must be stored before any request is made.
        NetworkManager.get().init(CommunityEnvHelper.get().getCommunityApiHost(),
                Collections.singletonList(new HeaderUserInfoInterceptor()), null);
    }

    @After
    public void stopServer() {
        // Stopped after every test so that each test's started server is shut down.
        mServer.stop();
    }

    /** A view that records each call with its arguments. */
    @SuppressWarnings("unchecked")
    private <V> V recorder(Class<V> type) {
        // One handler serves any view interface, so a single helper can stand in for every
        // contract's View.
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            List<Object> call = new ArrayList<>();
            call.add(method.getName());
            // A method with no parameters gets a null argument array, so only its name is
            // recorded.
            if (args != null) {
                Collections.addAll(call, args);
            }
            mCalls.add(call.toArray());
            // Boolean-returning view methods get false, because null cannot be unboxed into a
            // primitive boolean. All other methods get null.
            return method.getReturnType() == boolean.class ? false : null;
        });
    }

    /** Waits for the view call with this name and takes it off the record. */
    private Object[] await(String name) throws InterruptedException {
        // Up to 500 rounds of 20 ms on the looper's clock plus 10 ms of real sleep. A success held
        // back for 500 ms is reached after about 25 rounds.
        for (int i = 0; i < 500; i++) {
            // Some data sources hold a success back for a moment (the mission award for 500 ms).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Scans a copy, so removing the match does not disturb the iteration.
            for (Object[] call : new ArrayList<>(mCalls)) {
                if (call[0].equals(name)) {
                    // Taking the call off the record is what makes a later await on the same name,
                    // such as the second refreshList in the mission test, wait for a new call.
                    mCalls.remove(call);
                    return call;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError(name + " not called");
    }

    private MineInfoEntity readProfile() throws InterruptedException {
        // The profile comes back as the first argument of refreshData.
        new MinePresent(recorder(MineContract.View.class)).getUserInfo(false);
        return (MineInfoEntity) await("refreshData")[1];
    }

    @Test
    public void anEmptyNicknameIsRefused() throws Exception {
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText("");
        View done = activity.findViewById(R.id.tv_done);
        // The button is enabled even with an empty name, so a refusal must come from the click
        // handling and not from a disabled button.
        assertTrue(done.isEnabled());
        done.performClick();
        // Runs the click's posted work so the toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.str_username_empty), ShadowToast.getTextOfLatestToast());
        // The server still has the cached name, which shows that nothing was saved.
        assertEquals("community_user", readProfile().username);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void levelCardsShowProgressTowardTheNextLevel() throws Exception {
        new LevelBenefitPresent(recorder(LevelBenefitContract.View.class)).getUserRankData(true);
        Object[] call = await("refreshRankData");
        List<RankingEntity> ranks = (List<RankingEntity>) call[1];
        // refreshRankData passes the level list first and the user's rank second.
        UserRankEntity user = (UserRankEntity) call[2];
        assertEquals(120, user.growthValue);
        for (RankingEntity rank : ranks) {
            // As the level screen does: every card is drawn against the user's growth value.
            rank.growthValue = user.growthValue;
            rank.background2 = "";
        }
        // Layouts are inflated with the app theme, so theme attributes in them resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LevelBenefitCardAdapter adapter = new LevelBenefitCardAdapter(context, R.layout.item_level_benefit_card, ranks);
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));

        View reached = bind(adapter, parent, 0);
        // The first card is already reached: its bar is at 99 and the distance text is hidden.
        assertEquals(99, ((ProgressBar) reached.findViewById(R.id.pb_distance)).getProgress());
        assertEquals(View.GONE, reached.findViewById(R.id.tv_distance).getVisibility());

        View current = bind(adapter, parent, 1);
        ProgressBar bar = current.findViewById(R.id.pb_distance);
        // The current card's bar has a max of 999 and shows the user's 120 as progress. Its text
        // gives the points left to reach level 3.
        assertEquals(999, bar.getMax());
        assertEquals(120, bar.getProgress());
        assertEquals("880 points to level 3", ((TextView) current.findViewById(R.id.tv_distance)).getText().toString());

        View locked = bind(adapter, parent, 2);
        // The locked card shows its unlock label and repeats the same distance text as the current
        // card.
        assertEquals(View.VISIBLE, locked.findViewById(R.id.tv_unlock).getVisibility());
        assertEquals("880 points to level 3", ((TextView) locked.findViewById(R.id.tv_distance)).getText().toString());
    }

    /**
     * Creates and binds a holder straight through the adapter, with no layout pass, so the bound
     * row is returned at once.
     */
    private static View bind(CommonAdapter<?> adapter, RecyclerView parent, int position) {
        ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aMissionWithAnEmptyGoldCoinCountShowsNoCoins() throws Exception {
        new LevelBenefitPresent(recorder(LevelBenefitContract.View.class)).getMyMissions();
        List<MissionEntity> missions = (List<MissionEntity>) await("refreshList")[1];
        // An empty coin count must hide the coin view as INVISIBLE, which keeps its space, rather
        // than GONE.
        missions.get(0).goldCoins = "";
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));
        View row = bind(new MyMissionAdapter(context, R.layout.item_my_mission, missions, true), parent, 0);
        assertEquals(View.INVISIBLE, row.findViewById(R.id.tv_coin).getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCheckInCompletesItsMissionWhoseAwardIsClaimedOnce() throws Exception {
        // The same presenter is asked twice, before and after the check-in.
        LevelBenefitPresent present = new LevelBenefitPresent(recorder(LevelBenefitContract.View.class));
        present.getMyMissions();
        List<MissionEntity> missions = (List<MissionEntity>) await("refreshList")[1];
        // The like mission is complete but not shown in the list.
        assertTrue(missions.stream().noneMatch(m -> "like".equals(m.behavior)));
        // get() throws if the list has no check-in mission, which also fails the test.
        MissionEntity checkIn = missions.stream().filter(m -> "check_in".equals(m.behavior)).findFirst().get();
        assertFalse(checkIn.isComplete);

        // A separate presenter with its own recorder, but its calls land in the same mCalls list.
        new MinePresent(recorder(MineContract.View.class)).checkIn();
        await("onCheckInSuccess");
        present.getMyMissions();
        checkIn = ((List<MissionEntity>) await("refreshList")[1]).stream()
                .filter(m -> "check_in".equals(m.behavior)).findFirst().get();
        assertTrue(checkIn.isComplete);
        // onReward reports back the position it was given, 0.
        present.claimMissionReward(0, checkIn);
        assertEquals(0, await("onReward")[1]);
        // The locally stored growth value rises from the cached 120 by the mission's growthValue.
        // For example, a growthValue of 5 would give 125.
        assertEquals(120 + checkIn.growthValue, UserRepository.get().getGrowthValue());
        present.claimMissionReward(0, checkIn);
        // The second claim of the same award fails, and the server's message reaches the view's
        // toast.
        assertEquals("mission award not available", await("toastErrorMessage")[1]);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void readingNewMedalsIsSeenOnTheNextRead() throws Exception {
        MedalPresent present = new MedalPresent(recorder(MedalContract.View.class));
        present.getMyMedals();
        List<MedalEntity> medals = (List<MedalEntity>) await("refreshMyMedals")[1];
        // The account starts with two medals, at least one of them unread.
        assertEquals(2, medals.size());
        assertTrue(medals.stream().anyMatch(m -> !m.isRead));
        present.readMedal();
        await("onReadNewMedal");
        present.getMyMedals();
        assertTrue(((List<MedalEntity>) await("refreshMyMedals")[1]).stream().allMatch(m -> m.isRead));
    }

    /** The profile and a follower as read keep their ranking entry and counts through a Parcel. */
    @Test
    @SuppressWarnings("unchecked")
    public void profileAndFollowerComeBackWholeFromAParcel() throws Exception {
        MineInfoEntity me = readProfile();
        MineInfoEntity meBack = throughParcel(me, MineInfoEntity.CREATOR);
        // Comparing lists checks all three fields, each by equals, in one assertion.
        assertEquals(Arrays.asList(me.rankInto, me.activeType, me.mainSwitch),
                Arrays.asList(meBack.rankInto, meBack.activeType, meBack.mainSwitch));
        // true asks for a refresh of account 10001's own followers.
        new FollowerPresent(recorder(FollowerContract.View.class)).getMyFollower("10001", true);
        FollowEntity follower = ((List<FollowEntity>) await("refreshList")[1]).get(0);
        FollowEntity followerBack = throughParcel(follower, FollowEntity.CREATOR);
        assertEquals(Arrays.asList(follower.postCount, follower.followersCount, follower.grayState),
                Arrays.asList(followerBack.postCount, followerBack.followersCount, followerBack.grayState));
    }

    private static <T extends Parcelable> T throughParcel(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds to the start so that reading begins where writing began.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    /** A follower list that cannot be read is told to the screen as a failed refresh, which ends its loading. */
    @Test
    public void aFollowerListThatCannotBeReadIsShownAsFailed() throws Exception {
        // Stopped before the request, so the follower request cannot be read.
        mServer.stop();
        new FollowerPresent(recorder(FollowerContract.View.class)).getMyFollower("10001", true);
        // The first argument is the refresh flag that was passed in, true.
        assertEquals(true, await("showErrorView")[1]);
    }

}
