package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.melsania.buy.youmaimai.R;

/** Pick one of the conversation groups to share into; reports its index and name. */
public class ConversationGroupsDialog extends Dialog {
    private final String[] groups;
    private OnSelectListener listener;

    public interface OnSelectListener {
        void onSelect(int select, String content);
    }

    public ConversationGroupsDialog(Context context, String[] groups) {
        super(context, R.style.BottomDialog);
        this.groups = groups == null ? new String[0] : groups;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout panel = DialogViews.panel(getContext(), false);
        panel.addView(DialogViews.title(getContext(), "选择会话组"));
        for (int i = 0; i < groups.length; i++) {
            final int index = i;
            DialogViews.row(panel, groups[i], new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onSelect(index, groups[index]); else dismiss();
                }
            });
        }
        DialogViews.bottom(this, panel);
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
