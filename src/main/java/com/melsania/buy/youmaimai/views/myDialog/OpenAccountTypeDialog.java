/*
 * Shows a bottom-anchored dialog with two choices and a cancel control, each choice having a title
 * and a description. The constructor only stores the five strings. onCreate inflates the layout,
 * binds the views through ButterKnife, copies the strings into them, and then sizes and positions
 * the window. Taps on either choice go to the listener set through setListener, and cancel
 * dismisses. Choosing an item does not dismiss the dialog here, so the listener decides when to
 * close it.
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

/**
 * 开通帐号选择对话框
 */
public class OpenAccountTypeDialog extends Dialog {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.item1_title_tv)
    TextView item1TitleTv;
    @BindView(R.id.item2_title_tv)
    TextView item2TitleTv;
    @BindView(R.id.item1_des_tv)
    TextView item1DesTv;
    @BindView(R.id.item2_des_tv)
    TextView item2DesTv;

    private String titleText;
    private String item1TitleText;
    private String item1DesText;
    private String item2TitleText;
    private String item2DesText;

    private IDialogListener listener;

    /**
     * The texts are kept until onCreate because the TextViews do not exist before the layout is
     * inflated and bound.
     */
    public OpenAccountTypeDialog(@NonNull Context context, String title, String item1Title, String item1Des, String item2Title, String item2Des) {
        super(context, R.style.BottomDialog);
        this.titleText = title;
        this.item1TitleText = item1Title;
        this.item1DesText = item1Des;
        this.item2TitleText = item2Title;
        this.item2DesText = item2Des;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_account);

        // Binding must come after setContentView because the fields are looked up in the window's
        // content, and a required view that is not found makes the bind fail.
        ButterKnife.bind(this);

        titleTv.setText(titleText);
        item1TitleTv.setText(item1TitleText);
        item1DesTv.setText(item1DesText);
        item2TitleTv.setText(item2TitleText);
        item2DesTv.setText(item2DesText);

        setDialog();
    }

    /**
     * Makes the window full-width and content-high at the bottom of the screen, with decor padding
     * cleared so the layout reaches the screen edges. Nothing is changed when the dialog has no
     * window.
     */
    private void setDialog() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Dispatches on the clicked view's id. These three ids are the only views wired to this
     * method.
     */
    @OnClick({R.id.cancel_btn, R.id.ll_item1, R.id.ll_item2})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
            case R.id.ll_item1:
                listener.clickItem1();
                break;
            case R.id.ll_item2:
                listener.clickItem2();
                break;
        }
    }

    /**
     * Set this before the user can tap an item, because both item branches of onViewClick call the
     * listener directly.
     */
    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the two choices: clickItem1 answers ll_item1 and clickItem2 answers ll_item2.
     */
    public interface IDialogListener {
        void clickItem1();

        void clickItem2();
    }

}
