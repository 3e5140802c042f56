/*
 * Shows a bottom dialog with two mutually exclusive checkbox options, an extra default checkbox,
 * and cancel and confirm buttons, with the wording chosen by sign. onCreate inflates and binds the
 * layout, then sets texts and shows or hides the hints and the default row by sign, and finally
 * styles the window. Tapping an option row or its checkbox checks that option and unchecks the
 * other. Confirming dismisses the dialog and reports the default flag and the chosen option code
 * to the IDialogListener.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

public class ReceiptSalesDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_receipt_bills_title)
    TextView tv_receipt_bills_title;
    @BindView(R.id.tv_receipt_bills_title2)
    TextView tv_receipt_bills_title2;
    @BindView(R.id.tv_receipt_bills_hint)
    TextView tv_receipt_bills_hint;
    @BindView(R.id.tv_receipt_bills_hint2)
    TextView tv_receipt_bills_hint2;
    @BindView(R.id.cb_select_default)
    CheckBox cb_select_default;
    @BindView(R.id.cb_select)
    CheckBox cb_select;
    @BindView(R.id.cb_select_2)
    CheckBox cb_select_2;
    @BindView(R.id.ll_default)
    LinearLayout ll_default;
    private IDialogListener listener;
    /**
     * In onCreate, "1" shows both hints, "0" hides them, and "2" also hides ll_default; any other
     * value, including null from the one-argument constructor, keeps the layout as it is.
     */
    private String sign;

    public ReceiptSalesDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
    }

    public ReceiptSalesDialog(@NonNull Context context, String sign) {
        super(context, R.style.BottomDialog);
        this.sign = sign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_receipt_sales);
        ButterKnife.bind(this);

        if ("1".equals(sign)) {
            tv_receipt_bills_hint.setVisibility(View.VISIBLE);
            tv_receipt_bills_hint2.setVisibility(View.VISIBLE);
            tv_title.setText("选择是否送货上门");
            tv_receipt_bills_title.setText("需要送货上门");
            tv_receipt_bills_hint.setText("选择物流好友承运时通知其需送货上门");
            tv_receipt_bills_title2.setText("无需送货上门");
            tv_receipt_bills_hint2.setText("选择物流好友承运时默认无需送货上门");
        } else if ("0".equals(sign)) {
            tv_title.setText("选择谁付运费");
            tv_receipt_bills_title.setText("我方付运费");
            tv_receipt_bills_hint.setVisibility(View.GONE);
            tv_receipt_bills_title2.setText("对方付运费");
            tv_receipt_bills_hint2.setVisibility(View.GONE);
        } else if ("2".equals(sign)) {
            tv_title.setText("选择谁付运费");
            tv_receipt_bills_title.setText("我方付运费");
            tv_receipt_bills_hint.setVisibility(View.GONE);
            tv_receipt_bills_title2.setText("对方付运费");
            tv_receipt_bills_hint2.setVisibility(View.GONE);
            // With ll_default hidden the user cannot tick cb_select_default, so confirming reports
            // whatever state it starts with in the layout.
            ll_default.setVisibility(View.GONE);
        }

        setDialog();
    }

    private void setDialog() {

        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // 设置height
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(lp);
        }
    }


    /**
     * All seven clickable views share this handler; the default checkbox has no case, so its only
     * effect is its own toggle.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_ok, R.id.cb_select_default, R.id.cb_select, R.id.cb_select_2,R.id.ll_receipt_bills,R.id.ll_receipt_bills_2})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                dismiss();
                // The checkboxes are read after dismiss, but dismissing does not reset their
                // checked state, so this order does not change the values.
                boolean select_default = cb_select_default.isChecked();
                // cb_select wins as "1", otherwise cb_select_2 gives "2", and "0" means neither
                // was picked; for example, choosing the second row with the default box clear
                // calls clickOK(false, "2").
                String select = "0";
                if (cb_select.isChecked()) {
                    select = "1";
                } else if (cb_select_2.isChecked()) {
                    select = "2";
                }
                // There is no null check, so a listener must be set before OK is tapped.
                listener.clickOK(select_default, select);
                break;
            case R.id.ll_receipt_bills:
            // A CheckBox toggles itself before its click listener runs, so tapping an already
            // checked cb_select unchecks it and the next lines check it again; either way one tap
            // leaves only the tapped option checked.
            case R.id.cb_select:
                Log.d("GGG", "--------------00-----------------cb_one-----" + cb_select.isChecked());
                Log.d("GGG", "--------------00-----------------cb_two-----" + cb_select_2.isChecked());
                cb_select.setChecked(true);
                cb_select_2.setChecked(false);
                Log.d("GGG", "--------------00------222-----------cb_one-----" + cb_select.isChecked());
                Log.d("GGG", "--------------00------222-----------cb_two-----" + cb_select_2.isChecked());
                break;
            // Mirrors the case above for the second option, so row and box again behave the same.
            case R.id.ll_receipt_bills_2:
            case R.id.cb_select_2:
                Log.d("GGG", "--------------111-----------------cb_one-----" + cb_select.isChecked());
                Log.d("GGG", "--------------111-----------------cb_two-----" + cb_select_2.isChecked());
                cb_select.setChecked(false);
                cb_select_2.setChecked(true);
                Log.d("GGG", "--------------111----222-------------cb_one-----" + cb_select.isChecked());
                Log.d("GGG", "--------------111----222-------------cb_two-----" + cb_select_2.isChecked());
                break;
        }
    }


    public interface IDialogListener {
        public void clickOK(boolean default_sign, String sign);
    }


    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }
}
