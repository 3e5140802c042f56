/*
 * Slides a sheet up from the bottom with three logistics options. Tapping an option reports its
 * code, "1", "2" or "3", to a listener and closes the sheet. onCreate inflates the layout, binds
 * the views, and then sizes the window to full width with the height of its content. setListener
 * has to be called before the user can tap, because onViewClick calls the listener without
 * checking it.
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

public class SelectLogisticsDialog extends Dialog {

    /**
     * Receives the chosen option code; it is set through setListener.
     */
    private IDialogListener listener;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_select_logistics_title)
    TextView tv_select_logistics_title;
    @BindView(R.id.tv_select_logistics_title2)
    TextView tv_select_logistics_title2;
    @BindView(R.id.tv_select_logistics_title3)
    TextView tv_select_logistics_title3;
    @BindView(R.id.tv_select_logistics_hint)
    TextView tv_select_logistics_hint;
    @BindView(R.id.tv_select_logistics_hint2)
    TextView tv_select_logistics_hint2;
    @BindView(R.id.tv_select_logistics_hint3)
    TextView tv_select_logistics_hint3;

    /**
     * The bottom-dialog theme is applied here; the position and size are set later in setDialog.
     */
    public SelectLogisticsDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_select_logistics);
        ButterKnife.bind(this);
        // Runs after setContentView, so the window already holds the content when its size is
        // changed.
        setDialog();

    }


    private void setDialog() {
        Window window = this.getWindow();
        // The check guards against a dialog that has no window, in which case the default window
        // layout is kept.
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            window.setGravity(Gravity.BOTTOM);
            //设置dialog宽度铺满
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            //设置dialog高度随内容
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }


    public interface IDialogListener {
        /**
         * Receives the string code of the tapped row, "1", "2" or "3".
         */
        void clickOK(String time);
    }

    @OnClick({R.id.ll_select_logistics, R.id.ll_select_logistics2, R.id.ll_select_logistics3})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_logistics:
                // The listener is called before dismiss, so it runs while the sheet is still
                // showing. The codes follow the order of the rows in the layout.
                listener.clickOK("1");
                dismiss();
                break;
            case R.id.ll_select_logistics2:
                listener.clickOK("2");
                dismiss();
                break;
            case R.id.ll_select_logistics3:
                listener.clickOK("3");
                dismiss();
                break;
        }
    }
}
