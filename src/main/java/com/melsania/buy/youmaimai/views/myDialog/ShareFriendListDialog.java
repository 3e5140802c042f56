package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.friend.bean.BranchListBean;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;

import java.util.List;

/**
 * Lists the chat groups with a friend (getGropListByFriend) to share into; a tap on a group goes
 * to itemClick. showCancel adds a cancel button (clickCancel).
 */
public class ShareFriendListDialog extends Dialog {
    private final boolean showCancel;
    private final BranchListBean branchListBean;
    private OnDialogClick onDialogClick;

    public interface OnDialogClick {
        void itemClick(FriendGroupsBean group);

        void clickCancel();
    }

    public ShareFriendListDialog(Context context, boolean showCancel, BranchListBean branchListBean) {
        super(context, R.style.CustomDialog);
        this.showCancel = showCancel;
        this.branchListBean = branchListBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context c = getContext();
        LinearLayout panel = DialogViews.panel(c, true);
        panel.addView(DialogViews.title(c, "选择会话组"));
        LinearLayout rows = new LinearLayout(c);
        rows.setOrientation(LinearLayout.VERTICAL);
        List<FriendGroupsBean> groups = branchListBean == null ? null : branchListBean.getBody();
        if (groups != null) {
            for (final FriendGroupsBean group : groups) {
                DialogViews.row(rows, name(group), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDialogClick != null) {
                            onDialogClick.itemClick(group);
                        }
                    }
                });
            }
        }
        ScrollView scroll = new ScrollView(c);
        scroll.addView(rows);
        int max = (int) (c.getResources().getDisplayMetrics().heightPixels * 0.5f);
        panel.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                groups != null && groups.size() > 6 ? max : ViewGroup.LayoutParams.WRAP_CONTENT));
        if (showCancel) {
            DialogViews.buttons(panel, "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDialogClick != null) {
                        onDialogClick.clickCancel();
                    } else {
                        dismiss();
                    }
                }
            }, null, null);
        }
        DialogViews.center(this, panel);
    }

    /** Group name, else the two branch names, else the dealings name. */
    private static String name(FriendGroupsBean group) {
        if (!TextUtils.isEmpty(group.getName())) {
            return group.getName();
        }
        String branches = (group.getBranch_sname() == null ? "" : group.getBranch_sname())
                + (group.getBranch_bname() == null ? "" : group.getBranch_bname());
        if (!branches.isEmpty()) {
            return branches;
        }
        return group.getDealings_name() == null ? "" : group.getDealings_name();
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }
}
