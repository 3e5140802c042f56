/*
 * Shows a titled list of departments in a dialog, lets the user tick one entry or several, and
 * hands the ticked entries to a callback when the right button is pressed. The constructor only
 * stores the title, the list and the mode. onCreate inflates the layout, binds the views with
 * ButterKnife and then fills the RecyclerView in initView. The selection state lives in each
 * SelectDepartmentBean's select flag: the row click handler edits it and checkSelect reads it
 * back. setDialogClick has to be called before the user can press the right button, because
 * onViewClick calls the stored callback directly.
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

public class SelectGroupDepDialog extends Dialog {


    /**
     * Kept for the layout manager, the divider and the toast, all of which need a Context.
     */
    private Context context;
    @BindView(R.id.dialog_title)
    TextView dialogTitleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private OnDialogClick dialogClick;

    /**
     * Becomes the adapter's data in initView, so the selection flags that are read later are the
     * ones on these beans.
     */
    private List<SelectDepartmentBean> deps;
    private SelectDpeDialogAdapter selectDpeDialogAdapter;
    /**
     * When true, each row toggles on its own. When false, a tap leaves exactly the tapped id
     * selected.
     */
    private boolean isMultiple;//是否多选
    private String titleText;

    /**
     * Views do not exist yet at this point; they are only looked up once onCreate has run.
     */
    public SelectGroupDepDialog(Context context, String titleText, List<SelectDepartmentBean> deps, boolean isMultiple) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.titleText = titleText;
        this.deps = deps;
        this.isMultiple = isMultiple;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_dep);
        // Must follow setContentView, because binding looks up the ids in the inflated layout, and
        // initView then uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        dialogTitleTv.setText(titleText);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The divider is half a dp, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new RecycleViewDivider(context, DisplayUtil.dp2px(context, 0.5f)));
        selectDpeDialogAdapter = new SelectDpeDialogAdapter(new ArrayList<>());
        recyclerView.setAdapter(selectDpeDialogAdapter);
        selectDpeDialogAdapter.setNewData(deps);
        selectDpeDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<SelectDepartmentBean> data = selectDpeDialogAdapter.getData();
                SelectDepartmentBean item = selectDpeDialogAdapter.getItem(position);
                // Multi mode flips only the tapped row, so flags [1,0,1] with a tap on position 2
                // become [1,0,0].
                if (isMultiple) {
                    if (item.getSelect() == 1) {
                        item.setSelect(0);
                    } else {
                        item.setSelect(1);
                    }
                } else {
                    // Single mode rewrites every row by comparing ids. For example, a tap on id
                    // "B" in rows A, B, C gives [0,1,0], and any other bean with the same id as
                    // the tapped one is also marked 1.
                    for (SelectDepartmentBean selectDepartmentBean : data) {
                        if (selectDepartmentBean.getId().equals(item.getId())) {
                            selectDepartmentBean.setSelect(1);
                        } else {
                            selectDepartmentBean.setSelect(0);
                        }
                    }
                }
                // A full refresh is used because single mode can change several rows at once.
                selectDpeDialogAdapter.notifyDataSetChanged();
            }
        });
    }


    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void onViewClick(View view) {
        // The left button only closes the dialog. The right button leaves it open, so dismissing
        // after a choice is up to the callback.
        switch (view.getId()) {
            case R.id.dialog_left_btn:
                dismiss();
                break;
            case R.id.dialog_right_btn:
                List<SelectDepartmentBean> selectBeans = checkSelect();
                // With nothing ticked, a toast asks the user to choose a department and the
                // callback is not called.
                if (selectBeans.size() > 0) {
                    dialogClick.clickRight(selectBeans);
                } else {
                    Toast.makeText(context, "请选择归属部门", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Collects, in list order, the beans whose flag is exactly 1. Any other flag value counts as
     * not selected, and an empty list means no choice.
     */
    private List<SelectDepartmentBean> checkSelect() {
        List<SelectDepartmentBean> selectDepartmentBeans = new ArrayList<>();
        List<SelectDepartmentBean> data = selectDpeDialogAdapter.getData();
        for (SelectDepartmentBean selectDepartmentBean : data) {
            if (selectDepartmentBean.getSelect() == 1) {
                selectDepartmentBeans.add(selectDepartmentBean);
            }
        }
        return selectDepartmentBeans;
    }

    /**
     * Receives only the ticked beans, never an empty list, because onViewClick checks the size
     * first.
     */
    public interface OnDialogClick {
        void clickRight(List<SelectDepartmentBean> selectDatas);
    }

    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

}
