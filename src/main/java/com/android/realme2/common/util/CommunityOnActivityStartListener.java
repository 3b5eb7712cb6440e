/*
 * Supplies the community module's navigation hooks by overriding OnActivityStartListener, turning
 * most requests into a call on the matching screen's static start, startForEdit or intentFor
 * helper with the caller's Activity as context. Methods named get…Intent build and return an
 * Intent without launching it, while start… methods launch directly. The two store methods leave
 * the app: they target the store package reported by CommunityEnvHelper and fall back to
 * BrowserActivity with a caller-supplied URL when the store cannot be reached. No fields are kept,
 * so calls need no order and one instance can serve every caller.
 */
package com.android.realme2.common.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.realme.utils.LinkUtils;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.board.view.BoardDetailActivity;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.home.view.BoardActivity;
import com.android.realme2.home.view.ChatActivity;
import com.android.realme2.home.view.CheckInActivity;
import com.android.realme2.home.view.LoginActivity;
import com.android.realme2.home.view.MainActivity;
import com.android.realme2.home.view.RankingListActivity;
import com.android.realme2.home.view.SearchActivity;
import com.android.realme2.lottery.view.LotteryMainActivity;
import com.android.realme2.mine.view.AboutUsActivity;
import com.android.realme2.mine.view.EditProfileActivity;
import com.android.realme2.mine.view.FansClubActivity;
import com.android.realme2.mine.view.FavoriteActivity;
import com.android.realme2.mine.view.FollowerActivity;
import com.android.realme2.mine.view.FollowingActivity;
import com.android.realme2.mine.view.LevelBenefitActivity;
import com.android.realme2.mine.view.MedalActivity;
import com.android.realme2.mine.view.MyCommentActivity;
import com.android.realme2.mine.view.MyPostActivity;
import com.android.realme2.post.view.BugBoardActivity;
import com.android.realme2.post.view.BugFeedbackActivity;
import com.android.realme2.post.view.NewDynamicActivity;
import com.android.realme2.post.view.NewPostActivity;
import com.android.realme2.post.view.PublishActivity;
import com.android.realme2.post.view.TopicDetailActivity;
import com.android.realme2.product.view.ProductDetailActivity;
import com.android.realme2.settings.view.FeedbackActivity;
import com.android.realme2.settings.view.LanguageActivity;
import com.lanmenix.base.util.AppUtils;
import com.lanmenix.base.util.IntentUtils;
import com.lanmenix.rule.community.OnActivityStartListener;

public class CommunityOnActivityStartListener extends OnActivityStartListener {

    /**
     * Returns the intent without launching it, so the caller can choose how to start it, for
     * example for a result or with extra flags. The startFollowerActivity override below launches
     * the same screen directly.
     */
    @Override
    public Intent getFollowerActivityIntent(Activity activity, String userId) {
        return FollowerActivity.intentFor(activity, userId);
    }

    @Override
    public Intent getFollowingActivityIntent(Activity activity, String userId) {
        return FollowingActivity.intentFor(activity, userId);
    }

    /**
     * Same pattern as the follower intent: LoginActivity builds the intent, and startLoginActivity
     * further down is the launching counterpart.
     */
    @Override
    public Intent getLoginActivityIntent(Activity activity) {
        return LoginActivity.intentFor(activity);
    }

    @Override
    public void startAboutUsActivity(Activity activity) {
        AboutUsActivity.start(activity);
    }

    @Override
    public void startBoardActivity(Activity activity) {
        BoardActivity.start(activity);
    }

    @Override
    public void startBoardDetailActivity(Activity activity, String boardId) {
        // This overload has no board name, so an empty string is passed. The three-argument
        // overload further down forwards a real name to the same screen.
        BoardDetailActivity.start(activity, boardId, "");
    }

    @Override
    public void startBugBoardActivity(Activity activity) {
        BugBoardActivity.start(activity);
    }

    @Override
    public void startBugFeedbackActivity(Activity activity) {
        BugFeedbackActivity.start(activity);
    }

    /**
     * All four user fields go through in the same order, so the argument order must stay aligned
     * with ChatActivity.start.
     */
    @Override
    public void startChatActivity(
        Activity activity, String userId, String userName, String avatarUrl, String badge) {
        ChatActivity.start(activity, userId, userName, avatarUrl, badge);
    }

    @Override
    public void startCheckInActivity(Activity activity) {
        CheckInActivity.start(activity);
    }

    @Override
    public void startEditProfileActivity(Activity activity) {
        EditProfileActivity.start(activity);
    }

    @Override
    public void startFansClubActivity(Activity activity) {
        FansClubActivity.start(activity);
    }

    @Override
    public void startFavoriteActivity(Activity activity) {
        FavoriteActivity.start(activity);
    }

