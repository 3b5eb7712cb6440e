/*
 * Draws top-level log module groups as expandable rows, each holding a non-scrolling nested list
 * of its children. Expansion state lives in each entity's isSelect, which this adapter only reads.
 * A header click animates the arrow and then reports the requested state to the owning activity
 * through onModuleTypeSelect. That owner must be set with setOwner, or clicks do nothing. The
 * nested list and its adapter are rebuilt on every bind, and children are shown only for expanded
 * groups.
 */
package com.android.realme2.post.view.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.post.model.entity.LogModuleEntity;
import com.android.realme2.post.view.SelectLogModuleActivity;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块选择的源头
 */
public class LogModuleAdapter extends CommonAdapter<LogModuleEntity> {
    /**
     * Arrow rotation in degrees for an expanded group; ARROW_UN_SPREAD is the collapsed rotation.
     */
    private static final int ARROW_SPREAD = 180;
    private static final int ARROW_UN_SPREAD = 0;
    /**
     * Set through setOwner; also handed to every nested child adapter.
     */
    private SelectLogModuleActivity mActivity;

    public LogModuleAdapter(Context context, int layoutId, List<LogModuleEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LogModuleEntity entity, int position) {
        ConstraintLayout clModule = holder.getView(R.id.cl_module);
        TextView tvType = holder.getView(R.id.tv_type);
        final ImageView ivArrow = holder.getView(R.id.iv_arrow);
        RecyclerView rvContent = holder.getView(R.id.rv_content);

        tvType.setText(entity.name);
        // 根据展开状态设置箭头角度
        if (entity.isSelect) {
            // In right-to-left layouts the expanded rotation is mirrored to -180. This matches
            // rotateArrowState, so a rebind shows the same angle the animation ended on.
            boolean isRtl = ivArrow.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            float rotation = (isRtl ? -1 : 1) * ARROW_SPREAD;
            ivArrow.setRotation(rotation);
        } else {
            ivArrow.setRotation(ARROW_UN_SPREAD);
        }

        // 给recyclerView添加adapter
        rvContent.setLayoutManager(new FixedLinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // Turning off vertical scrolling keeps the nested list from scrolling on its own
                // inside the outer list.
                return false;
            }
        });
        // A collapsed group, or one with null children, gets an empty list, so its nested list
        // shows nothing.
        List<LogModuleEntity> moduleDataList = new ArrayList<>();
        if (entity.isSelect && entity.children != null) {
            moduleDataList = entity.children;
        }

        // A new child adapter is made on each bind and receives this group's position and the same
        // owner.
        SelectLogModuleAdapter selectLogModuleAdapter =
                new SelectLogModuleAdapter(mContext, R.layout.item_module, moduleDataList, position);
        selectLogModuleAdapter.setOwner(mActivity);
        rvContent.setAdapter(selectLogModuleAdapter);

        clModule.setOnClickListener(v -> {
            if (mActivity == null) {
                return;
            }
            // Asks for the opposite of the current state; entity.isSelect itself is not changed
            // here.
            rotateArrowState(ivArrow, !entity.isSelect, position);
        });
    }

    // 旋转三角形并展开第二层的布局
    private void rotateArrowState(ImageView ivArrow, final boolean isSelect, final int adapterPosition) {
        boolean isRtl = ivArrow.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // Expanding rotates to 180, or -180 in right-to-left layouts; collapsing rotates back to
        // 0, over 100 ms.
        float rotation = isSelect ? (isRtl ? -1 : 1) * ARROW_SPREAD : ARROW_UN_SPREAD;
        ivArrow.animate().rotation(rotation)
                .setDuration(100)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The activity is told only after the animation ends; mActivity was
                        // checked for null when the click happened.
                        mActivity.onModuleTypeSelect(adapterPosition, isSelect);
                    }
                })
                .start();
    }

    public void setOwner(SelectLogModuleActivity activity) {
        mActivity = activity;
    }
}
