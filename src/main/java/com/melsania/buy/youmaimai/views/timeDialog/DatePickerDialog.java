package com.melsania.buy.youmaimai.views.timeDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.views.DateWheels;

import java.util.Calendar;

/**
 * Bottom dialog with year / month / day wheels, built by Builder. Selections are given as
 * zero-based offsets (year - 1, month - 1, day - 1); the listener gets {year, month, day} with a
 * 1-based month.
 */
public class DatePickerDialog extends Dialog {

    public interface OnDateSelectedListener {
        void onDateSelected(int[] date);

        void onCancel();
    }

    private DatePickerDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    public static class Builder {
        private final Context context;
        private final Calendar select = Calendar.getInstance();
        private Calendar max;
        private OnDateSelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        private Calendar max() {
            if (max == null) {
                max = Calendar.getInstance();
                max.set(9999, Calendar.DECEMBER, 31);
            }
            return max;
        }

        public Builder setSelectYear(int yearMinusOne) {
            select.set(Calendar.YEAR, yearMinusOne + 1);
            return this;
        }

        public Builder setSelectMonth(int monthIndex) {
            select.set(Calendar.MONTH, monthIndex);
            return this;
        }

        public Builder setSelectDay(int dayIndex) {
            select.set(Calendar.DAY_OF_MONTH, dayIndex + 1);
            return this;
        }

        public Builder setMaxYear(int year) {
            max().set(Calendar.YEAR, year);
            return this;
        }

        /** 1-based month. */
        public Builder setMaxMonth(int month) {
            max().set(Calendar.MONTH, month - 1);
            return this;
        }

        public Builder setMaxDay(int day) {
            max().set(Calendar.DAY_OF_MONTH, day);
            return this;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public DatePickerDialog create() {
            final DatePickerDialog dialog = new DatePickerDialog(context);
            final DateWheels wheels = new DateWheels(context);
            wheels.setDate(select);
            if (max != null) {
                wheels.setMax(max);
            }
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            LinearLayout bar = new LinearLayout(context);
            TextView cancel = button("取消", Color.GRAY);
            TextView ok = button("确定", Color.parseColor("#3F98F4"));
            bar.addView(cancel);
            bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
            bar.addView(ok);
            root.addView(bar);
            root.addView(wheels);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) listener.onCancel();
                }
            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Calendar c = wheels.getCalendar();
                    if (listener != null) {
                        listener.onDateSelected(new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)});
                    }
                }
            });
            dialog.setContentView(root);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        private TextView button(String text, int color) {
            TextView tv = new TextView(context);
            tv.setText(text);
            tv.setTextColor(color);
            tv.setTextSize(16);
            int pad = DisplayUtil.dp2px(context, 14);
            tv.setPadding(pad, pad, pad, pad);
            return tv;
        }
    }
}
