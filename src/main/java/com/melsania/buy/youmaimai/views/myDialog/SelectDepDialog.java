/*
 * Shows a list of departments for the user to pick from and hands the picked ones to a listener.
 * The constructor only stores the title and the list. onCreate inflates the layout and binds the
 * views, then initView fills the list. initView also installs a click handler that makes the
 * tapped department the single selected one by rewriting every bean's select flag. The confirm
 * button collects the beans whose flag is 1 and passes them to the listener registered through
 * setDialogClick, while the other button just dismisses.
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
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.book.detail.SelectDpeDialogAdapter;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择部门
 */
public class SelectDepDialog extends Dialog {
    @BindView(R.id.dialog_title)
    TextView dialogTitleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Context context;
    private String titleText;
    /**
     * Held until initView gives it to the adapter; selection state lives in each bean's select
     * field, with 1 meaning selected and 0 not.
     */
    private List<SelectDepartmentBean> deps;
    private OnDialogClick dialogClick;
    private SelectDpeDialogAdapter selectDpeDialogAdapter;

    public SelectDepDialog(Context context, String titleText, List<SelectDepartmentBean> deps) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.titleText = titleText;
        this.deps = deps;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_dep);
        // Binding must follow setContentView, because the binder searches the window's decor view
        // for the required ids.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        dialogTitleTv.setText(titleText);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RecycleViewDivider(context, DisplayUtil.dp2px(context, 0.5f)));
        // The adapter starts empty and receives the department list through setNewData right after
        // it is attached to the recycler view.
        selectDpeDialogAdapter = new SelectDpeDialogAdapter(new ArrayList<SelectDepartmentBean>());
        recyclerView.setAdapter(selectDpeDialogAdapter);
        selectDpeDialogAdapter.setNewData(deps);
        selectDpeDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<SelectDepartmentBean> beanList = selectDpeDialogAdapter.getData();
                SelectDepartmentBean clickBean = selectDpeDialogAdapter.getItem(position);
                // Single choice by id: every bean whose id equals the tapped one gets 1, and all
                // others get 0. With ids A, B, C and a tap at position 1, the flags become 0, 1,
                // 0.
                for (SelectDepartmentBean bean : beanList) {
                    if (bean.getId().equals(clickBean.getId())) {
                        bean.setSelect(1);
                    } else {
                        bean.setSelect(0);
                    }
                }
                // Rebinds all rows, so the row of the previous selection is redrawn as well as the
                // new one.
                selectDpeDialogAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.dialog_right_btn, R.id.dialog_left_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_left_btn:
                dismiss();
                break;
            case R.id.dialog_right_btn:
                // The confirm button does not dismiss the dialog; it only reports the selection,
                // or shows a prompt when nothing is selected.
                List<SelectDepartmentBean> selectlists = checkSelect();
                if (selectlists.size() > 0) {
                    // setDialogClick must have been called before this button is pressed, since
                    // the listener is used without a null check.
                    dialogClick.clickRight(selectlists);
                } else {
                    Toast.makeText(context, "请选择归属部门", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private List<SelectDepartmentBean> checkSelect() {
        // Returns every bean flagged 1 in the adapter's current data, and the list may be empty.
        // More than one bean comes back only if the data arrived with several flags already set,
        // or if several beans share the tapped id.
        List<SelectDepartmentBean> selectlists = new ArrayList<>();
        List<SelectDepartmentBean> lists = selectDpeDialogAdapter.getData();
        for (SelectDepartmentBean bean : lists) {
            if (bean.getSelect() == 1) {
                selectlists.add(bean);
            }
        }
        return selectlists;
    }

    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }


    public interface OnDialogClick {
        void clickRight(List<SelectDepartmentBean> beans);
    }
}
