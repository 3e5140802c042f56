/*
 * A one-button notice dialog whose title, content and button label come from the constructor.
 * onCreate fills the three texts and then calls init. A tap on the centre button calls
 * centerButton on the listener set through setDialogClick, and does not dismiss the dialog.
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

//专属于OneButtonDialog 提示只有一个按钮的dialog
public class OneButtonDialog extends Dialog {

    @BindView(R.id.dialog_title)
    TextView titleTv;
    @BindView(R.id.dialog_content)
    TextView contentTv;
    @BindView(R.id.dialog_center_btn)
    TextView centerBtn;
    private String titleText, contentText, centerText;
    private OnDialogClick dialogClick;

    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    public OneButtonDialog(Context context, String titleText, String contentText, String centerText) {
        super(context, R.style.CustomDialog);
        this.titleText = titleText;
        this.contentText = contentText;
        this.centerText = centerText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_one_button_view);
        ButterKnife.bind(this);
        titleTv.setText(titleText);
        contentTv.setText(contentText);
        centerBtn.setText(centerText);
        init();

    }

    /**
     * setCanceledOnTouchOutside(false) stops outside taps from closing the dialog. The back key
     * still cancels it, because cancelable stays at its default.
     */
    private void init() {
        // 点击外部是否取消(false：不取消)
        setCanceledOnTouchOutside(false);
        // 显示动画(自定义）
        getWindow().setWindowAnimations(R.style.NullAnimationDialog);
    }

    @OnClick({R.id.dialog_center_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_center_btn:
                // The listener must be set before this tap. Any dismissing is up to the
                // implementation.
                dialogClick.centerButton();
                break;
            default:
                break;
        }
    }

    /**
     * Its single method is the only way the button's tap leaves the dialog.
     */
    public interface OnDialogClick {
        void centerButton();
    }
}
