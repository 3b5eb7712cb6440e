/*
 * Shows one line of text at a time and, given several strings, cycles through them on a timer,
 * with each new line sliding up into view. The size and colour setters only affect TextViews built
 * later by makeView, which setAnimationDuration triggers through setFactory, so they must be
 * called first. setTextStillTime creates the Handler that runs every tick, so it must come before
 * startScroll or setTextList, which cannot start scrolling without it. Each tick shows the next
 * string and queues another after the still time; stopScroll and release remove queued ticks.
 */
package com.android.realme2.home.view.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import com.android.realme.R;

import com.android.realme.utils.ResHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe: 垂直轮播的TextView
 */
public class VerticalCarouselTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private static final int FLAG_START_SCROLL = 0;
    private static final int FLAG_STOP_SCROLL = 1;
    private float mTextSize = 12;
    private int mTextColor = ResHelper.getColor(R.color.color_666666);
    private List<String> mTextList = new ArrayList<>();
    /**
     * Starts at -1 so the first tick shows index 0; with three strings, the ticks show 0, 1, 2, 0
     * through the modulo.
     */
    private int mCurrentIndex = -1;
    private boolean mIsNeedCarouse = false;
    private TextCarouselHandle mHandler;

    public VerticalCarouselTextView(Context context) {
        super(context);
    }

    public VerticalCarouselTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setTextSize(mTextSize);
        t.setMaxLines(1);
        // -1 is MATCH_PARENT in both directions, so each line fills the switcher.
        t.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        t.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        t.setTextColor(mTextColor);
        return t;
    }

    public void release() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * @param duration 设置动画时间
     */
    public void setAnimationDuration(long duration) {
        setFactory(this);
        Animation in = new TranslateAnimation(0.0F, 0.0F, duration, 0.0F);
        in.setDuration(duration);
        Animation out = new TranslateAnimation(0.0F, 0.0F, 0.0F, -duration);
        out.setDuration(duration);
        setInAnimation(in);
        setOutAnimation(out);
    }


    public void setTextColor(@ColorInt int textColor) {
        this.mTextColor = textColor;
    }

    public void setTextColorRes(@ColorRes int textColor) {
        this.mTextColor = ResHelper.getColor(textColor);
    }

    /**
     * A one-item list is shown at once with scrolling stopped. Any other size starts the timer,
     * and an empty list keeps ticking without changing the text.
     */
    public void setTextList(List<String> textList) {
        this.mTextList = textList;
        if (textList.size() == 1) {
            setText(textList.get(0));
            this.stopScroll();
            mIsNeedCarouse = false;
        } else {
            mIsNeedCarouse = true;
            this.startScroll();
        }
    }

    public void setTextSize(float textSize) {
        this.mTextSize = textSize;
    }

    /**
     * @param duration 文字滚动时停滞时间
     */
    public void setTextStillTime(long duration) {
        // The Handler binds to the calling thread's Looper, so call this on the UI thread.
        mHandler = new TextCarouselHandle((msg) -> {
            switch (msg.what) {
                case FLAG_START_SCROLL:
                    if (mTextList.size() > 0) {
                        mCurrentIndex++;
                        setText(mTextList.get(mCurrentIndex % mTextList.size()));
                    }
                    // Clearing pending ticks first keeps exactly one pending tick, so repeated
                    // startScroll calls do not speed the carousel up.
                    mHandler.removeMessages(FLAG_START_SCROLL);
                    mHandler.sendEmptyMessageDelayed(0, duration);
                    break;
                case FLAG_STOP_SCROLL:
                    // The stop message is queued without delay, so it runs before a tick that is
                    // still waiting out its delay and removes that tick.
                    mHandler.removeMessages(0);
                    break;
                default:
                    break;
            }
        });


    }

    public void startScroll() {
        if (mHandler != null && mIsNeedCarouse) {
            // Sends an immediate tick, so the next string appears at once.
            mHandler.sendEmptyMessage(FLAG_START_SCROLL);
        }
    }

    public void stopScroll() {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(FLAG_STOP_SCROLL);
        }
    }

    private static class TextCarouselHandle extends Handler {
        /**
         * An exception from the action is printed and swallowed; if it is thrown before the next
         * tick is queued, the carousel stops.
         */
        private Consumer<Message> mHandleAction;

        public TextCarouselHandle(Consumer<Message> handleAction) {
            mHandleAction = handleAction;

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mHandleAction != null) {
                try {
                    mHandleAction.accept(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
