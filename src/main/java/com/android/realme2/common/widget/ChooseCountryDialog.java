/*
 * Shows a list of countries for the user to pick from and reports the pick through a callback. The
 * constructor takes the first entity marked selected as the current country and wires the adapter
 * back to this dialog, so a row tap reaches onSelectCountry. That method records the entity and
 * passes its name and code to the confirm callback. The back key cancels and runs the cancel
 * callback, but an outside tap does not close the dialog.
 */
package com.android.realme2.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.databinding.DialogChooseCountryBinding;
import com.android.realme.utils.ResHelper;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseDialog;
import com.android.realme2.common.view.adapter.ChooseCountryAdapter;
import com.android.realme2.settings.model.entity.LanguageEntity;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;

import java.util.List;

import javax.annotation.Nonnull;

public class ChooseCountryDialog extends BaseDialog<DialogChooseCountryBinding> {

    /**
     * Stays null when no entity in the list is marked selected.
     */
    private LanguageEntity mCurrentCountry;

    private final ChooseCountryAdapter mAdapter;

    private final BiConsumer<String, String> mConfirmCallback;

    private final Action mCancelCallback;

    public ChooseCountryDialog(@NonNull Context context, @Nonnull List<LanguageEntity> countryList,
                               BiConsumer<String, String> confirmCallback, Action cancelCallback) {
        super(context, R.style.UpdateDialogStyle);
        mConfirmCallback = confirmCallback;
        mCancelCallback = cancelCallback;
        int size = countryList.size();
        // Only the first selected entity counts; later ones are skipped.
        for (int i = 0; i < size; i++) {
            if (countryList.get(i).isSelected) {
                mCurrentCountry = countryList.get(i);
                break;
            }
        }
        mAdapter = new ChooseCountryAdapter(getOwnerActivity(), R.layout.item_choose_country, countryList);
        // Without this back reference, row taps in the adapter would be ignored.
        mAdapter.setOwner(this);
    }

    @Override
    protected void init() {
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView() {
        RecyclerView rvCountry = mBinding.rvCountry;
        // The title is chosen once here from the current country and is not refreshed by a later
        // selection.
        mBinding.tvTitle.setText(getTitle());
        rvCountry.setLayoutManager(new FixedLinearLayoutManager(getOwnerActivity(),
                RecyclerView.VERTICAL, false) {
            @Override
            public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
                // The height spec is replaced with AT_MOST dp_336, so the list grows with its rows
                // up to that height and then scrolls.
                super.setMeasuredDimension(childrenBounds, wSpec, View.MeasureSpec.makeMeasureSpec(
                        ResHelper.getDimensionPixelSize(com.lanmenix.base.R.dimen.dp_336), View.MeasureSpec.AT_MOST));
            }
        });
        rvCountry.setAdapter(mAdapter);
    }

    @Override
    public void onBackPressed() {
        // The cancel callback runs after the default back handling, which dismisses the dialog
        // because it is cancelable.
        super.onBackPressed();
        if (null != mCancelCallback) {
            try {
                mCancelCallback.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected DialogChooseCountryBinding getViewBinding(LayoutInflater inflater) {
        return DialogChooseCountryBinding.inflate(inflater, null, false);
    }

    private String getTitle() {
        // Country code "ID" gets its own title string. A null mCurrentCountry gets the default
        // title.
        if (null != mCurrentCountry && TextUtils.equals(mCurrentCountry.code, "ID")) {
            return getOwnerActivity().getString(R.string.str_choose_country_id);
        } else {
            return getOwnerActivity().getString(R.string.str_choose_country);
        }
    }

    /**
     * The dialog does not dismiss itself here, and exceptions thrown by the callback are only
     * logged.
     */
    public void onSelectCountry(LanguageEntity entity) {
        mCurrentCountry = entity;
        if (null != mConfirmCallback) {
            try {
                mConfirmCallback.accept(entity.name, entity.code);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
