/*
 * Shows a small drop-down popup with three sort options for a post's replies: default, thread
 * starter only, and latest. Tapping an option passes its order key ("default", "writer" or
 * "latest") and its localized label to the registered SortListener, then closes the popup.
 * Selection highlighting is not changed by a tap. The owner calls setSelectedItem with the current
 * key to move the highlight, and calls show to display the popup under an anchor view.
 */
package com.android.realme2.post.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.lanmenix.base.R;
import com.lanmenix.community.databinding.WindowPostDetailSortBinding;

public class PostDetailSortWindow extends PopupWindow {
    private WindowPostDetailSortBinding mBinding;
    private final Context mContext;
    private SortListener mSortListener;

    public PostDetailSortWindow(Context context) {
        super(context);
        mContext = context;
        initWindow();
    }

    private void initWindow() {
        mBinding = WindowPostDetailSortBinding.inflate(LayoutInflater.from(mContext), null, false);

        // "latest" starts highlighted until setSelectedItem is called with another key.
        mBinding.tvLatest.setSelected(true);
        mBinding.tvDefault.setOnClickListener(v -> {
            // With no listener set, a tap does nothing and the popup stays open.
            if (mSortListener != null) {
                mSortListener.onSortTypeClick("default",
                        mContext.getString(com.lanmenix.community.R.string.str_default));
                dismiss();
            }
        });
        mBinding.tvWriter.setOnClickListener(v -> {
            if (mSortListener != null) {
                mSortListener.onSortTypeClick("writer",
                        mContext.getString(com.lanmenix.community.R.string.str_thread_starter));
                dismiss();
            }
        });
        mBinding.tvLatest.setOnClickListener(v -> {
            if (mSortListener != null) {
                mSortListener.onSortTypeClick("latest",
                        mContext.getString(com.lanmenix.community.R.string.str_new));
                dismiss();
            }
        });

        setWidth(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_132));
        setHeight(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_142));
        setContentView(mBinding.getRoot());
        // A transparent background lets the layout's own background show through, while
        // outside-touchable plus focusable lets a touch outside close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(com.lanmenix.community.R.style.popupWindowAnimStyle);
        setOutsideTouchable(true);
        setFocusable(true);
        setElevation(mContext.getResources().getDimension(R.dimen.dp_10));
    }

    /**
     * Null or empty keys and unknown keys leave the current highlight as it is; each known key
     * highlights exactly one option.
     */
    public void setSelectedItem(String orderType) {
        if (TextUtils.isEmpty(orderType)) {
            return;
        }
        switch (orderType) {
            case "writer":
                mBinding.tvDefault.setSelected(false);
                mBinding.tvWriter.setSelected(true);
                mBinding.tvLatest.setSelected(false);
                break;
            case "latest":
                mBinding.tvDefault.setSelected(false);
                mBinding.tvWriter.setSelected(false);
                mBinding.tvLatest.setSelected(true);
                break;
            case "default":
                mBinding.tvDefault.setSelected(true);
                mBinding.tvWriter.setSelected(false);
                mBinding.tvLatest.setSelected(false);
                break;
            default:
                break;
        }
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public PostDetailSortWindow setSortListener(SortListener sortListener) {
        this.mSortListener = sortListener;
        return this;
    }

    public interface SortListener {
        /**
         * orderTypeValue is the fixed key, e.g. "writer"; orderTypeName is the localized text for
         * the same option.
         */
        void onSortTypeClick(String orderTypeValue, String orderTypeName);
    }

    public void show(View anchor) {
        // Negative x offset shifts the popup dp_77 to the left of the anchor's left edge.
        int xOffset = -mContext.getResources().getDimensionPixelOffset(R.dimen.dp_77);
        showAsDropDown(anchor, xOffset, 0);
    }
}
