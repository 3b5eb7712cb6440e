/*
 * Turns a redirect pair (type, key) into navigation: each known type starts a screen, switches
 * MainActivity's content, or opens a link, and unknown or empty types do nothing. Types that need
 * an account call UserRepository's needTriggerLogin first and stop when it returns true. Types
 * that switch MainActivity's content post an RxBus event before bringing MainActivity back to the
 * front. Link types are first offered to LinkUtils as an in-app redirect or a deep link, and only
 * otherwise opened in BrowserActivity.
 */
package com.android.realme.utils;

import android.content.Context;
import android.text.TextUtils;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme2.board.view.BoardDetailActivity;
import com.android.realme2.common.util.EggHelper;
import com.android.realme2.common.view.BrowserActivity;
import com.android.realme2.home.util.LogcatUtils;
import com.android.realme2.home.view.CheckInActivity;
import com.android.realme2.home.view.MainActivity;
import com.android.realme2.home.view.RankingListActivity;
import com.android.realme2.lottery.view.LotteryMainActivity;
import com.android.realme2.mine.view.CustomerServiceActivity;
import com.android.realme2.mine.view.FansClubActivity;
import com.android.realme2.mine.view.LevelBenefitActivity;
import com.android.realme2.mine.view.PointsCenterActivity;
import com.android.realme2.mine.view.PointsDetailActivity;
import com.android.realme2.photography.view.PhotographyActivity;
import com.android.realme2.post.view.PostDetailActivity;
import com.android.realme2.post.view.PublishActivity;
import com.android.realme2.post.view.TopicDetailActivity;
import com.android.realme2.post.view.TopicHotlyActivity;
import com.android.realme2.product.view.ProductDetailActivity;
import com.lanmenix.base.bus.RxBus;
import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.base.util.LogUtils;

public class RedirectUtils {

