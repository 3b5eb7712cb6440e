/*
 * Tests the lottery presenters and the prize-address form. Every test gets a fresh
 * CommunityServer. The presenter tests give each presenter a recording View and await callback
 * names one after another. The form tests drive real activities under Robolectric: one reaches the
 * form through the app's own screens after signing in with the MeScreensTest helpers, and the
 * other builds DeliveryInfoActivity directly for a draw id. The signed-in test starts a second
 * server of its own while the per-test one keeps running.
 */
package com.android.realme2.lottery;

import static com.android.realme2.board.AreaServer.await;
import static com.android.realme2.board.AreaServer.calls;
import static com.android.realme2.board.AreaServer.recorder;
import static com.android.realme2.start.StartApp.click;
import static com.android.realme2.start.StartApp.launch;
import static com.android.realme2.start.StartApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme2.board.AreaServer;
import com.android.realme2.lottery.contract.DeliveryInfoContract;
import com.android.realme2.lottery.contract.LotteryDetailContract;
import com.android.realme2.lottery.contract.LotteryListContract;
import com.android.realme2.lottery.contract.LotteryMainPageContract;
import com.android.realme2.lottery.model.entity.BannerEntity;
import com.android.realme2.lottery.model.entity.DeliveryInfoResponseEntity;
import com.android.realme2.lottery.model.entity.LotteryAllEntity;
import com.android.realme2.lottery.model.entity.LotteryBriefEntity;
import com.android.realme2.lottery.model.entity.LotteryUserDetailEntity;
import com.android.realme2.lottery.model.entity.UserApply;
import com.android.realme2.lottery.present.DeliveryInfoPresent;
import com.android.realme2.lottery.present.LotteryDetailPresent;
import com.android.realme2.lottery.present.LotteryListPresent;
import com.android.realme2.lottery.present.LotteryMainPagePresent;
import com.android.realme2.lottery.view.DeliveryInfoActivity;
import com.android.realme2.mine.MeScreensTest;
import com.android.realme2.start.StartApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import communityserver.CommunityServer;

