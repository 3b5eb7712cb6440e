/*
 * Shows a full-screen popup with a vertical list of ForumTreeEntity rows rendered by
 * BoardCategoryAdapter. The list given to the constructor is shared with the adapter, so
 * setForumTrees refreshes the window by rewriting that list in place and notifying the adapter.
 * Row taps go straight to the BoardCategoryListener, and taps on the root frame dismiss the popup.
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
import com.android.realme2.post.model.entity.ForumTreeEntity;
import com.android.realme2.post.view.adapter.BoardCategoryAdapter;

import com.luck.picture.lib.widget.FixedPopupWindow;

import java.util.List;

import javax.annotation.Nonnull;

public class BoardCategoryWindow extends FixedPopupWindow {
    private Context mContext;
    /**
     * The same list object the adapter renders; this class edits it in place and never replaces
     * it.
     */
    private List<ForumTreeEntity> mForumTrees;
    private BoardCategoryAdapter mForumAdapter;

    public BoardCategoryWindow(Context context, List<ForumTreeEntity> forumTrees, BoardCategoryListener clickListener) {
        super(context);
        this.mContext = context;
        this.mForumTrees = forumTrees;
        mForumAdapter = new BoardCategoryAdapter(context, R.layout.item_board_category, mForumTrees, clickListener);
        initWindow();
    }

    /**
     * The popup fills the whole screen, so the root frame's click listener acts as dismiss on
     * background tap. Being focusable and outside-touchable lets the popup take input and also
     * close on touches outside it.
     */
    private void initWindow() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.window_board_category, null, false);
        FrameLayout flRoot = rootView.findViewById(R.id.fl_root);
        flRoot.setOnClickListener(v -> {
            dismiss();
        });
        RecyclerView boardRv = rootView.findViewById(R.id.rv_board);
        boardRv.setLayoutManager(new LinearLayoutManager(mContext));
        boardRv.setAdapter(mForumAdapter);
        setContentView(rootView);
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.color_80000000)));
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(io.galvafen.http.R.style.popupWindowAnimStyle);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public BoardCategoryWindow setDismissListener(@Nonnull PopupWindow.OnDismissListener listener) {
        setOnDismissListener(listener);
        return this;
    }

    public void setForumTrees(List<ForumTreeEntity> forumTrees) {
        // Skips the copy when the caller passes the shared list itself, since clearing it first
        // would empty the source before addAll runs.
        if (mForumTrees != forumTrees) {
            mForumTrees.clear();
            mForumTrees.addAll(forumTrees);
        }
        if (mForumAdapter != null) {
            mForumAdapter.notifyDataSetChanged();
        }
    }

    public interface BoardCategoryListener {
        void onBoardClick(int position, ForumTreeEntity item);
    }
}
