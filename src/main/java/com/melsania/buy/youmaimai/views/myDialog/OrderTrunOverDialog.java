/*
 * Presents a choice between two order actions in a custom-styled dialog that stays open on outside
 * touches and opens without a window animation. Clicks on the two action rows go to the
 * OnItemClick set through setOnItemClick, while the cancel row only dismisses. The nested
 * onItemClick interface lets callers implement a single onPrinter(int) method instead, which
 * receives 1 or 2 depending on the row.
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

public class OrderTrunOverDialog extends Dialog {


    private Context context;
    @BindView(R.id.cancel_layout)
    LinearLayout cancelLayout;

    public OrderTrunOverDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_turn_over);
        // Binding must follow setContentView, because the bound views come from that layout.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Touches outside the window do not close the dialog.
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.NullAnimationDialog);
    }


    /**
     * 监听
     */
    @OnClick({R.id.ll_order_turn, R.id.ll_order_behalf,R.id.cancel_layout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // The two action rows do not dismiss the dialog; the listener decides whether to close
            // it.
            case R.id.ll_order_turn:
                onItemClick.clickOrderTurn();
                break;
            case R.id.ll_order_behalf:
                onItemClick.clickOrderBehalf();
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
        void clickOrderTurn();

        void clickOrderBehalf();
    }

    /** Older form of OnItemClick: onPrinter(1) for the order turn, onPrinter(2) for behalf. */
    public interface onItemClick extends OnItemClick {
        void onPrinter(int type);

        @Override
        default void clickOrderTurn() {
            onPrinter(1);
        }

        @Override
        default void clickOrderBehalf() {
            onPrinter(2);
        }
    }
}
