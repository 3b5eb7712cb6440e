/*
 * Confirmation screen after a report is sent, with a titled bar whose back button closes it.
 */
package com.android.realme2.post.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.android.realme.R;
import com.android.realme.databinding.ActivityComplaintSubmittedBinding;
import com.android.realme2.app.base.BaseActivity;

/**
 * Shown once a report is submitted: tells the user it was received; back closes it.
 */
public class ComplaintSubmittedActivity extends BaseActivity<ActivityComplaintSubmittedBinding> {

    /**
     * Starts the screen with no extras; it reads no intent data.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ComplaintSubmittedActivity.class));
    }

    @Override
    protected ActivityComplaintSubmittedBinding getViewBinding(LayoutInflater inflater) {
        return ActivityComplaintSubmittedBinding.inflate(inflater);
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }

    @Override
    public void initViews() {
        // The back button only finishes this screen; nothing is returned to the caller.
        mBinding.viewBar.setOnBackListener(v -> finish());
        mBinding.viewBar.setTitleText(getString(R.string.str_complaint_title));
    }
}
