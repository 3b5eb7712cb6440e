/*
 * Robolectric tests that pin LinkUtils on fixed inputs: which strings count as deep links, which
 * count as lottery pages on the configured community host, and how a comment's anchor tags and
 * bare web addresses are turned into clickable spans.
 */
package com.android.realme.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;

import com.android.realme.view.widget.LinkClickSpan;
import com.android.realme2.common.util.CommunityEnvHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LinkUtils' link classification, which decides where a tapped link opens. */
@RunWith(RobolectricTestRunner.class)
public class LinkUtilsTest {

    @Test
    public void linksAreClassifiedBySchemeAndHost() {
        assertTrue(LinkUtils.isDeepLink("community://open?post-details=1"));
        assertFalse(LinkUtils.isDeepLink("https://example.org/a"));
        assertFalse(LinkUtils.isDeepLink(""));

        // The host is read from the environment helper at run time, so the lottery cases follow
        // the build's environment; a lottery path on any other host must be rejected, as the third
        // case shows.
        String host = CommunityEnvHelper.get().getCommunityHost();
        assertTrue(LinkUtils.isLotteryUrl(host + "lottery/detail?id=7"));
        assertFalse(LinkUtils.isLotteryUrl(host + "post/7"));
        assertFalse(LinkUtils.isLotteryUrl("https://elsewhere.example/lottery/detail"));
    }

    @Test
    public void commentLinksAndBareAddressesBecomeLinkSpans() {
        Spanned text = (Spanned) LinkUtils.formatCommentLink(
                "see <a href='https://example.org/1'>this</a> and https://example.org/2", null, false);
        // The anchor markup is replaced by its text while the bare address stays as typed; both
        // become spans, and spans[0] is expected to cover the anchor text.
        assertEquals("see this and https://example.org/2", text.toString());
        LinkClickSpan[] spans = text.getSpans(0, text.length(), LinkClickSpan.class);
        assertEquals(2, spans.length);
        assertEquals("this", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
    }
}
