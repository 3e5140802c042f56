/*
 * Shows a titled list of warehouse entries in a custom-styled dialog with a left button and a
 * right button. The constructor only stores the context, title and list. onCreate inflates the
 * layout, binds the annotated views through ButterKnife and then fills them, so the views stay
 * null until the dialog is created. The right button gathers a list of id strings and passes it to
 * the OnDialogClick set through setDialogClick, or shows a toast when that list is empty.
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

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.OrderMarginListAdapter;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class OrderMarginListDialog extends Dialog {

    private Context context;
    @BindView(R.id.dialog_title)
    TextView dialogTitleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private OrderMarginListAdapter mOrderMarginListAdapter;
    private String titleText;
    /**
     * The caller's list reference, handed to the adapter in initView.
     */
    private List<WarehouseListBean.DatasBean> data;

    public OrderMarginListDialog(Context context, String title, List<WarehouseListBean.DatasBean> data) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.titleText = title;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ordermargin_list);

        ButterKnife.bind(this);
        // initView writes into the bound views, so it must run after ButterKnife.bind has filled
        // the fields.
        initView();
    }

    private void initView() {
        dialogTitleTv.setText(titleText);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The divider height is half a density-independent pixel, converted to pixels for this
        // context by DisplayUtil.
        recyclerView.addItemDecoration(new RecycleViewDivider(context, DisplayUtil.dp2px(context,0.5f)));

        mOrderMarginListAdapter = new OrderMarginListAdapter(context,data);
        recyclerView.setAdapter(mOrderMarginListAdapter);
        mOrderMarginListAdapter.setData(data);

        setInitListener();
    }

    private void setInitListener() {
        mOrderMarginListAdapter.setOnItemClickListener((view, position, id, item) -> {
        });
    }

    /**
     * 监听
     */
    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void onViewClick(View view) {
        // Both buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.dialog_left_btn:
                dismiss();
                break;
            case R.id.dialog_right_btn:
                List<String> datas = getSelectedUserIds();
                // A non-empty id list goes to the listener without dismissing the dialog; an empty
                // one only shows a short toast and leaves the dialog open.
                if(datas.size() > 0){
                    dialogClick.clickRight(datas);
                }else {
                    Toast.makeText(context,"请选择归属部门",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Builds a new list on each call, so ids never carry over from one click to the next.
     */
    private ArrayList<String> getSelectedUserIds() {
        ArrayList<String> ids = new ArrayList<>();

        return ids;
    }

    /**
     * Receives the id list from the right button; the dialog does not close itself on that path,
     * so the listener decides whether to dismiss.
     */
    private OnDialogClick dialogClick;

    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    public interface OnDialogClick {
        void clickRight(List<String> item);
    }
}
