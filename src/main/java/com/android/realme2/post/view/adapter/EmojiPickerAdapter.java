/*
 * Tab strip of meme packs that shows each pack icon, with a choice marker on the one chosen
 * position. Tapping a different tab shows its marker at once, records the new position and
 * notifies the tab listener. It then redraws the previous tab, which hides that tab's marker on
 * rebind.
 */
package com.android.realme2.post.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.android.realme2.post.model.entity.MemeEntity;
import com.lanmenix.base.image.ImageLoader2;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.community.R;
import com.lanmenix.rule.common.other.CommonSingleListener;

import java.util.List;

public class EmojiPickerAdapter extends CommonAdapter<MemeEntity> {

    /**
     * Chosen tab index; it is 0 until setDefaultChoicePosition changes it.
     */
    private int mChoicePosition;
    private CommonSingleListener<Integer> mSelectTabAction;

    public EmojiPickerAdapter(Context context, int layoutId, List<MemeEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Only stores the index and redraws nothing, so rows already bound keep their old marker.
     */
    public void setDefaultChoicePosition(int position) {
        mChoicePosition = position;
    }

    public void setSelectTabAction(CommonSingleListener<Integer> action) {
        mSelectTabAction = action;
    }

    @Override
    protected void convert(ViewHolder holder, final MemeEntity item, final int position) {
        final ImageView ivChoice = holder.getView(R.id.iv_choice);
        ivChoice.setVisibility(position == mChoicePosition ? View.VISIBLE : View.GONE);
        ImageLoader2.getInstance().loadImage(mContext, item.icon, holder.getView(R.id.iv_icon));
        holder.getConvertView().setOnClickListener(view -> {
            // Tapping the already chosen tab does nothing and does not fire the listener.
            if (mChoicePosition == position) {
                return;
            }
            ivChoice.setVisibility(View.VISIBLE);

            //恢复上次选中的
            int lastChoicePosition = mChoicePosition;
            // Example: with tab 2 chosen, tapping tab 5 shows 5's marker, stores 5, sends 5 to the
            // listener, then rebinds tab 2, whose marker hides because 2 ≠ 5.
            mChoicePosition = position;

            if (mSelectTabAction != null) {
                mSelectTabAction.change(position);
            }
            //位置发生变化，将上次的重画
            notifyItemChanged(lastChoicePosition);
        });
    }
}
