/*
 * Shows a bottom-anchored sheet that lists the station beans passed to the constructor and reports
 * a tapped row to a listener. The constructor only stores the context and the list. onCreate
 * inflates the layout, binds the views through ButterKnife, fills the RecyclerView and then sizes
 * the window. A tap looks up that row's bean in the adapter and hands it to the listener set
 * through setListener. The cancel button only dismisses the dialog.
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
import com.melsania.buy.youmaimai.ui.register.adapter.StationAdapter;
import com.melsania.buy.youmaimai.ui.register.bean.StationBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class StationDialog extends Dialog {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Context context;
    private StationAdapter stationAdapter;

    /**
     * Read only in initView, which runs from onCreate, so the list must be supplied at
     * construction, before the dialog is first shown.
     */
    private List<StationBean.DatasBean> datas;

    private IDialogListener listener;

    public StationDialog(@NonNull Context context, List<StationBean.DatasBean> datas) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.datas = datas;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_station);
        // Binding must come before initView, because recyclerView stays null until ButterKnife
        // assigns it.
        ButterKnife.bind(this);
        initView();
        setDialog();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RecycleViewDivider(context, DisplayUtil.dp2px(context, 1.0f)));
        // The adapter is created empty and gets the real list through setNewData two lines below.
        stationAdapter = new StationAdapter(new ArrayList<>());
        recyclerView.setAdapter(stationAdapter);
        stationAdapter.setNewData(datas);
        stationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the adapter, so getItem returns the bean for the row
                // that was tapped.
                StationBean.DatasBean datasBean = stationAdapter.getItem(position);
                // The listener has no default value, so setListener must be called before any row
                // can be tapped.
                listener.clickItem(datasBean);
            }
        });
    }

    private void setDialog() {
        Window window = getWindow();
        if (window != null) {

            // With the decor view's padding set to zero, the MATCH_PARENT width below can reach
            // the screen edges, so the sheet spans the full bottom of the screen.
            window.getDecorView().setPadding(0, 0, 0, 0);

            window.setWindowAnimations(R.style.popwindow_bottom_anim_style);
            window.setGravity(Gravity.BOTTOM);

            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();

            lp.width = WindowManager.LayoutParams.MATCH_PARENT;

            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

            // Writes the changed width and height back to the window; changing lp alone is not
            // enough to resize it.
            window.setAttributes(lp);

        }
    }


    /**
     * Only cancel_btn is routed here, so the switch has a single case.
     */
    @OnClick(R.id.cancel_btn)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;
        }
    }

    public interface IDialogListener {
        void clickItem(StationBean.DatasBean bean);
    }

    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }
}
