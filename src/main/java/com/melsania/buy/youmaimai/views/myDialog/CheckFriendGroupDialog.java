package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.melsania.buy.youmaimai.R;

/** Offers to create a chat group when the friend has none: left creates, right cancels. */
public class CheckFriendGroupDialog extends Dialog {
    private final String content;
    private onItemOperationListener listener;

    public interface onItemOperationListener {
        void buttonLeft();

        void buttonRight();
    }

    public CheckFriendGroupDialog(Context context, String content) {
        super(context, R.style.CustomDialog);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout panel = DialogViews.panel(getContext(), true);
        panel.addView(DialogViews.title(getContext(), "提示"));
        panel.addView(DialogViews.text(getContext(), content, 15, DialogViews.TEXT));
        DialogViews.buttons(panel, "创建会话组", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.buttonLeft(); else dismiss();
            }
        }, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.buttonRight(); else dismiss();
            }
        });
        DialogViews.center(this, panel);
    }

    public void setListener(onItemOperationListener listener) {
        this.listener = listener;
    }
}
