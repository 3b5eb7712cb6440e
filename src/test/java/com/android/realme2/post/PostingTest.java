/*
 * Tests how drafts are saved and re-read through NewPostDataSource, and how HtmlDealManager splits
 * post HTML into rows, under Robolectric against a local CommunityServer. Each test gets a new
 * server; setUp sets the "community.server" property to its base URL and then initialises
 * NetworkManager, and tearDown stops the server and clears the property. Requests answer through
 * CommonCallbacks, which Result turns into blocking reads by running the main looper until an
 * answer arrives.
 */
package com.android.realme2.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.common.network.NetworkManager;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.android.realme2.post.model.data.NewPostDataSource;
import com.android.realme2.post.model.entity.DraftDetailEntity;
import com.android.realme2.post.model.entity.NewDraftParamEntity;
import com.android.realme2.post.util.HtmlDealManager;

import communityserver.CommunityServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/**
 * Publishing against the server stand-in: a draft saved, changed and re-opened; and how a post
 * body is split into the rows the post detail draws.
 */
@RunWith(RobolectricTestRunner.class)
public class PostingTest {
    private CommunityServer server;
    private final NewPostDataSource dataSource = new NewPostDataSource();

    @Before
    public void setUp() throws Exception {
        // A new server per test keeps drafts saved in one test out of the next, and its base URL
        // is read only after it has started.
        server = CommunityServer.start(0);
        System.setProperty("community.server", server.baseUrl());
        // The interceptor rebuilds every outgoing request with a "token" header, so each
        // data-source call in these tests is sent with that header.
        NetworkManager.get().init(CommunityEnvHelper.get().getCommunityApiHost(),
                Collections.singletonList(chain -> chain.proceed(chain.request().newBuilder().header("token", "community-token-10001").build())),
                null);
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property keeps a later test from reading the address of a server that has
        // been stopped.
        System.clearProperty("community.server");
    }

    /** Result of a callback, after running the main looper until it answers. */
    private static class Result<T> extends CommonCallback<T> {
        T data;
        String error;
        boolean done;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onError(String msg, int code) {
            error = msg;
            done = true;
        }

        T await() throws InterruptedException {
            // Waits at most 1000 rounds of 10 ms, about 10 seconds; each round idles the main
            // looper so callbacks posted to it run.
            for (int i = 0; i < 1000 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("no answer", done);
            assertEquals(null, error);
            return data;
        }
    }

    @Test
    public void draftSavedThenReopened() throws Exception {
        NewDraftParamEntity draft = new NewDraftParamEntity();
        draft.title = "Battery tips";
        draft.contentRaw = "<p>Charge at night</p>";
        draft.forumId = 11L;
        Result<Long> saved = new Result<>();
        dataSource.saveDraft(draft, saved);
        Long draftId = saved.await();
        assertNotNull(draftId);

        // The title stays the same and only the body changes, so the re-read below shows that the
        // update kept the title and stored the new body.
        draft.contentRaw = "<p>Charge at night</p><p>Keep it cool</p>";
        Result<String> updated = new Result<>();
        dataSource.updateDraft(draftId, draft, updated);
        updated.await();
        Result<DraftDetailEntity> reopened = new Result<>();
        dataSource.getDraftDetail(draftId, reopened);
        assertEquals("Battery tips", reopened.await().title);
        assertEquals(draft.contentRaw, reopened.data.contentRaw);

        Result<Long> savedAgain = new Result<>();
        dataSource.saveDraft(new NewDraftParamEntity(), savedAgain);
        // An empty draft is enough here, because the test only checks that each save returns an id
        // of its own.
        assertTrue("a second draft gets its own id", !draftId.equals(savedAgain.await()));
    }

    @Test
    public void bodySplitsIntoRows() {
        List<HtmlDealManager.HtmlEntity> rows = HtmlDealManager.get().parse(
                "<p>Hello <b>all</b></p><blockquote><p>quoted</p></blockquote><p><img src=\"a.png\" width=\"4\" height=\"3\"></p>"
                        + "<hr><video src=\"v.mp4\" poster=\"p.png\"></video><p><br></p>");
        // Six rows: the paragraph, the quoted paragraph, the image, the hr, the video and the
        // paragraph holding only a br.
        assertEquals(6, rows.size());
        // The bold tag becomes a span, so the row's plain text reads "Hello all" without markup.
        assertEquals("Hello all", ((HtmlDealManager.HtmlTextEntity) rows.get(0)).getSpanContent().toString());
        assertTrue(((HtmlDealManager.HtmlTextEntity) rows.get(1)).parentIsBlockquote);
        assertEquals("4", ((HtmlDealManager.HtmlImageEntity) rows.get(2)).width);
        // The hr gives a row of type 6, and the paragraph with only a br at index 5 gives type 4.
        assertEquals(6, rows.get(3).type);
        assertEquals("p.png", ((HtmlDealManager.HtmlVideEntity) rows.get(4)).posterUrl);
        assertEquals(4, rows.get(5).type);
        assertFalse(((HtmlDealManager.HtmlTextEntity) rows.get(0)).parentIsBlockquote);
    }
}
