/*
 * Bottom-sheet dialog with an optional title, two option rows and a cancel row. The constructor
 * picks the style and, in the five-argument form, the texts and whether the title shows. onCreate
 * binds the views, sets the texts and then pins the window to the bottom at full width. Clicks on
 * the two rows go to the IDialogListener given through setListener, and cancel dismisses. With the
 * one- or two-argument constructors the texts stay null and showTitle stays false, so the title is
 * hidden.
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

public class BottomBaseDialog extends Dialog {

    private String sign;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    @BindView(R.id.tv_bottom2)
    TextView tv_bottom2;

    private IDialogListener listener;

    private String titleText,oneText,twoText;
    /**
     * Starts as false, so only the five-argument constructor can make the title visible.
     */
    private boolean showTitle = false;

    public BottomBaseDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
    }

    public BottomBaseDialog(@NonNull Context context, String sign) {
        super(context, R.style.BottomDialog);
        this.sign = sign;
    }

    public BottomBaseDialog(Context context, String titleText, String oneText, String twoText, boolean showTitle) {
        // Unlike the other two constructors, this one uses CustomDialog rather than BottomDialog
        // as the theme, though setDialog still places the window at the bottom.
        super(context, R.style.CustomDialog);
        this.titleText = titleText;
        this.oneText = oneText;
        this.twoText = twoText;
        this.showTitle = showTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom);
        ButterKnife.bind(this);
        // GONE rather than INVISIBLE, so the hidden title takes no space and the rows move up.
        if (showTitle){
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(titleText);
        }else {
            tv_title.setVisibility(View.GONE);
        }
        tv_bottom.setText(oneText);
        tv_bottom2.setText(twoText);
        setDialog();
    }

    /**
     * Runs after setContentView. The null check skips all window setup when the dialog has no
     * window.
     */
    private void setDialog() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0,0,0,0);
            dialogWindow.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // MATCH_PARENT width with WRAP_CONTENT height makes the sheet span the screen width
            // while being only as tall as its rows. The zero decor padding above removes the
            // default inset at the edges.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
    }

    @OnClick({R.id.ll_bottom, R.id.ll_bottom2,R.id.cancel_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_bottom:
                listener.clickOne();
                break;
            case R.id.ll_bottom2:
                listener.clickTwo();
                break;
            case R.id.cancel_btn:
                // Cancel closes the dialog. The option rows leave closing to the listener.
                this.dismiss();
                break;
        }
    }

    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }

    public interface IDialogListener {

        void clickOne();

        void clickTwo();
    }
}
