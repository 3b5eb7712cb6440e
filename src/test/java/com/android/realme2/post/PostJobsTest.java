package com.android.realme2.post;

import static com.android.realme2.start.StartApp.launch;
import static com.android.realme2.start.StartApp.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme2.app.base.CommonSingleChoiceDialog;
import com.android.realme2.board.AreaServer;
import com.android.realme2.common.entity.PostEntity;
import com.android.realme2.common.entity.VideoModelEntity;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.home.model.entity.ShortVideoEntity;
import com.android.realme2.home.view.HomeFragment;
import com.android.realme2.home.view.MainActivity;
import com.android.realme2.home.view.MineFragment;
import com.android.realme2.home.view.ShortVideoActivity;
import com.android.realme2.home.view.adapter.HomeAdapter;
import com.android.realme2.home.view.widget.VideoCommentDialog;
import com.android.realme2.mine.MeScreensTest;
import com.android.realme2.mine.model.entity.DraftEntity;
import com.android.realme2.mine.view.DraftBoxActivity;
import com.android.realme2.photography.widget.RichEditor;
import com.android.realme2.post.view.ComplaintActivity;
import com.android.realme2.post.view.EditDynamicFragment;
import com.android.realme2.post.model.entity.MemeChildEntity;
import com.android.realme2.post.model.entity.MemeEntity;
import com.android.realme2.post.view.EmojiListFragment;
import com.android.realme2.post.view.EditPostFragment;
import com.android.realme2.post.view.PictureListFragment;
import com.android.realme2.post.view.PostDetailActivity;
import com.android.realme2.post.view.PublishActivity;
import com.android.realme2.post.view.TopicDetailActivity;
import com.android.realme2.post.view.adapter.BugReportAdapter;
import com.android.realme2.post.view.adapter.TopicPostAdapter;
import com.android.realme2.post.view.widget.InputLinkDialog;
import com.android.realme2.post.view.widget.PostAddVoteDialog;
import com.android.realme2.post.view.widget.PostMoreDialog;
import com.android.realme2.post.view.widget.SelectBoardDialog;
import com.android.realme2.post.view.widget.SelectSubBoardDialog;
import com.android.realme2.widget.share.ShareDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonParser;
import com.android.realme2.start.StartApp;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import communityserver.CommunityServer;

