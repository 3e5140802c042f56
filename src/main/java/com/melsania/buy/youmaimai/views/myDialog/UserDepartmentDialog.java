/*
 * Shows a two-button dialog with a title, a message and a list of departments, and reports the
 * user's choice through an OnItemClick callback. The caller passes the list and four texts to the
 * constructor, registers a callback with setOnItemClick and then shows the dialog; onCreate binds
 * the views, fills the texts and hands the list to the adapter. Tapping a row marks it selected in
 * the adapter and records its dimension id. The right button passes that id to clickRight, the
 * left button calls clickLeft, and neither button dismisses the dialog, so closing it is up to the
 * callback.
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
import com.melsania.buy.youmaimai.adapter.UserDepartmentAdapter;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择部门
 */

public class UserDepartmentDialog extends Dialog {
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
    private List<GetshowDimensionBean.BodyBean.DatasBean> classifyList;
    private UserDepartmentAdapter userDepartmentAdapter;

    private String titleText;
    private String contentText;
    private String leftText;
    private String rightText;
    /**
     * Holds the dimension id of the last row tapped; until a row is tapped it keeps this initial
     * value, and that is what clickRight receives.
     */
    private String selectDepId="";

    public UserDepartmentDialog(@NonNull Context context, List<GetshowDimensionBean.BodyBean.DatasBean> classifyList, String title, String content, String leftText, String rightText) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.classifyList = classifyList;
        this.titleText = title;
        this.contentText = content;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_department);
        // Binding must come after setContentView, because the lookups search the window's view
        // tree for the annotated ids.
        ButterKnife.bind(this);
        initDialog();
        initView();
    }


    private void initDialog() {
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
        // The adapter starts with an empty list and then gets classifyList through setNewData;
        // each later tap overwrites selectDepId, so only the most recent row is reported.
        userDepartmentAdapter = new UserDepartmentAdapter(new ArrayList<>());
        recyclerView.setAdapter(userDepartmentAdapter);
        userDepartmentAdapter.setNewData(classifyList);
        userDepartmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GetshowDimensionBean.BodyBean.DatasBean bean = userDepartmentAdapter.getItem(position);
                userDepartmentAdapter.setSelectPosition(position);
                selectDepId = bean.getDimension_id();
            }
        });
    }

    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void onViewClick(View v) {
        // The clicked view's id picks the callback, and setOnItemClick has to be called before
        // either button is tapped.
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
