// Stand-in for PickerView (com.bigkoo.pickerview), not served by the registries: receives the picked option
// positions of the three wheels.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
