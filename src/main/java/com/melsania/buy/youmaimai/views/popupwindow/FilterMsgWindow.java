package com.melsania.buy.youmaimai.views.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melsania.buy.youmaimai.ui.book.logistic.msg.TruckBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.views.DateWheels;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Filter of the logistics messages: a truck (or all), a start and an end day ("yyyy-MM-dd").
 * Confirm reports truck id, truck name, start and end.
 */
public class FilterMsgWindow extends PopupWindow {

    public interface ItemCommonClickListener {
        void onItemClickListener(String truckId, String truckName, String startTime, String endTime);
    }

    private final Activity activity;
    private String truckId, truckName;
    private ItemCommonClickListener listener;

    public FilterMsgWindow(Activity activity, List<TruckBean.DatasBean> trucks, String truckId, String truckName,
                           String startTime, String endTime) {
        super(activity);
        this.activity = activity;
        this.truckId = truckId;
        this.truckName = truckName;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        final LinearLayout truckRows = new LinearLayout(activity);
        truckRows.setOrientation(LinearLayout.VERTICAL);
        addTruck(truckRows, "全部车辆", "", "");
        if (trucks != null) {
            for (TruckBean.DatasBean t : trucks) {
                addTruck(truckRows, t.getName(), id(t), t.getName());
            }
        }
        content.addView(truckRows);
        final DateWheels start = new DateWheels(activity);
        final DateWheels end = new DateWheels(activity);
        final SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        set(start, startTime, fmt);
        set(end, endTime, fmt);
        content.addView(label("开始时间"));
        content.addView(start);
        content.addView(label("结束时间"));
        content.addView(end);
        com.melsania.buy.youmaimai.views.WheelPopups.frame(activity, this, content, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onItemClickListener(FilterMsgWindow.this.truckId, FilterMsgWindow.this.truckName,
                            fmt.format(start.getDate()), fmt.format(end.getDate()));
                } else {
                    dismiss();
                }
            }
        });
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static String id(Object bean) {
        try {
            Method m = bean.getClass().getMethod("getId");
            Object v = m.invoke(bean);
            return v == null ? "" : v.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static void set(DateWheels wheels, String date, SimpleDateFormat fmt) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(fmt.parse(date));
            wheels.setDate(c);
        } catch (Exception e) {
            // empty or unparsable: today
        }
    }

    private TextView label(String text) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        int pad = DisplayUtil.dp2px(activity, 10);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private void addTruck(final LinearLayout rows, String label, final String id, final String name) {
        final TextView tv = label(label);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setSelected(id.equals(truckId));
        tv.setTextColor(tv.isSelected() ? Color.parseColor("#3F98F4") : Color.parseColor("#333333"));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                truckId = id;
                truckName = name;
                for (int i = 0; i < rows.getChildCount(); i++) {
                    TextView other = (TextView) rows.getChildAt(i);
                    other.setSelected(other == tv);
                    other.setTextColor(other == tv ? Color.parseColor("#3F98F4") : Color.parseColor("#333333"));
                }
            }
        });
        rows.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnItemClickListener(ItemCommonClickListener listener) {
        this.listener = listener;
    }

    /** Shows at the bottom of the screen. */
    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