/**
 * The posting area's jobs, each reached from MainActivity as a user reaches it,
 * signed in through the app's login screen, with the server stand-in's data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class PostJobsTest {
    private CommunityServer mServer;
    private Activity mMain;

    @Before
    public void start() throws Exception {
        mServer = AreaServer.start();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("rm_config", Context.MODE_PRIVATE).edit()
                .putBoolean("cache_is_agree_statement", true).commit();
        // Signed in through the app's login screen, where the publish button sends a signed-out user.
        launch(new Intent().setClassName(StartApp.PACKAGE, "com.android.realme2.home.view.LoginActivity"));
        mMain = launch(new Intent().setClassName(StartApp.PACKAGE, "com.android.realme2.home.view.MainActivity"));
        follow();
        assertTrue(UserRepository.get().isLogined());
    }

    @After
    public void stop() {
        mServer.stop();
    }


    /**
     * Opens each activity the app has started, in turn; answers the last one opened. The editors
     * restart their publish button's animation on every layout pass, so the clock is not run on
     * while the server's answers arrive.
     */
    @SuppressWarnings("unchecked")
    private static Activity follow() throws Exception {
        Activity last = null;
        for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            last = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(
                    next.getComponent().getClassName()), next).setup().get();
            answers();
        }
        return last;
    }

    /** Runs what is due on the main looper while the server answers. */
    private static void answers() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Runs the main looper until the condition holds, for at most five seconds of waiting. */
    private static boolean until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return condition.getAsBoolean();
    }

    /** Taps the view with this id, after a user's pause longer than the app's double-tap guard. */
    private static void tap(Activity activity, String id) throws Exception {
        tap(activity.getWindow().getDecorView(), id);
    }

    private static void tap(View root, String id) throws Exception {
        View view = root.findViewById(root.getResources().getIdentifier(id, "id", StartApp.PACKAGE));
        assertTrue(id, view != null && view.isShown());
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        answers();
    }

    private static Fragment shown(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    /** Main's publish button opens the publish hub on the moment tab; the tabs switch editors. */
    private PublishActivity openHub() throws Exception {
        // Robolectric never shows the window, so the publish icon's animation, whose end opens the hub,
        // is told that it shows.
        mMain.findViewById(R.id.iv_publish_center).onVisibilityAggregated(true);
        tap(mMain, "iv_publish");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return (PublishActivity) follow();
    }

    @Test
    public void publishHubSwitchesBetweenMomentArticleAndBugReport() throws Exception {
        PublishActivity hub = openHub();
        for (int step = 0; step < 3; step++) {
            StartApp.click(hub.getWindow().getDecorView(), "tv_select_next");
        }
        assertTrue(shown(hub) instanceof EditDynamicFragment);
        tap(hub, "tv_post");
        assertTrue(shown(hub) instanceof EditPostFragment);
        tap(hub, "tv_bug_feedback");
        assertEquals("EditBugFeedbackFragment", shown(hub).getClass().getSimpleName());
        save(hub.getWindow().getDecorView(), "bug-feedback");
    }

    /** The add-vote dialog's level picker opens on the levels the editor loaded, and the level picked shows. */
    @Test
    public void voteLevelPickerOpensOnTheLoadedLevelsAndTakesOne() throws Exception {
        PublishActivity hub = openHub();
        tap(hub, "tv_post");
        for (int step = 0; step < 3; step++) {
            assertTrue("guide step " + step, StartApp.click(hub.getWindow().getDecorView(), "tv_select_next"));
        }
        ((EditPostFragment) shown(hub)).showCreateVoteDialog();
        View vote = dialog(PostAddVoteDialog.class);
        tap(vote, "cl_membership");
        View picker = dialog(CommonSingleChoiceDialog.class);
        save(picker, "vote-level-picker");
        MeScreensTest.clickText(picker, ">=LV2");
        tap(picker, "tv_confirm");
        assertEquals(">=LV2", ((TextView) vote.findViewById(R.id.tv_membership)).getText().toString());
    }

    /**
     * Past the first-publish guide, an article needs a title, a body and a board (picked in the board
     * dialog); a link added in the editor keeps its text and address, and once published it opens the in-app browser.
     */
    @Test
    public void articleIsPublishedAndShownInItsDetail() throws Exception {
        PublishActivity hub = openHub();
        tap(hub, "tv_post");
        for (int step = 0; step < 3; step++) {
            assertTrue("guide step " + step, StartApp.click(hub.getWindow().getDecorView(), "tv_select_next"));
        }
        View article = shown(hub).requireView();
        save(hub.getWindow().getDecorView(), "article-editor");
        RichEditor body = article.findViewById(R.id.rich_editor);
        body.setHtmlContent("<p>Turn on adaptive refresh.</p>");
        tap(article, "tv_publish");
        assertNull("no title, nothing sent", follow());

        ((EditText) article.findViewById(R.id.et_title)).setText("Battery tips");
        tap(article, "tv_publish");
        assertEquals(hub.getString(R.string.str_select_board_hint), ShadowToast.getTextOfLatestToast());

        String page = mServer.baseUrl() + "web/guide/lens-care";
        tap(article, "iv_link");
        View link = dialog(InputLinkDialog.class);
        ((EditText) link.findViewById(R.id.et_href)).setText(page);
        ((EditText) link.findViewById(R.id.et_name)).setText("lens care guide");
        save(link, "link-dialog");
        tap(link, "tv_sure");

        pickTipsBoard(article);
        assertEquals("Nova GT 6", ((TextView) article.findViewById(R.id.tv_board)).getText().toString());
        tap(article, "tv_publish");
        PostDetailActivity detail = (PostDetailActivity) follow();
        assertTrue(hub.isFinishing());
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Battery tips", "Turn on adaptive refresh.", "lens care guide")));
        TextView linkRow = find(detail.getWindow().getDecorView(), "lens care guide");
        Spanned linkText = (Spanned) linkRow.getText();
        ClickableSpan[] spans = linkText.getSpans(0, linkText.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(linkRow);
        WebView web = findWeb(follow().getWindow().getDecorView());
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(page));
    }

    /**
     * In the board dialog that tv_board opens: the Recommend category, the main board Nova GT 6, then its
     * sub-board Tips &amp; Tricks (11) in the sub-board dialog.
     */
    private static void pickTipsBoard(View editor) throws Exception {
        tap(editor, "tv_board");
        View boards = dialog(SelectBoardDialog.class);
        MeScreensTest.clickText(boards, "Recommend");
        save(boards, "board-picker");
        MeScreensTest.clickText(boards, "Nova GT 6");
        answers();
        View subBoards = dialog(SelectSubBoardDialog.class);
        save(subBoards, "sub-board-picker");
        MeScreensTest.clickText(subBoards, "Tips & Tricks");
        answers();
    }

    /**
     * The window of the last dialog of this type that shows: a dialog of the screen beneath (Home's easter egg,
     * for one) may have been shown later.
     */
    private static View dialog(Class<? extends Dialog> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return dialogs.get(i).getWindow().getDecorView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Every text shown on screen under root, depth first. */
    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root instanceof TextView && root.isShown() && root.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The text view under root showing this text. */
    private static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A moment needs text and a board; once published, its detail shows it. */
    @Test
    public void momentIsPublishedAndShownInItsDetail() throws Exception {
        PublishActivity hub = openHub();
        for (int step = 0; step < 3; step++) {
            StartApp.click(hub.getWindow().getDecorView(), "tv_select_next");
        }
        View moment = shown(hub).requireView();
        ((EditText) moment.findViewById(R.id.rich_editor)).setText("Sunset from the roof");
        pickTipsBoard(moment);
        save(hub.getWindow().getDecorView(), "moment-editor");
        tap(moment, "tv_publish");
        PostDetailActivity detail = (PostDetailActivity) follow();
        assertTrue(detail.getPresent().getPost().contentRaw.contains("Sunset from the roof"));
    }

    /** In the board dialog, a tap on the highlighted category leaves a later swipe of the pages to move the highlight. */
    @Test
    public void aSwipeAfterATapOnTheHighlightedCategoryMovesTheHighlight() throws Exception {
        PublishActivity hub = openHub();
        for (int step = 0; step < 3; step++) {
            StartApp.click(hub.getWindow().getDecorView(), "tv_select_next");
        }
        tap(shown(hub).requireView(), "tv_board");
        View boards = dialog(SelectBoardDialog.class);
        MeScreensTest.clickText(boards, "Joined boards");
        ((ViewPager2) boards.findViewById(R.id.vp_product)).setCurrentItem(1);
        answers();
        assertEquals(Typeface.BOLD, find(boards, "Recommend").getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, find(boards, "Joined boards").getTypeface().getStyle());
    }

    /** The hot topics on the search page (Home's search box), their "more" list, and the topic tapped there. */
    private Activity hotTopic(String title) throws Exception {
        tap(mMain, "view_search_bg");
        Activity search = follow();
        assertTrue(texts(search.getWindow().getDecorView()).toString(),
                until(() -> texts(search.getWindow().getDecorView()).contains("#GT6Speed")));
        tap(search, "tv_recommend_more");
        Activity hot = follow();
        assertTrue(texts(hot.getWindow().getDecorView()).toString(),
                until(() -> texts(hot.getWindow().getDecorView()).contains(title)));
        save(hot.getWindow().getDecorView(), "hot-topics");
        MeScreensTest.clickText(hot.getWindow().getDecorView(), title);
        return follow();
    }

    /** A hot topic of another type than "Topic" opens its detail, and its share icon the share sheet. */
    @Test
    public void hotTopicsListAndTopicDetail() throws Exception {
        Activity topic = hotTopic("#NightShots");
        assertTrue(texts(topic.getWindow().getDecorView()).toString(),
                until(() -> texts(topic.getWindow().getDecorView()).contains("NightShots")));
        save(topic.getWindow().getDecorView(), "topic");
        tap(topic, "iv_share");
        dialog(ShareDialog.class);
    }

    /** A "Topic" shows its sort row; Latest and Hot list its posts in their orders; + opens the editor on the topic. */
    @Test
    public void topicSortsItsPostsAndTakesANewPost() throws Exception {
        Activity topic = hotTopic("#GT6Speed");
        View page = topic.getWindow().getDecorView();
        List<String> posts = Arrays.asList("Battery tip: adaptive refresh", "GT 6 first impressions");
        tap(topic, "tv_latest");
        List<String> latest = texts(page);
        latest.retainAll(posts);
        assertEquals(posts, latest);
        save(page, "topic-latest");
        tap(topic, "tv_hot");
        List<String> hot = texts(page);
        hot.retainAll(posts);
        assertEquals(Arrays.asList(posts.get(1), posts.get(0)), hot);
        tap(topic, "layer_favorite");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        save(page, "topic-liked");
        topic.findViewById(R.id.iv_add_post).onVisibilityAggregated(true);
        tap(topic, "iv_add_post");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        PublishActivity hub = (PublishActivity) follow();
        assertEquals("GT6Speed", ((TextView) shown(hub).requireView().findViewById(R.id.tv_theme)).getText().toString());
    }

    /**
     * A deep link opens a post showing its title, body, picture and comments; two comments and a reply
     * to one, and a like, are seen on the next read; the picture opens the photo preview; "report" in the more dialog
     * opens the complaint, which needs a violation type.
     */
    @Test
    public void postDetailTakesCommentsAReplyAndALikeAndOffersAReport() throws Exception {
        launch(StartApp.linkIntent("community://open?post-details=5001"));
        PostDetailActivity detail = (PostDetailActivity) follow();
        View screen = detail.getWindow().getDecorView();
        save(screen, "post-detail");
        List<String> shown = texts(screen);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("GT 6 first impressions",
                "Fast charging is really fast. The screen is bright outdoors.", "Agreed, 10 minutes to 50%!")));
        View picture = detail.findViewById(R.id.iv_content);
        assertTrue("the body's picture shows", picture.getGlobalVisibleRect(new Rect()));

        comment(detail, "Agreed, it is fast");
        comment(detail, "Charging test next week");
        MeScreensTest.clickText(screen, "Agreed, 10 minutes to 50%!");
        comment(detail, "Thanks for the numbers");
        tap(detail, "ll_like_btn");
        TextView likes = detail.findViewById(R.id.tv_like_btn);
        assertTrue(likes.getText().toString(), until(() -> "2".equals(likes.getText().toString())));

        launch(StartApp.linkIntent("community://open?post-details=5001"));
        PostDetailActivity again = (PostDetailActivity) follow();
        assertEquals("2", ((TextView) again.findViewById(R.id.tv_like_btn)).getText().toString());
        // Scrolled down to the comments, as a user reads them.
        ((AppBarLayout) again.findViewById(R.id.view_appbar)).setExpanded(false, false);
        View comments = again.getWindow().getDecorView();
        assertTrue(texts(comments).toString(), until(() -> texts(comments).containsAll(Arrays.asList(
                "Agreed, it is fast", "Charging test next week", "Thanks for the numbers"))));
        tap(again, "ll_like");
        save(comments, "post-comments");
        assertTrue("the reply stands under its comment", again.getComments().stream().anyMatch(c -> "Agreed, 10 minutes to 50%!"
                .equals(c.contentRaw) && c.pageReplies.content.stream().anyMatch(r -> "Thanks for the numbers".equals(r.contentRaw))));

        tap(again, "iv_more");
        View more = dialog(PostMoreDialog.class);
        save(more, "post-more");
        tap(more, "tv_report");
        ComplaintActivity complaint = (ComplaintActivity) follow();
        ((EditText) complaint.findViewById(R.id.et_content)).setText("Misleading claims about charging");
        assertFalse("a violation type is needed", complaint.findViewById(R.id.btn_submit).isEnabled());
        MeScreensTest.clickText(complaint.getWindow().getDecorView(), "Spam or advertising");
        save(complaint.getWindow().getDecorView(), "complaint");
        tap(complaint, "btn_submit");
        assertEquals("ComplaintSubmittedActivity", follow().getClass().getSimpleName());

        ((View) again.findViewById(R.id.iv_content).getParent()).performClick();
        assertEquals("PreviewPhotoActivity", follow().getClass().getSimpleName());
    }

    /** The vote button waits for an option; a vote is sent and seen as voted on the next read. */
    @Test
    public void aVoteInAPostIsSeenOnTheNextRead() throws Exception {
        launch(StartApp.linkIntent("community://open?post-details=5002"));
        PostDetailActivity detail = (PostDetailActivity) follow();
        View screen = detail.getWindow().getDecorView();
        assertTrue(texts(screen).toString(), until(() -> texts(screen).contains("Periscope 3x")));
        TextView vote = detail.findViewById(R.id.tv_vote);
        assertFalse("an option is needed first", vote.isEnabled());
        MeScreensTest.clickText(screen, "Periscope 3x");
        tap(detail, "tv_vote");
        assertTrue(vote.getText().toString(), until(() -> "Voted".equals(vote.getText().toString())));
        save(screen, "post-voted");

        launch(StartApp.linkIntent("community://open?post-details=5002"));
        TextView again = follow().findViewById(R.id.tv_vote);
        assertTrue(again.getText().toString(), until(() -> "Voted".equals(again.getText().toString())));
    }

    /** The sort beside "Comments" offers its three labels; New lists the newest comment first. */
    @Test
    public void commentSortNewListsTheNewestCommentFirst() throws Exception {
        launch(StartApp.linkIntent("community://open?post-details=5001"));
        PostDetailActivity detail = (PostDetailActivity) follow();
        TextView sort = detail.findViewById(R.id.tv_sort);
        assertEquals("Default", sort.getText().toString());
        tap(detail, "ll_sort");
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        save(window, "post-comment-sort");
        assertEquals(Arrays.asList("Default", "New", "Author"), texts(window));
        tap(window, "tv_latest");
        assertTrue(until(() -> "Update: a full charge takes 30 minutes.".equals(detail.getComments().get(0).contentRaw)));
        assertEquals("New", ((TextView) detail.findViewById(R.id.tv_sort)).getText().toString());
    }

    /** A comment's notice opens its post folded away to the comments, that comment in sight. */
    @Test
    public void aCommentOpensItsPostAtTheComments() throws Exception {
        PostDetailActivity.start(mMain, 5001L, 7005L);
        View screen = follow().getWindow().getDecorView();
        assertTrue(texts(screen).toString(), until(() -> texts(screen).contains("Update: a full charge takes 30 minutes.")
                && !texts(screen).contains("GT 6 first impressions")));
    }

    /** Writes a comment (or the reply chosen) in the input bar and sends it. */
    private static void comment(PostDetailActivity detail, String text) throws Exception {
        ((EditText) detail.findViewById(R.id.et_input)).setText(text);
        tap(detail, "tv_send");
        assertTrue(text, until(() -> ((EditText) detail.findViewById(R.id.et_input)).getText().length() == 0));
    }

    private <F extends Fragment> F tab(Class<F> type) {
        for (Fragment fragment : ((FragmentActivity) mMain).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** The article editor's topic field opens the topic picker with the server's chosen topics. */
    @Test
    public void topicPickerListsTheChosenTopics() throws Exception {
        PublishActivity hub = openHub();
        tap(hub, "tv_post");
        tap(shown(hub).requireView(), "tv_theme");
        Activity picker = follow();
        assertTrue(texts(picker.getWindow().getDecorView()).toString(),
                until(() -> texts(picker.getWindow().getDecorView()).contains("#NightShots")));
        save(picker.getWindow().getDecorView(), "topic-picker");
    }

    /** Me's draft box re-opens a draft in the article editor with its title and board. */
    @Test
    public void draftReopensInTheArticleEditor() throws Exception {
        tab(MineFragment.class).toDraftBoxActivity();
        DraftBoxActivity drafts = (DraftBoxActivity) follow();
        assertTrue(until(() -> texts(drafts.getWindow().getDecorView()).contains("Half-written review")));
        DraftEntity row = new DraftEntity();
        row.id = 8001L;
        drafts.enterDraftDetail(row);
        FragmentActivity editor = (FragmentActivity) follow();
        View article = shown(editor).requireView();
        assertTrue(until(() -> "Half-written review".equals(((EditText) article.findViewById(R.id.et_title)).getText().toString())));
        assertEquals("Nova GT 6", ((TextView) article.findViewById(R.id.tv_board)).getText().toString());
    }

    /** An own post in a section, opened for edit through the embedding API, keeps its board and section; Publish saves the new title. */
    @Test
    public void ownPostEditKeepsItsBoardAndSavesTheNewTitle() throws Exception {
        CommunityCoreManager.get().getActivityStartListener().startNewPostActivityForEdit(mMain, 5004L);
        FragmentActivity editor = (FragmentActivity) follow();
        View article = shown(editor).requireView();
        EditText title = article.findViewById(R.id.et_title);
        assertTrue(until(() -> "Battery tip: adaptive refresh".equals(title.getText().toString())));
        assertEquals("Nova GT 6", ((TextView) article.findViewById(R.id.tv_board)).getText().toString());
        title.setText("Battery tip: auto refresh");
        tap(article, "tv_publish");
        HttpURLConnection get = (HttpURLConnection) new URL(mServer.baseUrl() + "api/thread/5004").openConnection();
        com.google.gson.JsonObject saved = JsonParser.parseString(new String(get.getInputStream().readAllBytes(),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        assertEquals("Battery tip: auto refresh", saved.get("title").getAsString());
        assertEquals("11", saved.get("forumId").getAsString());
    }

    /** Main's bug entry opens the bug report page; Me's bug board shows a pager per thread status. */
    @Test
    public void bugReportPageAndBugBoard() throws Exception {
        ((MainActivity) mMain).toBugFeedbackActivity();
        assertEquals("BugFeedbackActivity", follow().getClass().getSimpleName());
        tab(MineFragment.class).toBugBoardActivity();
        Activity board = follow();
        assertTrue(texts(board.getWindow().getDecorView()).toString(), until(() -> texts(board.getWindow().getDecorView()).containsAll(Arrays.asList("All", "Pending", "Confirmed", "Fixed"))));
        assertTrue("the board lists its report", until(() -> texts(board.getWindow().getDecorView()).contains("Wi-Fi drops after update")));
        save(board.getWindow().getDecorView(), "bug-board");
        tap(board, "fl_category");
        View categories = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        save(categories, "bug-categories");
        tap(categories, "fl_root");
        tap(board, "fl_time");
        View times = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView lastTime = find(times, "More than three months");
        Rect shown = new Rect();
        assertTrue("all six times show whole", lastTime != null && lastTime.getGlobalVisibleRect(shown)
                && shown.height() == lastTime.getHeight());
        save(times, "bug-times");
        tap(times, "fl_root");
        tap(board, "fl_model");
        assertTrue(until(() -> texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView()).contains("Nova 12 Pro+")));
        save(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "bug-models");
    }

    /** The comment dialog's emoji page leaves the screen with the dialog, however often it opens. */
    @Test
    public void closedCommentDialogsLeaveNoEmojiPage() throws Exception {
        for (int i = 0; i < 2; i++) {
            VideoCommentDialog comments = new VideoCommentDialog(mMain, 5004L, 0);
            comments.show();
            answers();
            comments.dismiss();
        }
        answers();
        assertTrue(((FragmentActivity) mMain).getSupportFragmentManager().getFragments().stream()
                .noneMatch(page -> page instanceof EmojiListFragment));
    }

    /** A meme page of the emoji picker is made again with its group when its screen is. */
    @Test
    public void memePageOutlivesAConfigurationChange() {
        MemeEntity group = new MemeEntity();
        group.memes.add(new MemeChildEntity());
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction()
                .add(PictureListFragment.newInstance(group, null), null).commitNow();
        screen.recreate();
        Fragment page = screen.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals(1, ((RecyclerView) page.requireView()).getAdapter().getItemCount());
    }

    private static WebView findWeb(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView web = findWeb(((ViewGroup) view).getChildAt(i));
            if (web != null) {
                return web;
            }
        }
        return null;
    }

    /**
     * A video post of a topic opens the short-video feed at that video; a comment sent in its comment dialog
     * reaches the server and counts once in the dialog's title.
     */
    @Test
    public void topicVideoOpensTheShortVideoFeed() throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(mServer.baseUrl() + "api/thread").openConnection();
        post.setRequestMethod("POST");
        post.setRequestProperty("token", "token-10001");
        post.setRequestProperty("Content-Type", "application/json");
        post.setDoOutput(true);
        post.getOutputStream().write(("{\"title\":\"Night ride\",\"contentRaw\":\"x\",\"forumId\":\"1\",\"tcmId\":\"302\","
                + "\"videoModels\":[{\"url\":\"http://v/ride.mp4\",\"poster\":\"p\"}]}").getBytes(StandardCharsets.UTF_8));
        long id = JsonParser.parseString(new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsLong();
        tab(HomeFragment.class).toTopicActivity("302");
        TopicDetailActivity topic = (TopicDetailActivity) follow();
        ShortVideoEntity video = new ShortVideoEntity();
        video.threadId = id;
        topic.toShortVideoActivity(video);
        Activity feed = follow();
        assertTrue(texts(feed.getWindow().getDecorView()).toString(),
                until(() -> texts(feed.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Night ride"))));
        save(feed.getWindow().getDecorView(), "video-feed");
        tap(feed, "group_like");
        TextView likes = feed.findViewById(R.id.tv_like_num);
        assertTrue(likes.getText().toString(), until(() -> "1".equals(likes.getText().toString())));
        save(feed.getWindow().getDecorView(), "video-feed-liked");

        tap(feed, "tv_comment");
        View comments = dialog(VideoCommentDialog.class);
        TextView title = comments.findViewById(R.id.tv_title);
        assertTrue(title.getText().toString(), until(() -> title.getText().toString().matches("Comments \\d+")));
        int before = Integer.parseInt(title.getText().toString().substring("Comments ".length()));
        ((EditText) comments.findViewById(R.id.et_input)).setText("Smooth footage");
        tap(comments, "tv_send");
        assertTrue(until(() -> ((EditText) comments.findViewById(R.id.et_input)).getText().length() == 0));
        assertEquals("Comments " + (before + 1), title.getText().toString());
        assertTrue("the feed counts it once", until(() -> String.valueOf(before + 1)
                .equals(((TextView) feed.findViewById(R.id.tv_comment)).getText().toString())));
        save(comments, "video-comments");
        HttpURLConnection get = (HttpURLConnection) new URL(mServer.baseUrl() + "api/comment?threadId=" + id).openConnection();
        assertTrue(new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("Smooth footage"));
    }

    /**
     * A video post that comes without its author and counts is listed on Home, in a topic and on the
     * bug board, and its video opens the short-video feed from Home and from the topic.
     */
    @Test
    public void aVideoPostWithoutAuthorOrCountsIsListedAndOpensItsVideo() throws Exception {
        PostEntity post = new PostEntity();
        post.threadId = "5004";
        post.likeCount = "";
        post.commentCount = "";
        post.videoModels.add(new VideoModelEntity());
        HomeAdapter home = new HomeAdapter(mMain, R.layout.item_common_post, Arrays.asList(post));
        home.setOwner(tab(HomeFragment.class));
        bind(home).findViewById(R.id.video_player_layout).performClick();
        assertEquals(ShortVideoActivity.class.getName(), MeScreensTest.nextStarted().getComponent().getClassName());
        tab(HomeFragment.class).toTopicActivity("302");
        TopicDetailActivity topic = (TopicDetailActivity) follow();
        TopicPostAdapter topicPosts = new TopicPostAdapter(topic, R.layout.item_topic_post, Arrays.asList(post));
        topicPosts.setOwner(topic);
        bind(topicPosts).performClick();
        assertEquals(ShortVideoActivity.class.getName(), MeScreensTest.nextStarted().getComponent().getClassName());
        bind(new BugReportAdapter(mMain, R.layout.item_bug_report, Arrays.asList(post)));
    }

    /** The row the adapter binds for its first item. */
    private View bind(CommonAdapter<PostEntity> adapter) {
        RecyclerView parent = new RecyclerView(mMain);
        parent.setLayoutManager(new LinearLayoutManager(mMain));
        ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder.itemView;
    }
}
