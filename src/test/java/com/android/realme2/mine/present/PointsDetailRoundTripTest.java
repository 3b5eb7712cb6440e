/*
 * Runs PointsDetailPresent against a CommunityServer started for each test, with the API host
 * taken from a system property and each request carrying the account's token header. Results come
 * back on the main looper to a hand-written View, which records each call as a short string. Tests
 * poll awaitCalls until the expected number of calls has arrived, then compare the strings.
 * Teardown clears the property, so a later test never reads a stopped server's address.
 */
package com.android.realme2.mine.present;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.android.realme2.mine.contract.PointsDetailContract;
import com.android.realme2.mine.model.entity.PointsDetailEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import communityserver.CommunityServer;

/** A presenter asks its data source, which goes through NetworkClient to the server stand-in and back to the view. */
@RunWith(RobolectricTestRunner.class)
public class PointsDetailRoundTripTest {
    private CommunityServer server;

    /** Records what the presenter shows. */
    private static class View implements PointsDetailContract.View {
        final List<String> calls = new ArrayList<>();
        /**
         * Filled in by the presenter's constructor, which the test checks by identity.
         */
        BasePresent present;

        @Override
        public void setPresent(BasePresent present) {
            this.present = present;
        }

        @Override
        public void showSuccessView(boolean isRefresh, boolean hasMore) {
            calls.add("success " + isRefresh + " more=" + hasMore);
        }

        @Override
        public void showEmptyView(boolean isRefresh) {
            calls.add("empty " + isRefresh);
        }

        @Override
        public void showErrorView(boolean isRefresh, String msg) {
            calls.add("error " + msg);
        }

        @Override
        public void refreshList(List<PointsDetailEntity> list) {
            // Records only the first record's remark and amount, so it expects a non-empty list.
            calls.add("refresh " + list.get(0).remark + " " + list.get(0).amount);
        }

        @Override
        public void loadList(List<PointsDetailEntity> list) {
            calls.add("load " + list.size());
        }
    }

    @Before
    public void setUp() throws Exception {
        server = CommunityServer.start(0);
        System.setProperty(CommunityEnvHelper.PROPERTY_SERVER, server.baseUrl());
        // The signed-in account's token, as the app's header interceptor sends it.
        NetworkManager.get().init(CommunityEnvHelper.get().getCommunityApiHost(), Collections.singletonList(
                chain -> chain.proceed(chain.request().newBuilder().header("token", "community-token-10001").build())), null);
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared after the server stops, so the next setup must set it again.
        System.clearProperty(CommunityEnvHelper.PROPERTY_SERVER);
    }

    private static void awaitCalls(View view, int count) throws InterruptedException {
        // Stops early once enough calls are recorded. After 500 rounds it returns quietly and
        // leaves the failure to the assertions.
        for (int i = 0; i < 500 && view.calls.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void refreshShowsTheServersRecordsAndLoadingPastTheLastPageShowsEmpty() throws Exception {
        View view = new View();
        PointsDetailPresent present = new PointsDetailPresent(view);
        assertTrue(view.present == present);

        // A refresh shows success before the list: hasMore is false because the server's records
        // fit on one page, and the first record reads Check-in with amount 1.
        present.getUserPointDetail(true);
        awaitCalls(view, 2);
        assertEquals("[success true more=false, refresh Check-in 1]", view.calls.toString());

        // false asks for the next page. Past the last page the presenter reports empty, with the
        // refresh flag false.
        present.getUserPointDetail(false);
        awaitCalls(view, 3);
        assertEquals("empty false", view.calls.get(2));
    }
}
