package com.android.realme2.board;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.common.util.CommunityEnvHelper;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import communityserver.CommunityServer;

/**
 * For the boards, product, photography and lottery tests: the server stand-in started in-process
 * with both API clients pointed at it as the signed-in account, and views that record their calls.
 */
public final class AreaServer {
    private AreaServer() {
    }

    public static CommunityServer start() throws IOException {
        CommunityServer server = CommunityServer.start(0);
        System.setProperty(CommunityEnvHelper.PROPERTY_SERVER, server.baseUrl());
        signIn("token-10001");
        return server;
    }

    /** Points both API clients at the server with this account's token. */
    public static void signIn(String token) {
        List<okhttp3.Interceptor> header = Collections.singletonList(chain -> chain.proceed(
                chain.request().newBuilder().header("token", token).build()));
        NetworkManager.get().init(CommunityEnvHelper.get().getCommunityApiHost(), header, null);
        NetworkManager.getLottery().init(CommunityEnvHelper.get().getLotteryApiHost(), header, null);
    }

    /** A view that records each call as {name, args...}. */
    @SuppressWarnings("unchecked")
    public static <V> V recorder(Class<V> type, List<Object[]> calls) {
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

    /** Waits for the view call with this name and takes it off the record. */
    public static Object[] await(List<Object[]> calls, String name) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (calls) {
                for (Object[] call : calls) {
                    if (call[0].equals(name)) {
                        calls.remove(call);
                        return call;
                    }
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError(name + " not called; called: "
                + calls.stream().map(c -> java.util.Arrays.toString(c)).collect(java.util.stream.Collectors.joining(", ")));
    }

    public static List<Object[]> calls() {
        return Collections.synchronizedList(new ArrayList<>());
    }
}
