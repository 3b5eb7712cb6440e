/*
 * Pop-up menu offering copy and revoke actions for a message, either of which can be switched off.
 * Each enabled action shows its text button, and a tap notifies the RetracteCallback, if one is
 * set, and then dismisses the window. The width follows the enabled actions, and showWindow
 * centers the window horizontally over an anchor view.
 */
package com.android.realme2.home.view.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.realme.R;
import com.lanmenix.base.widget.SingleClickListener;

public class MessageRevokeWindow extends PopupWindow {
    private final Context mContext;
    private boolean mEnableRevoke;
    private boolean mEnableCopy;
    private RetracteCallback mCallback;
    private TextView mCopyTv;
    private TextView mRevokeTv;

    public MessageRevokeWindow(Context context, boolean enableRevoke, boolean enableCopy) {
        super(context);
        mContext = context;
        mEnableRevoke = enableRevoke;
        mEnableCopy = enableCopy;
        initWindow();
    }

    private void initWindow() {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.window_message_revoke, null, false);
        mCopyTv = view.findViewById(R.id.tv_copy);
        mRevokeTv = view.findViewById(R.id.tv_revoke);

        mCopyTv.setVisibility(mEnableCopy ? View.VISIBLE : View.GONE);
        mCopyTv.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mCallback != null) {
                    mCallback.onCopyClick();
                }
                dismiss();
            }
        });

        mRevokeTv.setVisibility(mEnableRevoke ? View.VISIBLE : View.GONE);
        mRevokeTv.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onRetracteClick();
            }
            dismiss();
        });

        int width = mContext.getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_105);
        // The width is two dp_105 units when both actions are shown and one unit otherwise,
        // including when neither is enabled.
        setWidth(mEnableRevoke && mEnableCopy ? width * 2 : width);

        setHeight(mContext.getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_62));
        setContentView(view);
        // An empty AnimationDrawable gives the window a background that is not null but draws
        // nothing.
        setBackgroundDrawable(new AnimationDrawable());
        setAnimationStyle(R.style.DeletePostWindowAnim);
        setOutsideTouchable(true);  //设置外部点击是否可以移除window，设置为true后，点击外部就可以移除弹窗了
        setFocusable(true);
    }

    /**
     * The setters recompute visibility and width. Calling them before showWindow therefore also
     * changes where the window is placed, since showWindow reads getWidth.
     */
    public void setEnableCopy(boolean enableCopy) {
        mEnableCopy = enableCopy;
        if (mCopyTv != null) {
            mCopyTv.setVisibility(mEnableCopy ? View.VISIBLE : View.GONE);
        }
        int width = mContext.getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_105);
        setWidth(mEnableRevoke && mEnableCopy ? width * 2 : width);
    }

    public void setEnableRevoke(boolean enableRevoke) {
        mEnableRevoke = enableRevoke;
        if (mRevokeTv != null) {
            mRevokeTv.setVisibility(mEnableRevoke ? View.VISIBLE : View.GONE);
        }
        int width = mContext.getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_105);
        setWidth(mEnableRevoke && mEnableCopy ? width * 2 : width);
    }

    public void setRevokeCallback(RetracteCallback callback) {
        mCallback = callback;
    }

    /**
     * x centers the window on the anchor: for an anchor at x=100 that is 200px wide and a 420px
     * window, x = 100 - (420 - 200) / 2 = -10. y puts the window's middle on the anchor's top
     * edge: with the anchor top at 500 and a height of 124, y = 438.
     */
    public void showWindow(View view) {
        int[] tempLoc = new int[2];
        view.getLocationOnScreen(tempLoc);
        int x = (int) (tempLoc[0] - ((getWidth() - view.getMeasuredWidth()) / 2));
        showAtLocation(view, Gravity.NO_GRAVITY, x, tempLoc[1] - getHeight() / 2);
    }

    public interface RetracteCallback {
        void onCopyClick();

        void onRetracteClick();
    }
}
