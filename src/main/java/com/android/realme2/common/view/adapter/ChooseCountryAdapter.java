/*
 * Binds each LanguageEntity to a country row showing its name, language and flag, and hands a row
 * tap to the owning ChooseCountryDialog.
 */
package com.android.realme2.common.view.adapter;

import android.content.Context;
import android.view.View;

import com.android.realme.R;
import com.android.realme.utils.ResHelper;
import com.android.realme2.common.widget.ChooseCountryDialog;
import com.android.realme2.settings.model.entity.LanguageEntity;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.CommonAdapter;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class ChooseCountryAdapter extends CommonAdapter<LanguageEntity> {

    private ChooseCountryDialog mDialog;

    public ChooseCountryAdapter(Context context, int layoutId, List<LanguageEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Must be set for taps to do anything; the ChooseCountryDialog constructor calls it.
     */
    public void setOwner(ChooseCountryDialog dialog) {
        mDialog = dialog;
    }

    @Override
    protected void convert(ViewHolder holder, final LanguageEntity entity, int position) {
        holder.setText(R.id.tv_country, entity.name);
        holder.setText(R.id.tv_language, entity.language);
        holder.setImageDrawable(R.id.iv_flag, ResHelper.getDrawable(entity.flagRes));
        holder.setOnClickListener(R.id.cly_root, (View v) -> {
            // The owner is read at tap time, so a tap that arrives while no owner is set is
            // ignored.
            ChooseCountryDialog dialog = mDialog;
            if (dialog == null) {
                return;
            }
            dialog.onSelectCountry(entity);
        });
    }
}
