// Stand-in for Spanny (com.binaryfork.spanny), not served by the registries: a SpannableStringBuilder
// that appends text with spans over it, and spans every occurrence of a text.
package com.binaryfork.spanny;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

public class Spanny extends SpannableStringBuilder {
    private static final int FLAG = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

    public Spanny() {
        super("");
    }

    public Spanny(CharSequence text) {
        super(text);
    }

    /** Appends the text with each span over it; an empty text marks nothing and gets none. */
    public Spanny append(CharSequence text, Object... spans) {
        int start = length();
        append(text);
        for (Object span : spans) {
            spanRange(span, start, length());
        }
        return this;
    }

    @Override
    public Spanny append(CharSequence text) {
        super.append(text);
        return this;
    }

    /** Spans every occurrence of the text, each with a new span from getSpan. */
    public Spanny findAndSpan(CharSequence textToSpan, GetSpan getSpan) {
        if (TextUtils.isEmpty(textToSpan)) {
            return this;
        }
        String content = toString();
        String target = textToSpan.toString();
        int index = content.indexOf(target);
        while (index != -1) {
            spanRange(getSpan.getSpan(), index, index + target.length());
            index = content.indexOf(target, index + target.length());
        }
        return this;
    }

    private void spanRange(Object span, int start, int end) {
        if (end > start) {
            setSpan(span, start, end, FLAG);
        }
    }

    /** Makes a new span for each occurrence in findAndSpan. */
    public interface GetSpan {
        Object getSpan();
    }
}
