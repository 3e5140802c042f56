package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.NToast;

/**
 * New price of a goods in its big (1) or small (2) unit. The unit starts at unitIndex; the right
 * button reports the unit chosen and the price typed.
 */
public class AdjustPriceDialog extends Dialog {
    private final String goodsName, bigUnit, smallUnit, price, info;
    private final int unitIndex;
    private OnDialogClick onDialogClick;

    public interface OnDialogClick {
        void clickRight(int selectType, String money);
    }

    public AdjustPriceDialog(Context context, String goodsName, String bigUnit, String smallUnit, int unitIndex, String price, String info) {
        super(context, R.style.CustomDialog);
        this.goodsName = goodsName;
        this.bigUnit = bigUnit;
        this.smallUnit = smallUnit;
        this.unitIndex = unitIndex;
        this.price = price;
        this.info = info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout panel = DialogViews.panel(getContext(), true);
        panel.addView(DialogViews.title(getContext(), goodsName));
        final RadioGroup units = new RadioGroup(getContext());
        units.setOrientation(RadioGroup.HORIZONTAL);
        final RadioButton big = new RadioButton(getContext());
        big.setText(bigUnit);
        big.setId(View.generateViewId());
        final RadioButton small = new RadioButton(getContext());
        small.setText(smallUnit);
        small.setId(View.generateViewId());
        units.addView(big);
        if (!TextUtils.isEmpty(smallUnit)) {
            units.addView(small);
        }
        units.check(unitIndex == 2 && !TextUtils.isEmpty(smallUnit) ? small.getId() : big.getId());
        panel.addView(units);
        if (!TextUtils.isEmpty(info)) {
            panel.addView(DialogViews.text(getContext(), info, 13, DialogViews.HINT));
        }
        final EditText input = DialogViews.input(getContext(), "输入调整后的价格", price, true);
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
                    NToast.shortToast(getContext(), "请输入价格");
                    return;
                }
                if (onDialogClick != null) {
                    onDialogClick.clickRight(units.getCheckedRadioButtonId() == big.getId() ? 1 : 2, s);
                }
            }
        });
        DialogViews.center(this, panel);
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }
}
