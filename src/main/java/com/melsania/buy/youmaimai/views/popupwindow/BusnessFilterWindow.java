package com.melsania.buy.youmaimai.views.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melsania.buy.youmaimai.interfaces.BusnessFiterCallBack;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.views.PickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date picker drop-down (year, month, day wheels). Confirm reports the day picked (00:00);
 * setIsCurTime(true) starts the wheels at today.
 */
public class BusnessFilterWindow extends PopupWindow {
    private static final int FIRST_YEAR = 1950;
    private final BusnessFiterCallBack callBack;
    private final PickerView yearPv, monthPv, dayPv;
    private final Calendar selected = Calendar.getInstance();

    public BusnessFilterWindow(Context context, BusnessFiterCallBack callBack) {
        super(context);
        this.callBack = callBack;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消", Color.GRAY);
        TextView ok = button(context, "确定", Color.parseColor("#3F98F4"));
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(ok);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        int h = DisplayUtil.dp2px(context, 200);
        yearPv = new PickerView(context);
        monthPv = new PickerView(context);
        dayPv = new PickerView(context);
        for (PickerView pv : new PickerView[]{yearPv, monthPv, dayPv}) {
            pv.setIsLoop(false);
            wheels.addView(pv, new LinearLayout.LayoutParams(0, h, 1));
        }
        root.addView(wheels);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        yearPv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selected.set(Calendar.DAY_OF_MONTH, 1);
                selected.set(Calendar.YEAR, Integer.parseInt(text));
                fillDays();
            }
        });
        monthPv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selected.set(Calendar.DAY_OF_MONTH, 1);
                selected.set(Calendar.MONTH, Integer.parseInt(text) - 1);
                fillDays();
            }
        });
        dayPv.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selected.set(Calendar.DAY_OF_MONTH, Integer.parseInt(text));
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = (Calendar) selected.clone();
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
                dismiss();
                if (BusnessFilterWindow.this.callBack != null) {
                    BusnessFilterWindow.this.callBack.onCommonCallBack(c.getTime());
                }
            }
        });
        fillAll();
    }

    private static TextView button(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        int pad = DisplayUtil.dp2px(context, 14);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    private void fillAll() {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        yearPv.setData(range(FIRST_YEAR, thisYear + 10));
        yearPv.setSelected(selected.get(Calendar.YEAR) - FIRST_YEAR);
        monthPv.setData(range(1, 12));
        monthPv.setSelected(selected.get(Calendar.MONTH));
        fillDays();
    }

    private void fillDays() {
        int day = selected.get(Calendar.DAY_OF_MONTH);
        dayPv.setData(range(1, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        dayPv.setSelected(day - 1);
    }

    /** With true the wheels start at today. */
    public void setIsCurTime(boolean showCur) {
        if (showCur) {
            selected.setTimeInMillis(System.currentTimeMillis());
            fillAll();
        }
    }
}
