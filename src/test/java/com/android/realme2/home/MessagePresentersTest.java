package com.android.realme2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.android.realme2.home.contract.RankingListContract;
import com.android.realme2.home.contract.SystemMsgContract;
import com.android.realme2.home.model.entity.RankingListItemEntity;
import com.android.realme2.home.model.entity.SystemMsgEntity;
import com.android.realme2.home.present.RankingListPresent;
import com.android.realme2.home.present.SystemMsgPresent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import communityserver.CommunityServer;

/**
 * The presenters of H6 (activity rankings) and H10 (system notifications) against the server
 * stand-in, signed in as the local account (the screens wait for the core base classes): lists
 * load, read-all is seen on the next read, and a server that can't be reached reaches the error state.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagePresentersTest {
    private static CommunityServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = CommunityServer.start(0);
        System.setProperty(CommunityEnvHelper.PROPERTY_SERVER, sServer.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /** A view that records each call as "name" with its arguments. */
    @SuppressWarnings("unchecked")
    private static <V> V recorder(Class<V> type, List<Object[]> calls) {
        return (V) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            List<Object> call = new ArrayList<>();
            call.add(method.getName());
            if (args != null) {
                Collections.addAll(call, args);
            }
            calls.add(call.toArray());
            return method.getReturnType() == boolean.class ? false : null;
        });
    }

    private static Object[] await(List<Object[]> calls, String name) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Object[] call : new ArrayList<>(calls)) {
                if (call[0].equals(name)) {
                    calls.remove(call);
                    return call;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError(name + " not called; calls: " + calls.size());
    }

    private static void connect(String baseUrl) {
        NetworkManager.get().init(baseUrl, Collections.singletonList(chain -> chain.proceed(
                chain.request().newBuilder().header("token", "token-10001").build())), null);
    }

    @Test
    public void systemNotificationsLoadAndReadAllIsSeenOnTheNextRead() throws Exception {
        connect(CommunityEnvHelper.get().getCommunityApiHost());
        List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());
        SystemMsgPresent present = new SystemMsgPresent(recorder(SystemMsgContract.View.class, calls));

        present.getSystemMsg(true);
        List<SystemMsgEntity> first = (List<SystemMsgEntity>) await(calls, "refreshList")[1];
        assertFalse(first.isEmpty());
        assertTrue(first.stream().anyMatch(m -> !m.isRead));

        present.readAllSystemMsg();
        await(calls, "readAllMsg");
        present.getSystemMsg(true);
        List<SystemMsgEntity> again = (List<SystemMsgEntity>) await(calls, "refreshList")[1];
        assertEquals(first.size(), again.size());
        assertTrue(again.stream().allMatch(m -> m.isRead));
    }

    @Test
    public void rankingListLoadsAndAnUnreachableServerShowsTheErrorState() throws Exception {
        connect(CommunityEnvHelper.get().getCommunityApiHost());
        List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());
        RankingListPresent present = new RankingListPresent(recorder(RankingListContract.View.class, calls));

        present.getRankingList(1, true);
        List<RankingListItemEntity> list = (List<RankingListItemEntity>) await(calls, "refreshList")[1];
        assertFalse(list.isEmpty());

        connect("http://127.0.0.1:1/");
        present.getRankingList(1, true);
        Object[] error = await(calls, "showErrorView");
        assertEquals(true, error[1]);
    }
}
