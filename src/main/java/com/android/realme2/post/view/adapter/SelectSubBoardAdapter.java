/*
 * Shows sub-board labels as either selectable or locked, based on the forum's private and
 * edit-limited flags and the current user's permissions from UserRepository. Tapping a locked
 * board only shows a hint toast. Tapping a selectable one calls onBoardSelected on the activity
 * owner and on the dialog owner, whichever were set through the overloaded setOwner, so both are
 * told if both are set.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme2.board.model.entity.BoardLabelEntity;
import com.android.realme2.post.view.SelectSubBoardActivity;
import com.android.realme2.post.view.widget.SelectSubBoardDialog;
import com.lanmenix.base.util.ToastUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class SelectSubBoardAdapter extends CommonAdapter<BoardLabelEntity> {
    private SelectSubBoardDialog mDialog;
    private SelectSubBoardActivity mView;

    public SelectSubBoardAdapter(Context context, int layoutId, List<BoardLabelEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setOwner(SelectSubBoardActivity activity) {
        this.mView = activity;
    }

    public void setOwner(SelectSubBoardDialog activity) {
        this.mDialog = activity;
    }

    @Override
    protected void convert(ViewHolder holder, BoardLabelEntity entity, int position) {
        // bLock is true when the board may be chosen, which happens in three cases: a public board
        // without edit limit, a private board without edit limit for a special editor, or an
        // edit-limited board for a user who can see the special group. For example, a private
        // edit-limited board is selectable only through the third case.
        boolean isCommonBoard = !entity.forum.isEditLimited && !entity.forum.isPrivate;
        boolean isEmployeeBoard = entity.forum.isPrivate && UserRepository.get().isSpecialEditor() && !entity.forum.isEditLimited;
        boolean isSpecialGroupBoard = entity.forum.isEditLimited && UserRepository.get().isVisibleSpecialGroup();
        boolean bLock = isCommonBoard || isEmployeeBoard || isSpecialGroupBoard;
        TextView tvBoard = holder.getView(R.id.tv_board);
        ImageView ivSelected = holder.getView(R.id.iv_selected);
        tvBoard.setText(entity.forum.name);
        if (bLock) {
            holder.setVisible(R.id.iv_selected, true);
            holder.setTextColorRes(R.id.tv_board, com.lanmenix.share.R.color.color_000000);
            // Clearing the end drawable keeps a recycled row from showing the lock icon of a board
            // it displayed earlier.
            tvBoard.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            holder.setVisible(R.id.iv_selected, false);
            holder.setTextColorRes(R.id.tv_board, R.color.color_999999);
            tvBoard.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_lock_sub_board, 0);
        }
        tvBoard.setSelected(entity.isSelected);
        ivSelected.setSelected(entity.isSelected);
        // bLock, entity and position are captured when the row is bound, so the handler acts on
        // the values from this row's latest bind.
        holder.setOnClickListener(R.id.ll_root, v -> {
            if (!bLock) {
                ToastUtils.showToast(mContext.getString(R.string.str_select_section_limit_hint));
                return;
            }
            if (mView != null) {
                mView.onBoardSelected(position, entity);
            }

            if (mDialog != null) {
                mDialog.onBoardSelected(position, entity);
            }
        });
    }
}
