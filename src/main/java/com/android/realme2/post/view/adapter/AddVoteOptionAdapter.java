/*
 * Binds the editable rows of a vote-option list, where each row has a text field, an optional
 * image slot and a remove button. Typed text is written straight back into the row's
 * AddVoteOptionEntity in mDatas. After each edit, image tap or remove tap, the adapter calls back
 * into the PostAddVoteDialog given through setOwner, which checks whether the form can be
 * completed and changes the list. Until setOwner is called, those callbacks are skipped.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.android.realme.view.adapter.TextWatcherAdapter;
import com.android.realme2.post.model.entity.AddVoteOptionEntity;
import com.android.realme2.post.view.widget.PostAddVoteDialog;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.util.StringUtils;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.community.R;

import java.util.List;

/**
 * 创建投票选项适配器
 */
public class AddVoteOptionAdapter extends CommonAdapter<AddVoteOptionEntity> {
    /**
     * When true the list keeps at least three options, otherwise at least two; only the remove
     * button's visibility reads it.
     */
    private boolean mIsMultiply = false;
    private PostAddVoteDialog mDialog;

    public AddVoteOptionAdapter(Context context, int layoutId, List<AddVoteOptionEntity> datas) {
        super(context, layoutId, datas);
    }

    public void setIsMultiply(boolean isMultiply) {
        mIsMultiply = isMultiply;
    }

    public void setOwner(PostAddVoteDialog dialog) {
        mDialog = dialog;
    }

    /**
     * Builds a watcher bound to one row index; on every change it copies the field's text into
     * that entry of mDatas and asks the dialog to re-check completion.
     */
    private TextWatcherAdapter createTextWatch(final int position) {
        return new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                mDatas.get(position).text = s.toString();
                if (mDialog != null) {
                    mDialog.checkCompleteEnabled();
                }
            }
        };
    }

    @Override
    protected void convert(ViewHolder holder, final AddVoteOptionEntity entity, final int position) {
        EditText et = holder.getView(R.id.et_option);
        if (entity.isImageOption) {
            // An image option with no image shows the add button, and one with an image shows the
            // card holding the loaded picture; both open the same picker for this row.
            boolean voidImage = StringUtils.isEmpty(entity.image);
            holder.setVisible(R.id.iv_image_add, voidImage);
            holder.setVisible(R.id.cv_image, !voidImage);
            if (!voidImage) {
                ImageLoader2.getInstance().loadImage(mContext, entity.image,
                        holder.getView(R.id.iv_image),
                        R.drawable.comm_shape_fafafa_corner_8dp, R.drawable.comm_shape_fafafa_corner_8dp);
            }
            View.OnClickListener pickImageListener = view -> {
                if (mDialog != null) {
                    mDialog.onVoteImagePick(position);
                }
            };
            holder.setOnClickListener(R.id.iv_image_add, pickImageListener);
            holder.setOnClickListener(R.id.cv_image, pickImageListener);
        } else {
            // Text-only options hide both image views, which a recycled image row may have left
            // visible.
            holder.setVisible(R.id.iv_image_add, false);
            holder.setVisible(R.id.cv_image, false);
        }

        holder.setImageResource(R.id.iv_remove,
                ThemeUtils.isDarkMode(mContext) ? R.drawable.ic_remove_white : R.drawable.ic_remove_black);
        holder.setOnClickListener(R.id.iv_remove, view -> {
            if (mDialog != null) {
                mDialog.removeOption(position);
            }
        });
        // Removal is offered only above the minimum: with mIsMultiply true and three options the
        // button is hidden and with four it shows; otherwise it shows from three options.
        holder.setVisible(R.id.iv_remove, (mIsMultiply ? mDatas.size() > 3 : mDatas.size() > 2));

        et.setHint(mContext.getString(R.string.str_add_vote_option, position + 1));
        // Rows are recycled, so the watcher stored in the tag belongs to the row last bound to
        // this view; it must be detached before setText, or setting this entity's text would fire
        // it and overwrite another entry in mDatas.
        if (et.getTag() instanceof TextWatcherAdapter) {
            et.removeTextChangedListener((TextWatcherAdapter) et.getTag());
        }
        et.setText(entity.text);
        TextWatcherAdapter textWatcher = createTextWatch(position);
        et.addTextChangedListener(textWatcher);
        // Kept in the tag so the next bind of this view can detach it.
        et.setTag(textWatcher);
    }
}
