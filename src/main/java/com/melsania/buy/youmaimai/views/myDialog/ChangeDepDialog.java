/*
 * Dialog for picking one or more departments from the list given to the constructor. onCreate
 * binds the views, and the list is then shown through SelectDpeDialogAdapter. Tapping a row flips
 * that bean's select flag between 0 and 1. The confirm button collects every bean whose flag is 1
 * and passes them to OnDialogClick, or shows a toast when none is chosen. Selection lives in each
 * bean's select field, so beans already flagged 1 start out selected.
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
 * 部门选择 dialog
 */
public class ChangeDepDialog extends Dialog {
    @BindView(R.id.dialog_title)
    TextView dialogTitleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Departments to show; any with select 1 start out chosen.
     */
    private List<SelectDepartmentBean> deps;
    private SelectDpeDialogAdapter selectDpeDialogAdapter;
    private Context context;

    /**
     * Receives the chosen departments; it must be set through setDialogClick before confirm is
     * tapped.
     */
    private OnDialogClick dialogClick;

    public ChangeDepDialog(Context context, List<SelectDepartmentBean> deps) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.deps = deps;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_dep);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Adds a divider between rows, 0.5 dp converted to pixels.
        recyclerView.addItemDecoration(new RecycleViewDivider(context, DisplayUtil.dp2px(context,0.5f)));
        // The adapter starts with an empty list, and the departments are set just after it is
        // attached to the RecyclerView.
        selectDpeDialogAdapter = new SelectDpeDialogAdapter(new ArrayList<SelectDepartmentBean>());
        recyclerView.setAdapter(selectDpeDialogAdapter);
        selectDpeDialogAdapter.setNewData(deps);
        selectDpeDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectDepartmentBean item = selectDpeDialogAdapter.getItem(position);
                // A flag of 1 becomes 0 and any other value becomes 1, so an unexpected value
                // counts as selected after the first tap.
                if (item.getSelect() == 1) {
                    item.setSelect(0);
                }else {
                    item.setSelect(1);
                }
                // Redraws every row so the changed flag shows.
                selectDpeDialogAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void onViewClick(View view){
        int id = view.getId();
        switch (id) {
            case R.id.dialog_left_btn:
                dismiss();
                break;
            case R.id.dialog_right_btn:
                List<SelectDepartmentBean> selectDeps = checkSelect();
                // An empty selection shows a toast and keeps the dialog open; a non-empty one goes
                // to the listener, which decides whether to dismiss.
                if (selectDeps.size() > 0) {
                    dialogClick.clickRight(selectDeps);
                }else {
                    Toast.makeText(context, "请选择部门", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Walks the adapter's current data in order and returns a new list of the beans with select ==
     * 1. For example, flags [1, 0, 1] return the first and third beans. When nothing is selected
     * the list is empty, never null.
     */
    private List<SelectDepartmentBean> checkSelect() {
        List<SelectDepartmentBean> selectDep = new ArrayList<>();
        List<SelectDepartmentBean> data = selectDpeDialogAdapter.getData();
        for (SelectDepartmentBean bean : data) {
            if (bean.getSelect()==1) {
                selectDep.add(bean);
            }
        }
        return selectDep;
    }

    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    public interface OnDialogClick {
        void clickRight(List<SelectDepartmentBean> selectDeps);
    }
}
