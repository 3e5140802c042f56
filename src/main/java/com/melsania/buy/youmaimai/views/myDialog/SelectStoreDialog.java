/*
 * Shows a list of stores in a bottom-anchored dialog and reports the tapped store to a callback
 * set by the caller. The constructor only keeps the list. onCreate binds the views, fills the
 * RecyclerView through StoreAdapter and then sizes the window from the list length. Picking a
 * store does not close the dialog, so the callback decides whether to dismiss it, while the cancel
 * button dismisses directly.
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
import com.melsania.buy.youmaimai.adapter.StoreAdapter;
import com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve.GoodsNumberBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class SelectStoreDialog extends Dialog{

    private Context context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private StoreAdapter storeAdapter;
    /**
     * Kept from the constructor and read in onCreate both to fill the adapter and to choose the
     * window height, so it must be non-null by the time the dialog is shown.
     */
    private List<GoodsNumberBean.DatasBean> storeList;
    private OnDialogClick onDialogClick;

    public SelectStoreDialog(@NonNull Context context, List<GoodsNumberBean.DatasBean> storeList) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.storeList = storeList;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_store);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.VERTICAL));
        storeAdapter = new StoreAdapter(new ArrayList<>());
        recyclerView.setAdapter(storeAdapter);
        // The adapter is created empty and only receives the stores here, after it has been
        // attached to the RecyclerView.
        storeAdapter.setNewData(storeList);
        storeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
                // The row is read back from the adapter by position. The callback is invoked
                // without a null check, so setOnDialogClick has to be called before the user can
                // tap a row.
                GoodsNumberBean.DatasBean storeEntity =  storeAdapter.getItem(pos);
                onDialogClick.clickStore(storeEntity);
            }
        });
        setDialog(storeList.size());
    }
    /**
     * Fewer than four stores let the window wrap its content. Four or more fix it at 297dp,
     * converted to pixels for this context, so a list of ten stores stays at that height and
     * scrolls inside the RecyclerView.
     */
    private void setDialog(int size) {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            dialogWindow.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0); //消除边距
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes(); //获取dialog布局参数
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT; //宽度
            if (size < 4){
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度
            } else {
                attributes.height = DisplayUtil.dp2px(context, 297); //高度
            }
            dialogWindow.setAttributes(attributes);
        }
    }

    @OnClick({R.id.cancel_btn})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.cancel_btn:
                dismiss();
                break;
        }
    }

    public void setOnDialogClick(OnDialogClick onDialogClick){
        this.onDialogClick = onDialogClick;
    }

    private int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Called once per row tap with the store at that position.
     */
    public interface OnDialogClick{
        void clickStore(GoodsNumberBean.DatasBean storeEntity);
    }
}
