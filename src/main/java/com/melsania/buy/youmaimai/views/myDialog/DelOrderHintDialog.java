/*
 * Shows a confirmation dialog whose title, message, hint text and both button labels come from the
 * constructor, and forwards left and right button taps to OnDialogClick. The strings wait in
 * fields and are copied into the views in onCreate, after ButterKnife.bind has filled the view
 * fields. Outside touches do not close it, and neither button dismisses it, so the caller must.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

public class DelOrderHintDialog extends Dialog {

    @BindView(R.id.dialog_title)
    TextView titleTv;
    @BindView(R.id.dialog_content)
    TextView contentTv;
    @BindView(R.id.dialog_left_btn)
    TextView leftBtn;
    @BindView(R.id.dialog_right_btn)
    TextView rightBtn;
    @BindView(R.id.dialog_hint_btn)
    TextView hintBtn;
    /**
     * Any of these may be null. TextView shows a null text as empty.
     */
    private String titleText, contentText, leftText, rightText, hintText;

    private OnDialogClick dialogClick;

    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    public interface OnDialogClick {
        void clickLeft();

        void clickRight();
    }

    public DelOrderHintDialog(Context context, String title, String content, String leftText, String rightText, String hintText) {
        super(context, R.style.CustomDialog);
        this.titleText = title;
        this.contentText = content;
        this.leftText = leftText;
        this.rightText = rightText;
        this.hintText = hintText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_del_order_hint);
        // Must follow setContentView, because binding looks the ids up in the window's content.
        ButterKnife.bind(this);
        titleTv.setText(titleText);
        contentTv.setText(contentText);
        hintBtn.setText(hintText);
        leftBtn.setText(leftText);
        rightBtn.setText(rightText);
        init();
    }

    private void init() {
        // Back press still cancels; only touches outside are ignored.
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.NullAnimationDialog);
    }

    /**
     * Only the two side buttons are routed here; hintBtn just shows text.
     */
    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_left_btn:
                // dialogClick must be set before a tap, since it is called without a null check.
                dialogClick.clickLeft();
                break;
            case R.id.dialog_right_btn:
                dialogClick.clickRight();
                break;
        }
    }
}