    /**
     * 封装各个功能点跳转
     * 跳转规则：redirects[0]:redirects[1]
     *
     * @param activity
     * @param redirectType redirects[0]
     * @param redirectKey  redirects[1]
     */
    public static void redirectTo(Context activity, String redirectType, String redirectKey) {
        if (TextUtils.isEmpty(redirectType)) {
            return;
        }

        // A switch on a null String throws NullPointerException, which the isEmpty check above
        // rules out.
        switch (redirectType) {
            case "topic":
                // Only some cases return on a null context; thread, forum, photography, postPage,
                // upload-log, http and link pass the context on without this check.
                if (activity == null) {
                    return;
                }
                TopicDetailActivity.start(activity, redirectKey);
                break;
            case "topic-list":
                if (activity == null) {
                    return;
                }
                TopicHotlyActivity.start(activity);
                break;
            case "thread":
                // The key must parse as a long post id; a non-number is only logged and nothing
                // opens, and the second argument is fixed at -1L.
                if (TextUtils.isEmpty(redirectKey)) {
                    return;
                }
                try {
                    PostDetailActivity.start(activity, Long.parseLong(redirectKey), -1L);
                } catch (NumberFormatException e) {
                    LogUtils.e("mission redirect error");
                }
                break;
            case "goods":
                if (activity == null) {
                    return;
                }
                ProductDetailActivity.start(activity, redirectKey);
                break;
            case "board":
                // 产品版块
                RxBus.get().post("rx_event_show_product_board");
                // redirectKey is not used; only the event and the return to MainActivity happen.
                AppContextHolder.backToActivity(MainActivity.class);
                break;
            case "forum":
                if (TextUtils.isEmpty(redirectKey)) {
                    return;
                }
                // redirectKey is passed through unparsed, with "Others" as the second argument.
                BoardDetailActivity.start(activity, redirectKey, "Others");
                break;
            case "coins-center":
                if (activity == null) {
                    return;
                }
                // A true result from needTriggerLogin ends the redirect here; nothing in this
                // method replays it later.
                if (UserRepository.get().needTriggerLogin(activity)) {
                    return;
                }
                // Domestic, Indian and global regions get the points center; every other region
                // gets the points detail page.
                if (LanguageHelper.get().isDomesticRegion() || LanguageHelper.get().isIndianRegion()
                        || LanguageHelper.get().isGlobal()) {
                    PointsCenterActivity.start(activity);
                } else {
                    PointsDetailActivity.start(activity);
                }
                break;
            case "task":
                if (activity == null) {
                    return;
                }
                if (UserRepository.get().needTriggerLogin(activity)) {
                    return;
                }
                LevelBenefitActivity.start(activity, true);
                break;
            case "check-in":
                if (activity == null) {
                    return;
                }
                if (UserRepository.get().needTriggerLogin(activity)) {
                    return;
                }
                CheckInActivity.start(activity);
                break;
            // raffle has no break and falls through, so it behaves exactly like lottery.
            case "raffle":
                //抽奖
            case "lottery":
                if (activity == null) {
                    return;
                }
                if (UserRepository.get().needTriggerLogin(activity)) {
                    return;
                }
                LotteryMainActivity.start(activity);
                break;
            case "ugc-certification":
                if (activity == null) {
                    return;
                }
                if (UserRepository.get().needTriggerLogin(activity)) {
                    return;
                }
                FansClubActivity.start(activity);
                break;
            case "photography":
                PhotographyActivity.start(activity);
                break;
            case "postPage":
                if (UserRepository.get().needTriggerLogin(activity)) {
                    return;
                }
                // redirectKey is not used; the publisher always gets the same fixed arguments.
                PublishActivity.start(activity, -1L, "", "", "", null);
                break;
            case "upload-log":
                LogcatUtils.toCatchLog(activity);
                break;
            case "home":
                // The int after the event name selects the content: 0 here and 1 for product.
                RxBus.get().post("rx_event_show_home_page", 0);
                AppContextHolder.backToActivity(MainActivity.class);
                break;
            case "product":
                RxBus.get().post("rx_event_show_home_page", 1);
                AppContextHolder.backToActivity(MainActivity.class);
                break;
            case "timeline":
                RxBus.get().post("rx_event_show_timeline");
                AppContextHolder.backToActivity(MainActivity.class);
                break;
            case "interact":
                if (activity == null){
                    return;
                }
                // An empty key falls back to "1".
                RankingListActivity.startRedirectTo(activity,TextUtils.isEmpty(redirectKey) ? String.valueOf(1) : redirectKey);
                break;

            case "customer-service":
                if (activity == null) {
                    return;
                }
                if (UserRepository.get().needTriggerLogin(activity)) {
                    return;
                }
                // The egg timer is started before the customer service screen opens.
                EggHelper.get().startEggTimer();
                CustomerServiceActivity.start(activity);
                break;
            case "http":
                //网页
                if (TextUtils.isEmpty(redirectKey)) {
                    return;
                }
                // http checks in-app handling before deep links, while link checks deep links
                // first, so a key matching both is handled differently by the two types.
                if (LinkUtils.isLocalRedirect(activity, redirectKey)) {
                    //内部跳转
                    return;
                }
                if (LinkUtils.isDeepLink(redirectKey)) {
                    LinkUtils.openDeepLink(activity, redirectKey);
                    return;
                }
                // Only a key that is neither an in-app redirect nor a deep link reaches the in-app
                // browser.
                BrowserActivity.start(activity, redirectKey);
                break;

            case "deeplink":
                //deeplink
                if(activity ==null){
                    return;
                }
                // Unlike http and link, the key goes to openDeepLink without an emptiness check.
                LinkUtils.openDeepLink(activity, redirectKey);
                break;

            case "link":
                //直接传输网页链接
                if (TextUtils.isEmpty(redirectKey)) {
                    return;
                }
                if (LinkUtils.isDeepLink(redirectKey)) {
                    LinkUtils.openDeepLink(activity, redirectKey);
                    return;
                }

                if (LinkUtils.isLocalRedirect(activity, redirectKey)) {
                    return;
                }

                BrowserActivity.start(activity, redirectKey);
                break;

            // Unknown types are ignored silently.
            default:
                break;
        }
    }
}
