/*
 * Shows four fixed recurrence-rate options, lets the user mark one, and returns its text under the
 * "data" extra with RESULT_OK when Done is tapped. All methods share mOptions, which the adapter
 * holds by reference, so any change to the list needs an adapter notify call to show. init builds
 * the adapter and must run before initViews, because initContentView attaches that adapter.
 * getDataByFirst fills the options. notifyRateSelected keeps a single selected flag in step with
 * mSelectedPos, and the Done handler reads that index.
 */
package com.android.realme2.post.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.android.realme.R;
import com.android.realme.annotation.RmPage;
import com.android.realme.databinding.ActivitySelectRecurrenceRateBinding;
import com.android.realme.view.widget.FixedLinearLayoutManager;
import com.android.realme2.app.base.BaseActivity;
import com.android.realme2.app.mvp.BasePresent;
import com.android.realme2.common.widget.CommonBackBar;
import com.android.realme2.post.contract.SelectRecurrenceRateContract;
import com.android.realme2.post.model.entity.RecurrenceRateEntity;
import com.android.realme2.post.present.SelectRecurrenceRatePresent;
import com.android.realme2.post.view.adapter.SelectRecurrenceRateAdapter;

import java.util.ArrayList;
import java.util.List;

@RmPage(pid = "Select reproduction rate page")
public class SelectRecurrenceRateActivity extends BaseActivity<ActivitySelectRecurrenceRateBinding>
        implements SelectRecurrenceRateContract.View {

    /**
     * Each entry holds its display text (rate) and an isSelected flag that the adapter renders.
     */
    private final List<RecurrenceRateEntity> mOptions = new ArrayList<>();

    private SelectRecurrenceRatePresent mPresent;

    private SelectRecurrenceRateAdapter mAdapter;

    /**
     * Index of the selected option, -1 if none is selected
     */
    private int mSelectedPos = -1;

    /**
     * Add a option
     */
    private void addOption(@StringRes int resId) {
        // Options start unselected, and the stored rate is the localized string, which is exactly
        // what Done returns.
        mOptions.add(new RecurrenceRateEntity(getString(resId), false));
    }

    /**
     * Initialize the display of the content view
     */
    private void initContentView() {
        RecyclerView rvRate = mBinding.rvRate;
        rvRate.setLayoutManager(new FixedLinearLayoutManager(this));
        rvRate.setAdapter(mAdapter);
    }

    /**
     * Initialize the display of the title view
     */
    private void initTitleView() {
        CommonBackBar viewBar = mBinding.viewBar;
        View tvDone = mBinding.tvDone;
        viewBar.setOnBackListener(v -> finish());
        viewBar.setTitleText(R.string.str_recurrence_frequency);
        tvDone.setOnClickListener(v -> {
            // User hasn't selected an option
            if (mSelectedPos == -1) {
                return;
            }
            // The result is the option's display text, so choosing index 1 returns the text of
            // R.string.str_Once_a_week.
            String rate = mOptions.get(mSelectedPos).rate;
            Intent intent = new Intent();
            intent.putExtra("data", rate);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    public static Intent intentFor(@NonNull Context context) {
        return new Intent(context, SelectRecurrenceRateActivity.class);
    }

    @Override
    public void getDataByFirst() {
        super.getDataByFirst();
        addOption(R.string.str_Once_a_day);
        addOption(R.string.str_Once_a_week);
        addOption(R.string.str_three_times_a_week);
        addOption(R.string.str_less_than_three_times_a_month);
        // A full refresh is used because four items were just added to the list the adapter
        // already holds.
        mAdapter.notifyDataSetChanged();
    }

    public SelectRecurrenceRatePresent getPresent() {
        return mPresent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The presenter is only registered as a lifecycle observer here, and mPresent is assigned
        // solely through setPresent.
        SelectRecurrenceRatePresent present = new SelectRecurrenceRatePresent(this);
        getLifecycle().addObserver(present);
        mAdapter = new SelectRecurrenceRateAdapter(this, R.layout.item_select_recurrence_rate, mOptions);
        mAdapter.setOwner(this);
    }

    @Override
    public void initViews() {
        initTitleView();
        initContentView();
    }

    @Override
    public void notifyRateSelected(int pos, String rate) {
        // The previous flag is cleared first so at most one option is marked. Moving from 0 to 2
        // redraws row 0, then row 2. Choosing the same row again clears and resets it, so it stays
        // selected.
        if (mSelectedPos != -1) {
            mOptions.get(mSelectedPos).isSelected = false;
            mAdapter.notifyItemChanged(mSelectedPos);
        }
        mSelectedPos = pos;
        mOptions.get(mSelectedPos).isSelected = true;
        mAdapter.notifyItemChanged(mSelectedPos);
    }

    @Override
    public void setPresent(BasePresent present) {
        // Any presenter that is not a SelectRecurrenceRatePresent makes this cast throw
        // ClassCastException.
        mPresent = (SelectRecurrenceRatePresent) present;
    }

    @Override
    protected ActivitySelectRecurrenceRateBinding getViewBinding(LayoutInflater inflater) {
        return ActivitySelectRecurrenceRateBinding.inflate(inflater);
    }
}
