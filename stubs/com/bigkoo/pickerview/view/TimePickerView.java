// Stand-in for Android-PickerView 4.x (not served on Maven Central): date/time picker with a wheel per chosen field (year, month, day, hour, minute, second) kept inside the allowed range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : at(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : at(2100, 11, 31, 23, 59, 59);
        if (options.date != null) current.setTimeInMillis(options.date.getTimeInMillis());
        clamp();
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            final int index = i;
            final String label = options.labels[i] == null ? "" : options.labels[i];
            NumberPicker wheel = addWheel();
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return (index == 0 ? String.valueOf(value) : String.format("%02d", value)) + label;
                }
            });
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    int day = current.get(Calendar.DAY_OF_MONTH);
                    if (index == 0 || index == 1) current.set(Calendar.DAY_OF_MONTH, 1);
                    current.set(FIELDS[index], index == 1 ? newVal - 1 : newVal);
                    if (index == 0 || index == 1) current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    clamp();
                    refresh();
                }
            });
            wheels[i] = wheel;
        }
        refresh();
    }

    private static Calendar at(int y, int m, int d, int h, int mi, int s) {
        Calendar c = Calendar.getInstance();
        c.set(y, m, d, h, mi, s);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private void clamp() {
        if (current.before(start)) current.setTimeInMillis(start.getTimeInMillis());
        if (current.after(end)) current.setTimeInMillis(end.getTimeInMillis());
    }

    /** Sets each wheel's range from the range limits and the fields above it, then its value. */
    private void refresh() {
        boolean sameAsStart = true, sameAsEnd = true;
        for (int i = 0; i < 6; i++) {
            int f = FIELDS[i];
            int offset = i == 1 ? 1 : 0;
            int min = sameAsStart ? start.get(f) : current.getActualMinimum(f);
            int max = sameAsEnd ? end.get(f) : current.getActualMaximum(f);
            int value = current.get(f);
            sameAsStart &= value == start.get(f);
            sameAsEnd &= value == end.get(f);
            NumberPicker wheel = wheels[i];
            if (wheel == null) continue;
            wheel.setMinValue(min + offset);
            wheel.setMaxValue(max + offset);
            wheel.setValue(value + offset);
            wheel.setWrapSelectorWheel(options.cyclic);
        }
    }

    @Override
    protected void returnData(View clickView) {
        if (options.timeSelectListener == null) return;
        Calendar c = (Calendar) current.clone();
        for (int i = 0; i < 6; i++) {
            if (!options.type[i] && i >= 3) c.set(FIELDS[i], 0); // time fields not picked count as 0
        }
        c.set(Calendar.MILLISECOND, 0);
        options.timeSelectListener.onTimeSelect(c.getTime(), clickView);
    }
}
