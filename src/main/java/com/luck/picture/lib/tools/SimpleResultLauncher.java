/*
 * Wraps an AndroidX activity-result registration so that each launch can pass its own callback.
 * The constructor registers once, with a fixed callback that forwards each result to whatever
 * callback the latest launch stored in mCallback. get builds the common Intent-to-ActivityResult
 * variant.
 */
package com.luck.picture.lib.tools;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;

public class SimpleResultLauncher<I, O> {

    private ActivityResultLauncher<I> mLauncher;
    /**
     * Holds only the most recent launch's callback and is never cleared, so a result arriving
     * after a second launch goes to the second callback.
     */
    private ActivityResultCallback<O> mCallback;

    public static final SimpleResultLauncher<Intent, ActivityResult> get(ActivityResultCaller caller) {
        return new SimpleResultLauncher<>(caller, new ActivityResultContracts.StartActivityForResult());
    }

    public SimpleResultLauncher(ActivityResultCaller caller,
                                ActivityResultContract<I, O> contract) {

        // AndroidX requires registration before the caller reaches the started state, so instances
        // must be created during setup, not at launch time.
        mLauncher = caller.registerForActivityResult(contract, new ActivityResultCallback<O>() {
            @Override
            public void onActivityResult(O o) {
                if (mCallback != null) {
                    mCallback.onActivityResult(o);
                }
            }
        });
    }

    public void launch(I i, ActivityResultCallback<O> callback) {
        launch(i, null, callback);
    }

    public void launch(I i, ActivityOptionsCompat options, ActivityResultCallback<O> callback) {
        mCallback = callback;
        mLauncher.launch(i, options);
    }
}
