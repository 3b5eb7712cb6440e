/*
 * Extends the medal list with one extra row type, a check-in button shown for any
 * CheckInStatusEntity in the data. Medal detail requests run the parent's handling first and are
 * then passed on to the owning fragment. Taps on the check-in button call the fragment's
 * toCheckIn.
 */
package com.android.realme2.mine.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.android.realme.R;
import com.android.realme.repository.base.UserRepository;
import com.android.realme2.common.entity.MedalEntity;
import com.android.realme2.home.model.entity.CheckInStatusEntity;
import com.android.realme2.mine.view.CheckInMedalFragment;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ItemViewDelegate;
import com.lanmenix.base.widget.refresh.recyclerview.adapter.base.ViewHolder;

import java.util.List;

public class CheckInMedalAdapter extends MedalAdapter {

    private CheckInMedalFragment mCheckInFragment;

    public CheckInMedalAdapter(Context context, List data) {
        // The delegate is registered in the constructor so the button row type exists before any
        // data binds. The data list is untyped because row types are told apart by isForViewType.
        super(context, data);
        addItemViewDelegate(new CheckInButtonViewDelegate());
    }

    public void setOwner(CheckInMedalFragment fragment) {
        mCheckInFragment = fragment;
    }

    @Override
    protected void showMedalDetailDialog(int whichMedal, MedalEntity entity) {
        // Runs the parent's handling first, then the fragment's, but only if setOwner has been
        // called.
        super.showMedalDetailDialog(whichMedal, entity);

        if (mCheckInFragment != null) {
            mCheckInFragment.showMedalDetailDialog(whichMedal, entity);
        }
    }

    private class CheckInButtonViewDelegate implements ItemViewDelegate<Object> {

        @Override
        public boolean isForViewType(Object item, int position) {
            return item instanceof CheckInStatusEntity;
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_check_in_button;
        }

        @Override
        public void convert(ViewHolder holder, Object t, int position) {
            CheckInStatusEntity entity = (CheckInStatusEntity) t;
            final TextView btnCheckIn = holder.getView(R.id.tv_check_in);
            // The canCheckIn check below sets both the enabled state and the text in each of its
            // branches, so its result is what the button finally shows.
            if (UserRepository.get().isLogined()) {
                btnCheckIn.setEnabled(false);
                btnCheckIn.setText(mContext.getString(R.string.str_checked_in));
            }

            if (entity.canCheckIn) {
                btnCheckIn.setEnabled(true);
                btnCheckIn.setText(mContext.getString(R.string.str_check_in_now));
            } else {
                btnCheckIn.setText(mContext.getString(R.string.str_checked_in));
                btnCheckIn.setEnabled(false);
            }
            // The listener stays attached in both states. While the button is disabled, Android
            // does not deliver the click.
            btnCheckIn.setOnClickListener(v -> {
                if (mCheckInFragment != null) {
                    mCheckInFragment.toCheckIn();
                }
            });
        }
    }
}
