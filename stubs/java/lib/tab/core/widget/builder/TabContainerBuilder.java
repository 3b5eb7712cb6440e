// Stand-in for the tab core's TabContainerBuilder: build() puts the tab views into the indicator
// layout, a tap on a tab chooses it and turns the pager to its page, and the selected tab follows
// the pager.
package lib.tab.core.widget.builder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.galvafen.tab.model.TabModel;

import java.util.ArrayList;
import java.util.List;

import lib.tab.core.callback.TabViewContainer;

public class TabContainerBuilder {
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean distributeEvenly;
    private boolean smoothScroll;
    private boolean scrollAnimation;
    private TabModel.OnTabChooseListener tabChooseListener;
    private List<View> tabViews = new ArrayList<>();
    private TabViewContainer tabContainer;
    private ViewGroup indicatorLayout;

    public TabContainerBuilder(Context context) {
    }

    public TabContainerBuilder setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        return this;
    }

    public TabContainerBuilder setPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
        return this;
    }

    public TabContainerBuilder setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
        return this;
    }

    public TabContainerBuilder setViewPagerSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
        return this;
    }

    public TabContainerBuilder setViewPagerScrollAnimation(boolean scrollAnimation) {
        this.scrollAnimation = scrollAnimation;
        return this;
    }

    public TabContainerBuilder setTabChooseListener(TabModel.OnTabChooseListener listener) {
        this.tabChooseListener = listener;
        return this;
    }

    public TabContainerBuilder setTabViews(List<View> tabViews) {
        this.tabViews = tabViews == null ? new ArrayList<>() : tabViews;
        return this;
    }

    public TabContainerBuilder setTabContainer(TabViewContainer tabContainer) {
        this.tabContainer = tabContainer;
        return this;
    }

    public TabContainerBuilder setIndicatorLayout(ViewGroup indicatorLayout) {
        this.indicatorLayout = indicatorLayout;
        return this;
    }

    public void build() {
        if (indicatorLayout == null) {
            throw new IllegalStateException("no indicator layout for " + tabContainer);
        }
        indicatorLayout.removeAllViews();
        for (int i = 0; i < tabViews.size(); i++) {
            View tab = tabViews.get(i);
            LinearLayout.LayoutParams params = distributeEvenly
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            indicatorLayout.addView(tab, params);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (tabChooseListener != null) {
                    tabChooseListener.onTabChoose(position);
                }
                if (viewPager != null) {
                    viewPager.setCurrentItem(position, smoothScroll && scrollAnimation);
                }
            });
        }
        if (viewPager == null) {
            return;
        }
        if (pageChangeListener != null) {
            viewPager.addOnPageChangeListener(pageChangeListener);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setSelected(i == position);
        }
    }
}
