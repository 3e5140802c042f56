/*
 * A bottom-anchored, full-width dialog that lists CostBelongBean.DatasBean items and reports each
 * tap to an OnDialogClick callback. The constructor stores the list. onCreate binds the views with
 * ButterKnife, fills a BelongTypeAdapter and styles the window. Tapping an item does not dismiss
 * the dialog, so the callback must dismiss it if needed; only the cancel button dismisses it here.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.costsheet.adapter.BelongTypeAdapter;
import com.melsania.buy.youmaimai.ui.costsheet.bean.CostBelongBean;

import java.util.ArrayList;
import java.util.List;

public class BelongTypeDialog extends Dialog {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Context context;
    private List<CostBelongBean.DatasBean> datasBeans;

    private OnDialogClick onDialogClick;

    public BelongTypeDialog(@NonNull Context context,List<CostBelongBean.DatasBean> datasBeans) {
        // BottomDialog is a theme style; the window position and animation are set separately in
        // setDialog.
        super(context, R.style.BottomDialog);
        this.context = context;
        this.datasBeans = datasBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_belong_type);
        ButterKnife.bind(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with an empty list and gets the real data through setNewData. The
        // list passed in is used as given, so the caller should not change it while the dialog is
        // showing.
        BelongTypeAdapter belongTypeAdapter = new BelongTypeAdapter(new ArrayList<>());
        recyclerView.setAdapter(belongTypeAdapter);
        belongTypeAdapter.setNewData(datasBeans);
        belongTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up by adapter position, so the bean handed to the callback
                // matches the row the user tapped.
                CostBelongBean.DatasBean  bean = belongTypeAdapter.getItem(position);
                // onDialogClick has to be set with setOnDialogClick before the user can tap an
                // item.
                onDialogClick.clickItem(bean);
            }
        });
        setDialog();


    }

    /**
     * 设置自定义dialog样式
     */
    private void setDialog() {
        Window window = getWindow();
        if (window != null) {
            // Clears the decor view's default padding so the dialog can reach both screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            // Full screen width and content height, anchored to the bottom through setGravity
            // above.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @OnClick({R.id.cancel_btn})
    public void onViewClick(View v){
        // Only cancel_btn is routed here, so this check always matches.
        if(v.getId() == R.id.cancel_btn){
            dismiss();
        }
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public interface OnDialogClick{
        void clickItem(CostBelongBean.DatasBean datasBean);
    }
}
