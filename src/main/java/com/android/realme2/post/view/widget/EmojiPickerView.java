/*
 * Builds the picker in code: a hidden horizontal tab list above a fixed-height frame that holds
 * one page fragment at a time. initData shows the emoji page at once. If MemeManager returns
 * groups, it then fills the tabs, and a tap on a tab calls showPage. showPage swaps the page
 * fragment in the activity's FragmentManager and moves that fragment's view into the frame by
 * hand, through a lifecycle callback that is registered once and keyed on mCurrentPage. The owner
 * calls onDestroy to drop the listeners, the callback and the page.
 */
package com.android.realme2.post.view.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme2.app.data.CommonCallback;
import com.android.realme2.post.model.entity.MemeChildEntity;
import com.android.realme2.post.model.entity.MemeEntity;
import com.android.realme2.post.util.MemeManager;
import com.android.realme2.post.view.EmojiListFragment;
import com.android.realme2.post.view.PictureListFragment;
import com.android.realme2.post.view.adapter.EmojiPickerAdapter;
import com.lanmenix.community.R;
import com.lanmenix.rule.common.other.CommonSingleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji picker under an input: a page of emoji, then one page per meme group of MemeManager,
 * chosen by the tabs on top. An emoji goes into the input that has the focus; a meme goes to the
 * picture select action. The tabs show only when there are meme groups.
 */
public class EmojiPickerView extends LinearLayout {
    /**
     * Page height in dp, turned into pixels in the constructor; at density 3.0 it is 720 px.
     */
    private static final int PAGE_HEIGHT_DP = 240;
    private final RecyclerView mTabs;
    private final FrameLayout mPage;
    /**
     * Index 0 is an empty MemeEntity for the emoji tab, and index n is meme group n - 1 of the
     * server list, so a tab position is also a page position.
     */
    private final List<MemeEntity> mTabData = new ArrayList<>();
    private CommonSingleListener<String> mMemeEntranceIconUrlListener;
    private CommonSingleListener<Boolean> mMemeEntranceShowListener;
    private CommonSingleListener<MemeChildEntity> mPictureSelectAction;
    /**
     * Empty until the first meme group loads, then that group's icon url.
     */
    private String mMemeEntranceIconUrl = "";
    /**
     * The one page fragment this view has added; the lifecycle callback attaches only this
     * fragment's view.
     */
    private Fragment mCurrentPage;
    /**
     * Together with mPageCallback, this keeps the callback registered at most once until onDestroy
     * resets both.
     */
    private boolean mCallbackRegistered;
    private FragmentManager.FragmentLifecycleCallbacks mPageCallback;

    public EmojiPickerView(Context context) {
        this(context, null);
    }