/**
 * The lottery against the server stand-in's lottery host, signed in as the local account: the
 * lottery home, an ended draw (it refuses a join and lists its winners) and the prize address (saved from the
 * form and shown when it opens again, refused with a field left empty).
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {
    /**
     * A new server per test, so a joined draw or a saved address never carries over into another
     * test.
     */
    private CommunityServer mServer;

    @Before
    public void startServer() throws Exception {
        mServer = AreaServer.start();
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    /**
     * Maps draws to their uuids in list order, so a single assertion checks both membership and
     * order; an empty list maps to an empty list.
     */
    private static List<String> names(List<LotteryBriefEntity> list) {
        return list.stream().map(l -> l.uuid).collect(Collectors.toList());
    }

    @Test
    public void lotteryHomeShowsTheBannerAndTheDrawsByState() throws Exception {
        // One list is shared by both presenters in this test; the callback names differ, so each
        // await finds its own call.
        List<Object[]> calls = calls();
        new LotteryMainPagePresent(recorder(LotteryMainPageContract.View.class, calls)).getBanner();
        // L1 is both the banner's draw and, below, the underway draw.
        assertEquals("L1", ((BannerEntity) await(calls, "onGetBannerSuccess")[1]).getUuid());

        new LotteryListPresent(recorder(LotteryListContract.View.class, calls)).getLotteryList(true, "");
        LotteryAllEntity all = (LotteryAllEntity) await(calls, "setLotteryData")[1];
        // Each state's list is compared exactly, so an extra draw, or a draw listed under two
        // states, fails the test.
        assertEquals(Arrays.asList("L1"), names(all.underway_activity_list));
        assertEquals(Arrays.asList("L3"), names(all.begin_activity_list));
        assertEquals(Arrays.asList("L2"), names(all.end_activity_list));
    }

    @Test
    public void anEndedDrawRefusesAJoinAndListsItsWinners() throws Exception {
        List<Object[]> calls = calls();
        LotteryDetailPresent present = new LotteryDetailPresent(recorder(LotteryDetailContract.View.class, calls));

        // Joins the ended draw L2 as 10001; the server refuses it.
        present.userApplyLottery("L2", "10001");
        // The presenter drops a refusal; the read waits until the request has been answered.
        Thread.sleep(500);
        // Read only after the sleep, so any answer to the join has been recorded before the detail
        // arrives.
        present.getUserLotteryDetail("L2", "10001");
        LotteryUserDetailEntity ended = (LotteryUserDetailEntity) await(calls, "onUserLotteryDetail")[1];
        assertEquals("1", ended.user_integral_apply_number);
        // A refused join must leave no success callback in the record.
        assertFalse(calls.stream().anyMatch(c -> c[0].equals("onUserApplyLotteryDetail")));

        // Lists L2's participants; the first entry carries the draw code the server holds for it.
        present.userApplyList(1, 10, "L2", "2");
        UserApply winners = (UserApply) await(calls, "onUserApplyList")[1];
        assertEquals("00012345", winners.getData().get(0).draw_yards);
    }

    /** A winner's prize address, saved from the form the draw's screen opens, is shown when the form opens again. */
    @Test
    public void aSavedPrizeAddressIsShownWhenTheFormOpensAgain() throws Exception {
        // Starts another server and signs in to it, which points the app at this server rather
        // than at mServer, so the flow below reads this server's lottery data.
        CommunityServer server = MeScreensTest.signedIn();
        try {
            // Opens the Home tab, then the row that reads Lottery, then the draw by its title.
            Activity lotteries = MeScreensTest.open(MeScreensTest.tab("iv_home"), "Lottery");
            Activity draw = MeScreensTest.open(lotteries.getWindow().getDecorView(), "Nova Buds Air");
            // The draw screen starts the form as a new activity, so its intent is taken from the
            // started queue and launched by hand.
            assertTrue(click(draw.getWindow().getDecorView(), "tv_submit_info"));
            // Kept so that the same form can be launched a second time after saving.
            Intent formIntent = MeScreensTest.nextStarted();
            Activity form = launch(formIntent);
            // Each pair is an id name and the text to type; ids are looked up by name in the app
            // package.
            for (String[] field : new String[][] {{"et_name", "Asha"}, {"et_mobile", "9800000000"}, {"et_postal_code", "110001"},
                    {"et_city", "New Delhi"}, {"et_address1", "1 Main Road"}, {"et_email", "asha@example.com"}}) {
                ((TextView) form.findViewById(form.getResources().getIdentifier(field[0], "id", StartApp.PACKAGE))).setText(field[1]);
            }
            // Country and state are chosen rather than typed: each picker opens a dialog, its
            // first row is picked and confirmed with tv_btn, and settle lets the dialog open and
            // then close.
            for (String picker : Arrays.asList("rl_country", "rl_state")) {
                assertTrue(click(form.getWindow().getDecorView(), picker));
                settle();
                View dialog = StartApp.showingDialog().getWindow().getDecorView();
                ((RecyclerView) dialog.findViewById(R.id.rv_data)).getChildAt(0).performClick();
                assertTrue(click(dialog, "tv_btn"));
                settle();
            }
            // The checkbox is ticked before submitting; the form finishing is the sign that the
            // save went through.
            assertTrue(click(form.getWindow().getDecorView(), "iv_checkbox"));
            assertTrue(click(form.getWindow().getDecorView(), "tv_submit_info"));
            settle();
            assertTrue(form.isFinishing());

            // A new activity from the same intent has no view state from the first one, so these
            // fields show what was stored by the save.
            Activity again = launch(formIntent);
            assertEquals("1 Main Road", ((TextView) again.findViewById(R.id.et_address1)).getText().toString());
            assertEquals("New Delhi", ((TextView) again.findViewById(R.id.et_city)).getText().toString());
        } finally {
            // Runs even when an assertion fails, so the sign-in and the second server never
            // outlive the test.
            MeScreensTest.signOut(server);
        }
    }

    @Test
    public void anAddressWithAnEmptyFieldIsRefused() throws Exception {
        // A plain activity serves only as the context for the intent; ap1 is the same id that the
        // presenter reads at the end.
        Intent intent = DeliveryInfoActivity.intentFor(Robolectric.buildActivity(Activity.class).get(), "ap1");
        // setup() takes the activity through create, start and resume before the fields are
        // touched.
        Activity screen = Robolectric.buildActivity(DeliveryInfoActivity.class, intent).setup().get();
        // Lets the form's load finish, so the prefilled name is in place before it is cleared.
        settle();
        // The form comes filled with the winner's nickname; the user clears it.
        ((TextView) screen.findViewById(R.id.et_name)).setText("");
        ((TextView) screen.findViewById(R.id.et_mobile)).setText("9800000000");
        ((TextView) screen.findViewById(R.id.et_postal_code)).setText("110001");
        ((TextView) screen.findViewById(R.id.et_city)).setText("New Delhi");
        ((TextView) screen.findViewById(R.id.et_address1)).setText("1 Main Road");
        ((TextView) screen.findViewById(R.id.et_email)).setText("asha@example.com");
        // Submit, then idle the main looper so that the click's work and its toast run.
        screen.findViewById(R.id.tv_submit_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The refusal is the empty-username message, not a save.
        assertEquals(screen.getString(R.string.str_lottery_please_input_username), ShadowToast.getTextOfLatestToast());

        List<Object[]> calls = calls();
        // Reads the stored info for ap1 straight through the presenter.
        new DeliveryInfoPresent(recorder(DeliveryInfoContract.View.class, calls)).getInfo("ap1");
        // No consignee on the server shows that the refused form saved nothing.
        assertNull(((DeliveryInfoResponseEntity) await(calls, "onGetInfoSuccess")[1]).consignee);
    }
}
