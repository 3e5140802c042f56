package com.melsania.buy.youmaimai.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Month grid (weeks start on Sunday, six rows). Selected days are kept as texts in
 * getDateFormatPattern() ("yyyyMMdd"). With setChangeDateStatus(true) a tap selects the day
 * (only one at a time) or unselects it again; every tap is reported to the OnDataClickListener.
 */
public class CalendarView extends View {

    public interface OnDataClickListener {
        void onDataClick(@NonNull CalendarView view, int year, int month, int day);
    }

    public interface OnDateChangeListener {
        void onSelectedDayChange(@NonNull CalendarView view, boolean select, int year, int month, int day);
    }

    private static final String PATTERN = "yyyyMMdd";
    private static final int ROWS = 6;

    protected Calendar calendar = Calendar.getInstance(Locale.CHINA);
    protected final List<String> selectDates = new ArrayList<>();
    protected boolean changeDateStatus;
    private OnDataClickListener onDataClickListener;
    private OnDateChangeListener onDateChangeListener;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.CHINA);
    private float downX, downY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(15 * getResources().getDisplayMetrics().scaledDensity);
        selectPaint.setColor(Color.parseColor("#3F98F4"));
    }

    public String getDateFormatPattern() {
        return PATTERN;
    }

    /** A copy of the calendar of the month shown. */
    public Calendar getCalendar() {
        return (Calendar) calendar.clone();
    }

    /** Shows the month of c. */
    public void setCalendar(Calendar c) {
        calendar = (Calendar) c.clone();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        invalidate();
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    /** 0-based month, as in Calendar. */
    public int getMonth() {
        return calendar.get(Calendar.MONTH);
    }

    public void nextMonth() {
        calendar.add(Calendar.MONTH, 1);
        invalidate();
    }

    public void lastMonth() {
        calendar.add(Calendar.MONTH, -1);
        invalidate();
    }

    public void nextYear() {
        calendar.add(Calendar.YEAR, 1);
        invalidate();
    }

    public void lastYear() {
        calendar.add(Calendar.YEAR, -1);
        invalidate();
    }

    public List<String> getSelectDate() {
        return new ArrayList<>(selectDates);
    }

    /** Dates in getDateFormatPattern(). */
    public void setSelectDate(List<String> dates) {
        selectDates.clear();
        if (dates != null) {
            selectDates.addAll(dates);
        }
        invalidate();
    }

    /** Whether taps change the selection. */
    public void setChangeDateStatus(boolean change) {
        this.changeDateStatus = change;
    }

    public void setOnDataClickListener(OnDataClickListener listener) {
        this.onDataClickListener = listener;
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        this.onDateChangeListener = listener;
    }

    protected String key(int year, int month, int day) {
        Calendar c = Calendar.getInstance(Locale.CHINA);
        c.set(year, month, day);
        return format.format(c.getTime());
    }

    /** Background of a day cell; subclasses mark more kinds of days. */
    protected int dayColor(String key, boolean selected) {
        return selected ? Color.WHITE : Color.parseColor("#333333");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rowHeight = (int) (44 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, resolveSize(rowHeight * ROWS, heightMeasureSpec));
    }

    private int firstColumn() {
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / (float) ROWS;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int first = firstColumn();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int day = 1; day <= days; day++) {
            int index = first + day - 1;
            float cx = (index % 7 + 0.5f) * cellW;
            float cy = (index / 7 + 0.5f) * cellH;
            String key = key(getYear(), getMonth(), day);
            boolean selected = selectDates.contains(key);
            if (selected) {
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) * 0.4f, selectPaint);
            }
            textPaint.setColor(dayColor(key, selected));
            canvas.drawText(String.valueOf(day), cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int col = (int) (downX / (getWidth() / 7f));
            int row = (int) (downY / (getHeight() / (float) ROWS));
            int day = row * 7 + col - firstColumn() + 1;
            if (day >= 1 && day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                onDayClick(getYear(), getMonth(), day);
            }
            performClick();
            return true;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    protected void onDayClick(int year, int month, int day) {
        if (changeDateStatus) {
            String key = key(year, month, day);
            boolean select = !selectDates.contains(key);
            selectDates.clear();
            if (select) {
                selectDates.add(key);
            }
            invalidate();
            if (onDateChangeListener != null) {
                onDateChangeListener.onSelectedDayChange(this, select, year, month, day);
            }
        }
        if (onDataClickListener != null) {
            onDataClickListener.onDataClick(this, year, month, day);
        }
    }
}
