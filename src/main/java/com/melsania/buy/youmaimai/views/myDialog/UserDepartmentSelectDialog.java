/*
 * Lets the user pick one department from a list inside a two-button dialog and hands the chosen id
 * to an OnItemClick callback. The caller supplies the departments and the title, message and
 * button texts; once the dialog is shown, onCreate inflates the dialog_user_department layout,
 * binds the views and loads the list into the adapter. A row tap highlights that row through
 * setSelectPosition and stores its id. The right button reports the stored id through clickRight
 * and the left button triggers clickLeft; closing the dialog is left to the callback, since
 * neither button dismisses it here.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.adapter.UserDepartmentSelectAdapter;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;

import java.util.ArrayList;
import java.util.List;

public class UserDepartmentSelectDialog extends Dialog {
    @BindView(R.id.dialog_title)
    TextView dialogTitleTv;
    @BindView(R.id.dialog_content)
    TextView dialogContentTv;
    @BindView(R.id.dialog_left_btn)
    TextView dialogLeftTv;
    @BindView(R.id.dialog_right_btn)
    TextView dialogRightTv;
    @BindView(R.id.dialog_department)
    RecyclerView recyclerView;
    private Context context;
    private List<UserDepartmentBean.DatasBean> deaprtmentList;
    private UserDepartmentSelectAdapter departmentAdapter;

    private String titleText;
    private String contentText;
    private String leftText;
    private String rightText;
    /**
     * Updated on every row tap, so it holds the id of the last row tapped; before any tap it keeps
     * this initial value and clickRight receives that.
     */
    private String selectDepId="";

    public UserDepartmentSelectDialog(@NonNull Context context, List<UserDepartmentBean.DatasBean> deaprtmentList, String title, String content, String leftText, String rightText) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.deaprtmentList = deaprtmentList;
        this.titleText = title;
        this.contentText = content;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_department);
        ButterKnife.bind(this);
        initDialog();
        initView();
    }


    private void initDialog() {
        // Touches outside the dialog are ignored, so it closes only through code, such as the
        // callback calling dismiss, or the back key.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
    }

    private void initView(){
        dialogTitleTv.setText(titleText);
        dialogContentTv.setText(contentText);
        dialogLeftTv.setText(leftText);
        dialogRightTv.setText(rightText);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        departmentAdapter = new UserDepartmentSelectAdapter(new ArrayList<>());
        recyclerView.setAdapter(departmentAdapter);
        departmentAdapter.setNewData(deaprtmentList);
        departmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserDepartmentBean.DatasBean bean = departmentAdapter.getItem(position);
                departmentAdapter.setSelectPosition(position);
                selectDepId = bean.getId();
            }
        });
    }

    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void onViewClick(View v) {
        // The clicked view's id picks the callback; a listener must be set with setOnItemClick
        // before the dialog is shown, since both branches call it directly.
        switch (v.getId()) {
            case R.id.dialog_left_btn:
                onItemClick.clickLeft();
                break;
            case R.id.dialog_right_btn:
                onItemClick.clickRight(selectDepId);
                break;
        }

    }

    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnItemClick {
        void clickLeft();

        void clickRight(String dep_id);
    }
}
