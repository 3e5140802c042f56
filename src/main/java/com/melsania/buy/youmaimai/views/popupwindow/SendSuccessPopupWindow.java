/*
 * Shows a full-width popup with a bottom animation confirming a send, and can replace the layout's
 * message with centred custom text. Both constructors store their arguments and then build the
 * window in setData.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;

public class SendSuccessPopupWindow extends PopupWindow {

    private String content;

    private Context context;

    @SuppressLint("InflateParams")
    public SendSuccessPopupWindow(Activity context) {
        this.context = context;
        setData(context);
    }

    public SendSuccessPopupWindow(Activity context, String content) {
        this.context = context;
        // content must be assigned before setData runs, because setData reads the field to decide
        // whether to replace the text.
        this.content = content;
        setData(context);
    }

    private void setData(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_send_success,
                null);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);

        setContentView(view);

        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // A transparent background, so only the inflated layout's own drawing is visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setAnimationStyle(R.style.popwindow_bottom_anim_style);
        // With the one-argument constructor content is null, so the layout's default text stays.
        if (content != null && !"".equals(content)) {
            tv_content.setText(content);
            tv_content.setGravity(Gravity.CENTER);
        }
    }
}
