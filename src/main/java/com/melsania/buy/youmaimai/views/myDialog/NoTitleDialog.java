/*
 * A confirm dialog whose content text and two button labels come from the constructor. onCreate
 * inflates, binds, fills the three texts and then sizes the window to the full screen. The left
 * button dismisses the dialog. The right one only calls clickRight on the listener set through
 * setDialogClick.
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

public class NoTitleDialog extends Dialog {

    @BindView(R.id.dialog_content)
    TextView contentTv;
    @BindView(R.id.dialog_left_btn)
    TextView leftTv;
    @BindView(R.id.dialog_right_btn)
    TextView rightTv;
    private OnDialogClick dialogClick;
    private String contentText, leftText, rightText;
    private Context context;

    public NoTitleDialog(@NonNull Context context, String contentText, String leftText, String rightText) {
        super(context,R.style.CustomDialog);
        this.context = context;
        this.contentText = contentText;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialo_no_title);
        ButterKnife.bind(this);
        contentTv.setText(contentText);
        leftTv.setText(leftText);
        rightTv.setText(rightText);
        // Runs after the texts are set. Unlike the price dialog, it stretches the height as well
        // as the width.
        init();
    }

    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_left_btn:
                this.dismiss();
                break;
            case R.id.dialog_right_btn:
                // Does not dismiss. The listener must be set before this tap and must close the
                // dialog itself if needed.
                dialogClick.clickRight();
                break;
        }
    }

    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    //点击事件的接口
    public interface OnDialogClick {
        void clickRight();
    }

    private void init() {
        Window window = getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.NullAnimationDialog);
        // 设置位置
        window.setGravity(Gravity.CENTER);
        // Without the decor padding removed, the MATCH_PARENT sizes below would leave a margin.
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 全屏
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // MATCH_PARENT in both directions makes the window cover the screen, with the layout drawn
        // inside it.
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }
}
