/*
 * Drop-down popup offering two sort orders, reported to the listener as hot or new. Clicking an
 * option passes its key to the OnItemClickListener and then dismisses. With no listener set,
 * clicks do nothing and the window stays open. The setters return this, so calls can be chained
 * before show anchors the window under a view.
 */
package com.android.realme2.common.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.android.realme.R;

public class BoardDetailSortWindow extends PopupWindow {

    private final Context mContext;

    private View mHotView;
    private View mLatestView;

    private OnItemClickListener mOnItemClickListener;

    public BoardDetailSortWindow(Context context) {
        super(context);
        mContext = context;
        initWindow();
    }

    /**
     * The content views are inflated here, during construction, so setSelect can be called right
     * after the constructor returns.
     */
    private void initWindow() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.window_board_detail_sort, null, false);
        mHotView = view.findViewById(R.id.tv_hot);
        mHotView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick("hot");
                this.dismiss();
            }
        });

        mLatestView = view.findViewById(R.id.tv_latest);
        mLatestView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick("new");
                this.dismiss();
            }
        });

        // The size is fixed from dimension resources rather than taken from the content's measured
        // size.
        this.setWidth(mContext.getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_95));
        this.setHeight(mContext.getResources().getDimensionPixelOffset(com.lanmenix.base.R.dimen.dp_82));
        this.setContentView(view);
        // A background drawable together with outside-touchable and focusable lets a tap outside
        // the window or the back key dismiss it.
        this.setBackgroundDrawable(new ColorDrawable(
                mContext.getResources().getColor(com.lanmenix.share.R.color.color_ffffff)));
        this.setAnimationStyle(R.style.popupWindowAnimStyle);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        this.setElevation(mContext.getResources().getDimension(com.lanmenix.share.R.dimen.dp_10));
    }

    public BoardDetailSortWindow setDismissListener(OnDismissListener onDismissListener) {
        // A null listener is ignored, and any earlier dismiss listener is kept.
        if (null != onDismissListener) {
            this.setOnDismissListener(onDismissListener);
        }
        return this;
    }

    public BoardDetailSortWindow setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
        return this;
    }

    public void show(View v) {
        this.showAsDropDown(v, 0, 0);
    }

    public interface OnItemClickListener {

        void onClick(String sort);
    }

    public BoardDetailSortWindow setSelect(String order) {
        // A null or empty order leaves the current selection unchanged, while any other unknown
        // value, such as top, clears both options.
        if (TextUtils.isEmpty(order)) {
            return this;
        }

        switch (order) {
            case "hot":
                mHotView.setSelected(true);
                mLatestView.setSelected(false);
                break;
            case "new":
                mHotView.setSelected(false);
                mLatestView.setSelected(true);
                break;
            default:
                mHotView.setSelected(false);
                mLatestView.setSelected(false);
        }

        return this;

    }

}
