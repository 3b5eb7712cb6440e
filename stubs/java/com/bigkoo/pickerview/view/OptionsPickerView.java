// Stand-in for PickerView (com.bigkoo.pickerview), not served by the registries: a wheel of options; returnData
// hands the picked position to the listener.
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        ViewGroup container = wheelContainer("optionspicker");
        wheel = wheel(container, "options1");
        for (String unused : new String[]{"options2", "options3"}) {
            android.view.View other = findByName(unused);
            if (other != null) {
                other.setVisibility(android.view.View.GONE);
            }
        }
        onViewsReady();
    }

    public void setPicker(List<T> optionsItems) {
        List<String> texts = new ArrayList<>();
        if (optionsItems != null) {
            for (T item : optionsItems) {
                texts.add(String.valueOf(item));
            }
        }
        wheel.setItems(texts);
    }

    public void setSelectOptions(int option1) {
        wheel.setCurrentItem(option1);
    }

    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // Only the first wheel exists in this stub, so the second and third positions are
            // always 0. The library's picker fills all three wheels.
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, contentView);
        }
    }
}
