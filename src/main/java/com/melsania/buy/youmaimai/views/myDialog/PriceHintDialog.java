package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.melsania.buy.youmaimai.R;

/**
 * Warns that the customer price of a goods (big unit when unit is 1, small otherwise) is below
 * goodsPrice; the right button goes on to change it.
 */
public class PriceHintDialog extends Dialog {
    private final String message;
    private OnDialogClick onDialogClick;

    public interface OnDialogClick {
        void clickRight();
    }

    public PriceHintDialog(Context context, String goodsName, int unit, String bigUnit, String smallUnit,
                           String bigPrice, String smallPrice, String goodsPrice) {
        super(context, R.style.CustomDialog);
        boolean big = unit == 1;
        message = goodsName + " " + (big ? bigPrice : smallPrice) + "元/" + (big ? bigUnit : smallUnit)
                + " 低于 " + goodsPrice + "元/" + (big ? bigUnit : smallUnit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout panel = DialogViews.panel(getContext(), true);
        panel.addView(DialogViews.title(getContext(), "提示"));
        panel.addView(DialogViews.text(getContext(), message, 15, DialogViews.TEXT));
        DialogViews.buttons(panel, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }, "修改价格", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClick != null) {
                    onDialogClick.clickRight();
                }
            }
        });
        DialogViews.center(this, panel);
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }
}
