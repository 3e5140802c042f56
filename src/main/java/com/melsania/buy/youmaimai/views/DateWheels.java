package com.melsania.buy.youmaimai.views;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** Year / month / day wheels (PickerViews) for the date pickers; the day wheel can be hidden. */
public class DateWheels extends LinearLayout {
    private static final int FIRST_YEAR = 1950;
    private final PickerView yearPv, monthPv, dayPv;
    private final Calendar selected = Calendar.getInstance();
    private Calendar max;

    public DateWheels(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        int h = (int) (200 * getResources().getDisplayMetrics().density);
        yearPv = new PickerView(context);
        monthPv = new PickerView(context);
        dayPv = new PickerView(context);
        for (PickerView pv : new PickerView[]{yearPv, monthPv, dayPv}) {
            pv.setIsLoop(false);
            addView(pv, new LayoutParams(0, h, 1));
        }
        yearPv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selected.set(Calendar.DAY_OF_MONTH, 1);
                selected.set(Calendar.YEAR, Integer.parseInt(text));
                fill();
            }
        });
        monthPv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selected.set(Calendar.DAY_OF_MONTH, 1);
                selected.set(Calendar.MONTH, Integer.parseInt(text) - 1);
                fill();
            }
        });
        dayPv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selected.set(Calendar.DAY_OF_MONTH, Integer.parseInt(text));
            }
        });
        fill();
    }

    private static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    private void fill() {
        if (max != null && selected.after(max)) {
            selected.setTimeInMillis(max.getTimeInMillis());
        }
        int lastYear = max != null ? max.get(Calendar.YEAR) : Calendar.getInstance().get(Calendar.YEAR) + 10;
        int year = selected.get(Calendar.YEAR);
        boolean maxYear = max != null && year == max.get(Calendar.YEAR);
        int lastMonth = maxYear ? max.get(Calendar.MONTH) + 1 : 12;
        boolean maxMonth = maxYear && selected.get(Calendar.MONTH) == max.get(Calendar.MONTH);
        int lastDay = maxMonth ? max.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = selected.get(Calendar.DAY_OF_MONTH);
        yearPv.setData(range(FIRST_YEAR, lastYear));
        yearPv.setSelected(year - FIRST_YEAR);
        monthPv.setData(range(1, lastMonth));
        monthPv.setSelected(selected.get(Calendar.MONTH));
        dayPv.setData(range(1, lastDay));
        dayPv.setSelected(day - 1);
    }

    public void setShowDay(boolean show) {
        dayPv.setVisibility(show ? VISIBLE : GONE);
    }

    /** The latest date that can be picked (null: no limit). */
    public void setMax(Calendar max) {
        this.max = max;
        fill();
    }

    public void setDate(Calendar c) {
        selected.setTimeInMillis(c.getTimeInMillis());
        fill();
    }

    /** The day picked at 00:00 (the 1st when the day wheel is hidden). */
    public Date getDate() {
        Calendar c = (Calendar) selected.clone();
        if (dayPv.getVisibility() != VISIBLE) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public Calendar getCalendar() {
        Calendar c = Calendar.getInstance();
        c.setTime(getDate());
        return c;
    }
}
