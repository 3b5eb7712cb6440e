/*
 * Turns a post's HTML into a flat, ordered list of typed rows by walking the top-level nodes of
 * the parsed body. Each node goes through deal, which recurses into blockquotes and into any
 * element holding media. Images, videos, rules, zip links and embeds become rows of their own,
 * while runs of plain markup stay whole as one text row. The inQuote flag passed down the
 * recursion marks rows that sit inside a blockquote, and text rows later turn their HTML into
 * styled text with tappable links through getSpanContent.
 */
package com.android.realme2.post.util;

import android.text.Html;
import android.text.Spanned;
import android.text.style.URLSpan;

import com.android.realme.view.widget.LinkClickSpan;
import com.binaryfork.spanny.Spanny;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a post's HTML body (contentRaw) into the rows PostDetailHtmlAdapter draws: 1 unknown,
 * 2 text, 3 image, 4 empty text, 5 video, 6 local line, 7 zip.
 */
public class HtmlDealManager {
    private static final HtmlDealManager INSTANCE = new HtmlDealManager();

    public static HtmlDealManager get() {
        return INSTANCE;
    }

    /**
     * Returns an empty list for null or empty input; otherwise the rows keep document order.
     */
    public List<HtmlEntity> parse(String html) {
        List<HtmlEntity> list = new ArrayList<>();
        if (html == null || html.isEmpty()) {
            return list;
        }
        // Only the body's direct children are fed in; nesting is handled inside deal.
        for (Node node : Jsoup.parseBodyFragment(html).body().childNodes()) {
            deal(node, false, list);
        }
        return list;
    }

    private void deal(Node node, boolean inQuote, List<HtmlEntity> list) {
        // Bare text between elements becomes a text row unless it is only whitespace.
        if (node instanceof TextNode) {
            String text = ((TextNode) node).text();
            if (!text.trim().isEmpty()) {
                list.add(new HtmlTextEntity(text, inQuote));
            }
            return;
        }
        if (!(node instanceof Element)) {
            return;
        }
        Element e = (Element) node;
        switch (e.tagName()) {
            // A blockquote adds no row itself. Its children are dealt with inQuote set, and the
            // flag stays set for anything nested deeper.
            case "blockquote":
                for (Node child : e.childNodes()) {
                    deal(child, true, list);
                }
                return;
            case "img":
                list.add(new HtmlImageEntity(e.attr("src"), e.attr("width"), e.attr("height"), inQuote));
                return;
            case "video":
                Element source = e.selectFirst("source");
                // The video's own src wins. Only when it has none and a source child exists is
                // that child's src used, so <video><source src="v.mp4"></video> yields v.mp4.
                list.add(new HtmlVideEntity(e.hasAttr("src") || source == null ? e.attr("src") : source.attr("src"),
                        e.attr("poster")));
                return;
            case "hr":
                HtmlLocalLineEntity line = new HtmlLocalLineEntity();
                line.height = 1;
                list.add(line);
                return;
            case "a":
                // Only links ending in .zip become attachment rows; any other link breaks out to
                // the generic handling below like an ordinary element.
                if (e.attr("href").endsWith(".zip")) {
                    HtmlZipEntity zip = new HtmlZipEntity();
                    zip.url = e.attr("href");
                    zip.imgurl = e.attr("data-img");
                    zip.size = e.text();
                    zip.parentIsBlockquote = inQuote;
                    list.add(zip);
                    return;
                }
                break;
            case "iframe":
            case "table":
                HtmlUnknownEntity unknown = new HtmlUnknownEntity();
                unknown.content = e.outerHtml();
                list.add(unknown);
                return;
            default:
                break;
        }
        // An element holding media anywhere inside is split into its children, so <p>Hi <img
        // src="a"></p> gives a text row for "Hi " and an image row. Without media the element
        // stays one row. An element whose text is only whitespace, such as <p><br></p>, becomes an
        // empty-text row holding its inner HTML "<br>".
        if (!e.select("img,video,blockquote,hr,table,iframe").isEmpty()) {
            for (Node child : e.childNodes()) {
                deal(child, inQuote, list);
            }
        } else if (e.text().trim().isEmpty()) {
            HtmlTextEntity empty = new HtmlTextEntity(e.html(), inQuote);
            empty.type = 4;
            list.add(empty);
        } else {
            list.add(new HtmlTextEntity(e.outerHtml(), inQuote));
        }
    }

    public static class HtmlEntity {
        /**
         * Row kind read when the rows are drawn; each subclass constructor sets its own value.
         */
        public int type;
    }

    public static class HtmlTextEntity extends HtmlEntity {
        public String content;
        public boolean parentIsBlockquote;

        public HtmlTextEntity(String content, boolean parentIsBlockquote) {
            this.type = 2;
            this.content = content;
            this.parentIsBlockquote = parentIsBlockquote;
        }

        public Spanny getSpanContent() {
            CharSequence text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY);
            int end = text.length();
            // Trailing whitespace left by the HTML conversion, such as line breaks after a closing
            // paragraph, is cut so a row does not end in blank space.
            while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
                end--;
            }
            Spanny spanny = new Spanny(text.subSequence(0, end));
            // A link of the body opens in the app's browser, as the app's other links do.
            for (URLSpan url : spanny.getSpans(0, spanny.length(), URLSpan.class)) {
                spanny.setSpan(new LinkClickSpan(url.getURL(), 0xFF2F6BFF), spanny.getSpanStart(url),
                        spanny.getSpanEnd(url), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The plain URLSpan is removed after its range is copied, so only the
                // LinkClickSpan reacts to a tap.
                spanny.removeSpan(url);
            }
            return spanny;
        }
    }

    public static class HtmlImageEntity extends HtmlEntity {
        public String url;
        public String width;
        public String height;
        public boolean parentIsBlockquote;

        public HtmlImageEntity(String url, String width, String height, boolean parentIsBlockquote) {
            this.type = 3;
            this.url = url;
            this.width = width;
            this.height = height;
            this.parentIsBlockquote = parentIsBlockquote;
        }
    }

    public static class HtmlVideEntity extends HtmlEntity {
        public String url;
        public String posterUrl;

        public HtmlVideEntity(String url, String posterUrl) {
            this.type = 5;
            this.url = url;
            this.posterUrl = posterUrl;
        }
    }

    public static class HtmlLocalLineEntity extends HtmlEntity {
        public int height;

        public HtmlLocalLineEntity() {
            this.type = 6;
        }
    }

    public static class HtmlZipEntity extends HtmlEntity {
        public String url;
        public String imgurl;
        public String size;
        public boolean parentIsBlockquote;

        public HtmlZipEntity() {
            this.type = 7;
        }
    }

    public static class HtmlUnknownEntity extends HtmlEntity {
        public String content;

        public HtmlUnknownEntity() {
            this.type = 1;
        }
    }
}
