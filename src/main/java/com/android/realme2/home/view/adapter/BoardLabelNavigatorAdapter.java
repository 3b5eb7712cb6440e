/*
 * Builds the title views for a MagicIndicator CommonNavigator, one per board label, and draws no
 * indicator. Each title shows the label's displayName with fixed colors, a 28dp height and its own
 * padding. A tap passes the title's position to the RxJava Consumer given at construction. The
 * label list is kept as given rather than copied.
 */
package com.android.realme2.home.view.adapter;

import android.content.Context;
import android.view.Gravity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import com.android.realme.utils.ResHelper;
import com.android.realme2.board.model.entity.BoardLabelEntity;
import com.android.realme2.home.view.widget.BoardLabelTitleView;
import com.lanmenix.share.R;

import io.reactivex.functions.Consumer;

import java.util.List;

public class BoardLabelNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * A null list makes getCount return 0, so the navigator is asked for no titles and
     * getTitleView never indexes into null.
     */
    private final List<BoardLabelEntity> mLabels;
    private final Consumer<Integer> mClickCallback;

    public BoardLabelNavigatorAdapter(List<BoardLabelEntity> labels, Consumer<Integer> clickCallback) {
        mLabels = labels;
        mClickCallback = clickCallback;
    }

    @Override
    public int getCount() {
        return mLabels == null ? 0 : mLabels.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        BoardLabelTitleView simplePagerTitleView = new BoardLabelTitleView(context);
        simplePagerTitleView.setHeight(context.getResources().getDimensionPixelOffset(R.dimen.dp_28));
        simplePagerTitleView.setNormalColor(ResHelper.getColor(com.android.realme.R.color.color_333333));
        simplePagerTitleView.setSelectedColor(ResHelper.getColor(R.color.color_ffffff));
        simplePagerTitleView.setTextSize(12);
        simplePagerTitleView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        int horizontalPadding = context.getResources().getDimensionPixelOffset(R.dimen.dp_12);
        // Padding is 12dp on the left and right, 6dp on top and 0 at the bottom, which, with TOP
        // gravity, keeps the text near the top of the 28dp title.
        simplePagerTitleView.setPadding(horizontalPadding,
                context.getResources().getDimensionPixelOffset(R.dimen.dp_6),
                horizontalPadding, 0);
        simplePagerTitleView.setText(mLabels.get(index).displayName);
        // The lambda captures index, so each title reports its own position. Consumer.accept
        // declares a checked Exception, and the catch only prints it, so a failing callback does
        // not propagate out of the click.
        simplePagerTitleView.setOnClickListener(v -> {
            if (mClickCallback != null) {
                try {
                    mClickCallback.accept(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return simplePagerTitleView;
    }

    /**
     * Returning null means no indicator is drawn, so the selected title is shown only by switching
     * to the selected color.
     */
    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

}
