/*
 * Shows a title, message and a two-row list of choice types, and reports the chosen row's type
 * through OnDialogClick. showType picks which list fills the adapter: 1 loads the unbind and
 * delete-waybill pair, and any other value loads the delete and modify pair. Tapping a row only
 * records a selected position in DelTypeAdapter. The right button reads that position back and
 * passes the row's type, while the left button calls clickLeft. Neither button dismisses the
 * dialog, so the callback owner has to close it.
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
import com.melsania.buy.youmaimai.adapter.DelTypeAdapter;
import com.melsania.buy.youmaimai.model.javabean.DelTypeBean;

import java.util.ArrayList;
import java.util.List;

public class DelOrderHint2Dialog extends Dialog {

    @BindView(R.id.dialog_title)
    TextView titleTv;
    @BindView(R.id.dialog_content)
    TextView contentTv;
    @BindView(R.id.dialog_left_btn)
    TextView leftBtn;
    @BindView(R.id.dialog_right_btn)
    TextView rightBtn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private DelTypeAdapter delTypeAdapter;
    private String titleText, contentText;
    private Context context;
    /**
     * 1 selects the delete list; every other value falls to the edit list.
     */
    private int showType = 1;//1 删除订单，2修改订单

    public DelOrderHint2Dialog(Context context, String title, String content, int showType) {
        super(context, R.style.CustomDialog);
        this.titleText = title;
        this.contentText = content;
        this.context = context;
        this.showType = showType;
    }

    private OnDialogClick dialogClick;

    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    public interface OnDialogClick {
        void clickLeft();

        void clickRight(int type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_del_order_hint2);
        // The bound fields are null until this runs, so the texts are set after it.
        ButterKnife.bind(this);
        titleTv.setText(titleText);
        contentTv.setText(contentText);
        init();
    }

    private void init() {
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.NullAnimationDialog);
        // Both lists are built each time, but only one reaches the adapter. In each list the first
        // row has type 1 and the second type 2.
        List<DelTypeBean> delTypeBeans = new ArrayList<>();
        delTypeBeans.add(new DelTypeBean("解除绑定", "保留对应的运单，但是解除与运单的绑定关系", 1));
        delTypeBeans.add(new DelTypeBean("同步删除运单", "将对应的运单⼀起删除", 2));

        List<DelTypeBean> editTypeBeans = new ArrayList<>();
        editTypeBeans.add(new DelTypeBean("彻底删除订单", "如果您删除该订单则意味着运单同步退运！", 1));
        editTypeBeans.add(new DelTypeBean("修改订单", "不会物流退运，原订单⾃动失效并新建订单，同时关联原运单！", 2));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts empty so it can be attached before the chosen list is set.
        delTypeAdapter = new DelTypeAdapter(new ArrayList<>());
        recyclerView.setAdapter(delTypeAdapter);
        if (showType == 1) {
            delTypeAdapter.setNewData(delTypeBeans);
        } else {
            delTypeAdapter.setNewData(editTypeBeans);
        }
        delTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the position is stored; the adapter decides how the selection looks.
                delTypeAdapter.setSelectPosition(position);
            }
        });
    }

    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_left_btn:
                dialogClick.clickLeft();
                break;
            case R.id.dialog_right_btn:
                int position = delTypeAdapter.getSelectPosition();
                // -1 means no row was tapped: a toast asks for a type and the dialog stays open
                // without calling back.
                if (delTypeAdapter.getSelectPosition() == -1) {
                    Toast.makeText(context, "请选择删除类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Example: with showType 2 and the second row tapped, position 1 gives the "修改订单"
                // bean, so clickRight(2) is called.
                DelTypeBean item = delTypeAdapter.getItem(position);
                dialogClick.clickRight(item.getType());
                break;
        }
    }
}
