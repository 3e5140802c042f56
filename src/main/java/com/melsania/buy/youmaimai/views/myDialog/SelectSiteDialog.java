/*
 * Shows a list of sites in a RecyclerView and lets the user pick one. The left button dismisses,
 * and the right button passes the selected item to an OnDialogClick callback. The constructor
 * stores the list. onCreate sets the layout, binds the views and click handlers through
 * ButterKnife, and then fills the adapter. The adapter holds the selection: tapping a row stores
 * its position, and the right button reads it back.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.SelectOrderSiteAdapter;
import com.melsania.buy.youmaimai.model.javabean.SelectSiteBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class SelectSiteDialog extends Dialog {

    @BindView(R.id.dialog_title)
    TextView dialogTitleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Context context;
    private List<SelectSiteBean.DatasBean> deps;
    private SelectOrderSiteAdapter siteAdapter;

    public SelectSiteDialog(Context context, List<SelectSiteBean.DatasBean> deps) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.deps = deps;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_site);
        // Binding must follow setContentView, because the views are looked up in the window that
        // the content was just placed in.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The divider height is 0.5 dp converted to pixels for this device.
        recyclerView.addItemDecoration(new RecycleViewDivider(context,
                DisplayUtil.dp2px(context, 0.5f)));

        siteAdapter = new SelectOrderSiteAdapter(new ArrayList<>());
        recyclerView.setAdapter(siteAdapter);
        siteAdapter.setNewData(deps);

        siteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                siteAdapter.setSelectPosition(position);
            }
        });
    }

    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_left_btn:
                dismiss();
                break;
            case R.id.dialog_right_btn:
                int selectPosition = siteAdapter.getSelectPosition();
                // A position of -1 means no row was tapped yet, so a toast is shown and the dialog
                // stays open.
                if (selectPosition == -1) {
                    Toast.makeText(context, "请选择站点", Toast.LENGTH_SHORT).show();
                    return;
                }
                SelectSiteBean.DatasBean item = siteAdapter.getItem(selectPosition);
                // setDialogClick must have been called before a confirmed selection, since
                // dialogClick is used without a null check. The dialog does not dismiss itself
                // here.
                dialogClick.clickRight(item);
                break;
            default:
                break;
        }
    }

    private OnDialogClick dialogClick;

    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick ;
    }

    public interface OnDialogClick {

        void clickRight(SelectSiteBean.DatasBean item);

    }


}
