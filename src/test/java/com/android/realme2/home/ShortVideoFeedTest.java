/*
 * Checks that ShortVideoPresent opens the feed at the video it is handed and then pages on until
 * nothing is left. The test publishes two video posts over HTTP to a CommunityServer that runs for
 * the whole class, then asks the presenter for the handed newer one, for the entry after it, and
 * for the entry after that. The presenter reports through a recording View. Each step awaits its
 * callback name before reading that callback's arguments, so the three requests run strictly one
 * after another.
 */
package com.android.realme2.home;

import static org.junit.Assert.assertEquals;

import com.android.realme2.board.AreaServer;
import com.android.realme2.home.contract.ShortVideoContract;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.home.present.ShortVideoPresent;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import communityserver.CommunityServer;

/**
 * The short video feed opens at the video it is handed and pages on to the server's next
 * videos, newest first, until there is none.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoFeedTest {
    /**
     * One server shared by every test in the class: it is started before the first test and
     * stopped after the last, so posts published here stay on it for the class's lifetime.
     */
    private static CommunityServer sServer;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = AreaServer.start();
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    /** Publishes a post with one video straight to the server; answers its id. */
    private static long publishVideo(String title) throws Exception {
        // The post goes straight to the thread endpoint rather than through the app, so it exists
        // before the presenter reads. The token header authenticates the request.
        HttpURLConnection connection = (HttpURLConnection) new URL(sServer.baseUrl() + "api/thread").openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("token", "token-10001");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setDoOutput(true);
        // The JSON is built by concatenation, so a title must not contain a quote or a backslash.
        // The video URL is derived from the title, which is what lets the test later tell the
        // newer post by its URL.
        connection.getOutputStream().write(("{\"title\":\"" + title + "\",\"contentRaw\":\"x\",\"forumId\":\"1\","
                + "\"videoModels\":[{\"url\":\"http://v/" + title + ".mp4\",\"poster\":\"p\"}]}")
                .getBytes(StandardCharsets.UTF_8));
        // Reading the input stream sends the request and blocks until the server answers; an error
        // status throws here and fails the test.
        String json = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The answer is expected to be an object whose data member holds the new thread id; any
        // other shape throws.
        return JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("data").get("id").getAsLong();
    }

    @Test
    public void feedOpensAtTheGivenVideoAndPagesOnUntilNoneIsLeft() throws Exception {
        // Published in this order, so the newer post is the later one; with the feed newest first,
        // the entry after the newer post should be the older one.
        long older = publishVideo("older");
        long newer = publishVideo("newer");
        // Synchronized because the recorded callbacks may arrive on a thread other than the
        // test's.
        List<Object[]> calls = Collections.synchronizedList(new ArrayList<>());
        ShortVideoPresent present = new ShortVideoPresent(AreaServer.recorder(ShortVideoContract.View.class, calls));

        // Only threadId is set on the handed entity; the url that is checked next comes back from
        // the presenter.
        ShortVideoEntity handed = new ShortVideoEntity();
        handed.threadId = newer;
        present.getCurrentShortVideo(handed, "");
        // Element 1 of the recorded call is the callback's first argument, the entity the feed
        // opens at.
        ShortVideoEntity first = (ShortVideoEntity) AreaServer.await(calls, "firstShortVideoSuccess")[1];
        assertEquals("http://v/newer.mp4", first.url);

        // Pages on from the entry just shown, passing its feed id rather than its thread id.
        present.getShortVideoData(false, false, first.id, null, null, null, null);
        // Element 2 is the callback's second argument, the next entry; its threadId must be the
        // older post.
        ShortVideoEntity next = (ShortVideoEntity) AreaServer.await(calls, "refreshShortVideo")[2];
        assertEquals(older, next.threadId);

        present.getShortVideoData(false, false, next.id, null, null, null, null);
        // Nothing is read from the call: the step is satisfied once the empty callback is recorded
        // after the older entry.
        AreaServer.await(calls, "refreshShortVideoEmpty");
    }
}
