package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;

import butterknife.ButterKnife;

/** Bottom choice: invite the logistics partner for sales (ll_type_sale) or for purchases (ll_type_pur). */
public class LogisticsTypeDialog extends Dialog {
    private IDialogListener listener;

    public interface IDialogListener {
        void inviteSale();

        void invitePur();
    }

    public LogisticsTypeDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_logistics_type);
        ButterKnife.bind(this);
        BottomDialogs.fillWidthAtBottom(this);
    }

    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }

    void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel_btn || listener == null) {
            dismiss();
        } else if (id == R.id.ll_type_sale) {
            listener.inviteSale();
        } else if (id == R.id.ll_type_pur) {
            listener.invitePur();
        }
    }
}
