package com.melsania.buy.youmaimai.views;

import android.app.Activity;
import android.widget.PopupWindow;

import java.util.Date;

/** Drop-down to pick a day (type 0) or a month (other types); confirm reports the date. */
public class TimeSelector extends PopupWindow {

    public interface ItemCommonClickListener {
        void onItemClickListener(Date date);
    }

    public TimeSelector(Activity activity, int type, final ItemCommonClickListener listener) {
        super(activity);
        final DateWheels wheels = new DateWheels(activity);
        wheels.setShowDay(type == 0);
        WheelPopups.frame(activity, this, wheels, new Runnable() {
            @Override
            public void run() {
                dismiss();
                if (listener != null) {
                    listener.onItemClickListener(wheels.getDate());
                }
            }
        });
    }
}
