/*
 * Shows a list of goods units anchored to the bottom of the screen and reports choices to an
 * OnDialogClick callback. Tapping a row passes that row's bean to clickItem, create_btn calls
 * clickCreate, and cancel_btn dismisses. onCreate binds the views, fills a vertical list with
 * dividers from the constructor's list, then sizes the window from the list length. The callback
 * must be set with setOnDialogClick before the user taps a row or create_btn. Neither of those
 * closes the dialog, so the caller decides when to dismiss.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.adapter.GoodsUnitAdapter;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.bean.GoodsUnitBean;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class GoodsUnitDialog extends Dialog {

    private Context context;
    private GoodsUnitAdapter goodsUnitAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<GoodsUnitBean.DatasBean> storeList;
    private OnDialogClick onDialogClick;


    public GoodsUnitDialog(@NonNull Context context, List<GoodsUnitBean.DatasBean> storeList) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.storeList = storeList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_unit);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL));
        // The adapter starts on an empty list and then receives storeList through setNewData; the
        // constructor's list must not be null because its size is read below.
        goodsUnitAdapter = new GoodsUnitAdapter(new ArrayList<>());
        recyclerView.setAdapter(goodsUnitAdapter);
        goodsUnitAdapter.setNewData(storeList);

        goodsUnitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsUnitBean.DatasBean datasBean = goodsUnitAdapter.getItem(position);
                // getItem reads the adapter's current data, so the bean matches the tapped
                // position.
                onDialogClick.clickItem(datasBean);
            }
        });

        setDialog(storeList.size());
    }

    private void setDialog(int size) {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

            dialogWindow.setWindowAnimations(com.melsania.buy.youmaimai.R.style.popwindow_bottom_anim_style); //添加动画
            dialogWindow.setGravity(Gravity.BOTTOM); //设置位置
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Up to three units wrap their content; from four on, the height is fixed at half the
            // screen and the list scrolls. Example: a screen 1920 px tall gives 1920 * 1 / 2 = 960
            // px.
            if (size < 4) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                lp.height = getScreenHeight(context) * 1 / 2;
            }
            dialogWindow.setAttributes(lp);
        }
    }

    @OnClick({R.id.cancel_btn, R.id.create_btn})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                this.dismiss();
                break;
            case R.id.create_btn:
                onDialogClick.clickCreate();
                break;
        }
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }


    public interface OnDialogClick {
        void clickItem(GoodsUnitBean.DatasBean datasBean);

        void clickCreate();
    }


    // 获取屏幕的高度
    private int getScreenHeight(Context context) {
        // Full display height in pixels from the resources' display metrics, the base for the
        // half-screen case.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
