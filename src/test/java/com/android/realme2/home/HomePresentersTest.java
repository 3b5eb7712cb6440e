/*
 * Three home-screen presenters are driven against a local CommunityServer started once for the
 * class, whose base URL is published through a system property so CommunityEnvHelper reports it as
 * the API host. Each test first installs the network client with connect, then builds a presenter
 * around a recorder view that appends every view call to a shared list. await blocks until a call
 * with the given name is recorded and returns its arguments, which the tests read from index 1 on.
 * Failure cases point the client at loopback port 1 so no request can connect.
 */
package com.android.realme2.home;

import static com.android.realme2.board.AreaServer.await;
import static com.android.realme2.board.AreaServer.recorder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.android.realme2.home.contract.RankingListContract;
import com.android.realme2.home.contract.SearchResultContact;
import com.android.realme2.home.contract.SystemMsgContract;
import com.android.realme2.home.model.entity.RankingListItemEntity;
import com.android.realme2.home.model.entity.SearchProductEntity;
import com.android.realme2.home.model.entity.SystemMsgEntity;
import com.android.realme2.home.present.RankingListPresent;
import com.android.realme2.home.present.SearchResultPresent;
import com.android.realme2.home.present.SystemMsgPresent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import communityserver.CommunityServer;

/**
 * The presenters of the search results' product card, the activity rankings and the system
 * notifications against the server stand-in, signed in as the local account (the screens wait for
 * the core base classes): lists load, read-all is seen on the next read, and a server that can't be
 * reached reaches the error state.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePresentersTest {
    private static CommunityServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take any free port; the property must be set before connect asks
        // CommunityEnvHelper for the host.
        sServer = CommunityServer.start(0);
        System.setProperty(CommunityEnvHelper.PROPERTY_SERVER, sServer.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /**
     * Calling init again swaps the base URL, which lets one test move from the live server to an
     * unreachable host midway. The interceptor stamps the token header for account 10001 on every
     * request.
     */
    private static void connect(String baseUrl) {
        NetworkManager.get().init(baseUrl, Collections.singletonList(chain -> chain.proceed(
                chain.request().newBuilder().header("token", "token-10001").build())), null);
    }

    @Test
    public void systemNotificationsLoadAndReadAllIsSeenOnTheNextRead() throws Exception {
        connect(CommunityEnvHelper.get().getCommunityApiHost());
        // Synchronized because presenter callbacks may record calls from a thread other than the
        // test thread.
        List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());
        SystemMsgPresent present = new SystemMsgPresent(recorder(SystemMsgContract.View.class, calls));

        present.getSystemMsg(true);
        List<SystemMsgEntity> first = (List<SystemMsgEntity>) await(calls, "refreshList")[1];
        assertFalse(first.isEmpty());
        // Requiring at least one unread message first means the later allMatch proves read-all
        // changed something.
        assertTrue(first.stream().anyMatch(m -> !m.isRead));

        present.readAllSystemMsg();
        // Waiting for readAllMsg before reloading ensures the server has applied read-all before
        // the second read.
        await(calls, "readAllMsg");
        present.getSystemMsg(true);
        List<SystemMsgEntity> again = (List<SystemMsgEntity>) await(calls, "refreshList")[1];
        assertEquals(first.size(), again.size());
        assertTrue(again.stream().allMatch(m -> m.isRead));
    }

    @Test
    public void anEmptyNextPageOfSystemNotificationsEndsTheLoadMore() throws Exception {
        connect(CommunityEnvHelper.get().getCommunityApiHost());
        List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());
        SystemMsgPresent present = new SystemMsgPresent(recorder(SystemMsgContract.View.class, calls));
        present.getSystemMsg(true);
        await(calls, "refreshList");
        // Clearing drops the first page's calls, so the next await can only match calls from the
        // load-more.
        calls.clear();

        // false requests the next page rather than a refresh; both recorded flags must come back
        // false.
        present.getSystemMsg(false);
        Object[] end = await(calls, "showSuccessView");
        assertEquals(false, end[1]);
        assertEquals(false, end[2]);
    }

    @Test
    public void rankingListLoadsAndAnUnreachableServerShowsTheErrorState() throws Exception {
        connect(CommunityEnvHelper.get().getCommunityApiHost());
        List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());
        RankingListPresent present = new RankingListPresent(recorder(RankingListContract.View.class, calls));

        present.getRankingList(1, true);
        List<RankingListItemEntity> list = (List<RankingListItemEntity>) await(calls, "refreshList")[1];
        assertFalse(list.isEmpty());

        // Nothing listens on port 1, so the connection is refused at once and the next load must
        // fail.
        connect("http://127.0.0.1:1/");
        present.getRankingList(1, true);
        Object[] error = await(calls, "showErrorView");
        assertEquals(true, error[1]);
    }

    @Test
    public void aRatingThatCannotBeSentHidesTheLoadingDialog() throws Exception {
        // The client is set to the unreachable host before the presenter exists, so
        // submitSuggest's request fails.
        connect("http://127.0.0.1:1/");
        List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());
        SystemMsgPresent present = new SystemMsgPresent(recorder(SystemMsgContract.View.class, calls));
        SystemMsgEntity msg = new SystemMsgEntity();
        msg.id = 1L;
        msg.resource = "1";

        present.submitSuggest(msg, 5, "", 0);
        await(calls, "toastErrorMsg");
        // Both the error toast and hiding the dialog must be recorded before the test passes.
        await(calls, "hideLoadingDialog");
    }

    @Test
    public void searchShowsTheMatchingProductCardAndNoneForOtherWords() throws Exception {
        connect(CommunityEnvHelper.get().getCommunityApiHost());
        List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());
        SearchResultPresent present = new SearchResultPresent(recorder(SearchResultContact.View.class, calls));

        present.searchProduct("12 pro");
        assertEquals("Nova 12 Pro+", ((SearchProductEntity) await(calls, "refreshProductData")[1]).name);
        present.searchProduct("no such phone");
        // A null argument to refreshProductData means no product card is shown for words that
        // match nothing.
        assertNull(await(calls, "refreshProductData")[1]);
    }
}
