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

/** Two-page guide of the address book: next_btn turns to the second page, close_btn closes. */
public class HintContactDialog extends Dialog {
    LinearLayout ll_hint_one;
    LinearLayout ll_hint_two;

    public HintContactDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint_contact);
        ButterKnife.bind(this);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ll_hint_one.setVisibility(View.VISIBLE);
        ll_hint_two.setVisibility(View.GONE);
    }

    void onViewClick(View view) {
        if (view.getId() == R.id.next_btn) {
            ll_hint_one.setVisibility(View.GONE);
            ll_hint_two.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.close_btn) {
            dismiss();
        }
    }
}
