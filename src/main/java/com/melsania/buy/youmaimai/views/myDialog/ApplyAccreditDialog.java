package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.FriendGroupBean;

import java.util.List;

/** Pick the partner's group to ask for authorisation in; reports the group id. */
public class ApplyAccreditDialog extends Dialog {
    private final List<FriendGroupBean> groups;
    private final String friendName;
    private OnDialogClick onDialogClick;

    public interface OnDialogClick {
        void clickRight(String groupId);
    }

    public ApplyAccreditDialog(Context context, List<FriendGroupBean> groups, String friendName) {
        super(context, R.style.BottomDialog);
        this.groups = groups;
        this.friendName = friendName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout panel = DialogViews.panel(getContext(), false);
        panel.addView(DialogViews.title(getContext(), "向" + friendName + "申请授权"));
        if (groups != null) {
            for (final FriendGroupBean group : groups) {
                DialogViews.row(panel, group.getName(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDialogClick != null) onDialogClick.clickRight(group.getId()); else dismiss();
                    }
                });
            }
        }
        DialogViews.bottom(this, panel);
    }

    public void setDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }
}
