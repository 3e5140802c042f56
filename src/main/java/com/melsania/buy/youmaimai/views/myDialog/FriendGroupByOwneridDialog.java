/*
 * Shows a full-screen dialog listing the owner's groups and lets the user pick one row. When the
 * right button is pressed, it hands the chosen group to an OnDialogClick callback. onCreate binds
 * the list, adds a divider, builds an empty adapter with a row listener and then feeds it the list
 * given to the constructor. The selection lives in the adapter: a row tap stores its position, and
 * the right button reads it back, with -1 meaning no row is chosen. The left button only
 * dismisses.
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
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.adapter.MyGroupByOwneridAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.MyGroupByOwneridBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class FriendGroupByOwneridDialog extends Dialog {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * 数据
     */

    private Context context;
    /**
     * Kept by reference from the constructor until onCreate passes it to the adapter.
     */
    private List<MyGroupByOwneridBean.BodyBean.Group_list> groupListBeans;
    private MyGroupByOwneridAdapter groupAdapter;


    public FriendGroupByOwneridDialog(@NonNull Context context, List<MyGroupByOwneridBean.BodyBean.Group_list> groupListBeans) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.groupListBeans = groupListBeans;
    }


    /**
     * Called without a null check when the right button is pressed with a row selected, so it must
     * be set through setDialogClick before then.
     */
    private OnDialogClick dialogClick;


    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    public interface OnDialogClick {
        void clickRight(MyGroupByOwneridBean.BodyBean.Group_list groupBean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_friend_group);
        ButterKnife.bind(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The divider thickness is 1 dp, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new RecycleViewDivider(context, DisplayUtil.dp2px(context, 1)));
        // Starts empty and receives the real rows through setNewData below, after the row listener
        // is in place.
        groupAdapter = new MyGroupByOwneridAdapter(new ArrayList<>());
        recyclerView.setAdapter(groupAdapter);
        groupAdapter.setItemListener(new MyGroupByOwneridAdapter.ItemListener() {
            @Override
            public void clickSelect(int position) {
                // Tapping a row only records it as the selection, and nothing is reported until
                // the right button is pressed.
                groupAdapter.setSelectPosition(position);
            }
        });
        groupAdapter.setNewData(groupListBeans);
        init();
    }

    /**
     * Stretches the window over the whole screen in both directions, with no decor padding and the
     * NullAnimationDialog animation style, so the layout itself decides where its content sits.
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
                // -1 means no row is selected. The user gets a long toast asking them to choose a
                // group, and the dialog stays open.
                if (position == -1) {
                    NToast.longToast(context, "请选择会话组");
                    return;
                }
                // The position comes from the adapter's own selection, so it indexes the list the
                // adapter currently holds.
                MyGroupByOwneridBean.BodyBean.Group_list itemBean = groupAdapter.getItem(position);

                // The dialog is not dismissed here, and the callback decides whether to close it.
                dialogClick.clickRight(itemBean);
                break;
        }
    }
}
