package com.android.realme2.mine.view.adapter;

import android.content.Context;
import android.view.Gravity;

import c8.a_2;
import c8.c_2;
import c8.d_2;

import com.lanmenix.share.R;

import io.reactivex.functions.Consumer;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MedalTypeNavigatorAdapter extends a_2 {

    private final List<String> mTypes;

    private final Consumer<Integer> mClickCallback;

    public MedalTypeNavigatorAdapter(List<String> types, Consumer<Integer> clickCallback) {
        mTypes = types;
        mClickCallback = clickCallback;
    }

    @Override
    public int getCount() {
        return mTypes == null ? 0 : mTypes.size();
    }

    @Override
    public d_2 getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView
                .setSingleLine(false);
        simplePagerTitleView.setMaxLines(2);
        simplePagerTitleView.setHeight(context.getResources().getDimensionPixelOffset(R.dimen.dp_48));
        simplePagerTitleView.setNormalColor(context.getResources().getColor(com.android.realme.R.color.medal_font_unselected));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(com.android.realme.R.color.medal_font));
        simplePagerTitleView.setTextSize(14);
        simplePagerTitleView.setGravity(Gravity.CENTER);
        int dp8 = context.getResources().getDimensionPixelOffset(R.dimen.dp_8);
        simplePagerTitleView.setPadding(dp8, 0, dp8, 0);
        simplePagerTitleView.setText(mTypes.get(index));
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

    @Override
    public c_2 getIndicator(Context context) {
        return null;
    }

}
