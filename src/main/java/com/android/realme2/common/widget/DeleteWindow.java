/*
 * A small popup holding one delete action, sized from two dimension resources, that reports taps
 * to a callback supplied by the caller. The constructor inflates and configures everything, so the
 * two show methods only work out a position. Both place the window with NO_GRAVITY in screen
 * coordinates. x centres the popup over the anchor's width measured from the left screen edge, and
 * y is derived from the anchor's top on screen.
 */
package com.android.realme2.common.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.realme.R;

public class DeleteWindow extends PopupWindow {

    private final Context mContext;
    private final DeleteCallback mDeleteCallback;

    public DeleteWindow(Context context, DeleteCallback callback) {
        super(context);
        this.mContext = context;
        this.mDeleteCallback = callback;
        initWindow();
    }

    private void initWindow() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.window_delete, null, false);
        TextView tvDelete = view.findViewById(R.id.tv_delete);
        // The click only reports to the callback; the window stays open until the caller dismisses
        // it.
        tvDelete.setOnClickListener(v -> {
            if (mDeleteCallback != null) {
                mDeleteCallback.onDeleteClick();
            }
        });
        setWidth(mContext.getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_56));
        setHeight(mContext.getResources().getDimensionPixelOffset(com.lanmenix.share.R.dimen.dp_39));
        setContentView(view);
        // A background drawable is set together with outside touch and focus, which PopupWindow
        // relies on to dismiss on outside touches and back press.
        setBackgroundDrawable(new AnimationDrawable());
        setAnimationStyle(R.style.DeletePostWindowAnim);
        setOutsideTouchable(true);
        setFocusable(true);
    }


    /**
     * 居中展示
     * @param view View
     */
    public void showWindowCenter(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // x uses only the anchor's width, not location[0]. For example, a 1080px anchor and a
        // 168px popup give x = 540 - 84 = 456 wherever the anchor starts. y sits one third of the
        // way down the anchor.
        showAtLocation(view, Gravity.NO_GRAVITY,view.getMeasuredWidth() / 2 - getWidth() / 2,
                location[1] + view.getMeasuredHeight() / 3);
    }

    public void showWindowOnSystemMsg(View anchor) {
        int[] locations = new int[2];
        anchor.getLocationOnScreen(locations);
        // Here y is the anchor's top minus half the popup height, so the popup straddles the
        // anchor's top edge. For example, a top of 400 and a height of 117 give 400 - 58 = 342.
        showAtLocation(anchor, Gravity.NO_GRAVITY, anchor.getMeasuredWidth() / 2 - getWidth() / 2,
                locations[1] - getHeight() / 2);
    }

    public interface DeleteCallback {
        void onDeleteClick();
    }
}
