package com.melsania.buy.youmaimai.chat.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsania.buy.youmaimai.R;

/**
 * Explains why a group chat can no longer be used (left, removed or dissolved); a tap outside
 * closes it.
 */
public class HintDissGroupDialog extends Dialog {

    @BindView(R.id.tv_groupmember_exithint)
    TextView tv_groupmember_exithint;
    private final String hint;

    public HintDissGroupDialog(Context context, String hint) {
        super(context, R.style.CustomDialog);
        this.hint = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_dialog_hint_dissgroup);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        tv_groupmember_exithint.setText(hint);
    }
}
