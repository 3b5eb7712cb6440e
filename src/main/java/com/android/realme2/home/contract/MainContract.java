/*
 * Declares the presenter, view and data-source roles for the app's main screen, which is the hub
 * for tabs, guides, message badges, update and policy checks, advertising, the background and
 * in-app message jumps. Many presenter methods are init…Observer hooks, meaning the presenter
 * subscribes to app-wide events and turns each one into a call on the view. Results from the data
 * source come back only through CommonCallback or CommonListCallback. The presenter then passes
 * them to view methods such as showUpdateDialog, notifyMessageBadgeChanged or loadAppBackground.
 */
package com.android.realme2.home.contract;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.app.data.CommonListCallback;
import com.android.realme2.app.mvp.BaseDataSource;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.app.mvp.BaseView;
import com.android.realme2.home.model.entity.AdvertiseEntity;
import com.android.realme2.home.model.entity.AppBackGroundEntity;
import com.android.realme2.home.model.entity.DiscontinuationNoticeEntity;
import com.android.realme2.home.model.entity.MessageBadgeEntity;
import com.android.realme2.home.model.entity.PolicyVersionEntity;
import com.android.realme2.home.model.entity.SystemMsgEntity;
import com.android.realme2.home.model.entity.UpdateInfoEntity;
import com.android.realme2.photography.model.entity.LeaderBoardEntity;
import com.android.realme2.start.model.entity.NewPostEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface MainContract {

    /**
     * Each presenter implementation is constructed with its view, and BasePresent is typed on this
     * contract's View and DataSource.
     */
    abstract class Present extends BasePresent<View, DataSource> {

        public Present(View view) {
            super(view);
        }

        public abstract void checkAppUpdate();

        /**
         * This method and initLogoutObserver are protected, so only the presenter itself or a
         * subclass wires them up, not the view.
         */
        protected abstract void initChangeLanguageObserver();

        protected abstract void initLogoutObserver();

        /**
         * Receives an UpdateInfoEntity that has already been fetched, so it runs after
         * checkAppUpdate has produced one.
         */
        public abstract void appUpdateWithSelf(UpdateInfoEntity updateInfoEntity);

        public abstract void initReadAllMsgObserver();

        public abstract void checkPhotographyMedal();

        /**
         * Loads the leader board for one medal id, and the view's filterLeaderBoard takes that
         * same medalId together with the list.
         */
        public abstract void getMedalLeaderBoardDatas(int medalId);

        /**
         * Receives an Android Intent so that a notification can be handled from whatever intent
         * started or resumed the screen.
         */
        public abstract void checkNewNotification(Intent intent);

        public abstract void checkReceivedEgg();

        /**
         * Takes a View as an argument even though the constructor already supplied one, so the
         * receiver is registered against whichever view is passed here.
         */
        public abstract void initBroadcastReceiver(View view);

        /**
         * Takes an already loaded PolicyVersionEntity along with the region, so it compares policy
         * data instead of fetching it.
         */
        public abstract void checkPolicyVersion(String region, PolicyVersionEntity policyUpdate);

        public abstract void checkAdvertise();

        /**
         * Downloading and caching a video are separate steps, each taking the AdvertiseEntity
         * found by checkAdvertise.
         */
        public abstract void downloadAdvertise(AdvertiseEntity advertise);

        public abstract void cacheAdvertiseVideo(AdvertiseEntity advertise);

        public abstract void getAppBackground();

        public abstract void initAccountAvatarObserver();

        public abstract void initShowPageObserver();

        public abstract void initNewMsgObserver();

        public abstract void refreshUnreadMessage();

        public abstract void initAppInMessageJump();

        public abstract void initAppInMessageListObserver();

        public abstract void getAppInMessage(String messageId, String pushId);

        public abstract void getSystemMessageDetail(Long messageId);

        public abstract void checkDiscontinuationNotice();

        /**
         * The operation is a byte code, and the data-source method of the same name keeps the id
         * and byte unchanged.
         */
        public abstract void recordDiscontinuationNoticeOperation(long id, byte operation);

        public abstract void clickNewPost();

        public abstract void initShowMessagePageObserver();

        /**
         * Only the new position comes in here, but the view's changeTabView also needs the old
         * one, so the implementation has to remember the tab that is currently selected.
         */
        public abstract void changeTab(int position);

        public abstract void changeTabGuide(int position);

        /**
         * The three guide checks return booleans synchronously, unlike most methods here, which
         * report back through the view.
         */
        public abstract boolean isHomeGuideRead();

        public abstract boolean isBoardGuideRead();

        public abstract boolean isHomeHelpGuideRead();

        public abstract void initNewVersionObserver();

        public abstract void initShowTimelineObserver();

        public abstract void initShowFollowGuideObserver();

        public abstract void initShowBoardGuideObserver();

        public abstract void initShowHomeGuideObserver();

        public abstract void initShowProductBoardObserver();

        /**
         * Both strings are used as keys when building a map for the data source's clickMsgIncrease
         * request.
         */
        public abstract void clickMsgIncrease(String recordType, String dotType);

        public abstract void clickBugFeedback();

        public abstract void initNewFollowerObserver();

        public abstract void initFollowNewContentObserver();

        public abstract void clickUploadLog();

        /**
         * On Android, savedInstanceState is null when the screen is first created, so this method
         * must build new fragments then and may restore existing ones from the FragmentManager
         * otherwise.
         */
        public abstract ArrayList<Fragment> getFragmentsByBundle(FragmentManager fragmentManager, Bundle savedInstanceState);
    }

    interface View extends BaseView {

        void showForceUpdateDialog(UpdateInfoEntity updateInfoEntity);

        void showUpdateDialog(UpdateInfoEntity updateInfoEntity);

        void toChatActivity(String accountId);

        void toSystemMessageActivity(String accountId);

        void showPhotographyMedalDialog(boolean isWin, List<LeaderBoardEntity> data);

        void checkMedalLeaderBoard();

        void filterLeaderBoard(int medalId, List<LeaderBoardEntity> data);

        void handleRedirect(SystemMsgEntity entity);

        /**
         * Receives the badge counts fetched through getMessageBadge so the view can redraw the
         * unread markers.
         */
        void notifyMessageBadgeChanged(MessageBadgeEntity badgeDTO);

        /**
         * Gets both the previous and the new tab index, so the view can deselect one tab while it
         * selects the other.
         */
        void changeTabView(int oldPosition, int position);

        void seleteCommunityServerBoard();

        void initMineTab(String recordType);

        void toPostDetailActivity(Long postId, String recordType);

        void setMessageBadgeVisible(MessageBadgeEntity badgeDTO);

        void loadAppBackground(AppBackGroundEntity data);

        void getAppBackground();

        /**
         * Receives a count rather than an entity, which lets the view lower the unread chat number
         * by that amount.
         */
        void clearChatMsgUnread(int num);

        void showMessageFragment(int position);

        void restoreSelectTab();

        void showCheckinGuide();

        void showFirstCheckinGuide();

        void showFollowNewContentBadge(boolean hasNew);

        void showHomeGuide();

        void showFollowGuide();

        void showBoardGuide();

        void showHelpGuide();

        void toForumDetailActivity(String boardId, String boardName);

        void showProductBoard();

        void toNewPostActivity();

        void showFollowedBoard();

        void showNewVersionMark(boolean showRed);

        void toUploadLog();

        void toCheckinActivity();

        void toLotteryActivity();

        void toLotteryDetailActivity(String beansLotteryId);

        void showDiscontinuationNoticeDialog(DiscontinuationNoticeEntity entity);

        void toFansClubActivity();

        void toMissionActivity();

        void initMeaaageView(SystemMsgEntity systemMsgEntity);

        void showTimeline();

        void toBugFeedbackActivity();

        void toMedalActivity();

        void changeLanguage();

        void toLogin();

        void toUrlDetailActivity(String url, String title);

        void toNewPostActivity(NewPostEntity entity);
    }

    /**
     * Each request returns its outcome only through the given callback. Single results use
     * CommonCallback, and the medal leader board and in-app messages use CommonListCallback.
     */
    interface DataSource extends BaseDataSource {

        void checkAdvertise(CommonCallback<String> commonCallback);

        /**
         * The current version name goes to the server, and an UpdateInfoEntity comes back that the
         * presenter routes to either the force-update dialog or the normal update dialog.
         */
        void checkAppUpdate(String versionName, CommonCallback<UpdateInfoEntity> commonCallback);

        void checkDiscontinuationNotice(CommonCallback<DiscontinuationNoticeEntity> commonCallback);

        void checkPhotographyMedal(CommonListCallback<LeaderBoardEntity> commonListCallback);

        /**
         * Four strings identify the policy document being checked: region, language, policy type
         * and the version held locally.
         */
        void checkPolicyNewVersion(String region, String language, String policyType, String version,
                                   CommonCallback<PolicyVersionEntity> commonCallback);

        /**
         * Takes request parameters as a string map instead of typed fields.
         */
        void clickMsgIncrease(HashMap<String, String> params, CommonCallback<String> commonCallback);

        void getAppBackground(CommonCallback<AppBackGroundEntity> commonCallback);

        /**
         * Both ids are passed through unchanged from the presenter's getAppInMessage, and the
         * messages come back as a list.
         */
        void getAppInMessage(String messageId, String pushId, CommonListCallback<SystemMsgEntity> commonListCallback);

        void getMessageBadge(CommonCallback<MessageBadgeEntity> commonCallback);

        void getSystemMessageDetail(Long messageId, CommonCallback<SystemMsgEntity> commonCallback);

        void recordDiscontinuationNoticeOperation(long id, byte operation, CommonCallback<String> commonCallback);
    }
}
