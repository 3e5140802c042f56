/*
 * Shows a full-width bottom sheet offering up to three delivery choices and reports the chosen row
 * to an IDialogListener as 0, 1 or 2. Each row is shown only when its status string is "1".
 * onCreate sets the layout, binds the views, hides all rows before revealing the enabled ones, and
 * then sizes and places the window. The cancel button only dismisses.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

public class SelectDeliveryMethodDialog extends Dialog {
    @BindView(R.id.ll_select_1)
    LinearLayout ll_select_1;
    @BindView(R.id.tv_select_1)
    TextView tv_select_1;
    @BindView(R.id.ll_select_2)
    LinearLayout ll_select_2;
    @BindView(R.id.tv_select_2)
    TextView tv_select_2;
    @BindView(R.id.ll_select_3)
    LinearLayout ll_select_3;
    @BindView(R.id.tv_select_3)
    TextView tv_select_3;

    private IDialogListener listener;
    /**
     * Each status must be non-null, since onCreate calls equals on it. Only the exact string "1"
     * shows its row, so "0", "" or " 1" hide it.
     */
    private String self_pick_status;
    private String mateial_flow_status;
    private String home_delivery_status;

    public SelectDeliveryMethodDialog(@NonNull Context context, String self_pick_status, String mateial_flow_status, String home_delivery_status) {
        super(context, R.style.BottomDialog);
        this.self_pick_status = self_pick_status;
        this.mateial_flow_status = mateial_flow_status;
        this.home_delivery_status = home_delivery_status;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_select_delivery);
        ButterKnife.bind(this);

        // Hiding all three rows first makes their visibility depend only on the statuses, not on
        // the layout defaults. If no status is "1", only the cancel button remains.
        ll_select_1.setVisibility(View.GONE);
        ll_select_2.setVisibility(View.GONE);
        ll_select_3.setVisibility(View.GONE);

        if (self_pick_status.equals("1")) {
            ll_select_1.setVisibility(View.VISIBLE);
        }
        if (mateial_flow_status.equals("1")) {
            ll_select_2.setVisibility(View.VISIBLE);
        }
        if (home_delivery_status.equals("1")) {
            ll_select_3.setVisibility(View.VISIBLE);
        }

        setDialog();
    }

    private void setDialog() {
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // Removing the decor padding lets the MATCH_PARENT width below reach both screen
            // edges.
            decorView.setPadding(0, 0, 0, 0);
            // Applies the popwindow_bottom_anim_style animation and anchors the window to the
            // bottom of the screen.
            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            window.setGravity(Gravity.BOTTOM);
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            // Full screen width, with the height following the content; the values take effect
            // through setAttributes.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @OnClick({R.id.ll_select_1, R.id.ll_select_2, R.id.ll_select_3, R.id.cancel_btn})
    public void onViewClick(View view) {
        // Rows map to fixed codes whichever rows are visible: row 1 gives 0, row 2 gives 1 and row
        // 3 gives 2. Choosing a row leaves the dialog open. setListener must be called first,
        // because the listener is used without a null check.
        switch (view.getId()) {
            case R.id.ll_select_1:
                listener.clickShareType(0);
                break;
            case R.id.ll_select_2:
                listener.clickShareType(1);
                break;
            case R.id.ll_select_3:
                listener.clickShareType(2);
                break;
            case R.id.cancel_btn:
                dismiss();
                break;
        }
    }

    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }

    public interface IDialogListener {
        /**
         * Receives 0, 1 or 2 for the tapped row.
         */
        void clickShareType(int shareType);
    }
}
