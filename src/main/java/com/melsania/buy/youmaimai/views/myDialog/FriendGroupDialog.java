/*
 * Shows a full-screen dialog listing friend groups and lets the user pick one row. When the right
 * button is pressed, it hands the chosen group to an OnDialogClick callback. onCreate binds the
 * list, adds a divider, builds an empty adapter with a row listener and then fills it with the
 * constructor's list. The adapter holds the selection: a row tap stores its position, and the
 * right button reads it back, treating -1 as nothing chosen. DialogClick lets a receiver that
 * implements dialogClick be registered as an OnDialogClick.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.friend.adapter.CompanyFriendGroupAdapter;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class FriendGroupDialog extends Dialog {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * 数据
     */

    private Context context;
    /**
     * Kept by reference from the constructor until onCreate hands it to the adapter.
     */
    private List<FriendGroupsBean> groupListBeans;
    private CompanyFriendGroupAdapter groupAdapter;


    public FriendGroupDialog(@NonNull Context context, List<FriendGroupsBean> groupListBeans) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.groupListBeans = groupListBeans;
    }


    /**
     * Called without a null check once a row is selected, so register it with setDialogClick
     * before the right button can be pressed.
     */
    private OnDialogClick dialogClick;


    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    public interface OnDialogClick {
        void clickRight(FriendGroupsBean groupBean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_friend_group);
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // One dp of divider, converted to pixels for the screen density.
        recyclerView.addItemDecoration(new RecycleViewDivider(context, DisplayUtil.dp2px(context, 1)));
        // Created empty so the row listener can be attached before setNewData supplies the groups.
        groupAdapter = new CompanyFriendGroupAdapter(new ArrayList<>());
        recyclerView.setAdapter(groupAdapter);
        groupAdapter.setItemListener(new CompanyFriendGroupAdapter.ItemListener() {
            @Override
            public void clickSelect(int position) {
                // Only marks the tapped row as selected, and the callback waits for the right
                // button.
                groupAdapter.setSelectPosition(position);
            }
        });
        groupAdapter.setNewData(groupListBeans);
        init();
    }

    /**
     * Fills the screen in both directions with no decor padding and the NullAnimationDialog
     * animation style, leaving placement of the content to the layout.
     */
    private void init() {
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_left_btn:
                dismiss();
                break;
            case R.id.dialog_right_btn:
                int position = groupAdapter.getSelectPosition();
                // With no selection, the user sees a long toast asking them to pick a group and
                // the dialog stays open.
                if (position == -1) {
                    NToast.longToast(context, "请选择会话组");
                    return;
                }
                FriendGroupsBean itemBean = groupAdapter.getItem(position);

                // The dialog stays open after the callback, and closing it is left to the
                // receiver.
                dialogClick.clickRight(itemBean);
                break;
        }
    }

    /** Older form of OnDialogClick. */
    public interface DialogClick extends OnDialogClick {
        /**
         * A receiver only has to implement this method, because clickRight forwards to it.
         */
        void dialogClick(FriendGroupsBean groupBean);

        @Override
        default void clickRight(FriendGroupsBean groupBean) {
            dialogClick(groupBean);
        }
    }
}
