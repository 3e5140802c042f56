/*
 * Shows the name of one goods item above a list of warehouses in a full-screen dialog. The user
 * picks a row, and the right button passes that warehouse's id, short name and site id to a
 * callback. onCreate inflates the layout, binds the views, sets the goods label, fills the
 * adapter, and finally applies the window settings in init. The chosen row index is kept by
 * NoGoodsHouseAdapter, with -1 meaning that no row is chosen. setDialogClick must be set before
 * the user confirms a choice.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.melsania.buy.youmaimai.ui.order.adapter.NoGoodsHouseAdapter;
import com.melsania.buy.youmaimai.ui.order.bean.BoundGoodBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.utils.NToast;

import java.util.ArrayList;
import java.util.List;

public class SelectHouseDialog extends Dialog {
    private Context context;
    @BindView(R.id.dialog_title)
    TextView dialogTitleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.goods_name)
    TextView goodsNameTv;
    /**
     * The warehouses to offer; this list is handed to the adapter as its data.
     */
    private List<WarehouseListBean.DatasBean> groupListBeans;
    private NoGoodsHouseAdapter goodsHouseAdapter;
    /**
     * Supplies only the label text shown above the list.
     */
    private BoundGoodBean.DatasBean goodsBean;

    public SelectHouseDialog(@NonNull Context context, List<WarehouseListBean.DatasBean> groupListBeans, BoundGoodBean.DatasBean goodsBean) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.groupListBeans = groupListBeans;
        this.goodsBean = goodsBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_house);
        ButterKnife.bind(this);

        // The label joins the name and the spec with no separator, so name "Cola" and spec "500ml"
        // show as "Cola500ml".
        if (goodsBean.isSelectSmall()) {
            if (TextUtils.equals("2", goodsBean.getIfcm())) {
                goodsNameTv.setText(goodsBean.getName() + goodsBean.getSpec());
            } else {
                goodsNameTv.setText(goodsBean.getName() + goodsBean.getSpec());
            }
        } else {
            if (TextUtils.equals("2", goodsBean.getIfcm())) {
                goodsNameTv.setText(goodsBean.getName() + goodsBean.getSpec());
            } else {
                goodsNameTv.setText(goodsBean.getName() + goodsBean.getSpec());
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        goodsHouseAdapter = new NoGoodsHouseAdapter(new ArrayList<>());
        recyclerView.setAdapter(goodsHouseAdapter);
        goodsHouseAdapter.setNewData(groupListBeans);
        // A tap only records the position in the adapter; nothing is reported until the right
        // button is pressed.
        goodsHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                goodsHouseAdapter.setSelectPosition(position);
            }
        });
        // Runs after setContentView so that the window changes apply to the inflated content.
        init();
    }

    private void init() {
        Window window = getWindow();
        // Uses a style without animation, centres the window, and removes the decor padding so
        // that the MATCH_PARENT width and height below fill the whole screen.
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
                // The position comes from the adapter, not from this dialog. A value of -1 means
                // no row has been tapped yet.
                int selectPosition = goodsHouseAdapter.getSelectPosition();
                if (selectPosition != -1) {
                    WarehouseListBean.DatasBean item = goodsHouseAdapter.getItem(selectPosition);
                    // The dialog stays open after the callback; closing it is left to the
                    // receiver.
                    dialogClick.clickRight(item.getId(), item.getStore_short_name(), item.getSite_id());
                } else {
                    // With no row chosen, a long toast asks the user to pick a warehouse.
                    NToast.longToast(context, "请选择仓库");
                }
                break;
        }
    }

    private OnDialogClick dialogClick;

    public interface OnDialogClick {
        /**
         * All three values are passed as strings, taken directly from the chosen warehouse bean.
         */
        void clickRight(String wareHouseId, String wareHouseName, String site_id);
    }

    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }
}
