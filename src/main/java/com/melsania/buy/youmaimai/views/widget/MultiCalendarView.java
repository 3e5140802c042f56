package com.melsania.buy.youmaimai.views.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * CalendarView where a tap adds the day to the selection (several days at once) and banned days
 * are shown greyed. Taps are reported to MultiCalendarView.OnDataClickListener.
 */
public class MultiCalendarView extends CalendarView {

    public interface OnDataClickListener {
        void onDataClick(@NonNull MultiCalendarView view, int year, int month, int day);
    }

    private final List<String> banDates = new ArrayList<>();
    private OnDataClickListener listener;

    public MultiCalendarView(Context context) {
        super(context);
    }

    public MultiCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDataClickListener(OnDataClickListener listener) {
        this.listener = listener;
    }

    public void setBanDate(List<String> dates) {
        banDates.clear();
        if (dates != null) {
            banDates.addAll(dates);
        }
        invalidate();
    }

    public void removeBanDate(String date) {
        banDates.remove(date);
        invalidate();
    }

    public void removeSelectDate(String date) {
        selectDates.remove(date);
        invalidate();
    }

    @Override
    protected int dayColor(String key, boolean selected) {
        if (banDates.contains(key)) {
            return Color.parseColor("#C1C1C1");
        }
        return super.dayColor(key, selected);
    }

    @Override
    protected void onDayClick(int year, int month, int day) {
        if (changeDateStatus) {
            String key = key(year, month, day);
            if (!selectDates.contains(key)) {
                selectDates.add(key);
                invalidate();
            }
        }
        if (listener != null) {
            listener.onDataClick(this, year, month, day);
        }
    }
}
