// Stand-in for PickerView (com.bigkoo.pickerview), not served by the registries: wheels for the year, month,
// day, hour, minute and second that the type switches on, starting at now and kept within the
// range; returnData hands the picked time to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final String[] NAMES = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[NAMES.length];
    private final int startYear;

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar now = clamp(Calendar.getInstance());
        startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        ViewGroup container = wheelContainer("timepicker");
        for (int i = 0; i < NAMES.length; i++) {
            wheels[i] = wheel(container, NAMES[i]);
            wheels[i].setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
        }
        wheels[0].setItems(numbers(startYear, endYear, 0));
        wheels[1].setItems(numbers(1, 12, 1));
        wheels[3].setItems(numbers(0, 23, 3));
        wheels[4].setItems(numbers(0, 59, 4));
        wheels[5].setItems(numbers(0, 59, 5));
        wheels[0].setCurrentItem(now.get(Calendar.YEAR) - startYear);
        wheels[1].setCurrentItem(now.get(Calendar.MONTH));
        updateDays();
        wheels[2].setCurrentItem(now.get(Calendar.DAY_OF_MONTH) - 1);
        wheels[3].setCurrentItem(now.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(now.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(now.get(Calendar.SECOND));
        wheels[0].setOnItemSelectedListener(index -> updateDays());
        wheels[1].setOnItemSelectedListener(index -> updateDays());
        onViewsReady();
    }

    private List<String> numbers(int from, int to, int labelIndex) {
        String label = mPickerOptions.labels.length > labelIndex && mPickerOptions.labels[labelIndex] != null
                ? mPickerOptions.labels[labelIndex] : "";
        List<String> items = new ArrayList<>();
        for (int value = from; value <= to; value++) {
            items.add((value < 10 ? "0" + value : String.valueOf(value)) + label);
        }
        return items;
    }

    /** The day wheel holds the days of the picked month. */
    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        wheels[2].setItems(numbers(1, month.getActualMaximum(Calendar.DAY_OF_MONTH), 2));
    }

    private Calendar clamp(Calendar time) {
        if (mPickerOptions.startDate != null && time.before(mPickerOptions.startDate)) {
            return (Calendar) mPickerOptions.startDate.clone();
        }
        if (mPickerOptions.endDate != null && time.after(mPickerOptions.endDate)) {
            return (Calendar) mPickerOptions.endDate.clone();
        }
        return time;
    }

    public void returnData() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem() + 1,
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        if (mPickerOptions.timeSelectListener != null) {
            // In this stub the month, day, hour, minute and second wheels always hold their full
            // ranges, even at the range's ends. A time outside the range is only pulled back to
            // the nearest end when it is returned. The library instead narrows the wheels
            // themselves at the range's ends.
            mPickerOptions.timeSelectListener.onTimeSelect(clamp(picked).getTime(), contentView);
        }
    }
}
