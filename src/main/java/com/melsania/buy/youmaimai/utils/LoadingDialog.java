package com.melsania.buy.youmaimai.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;

/** Modal "loading" spinner with an optional message; not cancelable by the user. */
public class LoadingDialog extends Dialog {
    private final TextView msgView;

    public LoadingDialog(Context context) {
        this(context, null);
    }

    public LoadingDialog(Context context, String msg) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_loading);
        msgView = findViewById(R.id.tips_loading_msg);
        if (TextUtils.isEmpty(msg)) {
            msgView.setVisibility(View.GONE);
        } else {
            msgView.setText(msg);
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /** Shows the spinner alone, without the message line. */
    public void setVisibility() {
        msgView.setVisibility(View.GONE);
    }
}
