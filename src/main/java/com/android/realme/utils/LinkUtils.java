/*
 * Sorts URLs into deep links, lottery pages and other web links and starts the matching screen,
 * and builds clickable comment text. formatCommentLink walks the anchors with a regex and passes
 * the text between them through appendWithUrls to span bare http addresses. It then hands each
 * keyword to findAndSpanIgnoreUpperCase, which skips ranges that a LinkClickSpan already covers.
 * Store pages go through CommunityCoreManager's start listener, and the activity page is an
 * ActivityDialog.
 */
package com.android.realme.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;

import com.android.realme.repository.base.UserRepository;
import com.android.realme.utils.helper.NetworkHelper;
import com.android.realme.view.widget.LinkClickSpan;
import com.android.realme2.common.util.CommunityCoreManager;
import com.android.realme2.lottery.view.LotteryMainActivity;
import com.android.realme2.mine.view.widget.ActivityDialog;
import com.android.realme2.post.model.entity.KeywordEntity;
import com.lanmenix.base.util.LogUtils;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tells the kinds of links apart (app deep links, lottery pages, web pages) and opens them; makes
 * links and keywords in comment text clickable.
 */
public class LinkUtils {
    /**
     * Matches only anchors quoted with single quotes and with nothing between the href and the
     * closing bracket. Group 1 is the target and group 2 the visible text; the lazy group keeps
     * two anchors on one line as separate matches.
     */
    private static final Pattern HREF = Pattern.compile("<a href='([^']*)'>(.*?)</a>");

    /** A link with a scheme other than http(s), which another app (or this one) opens. */
    public static boolean isDeepLink(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // For example, a scheme such as myapp gives true, HTTPS gives false because case is
        // ignored, and a relative path with no scheme gives false.
        String scheme = Uri.parse(url).getScheme();
        return !TextUtils.isEmpty(scheme) && !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme);
    }

    public static boolean openDeepLink(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            LogUtils.e("no app opens " + url);
            return false;
        }
    }

    public static void loadUrlByDefaultBrowser(Context context, String url) {
        openDeepLink(context, url);
    }

    public static boolean isLotteryUrl(String url) {
        return NetworkHelper.isLotteryH5Url(url);
    }

    /**
     * Opens in the app a web link that has a screen of its own, and then returns true; other
     * links return false and are left to the caller.
     */
    public static boolean isLocalRedirect(Context context, String url) {
        if (context == null || !isLotteryUrl(url)) {
            return false;
        }
        // The lottery screen opens only when needTriggerLogin returns false. True is returned
        // either way, so the caller never loads a lottery URL itself.
        if (!UserRepository.get().needTriggerLogin(context)) {
            LotteryMainActivity.start(context);
        }
        return true;
    }

    public static void openProductDetailPage(Context context, String productId, String url) {
        // The cast throws ClassCastException unless context is an Activity. The stat argument is
        // passed as an empty string.
        openProductDetailPage((Activity) context, productId, url, "");
    }

    public static void openProductDetailPage(Activity activity, String productId, String url, String stat) {
        CommunityCoreManager.get().getActivityStartListener().startStoreProductDetailActivity(activity, productId, url, stat);
    }

    public static void openStoreMemberPage(Activity activity, String url) {
        CommunityCoreManager.get().getActivityStartListener().startStoreMembershipActivity(activity, url);
    }

    public static void openActivityPage(Context context) {
        new ActivityDialog(context, null, "").show();
    }

    /**
     * Comment text with its <a href='..'>..</a> tags and bare web addresses made into link spans,
     * and the keywords marked.
     */
    public static CharSequence formatCommentLink(String content, List<KeywordEntity> keywords, boolean isDark) {
        // All spans in the result share one ARGB colour: the first value when isDark is true, the
        // second otherwise.
        int color = isDark ? 0xFF6FA8FF : 0xFF2F6BFF;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Matcher matcher = HREF.matcher(content == null ? "" : content);
        int last = 0;
        while (matcher.find()) {
            // Text before each anchor keeps its bare URLs spanned, and the anchor itself adds only
            // its visible text, spanned with its href. For example, "see <a href='x'>here</a>"
            // becomes "see here" with a span from 4 to 8.
            appendWithUrls(builder, content.substring(last, matcher.start()), color);
            int start = builder.length();
            builder.append(matcher.group(2));
            builder.setSpan(new LinkClickSpan(matcher.group(1), color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            last = matcher.end();
        }
        appendWithUrls(builder, content == null ? "" : content.substring(last), color);
        // Keywords are marked after every link is in place, so a keyword that overlaps a link is
        // left unmarked.
        if (keywords != null) {
            for (KeywordEntity keyword : keywords) {
                findAndSpanIgnoreUpperCase(builder, keyword, color);
            }
        }
        return builder;
    }

    private static void appendWithUrls(SpannableStringBuilder builder, String text, int color) {
        int offset = builder.length();
        builder.append(text);
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            String url = matcher.group();
            if (url.startsWith("http")) {
                builder.setSpan(new LinkClickSpan(url, color), offset + matcher.start(), offset + matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /** Marks every place the keyword stands, in any case, with a link to its page. */
    public static void findAndSpanIgnoreUpperCase(Spannable spannable, KeywordEntity keyword, int color) {
        if (keyword == null || TextUtils.isEmpty(keyword.keyword) || TextUtils.isEmpty(keyword.url)) {
            return;
        }
        String text = spannable.toString().toLowerCase(Locale.ROOT);
        String word = keyword.keyword.toLowerCase(Locale.ROOT);
        // Matching uses lower-cased copies, and each search resumes after the end of the last hit,
        // so overlapping hits are not marked. For example, "aa" in "aaa" is marked only at index
        // 0.
        for (int i = text.indexOf(word); i >= 0; i = text.indexOf(word, i + word.length())) {
            // A range that overlaps any existing LinkClickSpan is skipped, so links and keywords
            // marked earlier take precedence.
            if (spannable.getSpans(i, i + word.length(), LinkClickSpan.class).length == 0) {
                spannable.setSpan(new LinkClickSpan(keyword.url, color), i, i + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
