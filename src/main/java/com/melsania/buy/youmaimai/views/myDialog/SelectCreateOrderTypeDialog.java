/*
 * Shows a choice dialog with two option rows that pass taps to an OnItemClick listener, plus a
 * cancel row that appears only when showCancel is 1 and only dismisses. onCreate sets the layout,
 * binds the views and then applies init. show stores bind_type "1" in shared storage on each
 * showing.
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
import com.melsania.buy.youmaimai.utils.SpUtil;

public class SelectCreateOrderTypeDialog extends Dialog {
    @BindView(R.id.cancel_layout)
    LinearLayout cancelLayout;
    private OnItemClick onItemClick;
    private Context context;
    /**
     * 1 shows the cancel row; 0, which the one-argument constructor passes, hides it.
     */
    private int showCancel;

    public SelectCreateOrderTypeDialog(@NonNull Context context) {
        this(context, 0);
    }

    public SelectCreateOrderTypeDialog(@NonNull Context context, int showCancel) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.showCancel = showCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_createorder_type);
        // Must follow setContentView so the bound views exist, and must precede init, which needs
        // cancelLayout.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        cancelLayout.setVisibility(showCancel == 1 ? View.VISIBLE : View.GONE);
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.NullAnimationDialog);
    }

    @OnClick({R.id.ll_old_contacts, R.id.ll_new_contacts, R.id.cancel_layout})
    public void onViewClick(View view) {
        // The listener is called without a null check, so setOnItemClick must be called before
        // showing; option taps leave the dialog open.
        switch (view.getId()) {
            case R.id.ll_old_contacts:
                onItemClick.clickOldContacts();
                break;
            case R.id.ll_new_contacts:
                onItemClick.clickNewContacts();
                break;
            case R.id.cancel_layout:
                dismiss();
                break;
        }
    }

    public interface OnItemClick {
        void clickOldContacts();

        void clickNewContacts();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void show() {
        super.show();
        // Stored after super.show() on every showing.
        SpUtil.putString(context,"bind_type","1");//绑定类型1
    }
}
