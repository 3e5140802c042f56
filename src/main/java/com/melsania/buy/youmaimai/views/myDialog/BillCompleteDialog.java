/*
 * A centered, non-animated dialog with a title, content, hint text and two buttons. It forwards
 * left and right taps to an OnDialogClick callback. All five texts are given to the constructor
 * and copied into the views once, in onCreate, so changing them after creation has no effect.
 * Neither button dismisses the dialog, so the callback is responsible for closing it.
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

public class BillCompleteDialog extends Dialog {


    @BindView(R.id.dialog_title)
    TextView titleTv;
    @BindView(R.id.dialog_content)
    TextView contentTv;
    @BindView(R.id.dialog_left_btn)
    TextView leftBtn;
    @BindView(R.id.dialog_right_btn)
    TextView rightBtn;
    /**
     * Shown as text only; it is not registered for clicks, unlike in BindingComeDialog.
     */
    @BindView(R.id.dialog_hint_btn)
    TextView hintBtn;



    private String titleText;
    private String contentText;
    private String leftText;
    private String rightText;
    private String hintText;

    private OnDialogClick dialogClick;

    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    public BillCompleteDialog(Context context, String titleText, String contentText, String leftText, String rightText, String hintText) {
        super(context, R.style.CustomDialog);
        this.titleText = titleText;
        this.contentText = contentText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.hintText = hintText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bill_complete);
        // Must follow setContentView, because binding looks the views up in the window's decor
        // view.
        ButterKnife.bind(this);

        titleTv.setText(titleText);
        contentTv.setText(contentText);
        hintBtn.setText(hintText);
        leftBtn.setText(leftText);
        rightBtn.setText(rightText);
        init();
    }

    private void init(){
        // Blocks dismissal by touching outside the dialog; the back key can still cancel it.
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.NullAnimationDialog);
    }

    @OnClick({R.id.dialog_left_btn,R.id.dialog_right_btn})
    public void onViewClick(View v){
        switch (v.getId()){
            case R.id.dialog_left_btn:
                // Requires setDialogClick to have been called before the user taps a button.
                dialogClick.clickLeft();
                break;
            case R.id.dialog_right_btn:
                dialogClick.clickRight();
                break;
        }
    }

    public interface OnDialogClick{
        void clickLeft();
        void clickRight();
    }
}
