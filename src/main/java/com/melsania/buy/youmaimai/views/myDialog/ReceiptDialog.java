/*
 * Shows a dialog anchored to the bottom of the screen with a title and two option rows, each with
 * a label and a hint, all filled from the sign passed to the constructor. onCreate inflates the
 * layout, binds the views with ButterKnife, picks the wording by sign and then styles the window.
 * Taps go through onViewClick: cancel dismisses the dialog, and the two rows forward to the
 * IDialogListener set by the caller while leaving the dialog open.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

public class ReceiptDialog extends Dialog {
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
    private IDialogListener listener;
    /**
     * Chooses the wording in onCreate, where "0", "1" and "2" each pick a set; null from the
     * one-argument constructor, or any other value, keeps the layout's own texts.
     */
    private String sign;

    public ReceiptDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
    }

    public ReceiptDialog(@NonNull Context context, String sign) {
        super(context, R.style.BottomDialog);
        this.sign = sign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_receipt);
        // Binding has to come after setContentView, because the views are looked up in the content
        // that call just set.
        ButterKnife.bind(this);

        if ("1".equals(sign)) {
            tv_title.setText("选择付款方式");
            tv_receipt_bills_title.setText("按单付款");
            tv_receipt_bills_hint.setText("选择待结算订单进行批量付款");
            tv_receipt_bills_title2.setText("预付货款");
            tv_receipt_bills_hint2.setText("未发货先预付供应商货款时");
        } else if ("0".equals(sign)) {
            tv_title.setText("选择收款方式");
            tv_receipt_bills_title.setText("按单收款");
            tv_receipt_bills_hint.setText("选择待结算订单进行批量收款");
            tv_receipt_bills_title2.setText("预收货款");
            tv_receipt_bills_hint2.setText("未发货先预收客户货款时");
        } else if ("2".equals(sign)) {
            tv_title.setText("选择添加好友方式");
            tv_receipt_bills_title.setText("自动添加");
            tv_receipt_bills_hint.setText("客户加您为好友时⾃动加为企业好友");
            tv_receipt_bills_title2.setText("确认添加");
            tv_receipt_bills_hint2.setText("需在新朋友模块确认后添加");
        }

        setDialog();
    }

    /**
     * Stretches the window to full width, sizes it to its content and pins it to the bottom with
     * the bottom animation style; nothing happens if the dialog has no window.
     */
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
     * The rows call listener without a null check, so setListener must run before either row can
     * be tapped; neither row dismisses, which leaves closing to the listener.
     */
    @OnClick({R.id.cancel_btn, R.id.ll_receipt_bills, R.id.ll_receipt_freight})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.ll_receipt_bills:
                listener.clickBills();
                break;
            case R.id.ll_receipt_freight:
                listener.clickFreight();
                break;
        }
    }

    public interface IDialogListener {
        public void clickBills();

        public void clickFreight();
    }


    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }
}
