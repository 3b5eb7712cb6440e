// Stand-in for PictureSelector v2's SimpleFragmentAdapter (absent from the served v3.11.1): only
// the callback a preview screen implements for the adapter's back press.
package com.luck.picture.lib.adapter;

public class SimpleFragmentAdapter {
    public interface OnCallBackActivity {
        void onActivityBackPressed();
    }
}