    public EmojiPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTabs = new RecyclerView(context);
        mTabs.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Hidden until setMemeList gets at least one group.
        mTabs.setVisibility(GONE);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mPage = new FrameLayout(context);
        mPage.setId(View.generateViewId());
        addView(mPage, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (PAGE_HEIGHT_DP * getResources().getDisplayMetrics().density)));
    }

    public void setMemeEntranceIconUrlListener(CommonSingleListener<String> listener) {
        mMemeEntranceIconUrlListener = listener;
    }

    public void setMemeEntranceShowListener(CommonSingleListener<Boolean> listener) {
        mMemeEntranceShowListener = listener;
    }

    public void setPictureSelectAction(CommonSingleListener<MemeChildEntity> action) {
        mPictureSelectAction = action;
    }

    public String getMemeEntranceIconUrl() {
        return mMemeEntranceIconUrl;
    }

    /** Shows the emoji page and asks MemeManager for the meme groups. */
    public void initData() {
        // The emoji page shows before the meme request answers. On error nothing else changes, so
        // the tabs stay hidden and neither entrance listener is told.
        showPage(0);
        MemeManager.get().getMemeList(new CommonCallback<List<MemeEntity>>() {
            @Override
            public void onSuccess(List<MemeEntity> data) {
                setMemeList(data);
            }

            @Override
            public void onError(String msg, int code) {
            }
        });
    }

    private void setMemeList(List<MemeEntity> memes) {
        // A null list and an empty list both count as no memes: the show listener hears false and
        // nothing else changes.
        boolean hasMeme = memes != null && !memes.isEmpty();
        if (mMemeEntranceShowListener != null) {
            mMemeEntranceShowListener.change(hasMeme);
        }
        if (!hasMeme) {
            return;
        }
        mMemeEntranceIconUrl = memes.get(0).icon;
        if (mMemeEntranceIconUrlListener != null) {
            mMemeEntranceIconUrlListener.change(mMemeEntranceIconUrl);
        }
        mTabData.clear();
        // The empty entry at 0 keeps tab and page positions equal, so tab 2 opens mTabData.get(2),
        // which is the second group.
        mTabData.add(new MemeEntity());
        mTabData.addAll(memes);
        EmojiPickerAdapter adapter = new EmojiPickerAdapter(getContext(), R.layout.item_emoji_picker_tab, mTabData);
        // A tab tap calls showPage with its position, which builds a new page fragment each time.
        adapter.setSelectTabAction(this::showPage);
        mTabs.setAdapter(adapter);
        mTabs.setVisibility(VISIBLE);
    }

    /**
     * Page 0 is the emoji page, page n the meme group n of the tabs. The page fragment is added
     * without a container and its view is put into this view when it is made, so the picker works
     * in a dialog's window too.
     */
    private void showPage(int position) {
        FragmentActivity activity = activity();
        // Without a FragmentActivity in the context chain no page can be added, so nothing is
        // shown.
        if (activity == null) {
            return;
        }
        Fragment page;
        if (position == 0) {
            EmojiListFragment emojiPage = new EmojiListFragment();
            emojiPage.setEmojiSelectAction(this::insertEmoji);
            page = emojiPage;
        } else {
            // mPictureSelectAction is read when an item is picked, so a listener set later or
            // cleared by onDestroy is respected.
            page = PictureListFragment.newInstance(mTabData.get(position), entity -> {
                if (mPictureSelectAction != null) {
                    mPictureSelectAction.change(entity);
                }
            });
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        if (!mCallbackRegistered) {
            mCallbackRegistered = true;
            mPageCallback = new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewCreated(@NonNull FragmentManager manager, @NonNull Fragment f,
                        @NonNull View v, Bundle savedInstanceState) {
                    // Other fragments of the activity pass through this callback too; only the
                    // current page's view is moved into the frame.
                    if (f == mCurrentPage) {
                        attachPage(v);
                    }
                }
            };
            // With false, only fragments of the activity's own FragmentManager are reported, not
            // nested ones.
            fm.registerFragmentLifecycleCallbacks(mPageCallback, false);
        }
        FragmentTransaction transaction = fm.beginTransaction();
        if (mCurrentPage != null) {
            // The old page is removed in the same transaction that adds the new one.
            transaction.remove(mCurrentPage);
        }
        // mCurrentPage is set before the commit, so the callback, which fires while the commit
        // runs, already sees the new page.
        mCurrentPage = page;
        mPage.removeAllViews();
        // The page is added with no container and no tag. commitNowAllowingStateLoss runs the
        // transaction at once and does not throw after the activity's state is saved.
        transaction.add(page, null).commitNowAllowingStateLoss();
        // If the view already exists it is offered again; attachPage ignores a view the callback
        // has already put into the frame.
        if (page.getView() != null) {
            attachPage(page.getView());
        }
    }

    private void attachPage(View pageView) {
        if (pageView.getParent() == mPage) {
            return;
        }
        // A view can have only one parent, so it is taken out of any other group first.
        if (pageView.getParent() instanceof ViewGroup) {
            ((ViewGroup) pageView.getParent()).removeView(pageView);
        }
        mPage.removeAllViews();
        mPage.addView(pageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private FragmentActivity activity() {
        Context context = getContext();
        // Unwraps context wrappers, such as a themed one a dialog may use, until it reaches a
        // FragmentActivity; it returns null when the chain has none.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The emoji goes into the input that has the focus in this view's window. */
    private void insertEmoji(String emoji) {
        // The search starts at the window's root, so the focused input may sit outside this view.
        View focus = getRootView().findFocus();
        if (focus instanceof EditText) {
            EditText input = (EditText) focus;
            // With no selection the positions are -1, which is clamped to 0. min and max order a
            // backward selection, so start 5 and end 2 replace the text from 2 to 5, and equal
            // positions just insert at the cursor.
            int start = Math.max(input.getSelectionStart(), 0);
            int end = Math.max(input.getSelectionEnd(), 0);
            input.getText().replace(Math.min(start, end), Math.max(start, end), emoji);
        }
    }

    /**
     * The listeners are cleared first so that late callbacks reach nobody. Then the lifecycle
     * callback is unregistered, and the page is removed unless the FragmentManager is already
     * destroyed. The reset fields let a later showPage register again.
     */
    public void onDestroy() {
        mMemeEntranceIconUrlListener = null;
        mMemeEntranceShowListener = null;
        mPictureSelectAction = null;
        FragmentActivity activity = activity();
        if (activity != null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            if (mPageCallback != null) {
                fm.unregisterFragmentLifecycleCallbacks(mPageCallback);
            }
            if (mCurrentPage != null && !fm.isDestroyed()) {
                fm.beginTransaction().remove(mCurrentPage).commitAllowingStateLoss();
            }
        }
        mPageCallback = null;
        mCallbackRegistered = false;
        mCurrentPage = null;
        mPage.removeAllViews();
    }
}
