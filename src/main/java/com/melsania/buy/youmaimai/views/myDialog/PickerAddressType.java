/*
 * Shows a small dialog with two choices, a site row and an address row. Tapping either row
 * dismisses the dialog and then calls the matching OnItemClick method. Touches outside the dialog
 * do not close it. setOnItemClick must be called before the user taps a row, because the handler
 * calls the callback without a null check.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;

public class PickerAddressType extends Dialog {

    private OnItemClick onItemClick;

    private Context context;

    public PickerAddressType(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pick_address_type);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Because outside touches are ignored, the two rows are the only views here that close the
     * dialog.
     */
    private void init() {
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
    }

    /**
     * In both cases the dialog is dismissed before the callback runs.
     */
    @OnClick({R.id.ll_site,R.id.ll_address })
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_site:
                dismiss();
                onItemClick.clickSelectSite();
                break;
            case R.id.ll_address:
                dismiss();
                onItemClick.clickSelectAddress();
                break;
        }
    }

    public interface OnItemClick {
        void clickSelectSite();

        void clickSelectAddress();
    }


    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
