/*
 * Tests the list widgets under the app theme. The first test builds a MultiItemTypeAdapter with
 * two delegates that split strings by the case of their first letter, wraps it in
 * HeaderAndFooterWrapper, and checks counts, view types, bind positions and click positions once a
 * RecyclerView lays it out. The second puts an XRecyclerView in a set-up activity and drives it
 * with touch drags, checking the refresh and load-more callbacks and the refresh states they lead
 * through.
 */
package com.lanmenix.base.widget.refresh.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.MultiItemTypeAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ItemViewDelegate;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.wrapper.HeaderAndFooterWrapper;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The list kit: item types and positions behind headers and footers, and the refresh list's pull gestures. */
@RunWith(RobolectricTestRunner.class)
public class ListKitTest {
    /**
     * Themed so the inflated item layouts resolve their attributes.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * Both delegates record each bind into bound as "item@position"; they are told apart only by
     * the upperCase flag.
     */
    private ItemViewDelegate<String> delegate(boolean upperCase, List<String> bound) {
        return new ItemViewDelegate<String>() {
            @Override
            public int getItemViewLayoutId() {
                return com.lanmenix.community.R.layout.item_comment_empty;
            }

            @Override
            public boolean isForViewType(String item, int position) {
                // Chooses by the case of the first character; an empty string would throw
                // StringIndexOutOfBoundsException.
                return Character.isUpperCase(item.charAt(0)) == upperCase;
            }

            @Override
            public void convert(ViewHolder holder, String s, int position) {
                bound.add(s + "@" + position);
            }
        };
    }

    /**
     * An exact 1080×1920 measure and layout makes the RecyclerView create and bind every row of
     * this short list.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void headersAndFootersShiftItemsAndKeepTheirTypes() {
        List<String> bound = new ArrayList<>();
        List<Integer> clicked = new ArrayList<>();
        MultiItemTypeAdapter<String> inner = new MultiItemTypeAdapter<>(context, Arrays.asList("a", "B", "c"));
        inner.addItemViewDelegate(delegate(false, bound)).addItemViewDelegate(delegate(true, bound));
        inner.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                clicked.add(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        HeaderAndFooterWrapper<String> wrapper = new HeaderAndFooterWrapper<>(inner);
        View header = new View(context);
        View footer = new View(context);
        wrapper.addHeaderView(header);
        wrapper.addFootView(footer);

        // Three items plus one header and one footer give 5.
        assertEquals(5, wrapper.getItemCount());
        assertEquals(1, wrapper.getHeadersCount());
        // Wrapper positions 1 to 3 are inner items "a", "B", "c", typed by the delegate registered
        // first (0) or second (1).
        assertEquals(Arrays.asList(0, 1, 0), Arrays.asList(wrapper.getItemViewType(1), wrapper.getItemViewType(2),
                wrapper.getItemViewType(3)));
        // Header and footer types differ from each other and from the delegate types 0 and 1.
        assertTrue(wrapper.getItemViewType(0) != wrapper.getItemViewType(4) && wrapper.getItemViewType(0) > 1);

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new FixedLinearLayoutManager(context));
        recyclerView.setAdapter(wrapper);
        layout(recyclerView);

        // convert receives inner positions, so the header doesn't shift them.
        assertEquals(Arrays.asList("a@0", "B@1", "c@2"), bound);
        assertSame(header, recyclerView.getChildAt(0));
        assertSame(footer, recyclerView.getChildAt(4));
        // Child 2 is "B", inner position 1, yet the listener reports 2, the position counted with
        // the header.
        recyclerView.getChildAt(2).performClick();
        assertEquals(Arrays.asList(2), clicked);
    }

    /**
     * Sends a down, ten evenly spaced moves 10 ms apart and an up at 200 ms; from 10 to 460 each
     * move advances 45 px.
     */
    private static void drag(View view, float fromY, float toY) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, 100,
                    fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void pullDownRefreshesAndPullUpLoadsMoreUntilTheScreenEndsThem() {
        XRecyclerView list = new XRecyclerView(context);
        // Slot 0 counts refreshes and slot 1 counts loads.
        int[] calls = new int[2];
        list.setXRecyclerViewListener(new XRecyclerView.LoadRefreshListener() {
            @Override
            public void onRefresh() {
                calls[0]++;
            }

            @Override
            public void onLoad() {
                calls[1]++;
            }
        });
        list.setLayoutManager(new FixedLinearLayoutManager(context));
        // Attached, as on a screen, so that the posted end of each pull runs.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(list);
        // Idling lets the attached list finish its first layout before any drag.
        shadowOf(Looper.getMainLooper()).idle();

        // A 450 px drag down from near the top triggers one refresh.
        drag(list, 10, 460);
        assertEquals(1, calls[0]);
        assertEquals(RefreshState.Refreshing, list.getState());
        list.finishRefresh(true, true);
        // Two seconds of looper time let the finish run, returning the state to None.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, list.getState());

        // The opposite drag, up the screen, triggers a load.
        drag(list, 460, 10);
        assertEquals(1, calls[1]);
        assertEquals(RefreshState.Loading, list.getState());
        list.finishLoadMore(true, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(RefreshState.None, list.getState());

        // With nothing more to load, pulling up asks for nothing.
        drag(list, 460, 10);
        // The count stays at 1 because this pull up made no new call.
        assertEquals(1, calls[1]);
    }
}
