/*
 * Shows a full-screen popup listing ForumEntity rows through TopicCategoryAdapter. Row taps go to
 * the TopicCategoryListener, and taps on the root frame dismiss the popup. Unlike the board
 * window, a new list is swapped in by building a fresh adapter around it rather than by editing
 * the old list. When the initial list holds more than 12 entries, the list view gets a fixed
 * height at build time.
 */
package com.android.realme2.post.view.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme2.board.model.entity.ForumEntity;
import com.android.realme2.post.view.adapter.TopicCategoryAdapter;

import com.android.realme.utils.ResHelper;

import com.luck.picture.lib.widget.FixedPopupWindow;

import java.util.List;

import javax.annotation.Nonnull;

public class TopicCategoryWindow extends FixedPopupWindow {
    private Context mContext;
    private List<ForumEntity> mForum;
    private TopicCategoryAdapter mForumAdapter;
    private RecyclerView mBoardRv;
    /**
     * Kept so setForums can pass the same listener to the replacement adapter.
     */
    private TopicCategoryListener mClickListener;

    public TopicCategoryWindow(Context context, List<ForumEntity> Forums, TopicCategoryListener clickListener) {
        super(context);
        this.mContext = context;
        this.mForum = Forums;
        this.mClickListener = clickListener;
        mForumAdapter = new TopicCategoryAdapter(context, R.layout.item_board_category, mForum, clickListener);
        initWindow();
    }

    /**
     * Sizes the popup to fill the screen and wires up the list before setting it as the content
     * view.
     */
    private void initWindow() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.window_board_category, null, false);
        FrameLayout flRoot = rootView.findViewById(R.id.fl_root);
        flRoot.setOnClickListener(v -> {
            dismiss();
        });
        mBoardRv = rootView.findViewById(R.id.rv_board);
        mBoardRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBoardRv.setAdapter(mForumAdapter);
        // Must run after mBoardRv is assigned above, or the null check in limitWindowHeight skips
        // the cap.
        limitWindowHeight();
        setContentView(rootView);
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.color_80000000)));
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(io.galvafen.http.R.style.popupWindowAnimStyle);
    }

    private void limitWindowHeight() {
        // Example: 13 entries set the list height to the dp_500 dimension at full width, while 12
        // or fewer keep the layout's own height.
        if (mForum.size() > 12 && mBoardRv != null) {
            // Replaces the list's layout params entirely with new FrameLayout params.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResHelper.getDimensionPixelSize(io.galvafen.http.R.dimen.dp_500));
            mBoardRv.setLayoutParams(params);
        }
    }

    public TopicCategoryWindow setDismissListener(@Nonnull PopupWindow.OnDismissListener listener) {
        setOnDismissListener(listener);
        return this;
    }

    /**
     * This rebinds the rows through a new adapter for the new list. It does not apply the height cap again
     * for the new list size.
     */
    public void setForums(List<ForumEntity> forumTrees) {
        // The list given to the constructor is left untouched; only this reference changes.
        this.mForum = forumTrees;
        if (mForumAdapter != null) {
            mForumAdapter = new TopicCategoryAdapter(mContext, R.layout.item_board_category, mForum, mClickListener);
            if (mBoardRv != null) {
                mBoardRv.setAdapter(mForumAdapter);
            }
        }
    }

    public interface TopicCategoryListener {
        void onTopicClick(int position, ForumEntity item);
    }
}
