package com.android.realme2.photography.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.realme2.post.model.entity.ImageModelEntity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * The post editor: a web page (assets/editor/editor.html) whose body is editable. The HTML is kept
 * here as well, from each change the page reports and from each insert, so that the post and its
 * images and videos can be read at any time.
 */
public class RichEditor extends WebView {
    private static final String SETUP_URL = "file:///android_asset/editor/editor.html";
    /**
     * These are the prefixes of URLs the page navigates to. Such URLs are intercepted and never
     * loaded, and the rest of the URL is the payload.
     */
    private static final String CALLBACK_SCHEME = "re-callback://";
    private static final String STATE_SCHEME = "re-state://";

    public enum Type {
        BOLD,
        ITALIC,
        BLOCKQUOTE
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface OnDecorationStateListener {
        void onStateChangeListener(String text, List<Type> types);
    }

    /** The content as first stored with the post (contentRawOriginal). */
    public String mContents;
    /** The images in the content, updated with it. */
    public List<ImageModelEntity> imageUrls = new ArrayList<>();
    /**
     * Never null, because updateHtml turns null into an empty string; readers such as
     * isContentNotEmpty parse it directly.
     */
    private String mHtml = "";
    /**
     * Set once the page has finished loading; until then exec queues scripts instead of running
     * them.
     */
    private boolean mIsReady;
    private final List<String> mPending = new ArrayList<>();
    private OnTextChangeListener mTextChangeListener;
    private OnDecorationStateListener mDecorationStateListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                mIsReady = true;
                // Runs the queued commands in the order they were issued, so a setPlaceholder
                // followed by setHtmlContent reaches the page in that order.
                for (String js : mPending) {
                    evaluateJavascript(js, null);
                }
                mPending.clear();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String decoded = decode(url);
                if (decoded.startsWith(CALLBACK_SCHEME)) {
                    updateHtml(decoded.substring(CALLBACK_SCHEME.length()));
                    return true;
                }
                if (decoded.startsWith(STATE_SCHEME)) {
                    onState(decoded.substring(STATE_SCHEME.length()));
                    return true;
                }
                // Any other URL keeps the default WebView handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        loadUrl(SETUP_URL);
    }

    /**
     * A malformed escape, such as a lone %, throws IllegalArgumentException, and the raw text is
     * then used unchanged.
     */
    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    /**
     * URLEncoder writes a space as +, which decodeURIComponent would keep as +, so + is turned
     * into %20; "a b" becomes a%20b. The output holds no quote marks, so it can sit inside a
     * single-quoted JavaScript string.
     */
    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Runs the script now, or queues it while the page has not finished loading.
     */
    private void exec(String js) {
        if (mIsReady) {
            evaluateJavascript(js, null);
        } else {
            mPending.add(js);
        }
    }

