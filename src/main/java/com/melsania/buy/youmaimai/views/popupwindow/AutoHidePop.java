/*
 * Shows a text message in a transparent, wrap-content popup that closes itself. Both show methods
 * start a one-second countdown whose finish calls dismiss.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;

public class AutoHidePop extends PopupWindow {

    /**
     * The given string is placed in the layout's tv_name view. The popup is sized to fit that
     * content.
     */
    public AutoHidePop(Context context, View Parent, String s) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.pop_tips, null);
        TextView tips = (TextView) layout.findViewById(R.id.tv_name);
        tips.setText(s);
        setContentView(layout);
        // 设置宽度
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // The popup is shown first and the countdown is started after, so the one second runs from
        // the moment it appears.
        super.showAsDropDown(anchor, xoff, yoff);
        timer.start();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        timer.start();

    }

    /**
     * Total time is 1000 ms with a 5 ms tick interval. onTick does nothing, so only onFinish
     * matters, and it dismisses the popup.
     */
    CountDownTimer timer = new CountDownTimer(1000, 5) {
        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            dismiss();
        }
    };
}
