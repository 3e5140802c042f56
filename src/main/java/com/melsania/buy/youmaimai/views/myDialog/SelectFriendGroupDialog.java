/*
 * Lets the user choose one friend group from a list and reports it to a listener. onCreate
 * inflates the layout, binds the recycler view and wires the adapter so that a tapped row becomes
 * the adapter's selected position. It then loads the groups and makes the window full-screen
 * without animation. Nothing is reported until the confirm button is pressed. The confirm button
 * reads the adapter's selected position and, if one is set, passes that group to the listener from
 * setDialogClick.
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

public class SelectFriendGroupDialog extends Dialog {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Context context;
    /**
     * Groups supplied by the caller, loaded into the adapter in onCreate after the item listener
     * is installed.
     */
    private List<FriendGroupsBean> groupListBeans;
    private CompanyFriendGroupAdapter groupAdapter;
    private OnDialogClick dialogClick;


    public SelectFriendGroupDialog(@NonNull Context context, List<FriendGroupsBean> groupListBeans) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.groupListBeans = groupListBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_friend_group);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RecycleViewDivider(context, DisplayUtil.dp2px(context, 1)));
        groupAdapter = new CompanyFriendGroupAdapter(new ArrayList<FriendGroupsBean>());
        recyclerView.setAdapter(groupAdapter);
        groupAdapter.setItemListener(new CompanyFriendGroupAdapter.ItemListener() {
            @Override
            public void clickSelect(int itemPosition) {
                // The adapter keeps the selection as a position rather than in the beans, and the
                // confirm handler reads it back from there.
                groupAdapter.setSelectPosition(itemPosition);
            }
        });
        groupAdapter.setNewData(groupListBeans);
        init();
    }

    /**
     * Runs after the content is set, so the layout parameters apply to the window that already
     * exists. Width and height of MATCH_PARENT make the dialog cover the screen, and the window
     * animation is replaced by the NullAnimationDialog style.
     */
    private void init() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        //去掉dialog中的各种默认边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    @OnClick({R.id.dialog_right_btn, R.id.dialog_left_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_left_btn:
                dismiss();
                break;
            case R.id.dialog_right_btn:
                int index = groupAdapter.getSelectPosition();
                // -1 means no row has been tapped yet; the dialog stays open after the toast.
                if (index == -1) {
                    NToast.longToast(context, "请选择会话组");
                    return;
                }
                // The position maps back to a bean through the adapter's current data. The dialog
                // is not dismissed here, and the listener must already be set.
                FriendGroupsBean friendGroupsBean = groupAdapter.getItem(index);
                dialogClick.clickRight(friendGroupsBean);
                break;
        }
    }

    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    public interface OnDialogClick {
        void clickRight(FriendGroupsBean friendGroupsBean);
    }
}
