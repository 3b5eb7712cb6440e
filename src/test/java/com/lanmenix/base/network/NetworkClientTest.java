/*
 * Tests NetworkClient against an in-process HttpServer on the loopback address that echoes each
 * request as one line of text. setUp starts the server on a free port and points the client at it
 * through an interceptor that adds a "token" header. await subscribes to a client observable and
 * pumps the main looper until the observable completes or fails. The tests compare the echoed
 * lines for each request form, then check absolute URLs, a base-URL change, an HTTP error and a
 * file download.
 */
package com.lanmenix.base.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Each request form of NetworkClient as a loopback server receives it. */
@RunWith(RobolectricTestRunner.class)
public class NetworkClientTest {
    /**
     * A fresh directory for each test, used as the download target and removed afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    private NetworkClient client;

    @Before
    public void setUp() throws Exception {
        // Port 0 picks any free port; a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Answers with what it received: method, path?query, token header, content type, body.
        server.createContext("/", ex -> {
            // The request body is read fully before any reply is sent.
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String answer = ex.getRequestMethod() + " " + ex.getRequestURI() + " token=" + ex.getRequestHeaders().getFirst("token")
                    + " type=" + (type == null ? "" : type.replaceAll(";.*", "")) + " body=" + body;
            // Any path ending in "missing" gets 404, which lets a test see the client's failure
            // path.
            int status = ex.getRequestURI().getPath().endsWith("missing") ? 404 : 200;
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // The length is sent up front, so it must match the echo bytes exactly.
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        client = new NetworkClient();
        // The base URL ends in "/" so relative paths such as "api/thread" resolve beneath it; the
        // third argument is left null.
        client.init("http://127.0.0.1:" + server.getAddress().getPort() + "/",
                Collections.singletonList(chain -> chain.proceed(chain.request().newBuilder().header("token", "t1").build())), null);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Runs the main looper until the observable ends; returns its items, or the error's class. */
    private static <T> List<Object> await(Observable<T> observable) throws InterruptedException {
        // Synchronized because the observable's callbacks may run off the test thread; done is a
        // one-slot array so the lambdas can set it.
        List<Object> items = Collections.synchronizedList(new ArrayList<>());
        boolean[] done = new boolean[1];
        observable.subscribe(items::add, e -> {
            items.add(e.getClass().getSimpleName());
            done[0] = true;
        }, () -> done[0] = true);
        // At most 500 rounds of 10 ms, about five seconds; each round idles the main looper so
        // results posted there are delivered.
        for (int i = 0; i < 500 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails the test instead of returning partial items when the request never ended.
        assertTrue("request did not end", done[0]);
        return items;
    }

    @Test
    public void requestFormsReachTheServer() throws Exception {
        // LinkedHashMap keeps insertion order, so query strings and form bodies read
        // "page=2&q=a%20b", with the space encoded as %20.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("page", 2);
        params.put("q", "a b");
        // A one-item list prints as the echo line in brackets.
        assertEquals("[GET /api/thread token=t1 type= body=]", await(client.doGet("api/thread")).toString());
        assertEquals("[GET /api/thread?page=2&q=a%20b token=t1 type= body=]",
                await(client.doGetWithParams("api/thread", params)).toString());
        assertEquals("[POST /api/post token=t1 type=application/json body={\"a\":1}]",
                await(client.postJson("api/post", "{\"a\":1}")).toString());
        assertEquals("[POST /api/read-all token=t1 type= body=]", await(client.doPost("api/read-all")).toString());
        assertEquals("[PUT /api/flag/1 token=t1 type= body=]", await(client.doPut("api/flag/1")).toString());
        assertEquals("[PUT /api/profile token=t1 type=application/json body={}]",
                await(client.doPut("api/profile", "{}")).toString());
        assertEquals("[DELETE /api/draft/3 token=t1 type= body=]", await(client.doDelete("api/draft/3")).toString());
        assertEquals("[POST /api/redeem token=t1 type=application/x-www-form-urlencoded body=page=2&q=a%20b]",
                await(client.postForm("api/redeem", params)).toString());

        // A multipart body carries a generated boundary, so only its prefix and part contents are
        // checked.
        String upload = (String) await(client.upload("api/upload/avatar", MultipartBody.Part.createFormData("file", "a.png",
                RequestBody.create(MediaType.parse("image/png"), "PNG")))).get(0);
        assertTrue(upload, upload.startsWith("POST /api/upload/avatar token=t1 type=multipart/form-data body="));
        assertTrue(upload, upload.contains("name=\"file\"; filename=\"a.png\"") && upload.contains("PNG"));
    }

    @Test
    public void absoluteUrlsBaseUrlChangesDownloadsAndFailures() throws Exception {
        String other = "http://127.0.0.1:" + server.getAddress().getPort() + "/other/";
        // A full URL is used as given, ignoring the base URL.
        assertEquals("[GET /other/x token=t1 type= body=]", await(client.doGet(other + "x")).toString());
        client.setBaseUrl(other);
        assertEquals("[GET /other/y token=t1 type= body=]", await(client.doGet("y")).toString());
        // The 404 arrives as an error whose class is HttpException, not as an item.
        assertEquals("[HttpException]", await(client.doGet("missing")).toString());

        File file = new File(folder.getRoot(), "ad/video.mp4");
        List<Object> progress = await(client.download(other + "video", file.getPath()));
        // The last emitted DownloadInfo must mark the end at 100 percent.
        DownloadInfo last = (DownloadInfo) progress.get(progress.size() - 1);
        assertTrue(last.isDownloadEnd());
        assertEquals(100, last.getProgress());
        // The saved file holds the server's echo, which shows which request the download made.
        assertEquals("GET /other/video token=t1 type= body=", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
