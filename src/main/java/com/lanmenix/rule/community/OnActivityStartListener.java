/*
 * Navigation hooks that the community module calls instead of naming host screens itself, each
 * overridden separately by the host. The get...Intent methods return an Intent for the caller to
 * launch, and return null by default. The start... methods launch the screen themselves and return
 * nothing, so a caller cannot tell whether a screen opened.
 */
package com.lanmenix.rule.community;

import android.app.Activity;
import android.content.Intent;

import com.android.realme2.board.model.entity.ForumEntity;

/**
 * The screens the community module opens, supplied by the app; the defaults open nothing.
 */
public abstract class OnActivityStartListener {
    /**
     * A caller that launches the returned Intent must check it for null first, since a hook that
     * is not overridden yields nothing to start.
     */
    public Intent getFollowerActivityIntent(Activity activity, String userId) {
        return null;
    }

    public Intent getFollowingActivityIntent(Activity activity, String userId) {
        return null;
    }

    public Intent getLoginActivityIntent(Activity activity) {
        return null;
    }

    public void startAboutUsActivity(Activity activity) {
    }

    public void startBoardActivity(Activity activity) {
    }

    /**
     * A second overload that also takes a board name comes later; neither calls the other, so a
     * subclass must override both to cover every caller.
     */
    public void startBoardDetailActivity(Activity activity, String boardId) {
    }

    public void startBugBoardActivity(Activity activity) {
    }

    public void startBugFeedbackActivity(Activity activity) {
    }

    public void startChatActivity(Activity activity, String userId, String userName, String avatarUrl, String badge) {
    }

    public void startCheckInActivity(Activity activity) {
    }

    public void startEditProfileActivity(Activity activity) {
    }

    public void startFansClubActivity(Activity activity) {
    }

    public void startFavoriteActivity(Activity activity) {
    }

    public void startFeedbackActivity(Activity activity) {
    }

    public void startFollowerActivity(Activity activity, String userId) {
    }

    public void startFollowingActivity(Activity activity, String userId) {
    }

    public void startLanguageActivity(Activity activity) {
    }

    public void startLevelBenefitActivity(Activity activity, boolean isNewBuild) {
    }

    public void startLoginActivity(Activity activity) {
    }

    public void startLotteryMainActivity(Activity activity) {
    }

    public void startMainActivity(Activity activity) {
    }

    public void startMedalActivity(Activity activity) {
    }

    public void startMyCommentActivity(Activity activity) {
    }

    public void startMyPostActivity(Activity activity) {
    }

    public void startNewDynamicActivityForEdit(Activity activity, Long pid) {
    }

    public void startNewPostActivityForEdit(Activity activity, Long pid) {
    }

    public void startProductDetailActivity(Activity activity, String productId) {
    }

    /**
     * All six arguments go straight to the override; none is checked or filled in here, so a null
     * board or drafts id reaches the host as given.
     */
    public void startPublishActivity(Activity activity, Long id, String publishContent, String topicNames, String draftsId, ForumEntity currentBoard) {
    }

    public void startRankingActivity(Activity activity, int roleType) {
    }

    public void startSearchActivity(Activity activity) {
    }

    public void startStoreMembershipActivity(Activity activity, String needGrowthValueUrl) {
    }

    public void startStoreProductDetailActivity(Activity activity, String productId, String url, String stat) {
    }

    public void startTopicDetailActivity(Activity activity, String topicId) {
    }

    public void startBoardDetailActivity(Activity activity, String boardId, String boardName) {
    }

    /**
     * Overload that names a user by id, beside the no-id form above; as with the board pair, each
     * overload must be overridden on its own.
     */
    public void startMedalActivity(Activity activity, String userId) {
    }
}
