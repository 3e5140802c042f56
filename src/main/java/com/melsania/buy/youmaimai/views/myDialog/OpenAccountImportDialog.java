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

/** Notice about importing opening balances; either button (left_tv, right_tv) closes it. */
public class OpenAccountImportDialog extends Dialog {

    public OpenAccountImportDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_account_import);
        ButterKnife.bind(this);
    }

    void onViewClick(View view) {
        dismiss();
    }
}
