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
 * Price change of a goods: raise (priceType 1) or lower (2), per big (unitType 1) or small (2)
 * unit, and the amount. The right button reports priceType, unitType and the amount.
 */
public class PriceChangeDialog extends Dialog {
    private final String title, bigUnit, smallUnit, priceNum;
    private final int unitType, priceType;
    private OnDialogClick onDialogClick;

    public interface OnDialogClick {
        void clickRight(int priceType, int unitType, String money);
    }

    public PriceChangeDialog(Context context, String title, String bigUnit, String smallUnit, int unitType, int priceType, String priceNum) {
        super(context, R.style.CustomDialog);
        this.title = title;
        this.bigUnit = bigUnit;
        this.smallUnit = smallUnit;
        this.unitType = unitType;
        this.priceType = priceType;
        this.priceNum = priceNum;
    }

    private RadioGroup group(String a, String b, int checked) {
        RadioGroup g = new RadioGroup(getContext());
        g.setOrientation(RadioGroup.HORIZONTAL);
        RadioButton ra = new RadioButton(getContext());
        ra.setText(a);
        ra.setId(View.generateViewId());
        g.addView(ra);
        RadioButton rb = new RadioButton(getContext());
        rb.setText(b);
        rb.setId(View.generateViewId());
        if (!TextUtils.isEmpty(b)) {
            g.addView(rb);
        }
        g.check(checked == 2 && !TextUtils.isEmpty(b) ? rb.getId() : ra.getId());
        g.setTag(ra.getId());
        return g;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout panel = DialogViews.panel(getContext(), true);
        panel.addView(DialogViews.title(getContext(), title));
        final RadioGroup direction = group("调高", "调低", priceType);
        final RadioGroup units = group(bigUnit, smallUnit, unitType);
        panel.addView(direction);
        panel.addView(units);
        final EditText input = DialogViews.input(getContext(), "输入调价金额", priceNum, true);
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
                    NToast.shortToast(getContext(), "请输入调价金额");
                    return;
                }
                int p = direction.getCheckedRadioButtonId() == (int) direction.getTag() ? 1 : 2;
                int u = units.getCheckedRadioButtonId() == (int) units.getTag() ? 1 : 2;
                if (onDialogClick != null) {
                    onDialogClick.clickRight(p, u, s);
                }
            }
        });
        DialogViews.center(this, panel);
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }
}
