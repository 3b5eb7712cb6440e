/*
 * A clickable text span that reduces an anchor-tag string to its bare address when it is built,
 * and draws itself underlined in a given color. On tap it first offers the address to the local
 * redirect check with the current top activity. It opens the address in the in-app browser only
 * when that check declines it.
 */
package com.android.realme.view.widget;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.realme.utils.LinkUtils;
import com.android.realme2.common.view.BrowserActivity;
import com.lanmenix.base.util.AppContextHolder;

public class LinkClickSpan extends ClickableSpan {
    private final String link;
    private final int mColor;
    private static final String HREF_START = "<a href='";
    private static final String HREF_END = "'>";

    /**
     * @param link A label containing a link address,
     *             such as:"<a href='http://www.baidu.com'>百度</a>"
     */
    public LinkClickSpan(String link, int color) {
        // If the input starts with the href prefix, only the text between that prefix and the last
        // "'>" marker is kept, so "<a href='x'>y</a>" becomes "x". Any other string is used as the
        // address unchanged.
        this.link = link.startsWith(HREF_START) ? link.substring(HREF_START.length(), link.lastIndexOf(HREF_END)) : link;
        this.mColor = color;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Activity context = AppContextHolder.getTopActivity();
        // links handled locally don't open the browser
        if (LinkUtils.isLocalRedirect(context, link)) {
            return;
        }
        BrowserActivity.start(context, link);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The color is put into linkColor before the base call so that the base class uses it as
        // the text color.
        ds.linkColor = mColor;
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }

}
