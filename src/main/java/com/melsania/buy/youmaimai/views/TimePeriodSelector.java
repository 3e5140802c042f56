package com.melsania.buy.youmaimai.views;

import android.app.Activity;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melsania.buy.youmaimai.utils.NToast;

import java.util.Calendar;
import java.util.Date;

/**
 * Drop-down to pick a period: start day and end day wheels. Confirm reports both (an end before
 * the start is refused); setIsCurTime(true) starts both at today.
 */
public class TimePeriodSelector extends PopupWindow {
    private final DateWheels startWheels;
    private final DateWheels endWheels;

    public interface ItemCommonClickListener {
        void onItemClickListener(Date start, Date end);
    }

    public TimePeriodSelector(final Activity activity, final ItemCommonClickListener listener) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        startWheels = new DateWheels(activity);
        endWheels = new DateWheels(activity);
        content.addView(label(activity, "开始时间"));
        content.addView(startWheels);
        content.addView(label(activity, "结束时间"));
        content.addView(endWheels);
        WheelPopups.frame(activity, this, content, new Runnable() {
            @Override
            public void run() {
                Date start = startWheels.getDate();
                Date end = endWheels.getDate();
                if (end.before(start)) {
                    NToast.shortToast(activity, "结束时间不能早于开始时间");
                    return;
                }
                dismiss();
                if (listener != null) {
                    listener.onItemClickListener(start, end);
                }
            }
        });
    }

    private static TextView label(Activity activity, String text) {
        TextView tv = WheelPopups.button(activity, text, Color.parseColor("#333333"));
        return tv;
    }

    /** With true both wheels start at today. */
    public void setIsCurTime(boolean cur) {
        if (cur) {
            Calendar now = Calendar.getInstance();
            startWheels.setDate(now);
            endWheels.setDate(now);
        }
    }
}
