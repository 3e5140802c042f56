/*
 * Shows a centered dialog that cannot be cancelled and lists goods quantities in a RecyclerView,
 * with a title line for the goods name. One constructor takes a reserve bean, and onCreate reads
 * the name and ifcm from it. The other takes the name and ifcm directly, and a non-empty name
 * selects that path. ButterKnife.bind in onCreate fills recyclerView and goods_tv, so they exist
 * only once the dialog has been created. The only way out is the right_tv button, which dismisses
 * the dialog and then notifies the listener given to setDialogListener.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsNumberBean;
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsReserveShowAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveBean;
import com.melsania.buy.youmaimai.utils.LogUtils;

import java.util.List;

public class GoodsReserveShowDialog extends Dialog {
    private Context mContext;
    private KnowHintDialog.DialogListener dialogListener;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.goods_tv)
    TextView goods_tv;
    private GoodsReserveBean.DatasBean goodsBean;
    private List<GoodsNumberBean.DatasBean> goodsList;
    /**
     * Passed to the adapter only when goods_name is non-empty; otherwise the bean's own ifcm value
     * is used.
     */
    private String ifcm;
    /**
     * Starts as an empty string, so the first constructor, which never sets it, falls back to
     * goodsBean in onCreate.
     */
    private String goods_name = "";

    public GoodsReserveShowDialog(Context context, GoodsReserveBean.DatasBean goodsBean, List<GoodsNumberBean.DatasBean> goodsList) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        this.goodsBean = goodsBean;
        this.goodsList = goodsList;
    }

    public GoodsReserveShowDialog(Context context, String goods_name, String ifcm, List<GoodsNumberBean.DatasBean> goodsList) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        this.goods_name = goods_name;
        this.ifcm = ifcm;
        this.goodsList = goodsList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_goods_reserve_show);
        // Binding must follow setContentView because the binding looks views up in the inflated
        // window content.
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        GoodsReserveShowAdapter goodsReserveShowAdapter = new GoodsReserveShowAdapter(mContext, goodsList);
        recyclerView.setAdapter(goodsReserveShowAdapter);
        LogUtils.d("==","------------------goods_name----: "+goods_name);
        // Example: built with the name "Rice", the title shows "Rice" and the adapter gets the
        // passed ifcm; built with a bean, goods_name stays "" and both come from the bean.
        if (!goods_name.equals("")) {
            goods_tv.setText(goods_name);
            goodsReserveShowAdapter.setIfcm(ifcm);
        } else {
            goods_tv.setText(goodsBean.getName());
            goodsReserveShowAdapter.setIfcm(goodsBean.getIfcm());
        }
        init();
    }

    private void init() {
        // The back key and outside touches do not close the dialog, so right_tv is the only exit.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @OnClick({R.id.right_tv})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.right_tv:
                // Dismisses before the callback, so the listener runs with the dialog already
                // closed; with no listener set, the tap only closes it.
                this.dismiss();
                if (dialogListener != null) {
                    dialogListener.clickRight();
                }
                break;
        }
    }

    public void setDialogListener(KnowHintDialog.DialogListener listener) {
        this.dialogListener = listener;
    }

    public interface DialogListener {
        void clickRight();
    }

}
