/*
 * Bottom-sheet dialog built from dialog_bottom_hint, with a title, two option rows that each have
 * a title and a hint, and a cancel button. onCreate binds the five TextViews and positions the
 * window. Their texts are whatever the layout holds, since this class does not set them. The first
 * row calls clickBills and the freight row calls clickFreight on the listener from setListener,
 * while cancel dismisses.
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

public class BottomHintBaseDialog extends Dialog {

    private String sign;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_bottom_title)
    TextView tv_bottom_title;
    @BindView(R.id.tv_bottom_title2)
    TextView tv_bottom_title2;
    @BindView(R.id.tv_bottom_hint)
    TextView tv_bottom_hint;
    @BindView(R.id.tv_bottom_hint2)
    TextView tv_bottom_hint2;

    private IDialogListener listener;

    public BottomHintBaseDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        sign = sign;
    }

    public BottomHintBaseDialog(@NonNull Context context, String sign) {
        super(context, R.style.BottomDialog);
        this.sign = sign;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_hint);
        ButterKnife.bind(this);
        setDialog();

    }

    /**
     * Sets zero decor padding, bottom gravity, the popwindow_bottom_anim_style animation, full
     * width and content height.
     */
    private void setDialog() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0,0,0,0);
            dialogWindow.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
    }

    @OnClick({R.id.ll_bottom, R.id.ll_receipt_freight,R.id.cancel_btn})
    public void onViewClick(View view) {
        // Rows are told apart by view id, so one handler serves all three listeners.
        switch (view.getId()) {
            case R.id.ll_bottom:
                listener.clickBills();

                break;
            case R.id.ll_receipt_freight:
                listener.clickFreight();
                break;
            case R.id.cancel_btn:
                // Only cancel closes the dialog. After a row click it stays open unless the
                // listener dismisses it.
                this.dismiss();
                break;
        }
    }

    /**
     * The listener is read at click time, so it needs to be set before a row is tapped.
     */
    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }

    public interface IDialogListener {

        void clickBills();

        void clickFreight();
    }
}
