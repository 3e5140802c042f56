/*
 * Bottom-anchored dialog that shows two option rows and a cancel button. onCreate binds the views,
 * writes the titles and hints for both rows in code, and then fixes the window to full width at
 * the bottom of the screen. A tap on either row is forwarded to an IDialogListener and leaves the
 * dialog open. Only the cancel button dismisses it.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

public class CreateWorkerDialog extends Dialog {

    @BindView(R.id.tv_receipt_bills_title)
    TextView tv_receipt_bills_title;
    @BindView(R.id.tv_receipt_bills_title2)
    TextView tv_receipt_bills_title2;
    @BindView(R.id.tv_receipt_bills_hint)
    TextView tv_receipt_bills_hint;
    @BindView(R.id.tv_receipt_bills_hint2)
    TextView tv_receipt_bills_hint2;

    public interface IDialogListener {
        void clickBills();
        void clickFreight();
    }
    /**
     * Must be set before the user taps either option row, because onViewClick calls it with no
     * null check.
     */
    private IDialogListener listener;
    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }

    public CreateWorkerDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_create_worker);
        // The four text fields are null until this bind, so it has to come before the setText
        // calls.
        ButterKnife.bind(this);

        // These texts are set in code and replace whatever the layout gives these views.
        tv_receipt_bills_title.setText("手动添加");
        tv_receipt_bills_hint.setText("直接创建职员信息");
        tv_receipt_bills_title2.setText("邀请添加");
        tv_receipt_bills_hint2.setText("职员自己填写老板审核后添加");

        setDialog();
    }

    private void setDialog() {
        Window window = getWindow();
        // getWindow can return null, and in that case the size and position settings are simply
        // skipped.
        if(window != null){
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // A WRAP_CONTENT height together with Gravity.BOTTOM makes the sheet only as tall as
            // its content, pinned to the screen's bottom edge across its full width.
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }
    @OnClick({R.id.ll_receipt_bills,R.id.ll_receipt_freight,R.id.cancel_btn})
    public void onViewClick(View view){
        switch (view.getId()) {
            case R.id.ll_receipt_bills:
                // The dialog is not dismissed for either option, so closing it after a choice is
                // left to the listener.
                listener.clickBills();
                break;
            case R.id.ll_receipt_freight:
                listener.clickFreight();
                break;
            case R.id.cancel_btn:
                dismiss();
                break;
        }
    }
}
