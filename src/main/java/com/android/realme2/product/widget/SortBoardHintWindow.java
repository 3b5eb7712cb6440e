/*
 * Builds a dismissible popup hint for the sort board from a view-binding layout. The width depends
 * on the user's region and the height is fixed. Tapping the close icon stores a cached flag under
 * "cache_sort_board_hint_guide" and then dismisses the popup.
 */
package com.android.realme2.product.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import com.android.realme.databinding.WindowSortBoardHintBinding;
import com.android.realme.utils.helper.LanguageHelper;
import com.android.realme2.app.base.Config;
import com.lanmenix.base.R;

public class SortBoardHintWindow extends PopupWindow {
    private WindowSortBoardHintBinding mBinding;
    private final Context mContext;

    public SortBoardHintWindow(Context context) {
        super();
        mContext = context;
        initWindow();
    }

    /**
     * Chooses the dimension resource by region, checking in this order: domestic, Indonesian,
     * Egypt, Russia. Any other region falls back to dp_255; for example, an Egypt-region user gets
     * dp_170.
     */
    private int getWindowWidthRes() {
        if (LanguageHelper.get().isDomesticRegion()) {
            return R.dimen.dp_200;
        }
        return LanguageHelper.get().isIndonesianRegion() ? R.dimen.dp_295 : LanguageHelper.get().isEgyptRegion() ? R.dimen.dp_170 : LanguageHelper.get().isRussiaRegion() ?
                R.dimen.dp_305 : R.dimen.dp_255;
    }

    private void initWindow() {
        mBinding = WindowSortBoardHintBinding.inflate(LayoutInflater.from(mContext), null, false);
        mBinding.ivClose.setOnClickListener(v -> {
            // The flag is written before dismiss(), so a later reader of this key sees the hint as
            // already closed.
            Config.putBoolean("cache_sort_board_hint_guide", true);
            dismiss();
        });
        // getDimensionPixelOffset converts the dp resource to whole pixels by truncation.
        setWidth(mContext.getResources().getDimensionPixelOffset(getWindowWidthRes()));
        setHeight(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_40));
        setContentView(mBinding.getRoot());
        // An empty AnimationDrawable serves as the background; it has no frames, so it draws
        // nothing.
        AnimationDrawable animationDrawable = new AnimationDrawable();
        setBackgroundDrawable(animationDrawable);
        setAnimationStyle(com.android.realme.R.style.SortBoardHintWindowAnim);
        // With outside touches enabled and the popup focusable, tapping outside the window or
        // pressing back closes it without setting the cached flag.
        setOutsideTouchable(true);
        setFocusable(true);
    }

}
