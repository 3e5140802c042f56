package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;

/** Progress spinner dialog with a message. */
public class ProgressHUD extends Dialog {

    public ProgressHUD(Context context) {
        super(context, R.style.CustomDialog);
    }

    /** Builds and shows a HUD; cancelable lets back dismiss it. */
    public static ProgressHUD show(Context context, CharSequence message, boolean cancelable) {
        ProgressHUD hud = new ProgressHUD(context);
        hud.setContentView(R.layout.dialog_loading);
        TextView msg = hud.findViewById(R.id.tips_loading_msg);
        if (TextUtils.isEmpty(message)) {
            msg.setVisibility(View.GONE);
        } else {
            msg.setText(message);
        }
        hud.setCancelable(cancelable);
        hud.setCanceledOnTouchOutside(false);
        hud.show();
        return hud;
    }
}
