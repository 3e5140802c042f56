/*
 * Pops up a centered, full-width dialog listing VirtualGoodsBean entries between two text lines,
 * one built from virtual_show and one from virtualNum followed by goodsUnitName. The constructor
 * only stores the data; onCreate inflates the layout, binds the views, configures the window
 * through init and then fills the adapter and both text lines. The list grows with its content up
 * to 14 entries; from 15 entries on its height is fixed at 350 dp, so longer lists scroll inside
 * that area. Tapping right_tv closes the dialog.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.VirtualGoodsAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.VirtualGoodsBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class VirtualGoodsDialog extends Dialog {
    private Context context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.real_goods_tv)
    TextView real_goods_tv;
    @BindView(R.id.virtual_num_tv)
    TextView virtual_num_tv;
    private String goodsUnitName;
    private String virtualNum;
    private String virtual_show;
    List<VirtualGoodsBean.DatasBean> datas;

    public VirtualGoodsDialog(@NonNull Context context, List<VirtualGoodsBean.DatasBean> datas, String virtual_show, String goodsUnitName, String virtualNum) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.datas = datas;
        this.virtual_show = virtual_show;
        this.goodsUnitName = goodsUnitName;
        this.virtualNum = virtualNum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_virtual_goods);

        ButterKnife.bind(this);
        // datas has to be non-null, because its size is read right after binding.
        init(datas.size());

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        VirtualGoodsAdapter virtualGoodsAdapter = new VirtualGoodsAdapter(new ArrayList<>());
        recyclerView.setAdapter(virtualGoodsAdapter);
        virtualGoodsAdapter.setNewData(datas);

        real_goods_tv.setText("实际库存:" + virtual_show);
        // Example: 14 entries take the WRAP_CONTENT branch; 15 entries take the fixed 350 dp
        // branch, which DisplayUtil.dp2px converts to pixels.
        if (datas.size() < 15) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            recyclerView.setLayoutParams(lp);
        } else {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(context, 350));
            recyclerView.setLayoutParams(lp);
        }
        virtual_num_tv.setText("虚拟库存:" + virtualNum + goodsUnitName);

    }

    private void init(int size) {
        Window window = getWindow();

        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);

        // Clearing the decor view's padding together with the MATCH_PARENT width below lets the
        // content reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    /**
     * Sets up the window differently: it anchors the dialog at the bottom, applies
     * popwindow_bottom_anim_style and sets full width, leaving the height as the window already
     * has it.
     */
    private void setDialog(int size) {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    @OnClick({R.id.right_tv})
    public void onViewClick(View v) {
        // A tap on right_tv dismisses the dialog; any other id falls through the switch and does
        // nothing.
        switch (v.getId()) {
            case R.id.right_tv:
                dismiss();
                break;
        }
    }
}