    private void updateHtml(String html) {
        mHtml = html == null ? "" : html;
        // parseBodyFragment wraps the fragment in a body, so select finds img tags at any depth.
        Document document = Jsoup.parseBodyFragment(mHtml);
        List<ImageModelEntity> images = new ArrayList<>();
        for (Element img : document.select("img")) {
            // A missing or non-numeric width or height gives 0; width="100%" becomes 0.
            images.add(new ImageModelEntity(img.attr("src"), toInt(img.attr("width")), toInt(img.attr("height"))));
        }
        // The list is replaced rather than edited, so a list returned earlier by getImageUrls
        // keeps its old items.
        imageUrls = images;
        if (mTextChangeListener != null) {
            mTextChangeListener.onTextChange(mHtml);
        }
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Matches each Type name as a substring, so order does not matter and unknown words are
     * ignored. "ITALIC,BOLD" gives [BOLD, ITALIC] in enum order, and the full text is passed on as
     * well.
     */
    private void onState(String text) {
        List<Type> types = new ArrayList<>();
        for (Type type : Type.values()) {
            if (text.contains(type.name())) {
                types.add(type);
            }
        }
        if (mDecorationStateListener != null) {
            mDecorationStateListener.onStateChangeListener(text, types);
        }
    }

    /** Adds html at the caret in the page, and at the end of the kept copy until the page reports. */
    private void insertHtml(String html) {
        exec("javascript:RE.insertHTML(decodeURIComponent('" + encode(html) + "'));");
        updateHtml(mHtml + html);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        mTextChangeListener = listener;
    }

    public void setOnDecorationChangeListener(OnDecorationStateListener listener) {
        mDecorationStateListener = listener;
    }

    public void setHtmlContent(String html) {
        String content = html == null ? "" : html;
        // The kept copy is set at once rather than when the page reports back.
        exec("javascript:RE.setHtml('" + encode(content) + "');");
        updateHtml(content);
    }

    public String getHtmlContent() {
        return mHtml;
    }

    public void setContentRawOriginal(String contents) {
        mContents = contents;
    }

    /** True when the content has text, an image or a video. */
    public boolean isContentNotEmpty() {
        // Text of only spaces or line breaks counts as empty, because it is trimmed.
        Document document = Jsoup.parseBodyFragment(mHtml);
        return !TextUtils.isEmpty(document.text().trim()) || !document.select("img,video").isEmpty();
    }

    public List<ImageModelEntity> getImageUrls() {
        return imageUrls;
    }

    /**
     * Returns a count of video tags, read from the kept copy, not a list of URLs.
     */
    public int getVideoUrls() {
        return Jsoup.parseBodyFragment(mHtml).select("video").size();
    }

    public void insertImage(String url, String alt, int width, int height) {
        insertHtml("<img src=\"" + url + "\" alt=\"" + alt + "\" width=\"" + width + "\" height=\"" + height + "\"><br>");
    }

    public void insertLink(String title, String href) {
        // Both href and title are HTML-escaped, so quotes or angle brackets in them stay as text.
        insertHtml("<a href=\"" + TextUtils.htmlEncode(href) + "\">" + TextUtils.htmlEncode(title) + "</a>");
    }

    /** A video under key, drawn at the given width-to-height ratio, with poster as its picture. */
    public void insertVideo(String key, float ratio, String poster) {
        // The key goes into both src and data-key; data-key is what setVideoDataposter looks for
        // later.
        insertHtml("<video src=\"" + key + "\" data-key=\"" + key + "\" data-ratio=\"" + ratio + "\" poster=\""
                + poster + "\" controls></video><br>");
    }

    /**
     * Changes the poster both in the page and in the kept copy. Each video whose data-key equals
     * key gets the new poster, and the whole body is then stored back through updateHtml, which
     * also notifies the text listener.
     */
    public void setVideoDataposter(String key, String poster) {
        exec("javascript:RE.setVideoPoster('" + key + "', '" + poster + "');");
        Document document = Jsoup.parseBodyFragment(mHtml);
        for (Element video : document.select("video[data-key=" + key + "]")) {
            video.attr("poster", poster);
        }
        updateHtml(document.body().html());
    }

    public void setBold() {
        exec("javascript:RE.setBold();");
    }

    public void setItalic() {
        exec("javascript:RE.setItalic();");
    }

    public void setBlockquote() {
        exec("javascript:RE.setBlockquote();");
    }

    public void removeFormat() {
        exec("javascript:RE.removeFormat();");
    }

    public void focusEditor() {
        requestFocus();
        exec("javascript:RE.focus();");
    }

    public void setEditorFontSize(int px) {
        exec("javascript:RE.setFontSize(" + px + ");");
    }

    public void setPlaceholder(String placeholder) {
        exec("javascript:RE.setPlaceholder(decodeURIComponent('" + encode(placeholder) + "'));");
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        if (mPending == null) {
            // called while the view is being built, before this editor's fields exist
            return;
        }
        // Sends the padding on to the page so its content is inset like the view; the call is
        // queued if the page has not loaded.
        exec("javascript:RE.setPadding(" + left + ", " + top + ", " + right + ", " + bottom + ");");
    }
}