    @Override
    public void startFeedbackActivity(Activity activity) {
        FeedbackActivity.start(activity);
    }

    @Override
    public void startFollowerActivity(Activity activity, String userId) {
        FollowerActivity.start(activity, userId);
    }

    @Override
    public void startFollowingActivity(Activity activity, String userId) {
        FollowingActivity.start(activity, userId);
    }

    @Override
    public void startLanguageActivity(Activity activity) {
        LanguageActivity.start(activity);
    }

    /**
     * isNewBuild is forwarded untouched, and its meaning is decided inside LevelBenefitActivity.
     */
    @Override
    public void startLevelBenefitActivity(Activity activity, boolean isNewBuild) {
        LevelBenefitActivity.start(activity, isNewBuild);
    }

    @Override
    public void startLoginActivity(Activity activity) {
        LoginActivity.start(activity);
    }

    @Override
    public void startLotteryMainActivity(Activity activity) {
        LotteryMainActivity.start(activity);
    }

    @Override
    public void startMainActivity(Activity activity) {
        MainActivity.start(activity);
    }

    @Override
    public void startMedalActivity(Activity activity) {
        MedalActivity.start(activity);
    }

    @Override
    public void startMyCommentActivity(Activity activity) {
        MyCommentActivity.start(activity);
    }

    @Override
    public void startMyPostActivity(Activity activity) {
        MyPostActivity.start(activity);
    }

    /**
     * The post id is a boxed Long and is passed as given, without unboxing here.
     */
    @Override
    public void startNewDynamicActivityForEdit(Activity activity, Long pid) {
        NewDynamicActivity.startForEdit(activity, pid);
    }

    @Override
    public void startNewPostActivityForEdit(Activity activity, Long pid) {
        NewPostActivity.startForEdit(activity, pid);
    }

    @Override
    public void startProductDetailActivity(Activity activity, String productId) {
        ProductDetailActivity.start(activity, productId);
    }

    /**
     * Forwards all six publish arguments in order, including the current board entity.
     */
    @Override
    public void startPublishActivity(Activity activity, Long id, String publishContent, String topicNames, String draftsId, ForumEntity currentBoard) {
        PublishActivity.start(activity, id, publishContent, topicNames, draftsId, currentBoard);
    }

    /**
     * roleType is passed straight through as an int.
     */
    @Override
    public void startRankingActivity(Activity activity, int roleType) {
        RankingListActivity.start(activity, roleType);
    }

    @Override
    public void startSearchActivity(Activity activity) {
        SearchActivity.start(activity);
    }

    @Override
    public void startStoreMembershipActivity(Activity activity, String needGrowthValueUrl) {
        // The extras are plain strings, not numbers, and go to the store app's main screen. Their
        // values are fixed here and are not derived from the arguments.
        Bundle extras = new Bundle();
        extras.putString("redirectType", "2");
        extras.putString("resource", "26");
        // The target is named by the store package from CommunityEnvHelper plus an explicit
        // activity class name, so resolution depends on that app being installed.
        Intent intent = IntentUtils.createIntent(CommunityEnvHelper.get().getStorePkg(), "com.lanmenix.store.home.view.MainActivity",
            extras);
        // Android raises ActivityNotFoundException when no installed app matches the intent.
        // Catching Exception sends that and any other launch failure to the in-app browser with
        // needGrowthValueUrl.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            BrowserActivity.start(activity, needGrowthValueUrl);
        }
    }

    @Override
    public void startStoreProductDetailActivity(Activity activity, String productId, String url, String stat) {
        // Unlike the membership method, this checks installation up front instead of catching a
        // launch failure.
        if (AppUtils.isAppInstalled(CommunityEnvHelper.get().getStorePkg())) {
            // %1$s takes productId and %2$s takes stat, while utmPid stays empty. For productId
            // "42" and stat "s1", the link ends in
            // resource=42&utmSource=community&utmCode=s1&utmPid=.
            LinkUtils.loadUrlByDefaultBrowser(activity, String.format("store://store.example/main?redirectType=3&resource=%1$s&utmSource=community&utmCode=%2$s&utmPid=", productId, stat));
        } else {
            // Without the store app, the caller's web url opens in BrowserActivity instead.
            BrowserActivity.start(activity, url);
        }
    }

    @Override
    public void startTopicDetailActivity(Activity activity, String topicId) {
        TopicDetailActivity.start(activity, topicId);
    }

    /**
     * Overload of the two-argument board method that keeps the board name.
     */
    @Override
    public void startBoardDetailActivity(Activity activity, String boardId, String boardName) {
        BoardDetailActivity.start(activity, boardId, boardName);
    }

    /**
     * Overload that opens the medal screen for a given user instead of the no-argument variant
     * above.
     */
    @Override
    public void startMedalActivity(Activity activity, String userId) {
        MedalActivity.start(activity, userId);
    }
}
