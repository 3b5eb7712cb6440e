/*
 * Each time a fragment resumes while attached to an activity, reapplies the app language and then
 * recomputes AutoSize's global density from that activity, and only after that passes the event to
 * the base callback.
 */
package com.android.realme2.app.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.realme.utils.helper.LanguageHelper;

import me.jessyan.autosize.AutoSize;

public class RmFragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        if (f.getActivity() != null) {
            LanguageHelper.get().changeLanguage();
            AutoSize.autoConvertDensityOfGlobal(f.getActivity());
        }
        super.onFragmentResumed(fm, f);
    }
}
