package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.NToast;

/** Asks for an amount (title, hint, current value); the right button reports the number typed. */
public class EditPriceDialog extends Dialog {
    private final String title;
    private final String hint;
    private final String value;
    private OnDialogClick onDialogClick;

    public interface OnDialogClick {
        void clickRight(String value);
    }

    public EditPriceDialog(Context context, String title, String hint, String value) {
        super(context, R.style.CustomDialog);
        this.title = title;
        this.hint = hint;
        this.value = value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout panel = DialogViews.panel(getContext(), true);
        panel.addView(DialogViews.title(getContext(), title));
        final EditText input = DialogViews.input(getContext(), hint, value, true);
        panel.addView(input);
        DialogViews.buttons(panel, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = input.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    NToast.shortToast(getContext(), hint);
                    return;
                }
                if (onDialogClick != null) {
                    onDialogClick.clickRight(s);
                } else {
                    dismiss();
                }
            }
        });
        DialogViews.center(this, panel);
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }
}
