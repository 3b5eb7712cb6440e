/*
 * Handles touches on a TextView so that a LinkClickSpan fires only on a quick tap. On ACTION_DOWN
 * the span's text is selected and the time is stored. On ACTION_UP its onClick runs only if less
 * than LONG_CLICK_DELAY ms have passed since that press. Touch points are turned into a character
 * offset using the widget's padding, scroll and layout. Touches off a link clear the selection
 * and, like all other actions, go on to LinkMovementMethod. One lazily created instance is shared,
 * and mLastClickTime lives on it.
 */
package com.android.realme.view.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class FixedLinkMovementMethod extends LinkMovementMethod {
    private static FixedLinkMovementMethod sInstance;
    private long mLastClickTime;
    private static final long LONG_CLICK_DELAY = 500;

    public static FixedLinkMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new FixedLinkMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Removing padding and adding scroll puts x and y in layout coordinates, which
            // getLineForVertical and getOffsetForHorizontal expect.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // An empty range at off returns spans touching that offset; only the first is used.
            LinkClickSpan[] link = buffer.getSpans(off, off, LinkClickSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {

                    // Example: down at 1000 ms and up at 1400 ms gives 400 < 500, so the link
                    // fires; an up at 1600 ms counts as a long press and is ignored.
                    if (System.currentTimeMillis() - mLastClickTime < LONG_CLICK_DELAY) {
                        link[0].onClick(widget);
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,buffer.getSpanStart(link[0]),buffer.getSpanEnd(link[0]));
                    mLastClickTime = System.currentTimeMillis();
                }
                // Returning true consumes both down and up on a link, so the superclass never
                // handles them.
                return true;
            } else {
                Selection.removeSelection(buffer);
            }

        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
