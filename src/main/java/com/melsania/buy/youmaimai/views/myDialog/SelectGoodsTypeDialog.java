/*
 * Shows goods types in a bottom sheet and reports the tapped type straight to a listener, with no
 * separate confirm step. onCreate inflates the layout, binds the recycler view and loads the list
 * into the adapter. It then installs the item click handler and sizes the window from the list
 * length. The cancel button only dismisses, and reporting a type does not dismiss.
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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.GoodsNewTypeAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsTypeBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class SelectGoodsTypeDialog extends Dialog {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private OnDialogClick onDialogClick;

    private Context context;
    private List<GoodsTypeBean> storeList;
    private GoodsNewTypeAdapter storeAdapter;


    public SelectGoodsTypeDialog(@NonNull Context context, List<GoodsTypeBean> storeList) {
        // Uses the BottomDialog style; setDialog adds bottom gravity and the
        // popwindow_bottom_anim_style animation.
        super(context, R.style.BottomDialog);

        this.context = context;
        this.storeList = storeList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_new_type);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayout.VERTICAL));
        storeAdapter = new GoodsNewTypeAdapter(new ArrayList<GoodsTypeBean>());
        recyclerView.setAdapter(storeAdapter);
        storeAdapter.setNewData(storeList);
        storeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsTypeBean storeBean = storeAdapter.getItem(position);
                // setOnDialogClick must be called before the user taps a row, since the listener
                // is used without a check; the dialog stays open after reporting.
                onDialogClick.clickStore(storeBean);
            }
        });
        // The list passed to the constructor must be non-null, because its size picks the window
        // height.
        setDialog(storeList.size());
    }

    /**
     * Stretches the window to full width at the bottom of the screen, and its height follows the
     * row count. With 5 rows the height is WRAP_CONTENT. With 6 or more rows it is fixed at 425
     * dp, converted to pixels by dp2px.
     */
    private void setDialog(int listSize) {
        Window window = getWindow();
        // getWindow can return null, and in that case the size, gravity and animation are left at
        // the style's defaults.
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            if (listSize < 6) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                lp.height = DisplayUtil.dp2px(context, 425);
            }
            window.setAttributes(lp);
        }
    }

    @OnClick({R.id.cancel_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
        }
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    private int getScreenHeight(Context context) {
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;//度量有多少像素
        return screenHeight;
    }

    public interface OnDialogClick {
        void clickStore(GoodsTypeBean goodsTypeBean);
    }
}
