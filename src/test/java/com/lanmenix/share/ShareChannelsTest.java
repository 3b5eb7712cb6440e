/*
 * Drives the share helper and the share dialog under Robolectric and checks where each channel
 * sends a link. The helper test taps list positions and reads the intents the activity started, or
 * the clipboard for the copy entry. The dialog test lists the rows built for two pairs of flags
 * and taps one to see which listener method runs. Started intents are popped one at a time with
 * getNextStartedActivity, so each tap is checked before the next one.
 */
package com.lanmenix.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.lanmenix.base.util.AppContextHolder;
import com.lanmenix.rule.common.share.ShareItemEntity;
import com.lanmenix.rule.common.share.ShareParameter;
import com.lanmenix.rule.common.share.ShareType;

import android.view.ViewGroup;
import android.widget.TextView;

import com.android.realme2.widget.share.ShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The global share sheet's channels, each as its list position sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareChannelsTest {

    @Test
    public void eachListEntrySendsTheLinkThroughItsChannel() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ShareHelper helper = new ShareHelper();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareParameter link = new ShareParameter.Builder().setUrl("http://127.0.0.1/post/5001")
                .setDescription("New phone").setTag("sale").create();

        List<ShareItemEntity> list = helper.getShareList();
        assertEquals(4, list.size());
        assertEquals("WhatsApp", list.get(0).name);
        assertEquals("Copy link", list.get(3).name);

        helper.handleShareItemClick(0, activity, link);
        Intent whatsApp = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsApp.getPackage());
        // WhatsApp gets the description, a space and the URL joined into one text extra.
        assertEquals("New phone http://127.0.0.1/post/5001", whatsApp.getStringExtra(Intent.EXTRA_TEXT));

        helper.handleShareItemClick(2, activity, link);
        Intent tweet = shadowOf(activity).getNextStartedActivity();
        // Position 2 puts the tag first as a hashtag, so tag "sale" and description "New phone"
        // become "#sale New phone" followed by the URL.
        assertEquals("#sale New phone http://127.0.0.1/post/5001", tweet.getStringExtra(Intent.EXTRA_TEXT));

        // shareLink picks the channel by its type instead of by list position.
        helper.shareLink(ShareType.TELEGRAM, activity, link);
        assertEquals("org.telegram.messenger", shadowOf(activity).getNextStartedActivity().getPackage());

        helper.handleShareItemClick(3, activity, link);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy entry puts only the URL on the clipboard, without the description or the tag.
        assertEquals("http://127.0.0.1/post/5001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // No link, nothing sent.
        helper.shareLink(ShareType.WHATS_APP, activity, new ShareParameter.Builder().create());
        // getNextStartedActivity gives null when no intent was started since the last read.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The share sheet offers the channels its caller asks for and a tap reaches the screen's listener. */
    @Test
    public void shareSheetOffersTheRegionsChannels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> taps = new ArrayList<>();
        // The dynamic proxy implements every listener method by recording its name, so the taps
        // list shows which method a tap invoked. For a void method the proxy ignores the boolean
        // that add returns.
        ShareDialog.OnShareListener listener = (ShareDialog.OnShareListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ShareDialog.OnShareListener.class},
                (proxy, method, args) -> taps.add(method.getName()));

        // With both flags false only the five shared rows appear. With both true, three extra rows
        // lead the list.
        assertEquals("[Facebook, Twitter, Telegram, Share to WhatsApp, Copy link]",
                rows(new ShareDialog(activity, false, false, listener)).toString());
        assertEquals("[W, W Moment, S, Facebook, Twitter, Telegram, Share to WhatsApp, Copy link]",
                rows(new ShareDialog(activity, true, true, listener)).toString());

        ShareDialog global = new ShareDialog(activity, false, false, listener);
        global.show();
        // The content view's first child is the sheet, whose children are the rows in order. In
        // the five-row sheet, child 2 is Telegram.
        ViewGroup sheet = (ViewGroup) ((ViewGroup) global.findViewById(android.R.id.content)).getChildAt(0);
        sheet.getChildAt(2).performClick();
        assertEquals("[onShareTelegram]", taps.toString());
        // A tap both calls the listener and dismisses the dialog.
        assertEquals(false, global.isShowing());
    }

    /**
     * Shows the dialog so that its rows are built, then reads each row's text and dismisses it.
     * Every row must be a TextView, or the cast fails.
     */
    private static List<String> rows(ShareDialog dialog) {
        dialog.show();
        ViewGroup sheet = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < sheet.getChildCount(); i++) {
            names.add(((TextView) sheet.getChildAt(i)).getText().toString());
        }
        dialog.dismiss();
        return names;
    }
}
