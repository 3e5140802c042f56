/*
 * Shows a full-screen store picker for one goods item, titled for outbound use when type is 1 and
 * for inbound use otherwise. The given stores fill a GoodsHouseAdapter list with nothing
 * preselected, and a tap records the selection in the adapter. Confirm requires a selection and
 * then hands the chosen store's id and short name to OnDialogClick, without any stock check.
 * Cancel dismisses the dialog.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.order.adapter.GoodsHouseAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.GoodsHouseBean;
import com.melsania.buy.youmaimai.utils.NToast;

import java.util.ArrayList;
import java.util.List;

public class GoodsHouseDialog extends Dialog {

    @BindView(R.id.dialog_title)
    TextView dialogTitleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.goods_name)
    TextView goodsNameTv;
    private Context context;
    private GoodsHouseAdapter goodsHouseAdapter;
    private List<GoodsHouseBean.DatasBean> groupListBeans;
    /**
     * Shown unchanged in the goods name label.
     */
    private String goodsName;
    private int type;

    private OnDialogClick dialogClick;

    /**
     * Only stores the arguments; the views and the list are built in onCreate.
     */
    public GoodsHouseDialog(@NonNull Context context, List<GoodsHouseBean.DatasBean> groupListBeans, String goodsName, int type) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.groupListBeans = groupListBeans;
        this.goodsName = goodsName;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_house);
        ButterKnife.bind(this);

        goodsNameTv.setText(goodsName);
        if (type == 1) {
            dialogTitleTv.setText("选择出库仓库");
        } else {
            dialogTitleTv.setText("选择入库仓库");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts empty and receives groupListBeans through setNewData, so adapter
        // positions follow that list's order.
        goodsHouseAdapter = new GoodsHouseAdapter(new ArrayList<>());
        recyclerView.setAdapter(goodsHouseAdapter);
        goodsHouseAdapter.setNewData(groupListBeans);

        // A tap only moves the selection; confirm reads it back from the adapter.
        goodsHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                goodsHouseAdapter.setSelectPosition(position);
            }
        });

        init();
    }

    /**
     * Fills the screen with no window animation, centered and without decor padding, using
     * MATCH_PARENT for both width and height.
     */
    private void init() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @OnClick({R.id.left_tv, R.id.right_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                dismiss();
                break;
            case R.id.right_tv:
                // -1 means nothing has been tapped yet, because onCreate preselects nothing;
                // confirming then only shows a long toast.
                int i = goodsHouseAdapter.getSelectPosition();
                if (i == -1) {
                    NToast.longToast(context, "请选择仓库");
                    return;
                }
                GoodsHouseBean.DatasBean item = goodsHouseAdapter.getItem(i);
                // The dialog stays open; the listener must be set through setDialogClick before
                // confirm, and it decides whether to dismiss.
                dialogClick.clickRight(item.getStore_id(), item.getStore_short_name());
                break;
        }
    }

    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    /**
     * Callback for confirm, carrying the chosen store's id and short name.
     */
    public interface OnDialogClick {
        void clickRight(String id, String name);
    }

}
