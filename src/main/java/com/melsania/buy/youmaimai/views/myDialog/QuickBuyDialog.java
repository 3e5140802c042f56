package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.SpUtil;

/** Explains quick purchase before it starts; the right button goes on, and "不再提示" stores shoQuickBuyDialog = false. */
public class QuickBuyDialog extends Dialog {
    private OnDialogClick onDialogClick;

    public interface OnDialogClick {
        void clickRight();
    }

    public QuickBuyDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout panel = DialogViews.panel(getContext(), true);
        panel.addView(DialogViews.title(getContext(), "提示"));
        panel.addView(DialogViews.text(getContext(), "快速采购：选择站点后直接下单", 15, DialogViews.TEXT));
        final CheckBox noMore = new CheckBox(getContext());
        noMore.setText("不再提示");
        panel.addView(noMore);
        DialogViews.buttons(panel, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noMore.isChecked()) {
                    SpUtil.putBoolean(getContext(), "shoQuickBuyDialog", false);
                }
                if (onDialogClick != null) {
                    onDialogClick.clickRight();
                } else {
                    dismiss();
                }
            }
        });
        DialogViews.center(this, panel);
    }

    public void setDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }
}
