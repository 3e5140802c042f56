package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.melsania.buy.youmaimai.R;

/**
 * Bottom choice of how group members may add each other as friends: with approval (clickAll),
 * freely (clickColleagues) or not at all (clickProhibitive).
 */
public class AddFriendSetDialog extends Dialog {
    private OnDialogClick onDialogClick;

    /** The three choices, named as in ForwardSetDialog. */
    public interface OnDialogClick extends ForwardSetDialog.OnDialogClick {
    }

    public AddFriendSetDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout panel = DialogViews.panel(getContext(), false);
        DialogViews.row(panel, "审核添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClick != null) onDialogClick.clickAll();
            }
        });
        DialogViews.row(panel, "允许添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClick != null) onDialogClick.clickColleagues();
            }
        });
        DialogViews.row(panel, "禁止添加", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClick != null) onDialogClick.clickProhibitive();
            }
        });
        DialogViews.bottom(this, panel);
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }
}
