// Stand-in for PickerView (com.bigkoo.pickerview), not served by the registries: hands the inflated
// custom picker layout to the caller, who wires its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
