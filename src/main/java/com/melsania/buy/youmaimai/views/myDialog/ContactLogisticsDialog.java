/*
 * Shows a dialog with two choice rows and an optional cancel row. The choice rows report through
 * an OnItemClick callback. onCreate binds the layout and then init decides whether the cancel row
 * is shown, blocks dismissal by outside touches and sets a window style with no animation.
 * setOnItemClick must be called before either choice row is tapped.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

public class ContactLogisticsDialog extends Dialog {

    @BindView(R.id.cancel_layout)
    LinearLayout cancelLayout;

    /**
     * Only the value 1 makes the cancel row visible. For example, 0 and 2 both hide it.
     */
    private int showCancel;
    private Context context;

    public ContactLogisticsDialog(@NonNull Context context, int showCancel) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.showCancel = showCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_binding_contacts);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        cancelLayout.setVisibility(showCancel == 1 ? View.VISIBLE : View.GONE);
        // Outside touches do not close the dialog, so the cancel row or the back key must be used
        // to close it.
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.NullAnimationDialog);
    }

    @OnClick({R.id.ll_old_contacts, R.id.ll_new_contacts, R.id.cancel_layout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // The two contact rows map to clickSend and clickCall. The dialog is not dismissed
            // after either one.
            case R.id.ll_old_contacts:
                onItemClick.clickSend();
                break;
            case R.id.ll_new_contacts:
                onItemClick.clickCall();
                break;
            case R.id.cancel_layout:
                dismiss();
                break;
        }
    }

    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void clickSend();

        void clickCall();
    }
}
