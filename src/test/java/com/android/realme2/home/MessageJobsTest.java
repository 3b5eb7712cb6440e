package com.android.realme2.home;

import static com.android.realme2.start.StartApp.click;
import static com.android.realme2.start.StartApp.launch;
import static com.android.realme2.start.StartApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.database.helper.BaseBoxHelper;
import com.android.realme.repository.base.UserRepository;
import com.android.realme2.app.base.RmSdk;
import com.android.realme2.board.AreaServer;
import com.android.realme2.common.util.CommunityEnvHelper;
import com.android.realme2.common.widget.CommonWebView;
import com.android.realme2.home.contract.ChatContract;
import com.android.realme2.home.model.entity.MineInfoEntity;
import com.android.realme2.home.present.ChatPresent;
import com.android.realme2.home.view.MessageFragment;
import com.android.realme2.mine.model.entity.MessageHistoryEntity;
import com.android.realme2.start.StartApp;
import com.heytap.usercenter.accountsdk.LocalAccount;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.widget.refresh.recyclerview.XRecyclerView;
import com.lanmenix.player.WindowPlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import communityserver.CommunityServer;

/**
 * The Messages tab and what it opens, reached from MainActivity's tab as the signed-in
 * local account 10001, against a fresh server stand-in for each test. The chat screen keeps its
 * history in the ObjectBox store, which this host keeps in memory (start/ObjectBoxShadow).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class MessageJobsTest {
    private static final String MAIN = "com.android.realme2.home.view.MainActivity";
    private CommunityServer mServer;

    /**
     * The local account 10001 signed in (LoginJobsTest signs in through the screens), the API
     * client set up as the app sets it up after consent, and the chat store of a new sign-in.
     */
    @Before
    public void signIn() throws Exception {
        mServer = CommunityServer.start(0);
        System.setProperty(CommunityEnvHelper.PROPERTY_SERVER, mServer.baseUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        com.android.realme2.app.base.Config.putBoolean("cache_is_agree_statement", true);
        LocalAccount.attach(RuntimeEnvironment.getApplication());
        LocalAccount.signIn();
        MineInfoEntity me = new MineInfoEntity();
        me.id = "10001";
        me.encryptId = "e10001";
        me.username = "community_user";
        UserRepository.get().saveCache(me);
        UserRepository.get().updateLocalToken(LocalAccount.token());
        BaseBoxHelper.unRegisterBoxHelper();
        RmSdk.get().initNeedNetworkSdk();
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    private static FragmentActivity messagesTab() throws Exception {
        FragmentActivity main = (FragmentActivity) launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), MAIN));
        assertTrue(click(main.getWindow().getDecorView(), "fl_message"));
        settle();
        return main;
    }

    private static MessageFragment fragment(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment && !f.isHidden()) {
                return (MessageFragment) f;
            }
        }
        throw new AssertionError("Messages tab not shown");
    }

    /**
     * Lays the page out at the screen's size: MainActivity's generated layout stacks the tab bar's
     * views above the page host, which leaves the page too little height to bind its list rows.
     */
    private static View shown(View root) {
        android.util.DisplayMetrics m = root.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, m.widthPixels, m.heightPixels);
        return root;
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.android.realme");
    }

    /** Saves the screen's PNG; true when its list below the bar takes the rest of the page. */
    private static boolean fillsThePage(View page, String name) throws Exception {
        StartApp.save(page.getRootView(), name);
        View list = page.findViewById(id("xrv_content"));
        return list.isShown() && list.getHeight() >= page.getHeight() - page.findViewById(id("view_bar")).getBottom() - 100;
    }

    private static String text(View root, String name) {
        View view = root.findViewById(id(name));
        if (view == null || !view.isShown()) {
            return "";
        }
        return view instanceof TextView ? ((TextView) view).getText().toString() : "shown";
    }

    /**
     * The tab shows each kind's unread count (the tab bar their total) and the chat list;
     * "read all" clears them all, and the next read from the server agrees.
     */
    @Test
    public void messagesTabShowsBadgesAndReadAllClearsThem() throws Exception {
        FragmentActivity main = messagesTab();
        MessageFragment tab = fragment(main);
        assertTrue(fillsThePage(tab.getView(), "MessagesTab"));
        View root = shown(tab.getView());
        assertEquals("6", text(main.getWindow().getDecorView(), "tv_new_message"));
        assertEquals("1", text(root, "tv_likes_unread"));
        assertEquals("1", text(root, "tv_comment_unread"));
        assertEquals("3", text(root, "tv_system_unread"));
        assertEquals("photo_fan", text(root, "tv_name"));
        assertEquals("The 50 mm, at night", text(root, "tv_info"));
        assertEquals("1", text(root, "tv_unread"));

        assertTrue(click(root, "iv_clean_unread"));
        settle();
        tab.refreshData();
        settle();
        shown(root);
        for (String badge : new String[] {"tv_likes_unread", "tv_comment_unread", "tv_system_unread", "tv_unread"}) {
            assertEquals(badge, "", text(root, badge));
        }
        assertEquals("", text(main.getWindow().getDecorView(), "tv_new_message"));
    }

    /** The screen that the last click started, created and resumed. */
    private static Activity next(String name) throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(name, intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        return launch(intent);
    }

    private static View content(Activity activity) {
        return shown(activity.findViewById(android.R.id.content));
    }

    /** A GET of the server stand-in as the signed-in account, its answer's text. */
    private String get(String path) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(mServer.baseUrl() + path).openConnection();
        c.setRequestProperty("token", UserRepository.get().getToken());
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** A request to show a message page (as a web page sends it) selects the Messages tab. */
    @Test
    public void messagePageRequestShowsTheMessagesTab() throws Exception {
        FragmentActivity main = (FragmentActivity) launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), MAIN));
        RxBus.get().post("rx_event_show_message_page", 1);
        settle();
        assertNotNull(fragment(main));
    }

    /**
     * The comment notifications list; replying marks the notification read and posts the reply,
     * and a deleted notification is gone from the next read.
     */
    @Test
    public void commentNotificationIsRepliedToAndDeleted() throws Exception {
        assertTrue(click(shown(fragment(messagesTab()).getView()), "cly_comment_msg"));
        View list = content(next("CommentMsgActivity"));
        assertTrue(fillsThePage(list, "CommentMsg"));
        assertEquals("Works for me too.", text(list, "tv_msg").replaceAll(".*\uff1a", ""));
        assertEquals("shown", text(list, "iv_read"));
        assertTrue(click(list, "iv_reply"));
        Activity reply = next("ReplyCommentActivity");
        ((EditText) reply.findViewById(id("et_content"))).setText("Thanks, noted");
        StartApp.save(reply.getWindow().getDecorView(), "ReplyComment");
        StartApp.tap(reply.findViewById(id("iv_send")));
        assertTrue(reply.isFinishing());
        assertTrue(get("api/comment?threadId=5004").contains("Thanks, noted"));
        assertTrue(get("api/message/comment").contains("\"isRead\":true"));

        // A long press deletes the notification, once confirmed.
        shown(list).findViewById(id("cl_like")).performLongClick();
        settle();
        assertTrue(click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "tv_delete"));
        assertTrue(click(StartApp.showingDialog().getWindow().getDecorView(), "btn_accept"));
        settle();
        assertEquals("", text(shown(list), "tv_msg"));
        assertFalse(get("api/message/comment").contains("\"id\":\"303\""));
    }

    /** A notification list that can't reach the server shows its error state, not an empty list. */
    @Test
    public void unreachableServerShowsTheErrorState() throws Exception {
        FragmentActivity main = messagesTab();
        mServer.stop();
        assertTrue(click(shown(fragment(main).getView()), "cly_comment_msg"));
        View list = content(next("CommentMsgActivity"));
        assertEquals(list.getContext().getString(R.string.str_network_failed), text(list, "tv_error"));
        assertEquals("", text(list, "tv_empty"));
    }

    /** The like notifications list; opening one marks it read, and the next read agrees. */
    @Test
    public void likeNotificationIsReadWhenOpened() throws Exception {
        assertTrue(click(shown(fragment(messagesTab()).getView()), "cly_likes"));
        Activity likes = next("LikeMsgActivity");
        View list = content(likes);
        assertTrue(fillsThePage(list, "LikeMsg"));
        assertEquals("photo_fan", text(list, "tv_name"));
        assertTrue(click(list, "cl_like"));
        settle();
        next("PostDetailActivity");
        assertTrue(get("api/message/like").contains("\"isRead\":true"));
    }

    /**
     * A system notification opens its detail page, which the server reports read from then on,
     * and a handled bug report is rated from the list.
     */
    @Test
    public void systemNotificationOpensItsDetail() throws Exception {
        assertTrue(click(shown(fragment(messagesTab()).getView()), "cly_system_msg"));
        View list = content(next("SystemMsgListActivity"));
        assertTrue(fillsThePage(list, "SystemMsgList"));
        assertEquals("Community rules updated", text(list, "tv_title"));
        assertTrue(click(list, "cl_msg"));
        Activity detail = next("SystemMessageActivity");
        CommonWebView page = detail.findViewById(id("wv_content"));
        assertEquals(mServer.baseUrl() + "web/message/304", shadowOf(page.getWebView()).getLastLoadedUrl());
        assertTrue(get("api/message/system/304").contains("\"isRead\":true"));

        // The handled bug report is rated in the list; the server keeps the score.
        RatingBar rating = (RatingBar) find(shown(list), "rb_rating", null);
        rating.setRating(4);
        assertTrue(click((View) rating.getParent(), "tv_submit"));
        settle();
        assertTrue(get("api/message/system/301").contains("\"score\":4"));
    }

    /** The visible view with this id name (and this text, unless null) inside root, or null. */
    private static View find(View root, String name, String text) {
        if (root.getId() == id(name) && root.isShown()
                && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), name, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A chat opened from the chat list shows its history; a sent text is shown and stored by
     * the server, recalling it is seen on the next read, blocking the user is kept by the server and
     * refuses the next letter, the user can be reported, and the chat removed from the list.
     */
    @Test
    public void privateChatSendsRecallsAndBlocks() throws Exception {
        MessageFragment tab = fragment(messagesTab());
        assertTrue(click(shown(tab.getView()), "cl_msg"));
        Activity chat = next("ChatActivity");
        View page = content(chat);
        assertNotNull(find(page, "tv_message", "Which lens did you use?"));
        assertNotNull(find(page, "tv_message", "The 50 mm, at night"));
        // A tap on the footer opens the input; Send stays disabled while the field is empty, and again once it is cleared.
        StartApp.tap(chat.findViewById(id("tv_content")));
        StartApp.save(chat.getWindow().getDecorView(), "Chat");
        View send = chat.findViewById(id("tv_send"));
        assertTrue(send.isShown());
        assertFalse(send.isEnabled());
        ((EditText) chat.findViewById(id("et_input"))).setText("T");
        ((EditText) chat.findViewById(id("et_input"))).setText("");
        assertFalse(send.isEnabled());
        ((EditText) chat.findViewById(id("et_input"))).setText("Thanks!");
        assertTrue(click(page, "tv_send"));
        settle();
        assertTrue(get("api/private-letter/chat/10002/history").contains("Thanks!"));

        find(shown(page), "tv_message", "Thanks!").performLongClick();
        assertTrue(click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "tv_revoke"));
        settle();
        assertTrue(get("api/private-letter/chat").contains("\"deletedAt\""));

        assertTrue(click(page, "iv_more"));
        StartApp.save(StartApp.showingDialog().getWindow().getDecorView(), "ChatMoreDialog");
        assertTrue(click(StartApp.showingDialog().getWindow().getDecorView(), "tv_block_user"));
        settle();
        assertTrue(get("api/private-letter/blacklist").contains("\"id\":\"10002\""));

        // A letter to the blocked user is refused: the server's reason shows, the text keeps its resend mark.
        ((EditText) chat.findViewById(id("et_input"))).setText("Still there?");
        assertTrue(click(page, "tv_send"));
        settle();
        assertEquals("you can not send letters to this user", ShadowToast.getTextOfLatestToast());
        assertEquals("shown", text((View) find(shown(page), "tv_message", "Still there?").getParent(), "iv_resend"));
        StartApp.save(chat.getWindow().getDecorView(), "Chat-sent");

        assertTrue(click(page, "iv_more"));
        assertTrue(click(StartApp.showingDialog().getWindow().getDecorView(), "tv_report"));
        assertEquals("10002", next("ComplaintActivity").getIntent().getStringExtra("data"));

        // Back on the Messages tab, the chat is removed from the list.
        assertTrue(click(shown(tab.getView()), "fl_remove"));
        settle();
        assertEquals("", text(shown(tab.getView()), "tv_name"));
        assertFalse(get("api/private-letter/chat").contains("10002"));
    }

    /**
     * The picked media as the chat screen hands them on: a picture is uploaded and sent, a
     * video after its cover, and the video letter carries the uploaded cover as its poster.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void chatUploadsAPictureAndAVideoAfterItsCover() throws Exception {
        List<Object[]> calls = AreaServer.calls();
        ChatPresent present = new ChatPresent(AreaServer.recorder(ChatContract.View.class, calls));
        present.setChannelId("10002");
        present.setEncryChannelId("e10002");
        File picture = File.createTempFile("picked", ".png");
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        File video = File.createTempFile("picked", ".mp4");
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});

        present.uploadImage(picture.getPath(), 4, 3, null);
        MessageHistoryEntity sent = ((List<MessageHistoryEntity>) AreaServer.await(calls, "onNewMessageLoad")[1]).get(0);
        assertEquals(2, sent.contentType);
        assertTrue(sent.content.startsWith(mServer.baseUrl()));

        present.uploadVideoCover(video.getPath(), picture, 4, 3, null);
        sent = ((List<MessageHistoryEntity>) AreaServer.await(calls, "onNewMessageLoad")[1]).get(0);
        assertEquals(3, sent.contentType);
        assertTrue(sent.content.endsWith(".mp4"));
        assertTrue(sent.extra.contains(mServer.baseUrl() + "image/"));
        assertTrue(get("api/private-letter/chat/10002/history").contains(sent.content));
    }

    /** A picture that the other user sent, its metadata 0 wide, shows in the chat as a square cover. */
    @Test
    public void chatShowsAPictureOfUnknownWidth() throws Exception {
        View chat = chatAfterThePeerSends("{\"content\":\"" + mServer.baseUrl() + "image/shot.png\",\"contentType\":2,\"extra\":\"{\\\"width\\\":0,\\\"height\\\":360}\"}");
        View picture = find(shown(chat), "iv_picture", null);
        assertEquals(picture.getLayoutParams().width, picture.getLayoutParams().height);
    }

    /** A video that the other user sent plays in the preview opened from the chat. */
    @Test
    public void chatVideoOpensItsPreview() throws Exception {
        View chat = chatAfterThePeerSends("{\"content\":\"" + mServer.baseUrl() + "image/clip.mp4\",\"contentType\":3,\"extra\":\"{\\\"width\\\":640,\\\"height\\\":360}\"}");
        StartApp.save(chat.getRootView(), "Chat-video");
        assertTrue(click((View) find(shown(chat), "iv_picture", null).getParent(), "iv_picture"));
        Activity preview = next("PreviewVideoActivity");
        WindowPlayerView player = preview.findViewById(id("video_player"));
        assertTrue(player.isPlaying());
    }

    /** A video sent without its size opens its preview from the intent as the system delivers it, through a Parcel. */
    @Test
    public void chatVideoWithoutSizeOpensItsPreview() throws Exception {
        View chat = chatAfterThePeerSends("{\"content\":\"" + mServer.baseUrl() + "image/clip.mp4\",\"contentType\":3}");
        assertTrue(click((View) find(shown(chat), "iv_picture", null).getParent(), "iv_picture"));
        Parcel parcel = Parcel.obtain();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        delivered.setExtrasClassLoader(getClass().getClassLoader());
        WindowPlayerView player = launch(delivered).findViewById(id("video_player"));
        assertTrue(player.isPlaying());
    }

    /** The other user (10001) sends body to this user; the chat opened from the Messages tab, scrolled to the newest message. */
    private View chatAfterThePeerSends(String body) throws Exception {
        String channel = new StringBuilder("__" + java.util.Base64.getUrlEncoder().encodeToString("10001".getBytes()) + "__").reverse().toString();
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(mServer.baseUrl() + "api/private-letter/chat/" + channel).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("token", "community-token-10002");
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes());
        assertEquals(200, c.getResponseCode());

        assertTrue(click(shown(fragment(messagesTab()).getView()), "cl_msg"));
        View chat = content(next("ChatActivity"));
        RecyclerView list = ((XRecyclerView) chat.findViewById(id("xrv_content"))).getRecyclerView();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return chat;
    }
}
