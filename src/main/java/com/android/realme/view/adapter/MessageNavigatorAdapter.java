/*
 * Drives a three-tab indicator for a message screen with likes, comments and system messages tabs.
 * The navigator calls getCount, then getTitleView and getTitleWeight for each index to share out
 * the bar's width, and getIndicator for the underline. Each title is a plain text view wrapped in
 * a badge container. The container's badge is taken from the caller's list by tab index, and a
 * click on the title passes that index to the caller's consumer.
 */
package com.android.realme.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme.utils.helper.LanguageHelper;

import com.android.realme.utils.ResHelper;

import io.reactivex.functions.Consumer;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

public class MessageNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * Fixed tab count returned by getCount; the badge list given to the constructor needs at least
     * this many entries.
     */
    public static final int MAX_PAGE = 3;
    /**
     * Tab weight
     */
    private static final float TAB_LIKES_WEIGHT = 0.293f;
    private static final float TAB_COMMENT_WEIGHT = 0.296f;
    private static final float TAB_SYS_MSG_WEIGHT = 0.410f;
    // Russian
    private static final float TAB_RUSSIA_COMMENT_WEIGHT = 0.400f;
    private static final float TAB_RUSSIA_SYS_MES_WEIGHT = 0.306f;
    /**
     * Badge views indexed by tab. The list is held by reference, so the caller can keep updating
     * the badge text after construction.
     */
    private List<TextView> titleViews;

    /**
     * May be null, in which case title clicks do nothing.
     */
    private Consumer<Integer> onTitleClick;


    public MessageNavigatorAdapter(List<TextView> badgeViews, Consumer<Integer> onTitleClick) {
        this.titleViews = badgeViews;
        this.onTitleClick = onTitleClick;
    }

    /**
     * Indexes 0 and 1 pick likes and comments; every other index, including 2 and anything out of
     * range, falls to system messages.
     */
    private String getTabTitle(int index) {
        String title;
        switch (index) {
            case 0:
                title = ResHelper.getString(R.string.str_likes);
                break;
            case 1:
                title = ResHelper.getString(R.string.str_comments);
                break;
            default:
                title = ResHelper.getString(R.string.str_system_messages);
                break;
        }
        return title;
    }

    private BadgePagerTitleView getTabTitleView(Context context, final int index) {
        BadgePagerTitleView badgePagerTitleView =
                new BadgePagerTitleView(context);
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setNormalColor(ResHelper.getColor(R.color.color_CCCCCC));
        titleView.setSelectedColor(ResHelper.getColor(R.color.black));
        titleView.setTextSize(15);
        // title
        titleView.setText(getTabTitle(index));

        // Any exception the consumer throws is printed and swallowed, so a click never passes it
        // on to the view system.
        titleView.setOnClickListener(v -> {
            if (onTitleClick != null) {
                try {
                    onTitleClick.accept(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        badgePagerTitleView.setInnerPagerTitleView(titleView);
        // Throws IndexOutOfBoundsException if the badge list is shorter than index + 1.
        badgePagerTitleView.setBadgeView(titleViews.get(index));
        badgePagerTitleView.setXBadgeRule(new BadgeRule(
                BadgeAnchor.CONTENT_RIGHT, 0));
        badgePagerTitleView.setYBadgeRule(new BadgeRule(
                BadgeAnchor.CONTENT_TOP, 0));
        // Keeps the badge from being removed automatically when this tab becomes selected.
        badgePagerTitleView.setAutoCancelBadge(false);

        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(ResHelper.getColor(R.color.colorPrimary));
        indicator.setLineHeight(ResHelper.getDimensionPixelSize(R.dimen.dp_2));
        indicator.setMode(1);
        return indicator;
    }

    @Override
    public int getCount() {
        return MAX_PAGE;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        return getTabTitleView(context, index);
    }


    @Override
    public float getTitleWeight(Context context, int index) {
        // Outside the Russia region the weights are 0.293 + 0.296 + 0.410 = 0.999. Inside it the
        // comments tab widens to 0.400 and system messages narrows to 0.306, giving 0.293 + 0.400
        // + 0.306 = 0.999. The total stays the same while space shifts between the last two tabs.
        boolean isRussia = LanguageHelper.get().isRussiaRegion();
        switch (index) {
            case 0:
                return TAB_LIKES_WEIGHT;
            case 1:
                return isRussia ? TAB_RUSSIA_COMMENT_WEIGHT : TAB_COMMENT_WEIGHT;
            default:
                return isRussia ? TAB_RUSSIA_SYS_MES_WEIGHT : TAB_SYS_MSG_WEIGHT;
        }
    }
}
