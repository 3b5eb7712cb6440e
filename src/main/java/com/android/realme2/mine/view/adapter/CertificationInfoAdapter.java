/*
 * Lists certification requirements with a pass or failed icon on each row and keeps a running
 * result of whether every bound row passed. isCertification returns that result.
 * OnDataLoadedListener fires when the last position binds, so the activity can read the result at
 * that point.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.realme2.mine.model.entity.CertificationInfoEntity;
import com.android.realme2.mine.view.CertificationInfoActivity;
import com.lanmenix.base.util.ThemeUtils;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;
import com.lanmenix.share.R;

import java.util.List;

public class CertificationInfoAdapter extends CommonAdapter<CertificationInfoEntity> {

    private CertificationInfoActivity mCertificationInfoActivity;
    private OnDataLoadedListener listener;
    /**
     * Starts true and is only ever ANDed with item results, so one failed row keeps it false for
     * the rest of this adapter's life.
     */
    private boolean isCanCertification = true;

    public CertificationInfoAdapter(Context context, List<CertificationInfoEntity> data, int layout) {
        super(context, layout, data);
    }

    public boolean isCertification() {
        return isCanCertification;
    }

    public void setOnDataLoadedListener(OnDataLoadedListener listener) {
        this.listener = listener;
    }

    public void setOwner(CertificationInfoActivity activity) {
        mCertificationInfoActivity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, CertificationInfoEntity item, int position) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        // The end icon is ic_pass or ic_pass_night (by theme) when the item is checked, and
        // ic_failed otherwise.
        tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, item.isCheck() ? (ThemeUtils.isDarkMode(mContext) ? com.android.realme.R.drawable.ic_pass_night : com.android.realme.R.drawable.ic_pass) : com.android.realme.R.drawable.ic_failed, 0);
        tvTitle.setText(item.name);
        isCanCertification = isCanCertification && item.isCheck();

        // setOnDataLoadedListener must be called before the last row binds, because listener is
        // called without a null check. The result only covers rows that have actually been bound
        // by then.
        if (position == getItemCount() - 1) {
            listener.onDataLoaded();
        }
    }

    public interface OnDataLoadedListener {

        void onDataLoaded();
    }
}
