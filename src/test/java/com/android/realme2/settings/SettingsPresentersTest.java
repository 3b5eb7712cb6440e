/*
 * A CommunityServer is started on port 0 before the class runs and its base URL is published
 * through the CommunityEnvHelper.PROPERTY_SERVER system property, so the test can ask
 * CommunityEnvHelper for the API host afterwards. The single test blocks user 10002 as account
 * 10001 with a raw POST. It then drives BlacklistManagementPresent against a recording View and
 * waits for each callback by method name. The order is fixed: block, read, unblock, then read
 * again, and the second read must find nothing.
 */
package com.android.realme2.settings;

import static com.android.realme2.board.AreaServer.await;
import static com.android.realme2.board.AreaServer.recorder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.android.realme2.app.base.Config;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.settings.contract.BlacklistManagementContract;
import com.android.realme2.settings.present.BlacklistManagementPresent;
import com.lanmenix.base.util.AppContextHolder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import communityserver.CommunityServer;

/**
 * The blacklist, as the local account sees it on the server stand-in (the settings screens
 * wait for the core base screens): it lists the blocked user, records the count, and an unblock
 * is seen on the next read.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsPresentersTest {
    /**
     * Shared by every test of the class; startServer creates it and stopServer stops it.
     */
    private static CommunityServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take a free port, and baseUrl reports the one it took.
        sServer = CommunityServer.start(0);
        System.setProperty(CommunityEnvHelper.PROPERTY_SERVER, sServer.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void blacklistListsTheBlockedUserAndAnUnblockIsSeenOnTheNextRead() throws Exception {
        // RmApplication does this at start; it waits for the base screens too.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        String host = CommunityEnvHelper.get().getCommunityApiHost();
        // The interceptor adds the token header to every request NetworkManager sends, so the
        // presenter's calls act as the same account 10001 as the raw block request below.
        NetworkManager.get().init(host, Collections.singletonList(chain -> chain.proceed(
                chain.request().newBuilder().header("token", "token-10001").build())), null);
        // The chat screen blocks a user this way.
        HttpURLConnection block = (HttpURLConnection) new URL(host + "api/private-letter/blacklist/10002").openConnection();
        block.setRequestMethod("POST");
        block.setRequestProperty("token", "token-10001");
        // Requiring 200 here makes sure the block exists on the server before the presenter reads
        // the list.
        assertEquals(200, block.getResponseCode());

        // Each call the recorder sees on the View is added here as an Object[]; await looks calls
        // up by method name, and element 1 of its result is used as the call's argument.
        List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());
        BlacklistManagementPresent present = new BlacklistManagementPresent(
                recorder(BlacklistManagementContract.View.class, calls));
        present.getBlacklist(true);
        List<MineInfoEntity> list = (List<MineInfoEntity>) await(calls, "refreshList")[1];
        assertEquals(1, list.size());
        assertEquals("10002", list.get(0).id);
        // Loading the list also stores its size under cache_blacklist_num, which is 1 here for the
        // one blocked user.
        assertEquals(1, Config.getInt("cache_blacklist_num", 0));

        present.removeBlacklist(list.get(0));
        // assertSame requires the callback to hand back the same entity instance that was passed
        // to removeBlacklist, not an equal copy.
        assertSame(list.get(0), await(calls, "removeBlacklist")[1]);
        present.getBlacklist(true);
        // A second forced read that reaches showEmptyView shows the server dropped 10002 from the
        // blacklist.
        await(calls, "showEmptyView");
    }
}
