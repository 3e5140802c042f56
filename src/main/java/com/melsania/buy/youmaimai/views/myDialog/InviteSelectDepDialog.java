/*
 * Full-screen department picker. The constructor takes the department list, a type that chooses
 * the title, and optionally an id to preselect. onCreate binds the views, sets the title, sizes
 * the window and fills a list. Tapping a row marks that department and clears the marks on the
 * others. The right button collects the marked beans and passes them to OnDialogClick, or shows a
 * toast if none are marked; the left button dismisses.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.book.detail.SelectDpeDialogAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择服务该客户的销售部门或对接该供应商的采购部门
 */
public class InviteSelectDepDialog extends Dialog {

    private Context context;
    private OnDialogClick dialogClick;
    /**
     * Select flags are written into these bean objects directly, so the caller's beans carry the
     * marks after the dialog is used.
     */
    private List<SelectDepartmentBean> deps;
    private String selectTypeId = "";

    @BindView(R.id.dialog_title)
    TextView dialogTitleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SelectDpeDialogAdapter selectDpeDialogAdapter;
    /**
     * A value of 1 picks the customer-sales title; any other value picks the supplier-purchasing
     * title.
     */
    private int depType;

    public InviteSelectDepDialog(Context context, List<SelectDepartmentBean> deps, int depType) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.deps = deps;
        this.depType = depType;
        selectTypeId = "";
    }

    public InviteSelectDepDialog(Context context, List<SelectDepartmentBean> deps, int depType, String selectTypeId) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.deps = deps;
        this.depType = depType;
        this.selectTypeId = selectTypeId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_select_dep);
        ButterKnife.bind(this);
        if (depType == 1) {
            dialogTitleTv.setText("选择服务该客户的销售部门");
        } else {
            dialogTitleTv.setText("选择对接该供应商的采购部门");
        }
        init();
        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with an empty list and receives deps only after the preselection pass
        // below.
        selectDpeDialogAdapter = new SelectDpeDialogAdapter(new ArrayList<SelectDepartmentBean>());
        recyclerView.setAdapter(selectDpeDialogAdapter);

        // Preselection only sets matching beans to 1 and never clears the others. So beans that
        // arrive already flagged stay flagged until the first tap, and a null selectTypeId matches
        // nothing.
        for (SelectDepartmentBean bean : deps) {
            if (bean.getId().equals(selectTypeId)) {
                bean.setSelect(1);
            }
        }

        selectDpeDialogAdapter.setNewData(deps);
        selectDpeDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are compared by id, so tapping row 2 in a list of four sets row 2 to 1 and
                // rows 0, 1 and 3 to 0. Rows sharing the tapped id are all marked.
                SelectDepartmentBean selectBean = selectDpeDialogAdapter.getItem(position);
                for (SelectDepartmentBean bean : selectDpeDialogAdapter.getData()) {
                    if (bean.getId().equals(selectBean.getId())) {
                        bean.setSelect(1);
                    } else {
                        bean.setSelect(0);
                    }
                }
                // The whole list is redrawn because any row's mark may have changed.
                selectDpeDialogAdapter.notifyDataSetChanged();
            }
        });
    }

    private void init() {
        Window window = getWindow();
        // The dialog appears without animation and fills the screen in both directions, with the
        // decor padding removed.
        window.setWindowAnimations(R.style.NullAnimationDialog);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @OnClick({R.id.dialog_right_btn, R.id.dialog_left_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_right_btn:
                List<SelectDepartmentBean> selectDeps = checkSelect();
                // Normally one bean is returned after a tap. Several can come back only if more
                // than one was flagged before any tap.
                if (selectDeps.size() > 0) {
                    // setDialogClick must be called before confirming; the dialog stays open after
                    // the callback.
                    dialogClick.clickRight(selectDeps);
                } else {
                    Toast.makeText(context, "请选择部门", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.dialog_left_btn:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Scans the adapter's current data in display order and returns a new list of beans whose flag
     * is 1, which is empty when none are marked.
     */
    private List<SelectDepartmentBean> checkSelect() {
        List<SelectDepartmentBean> selectDeps = new ArrayList<>();
        for (SelectDepartmentBean bean : selectDpeDialogAdapter.getData()) {
            if (bean.getSelect() == 1) {
                selectDeps.add(bean);
            }
        }
        return selectDeps;
    }

    public void setDialogClick(OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    public interface OnDialogClick {
        void clickRight(List<SelectDepartmentBean> deps);
    }
}
