/*
 * Shows a list of SelectDepartmentBean items in a dialog, lets the user flag one, and passes the
 * flagged items to a callback. The constructors store the list and, optionally, replacement texts.
 * onCreate inflates the layout, binds the views with ButterKnife and then builds the RecyclerView.
 * Selection state is kept on the beans as a select flag of 0 or 1: the item click handler writes
 * it and the right button reads it. setDialogClick must be called before the right button is
 * pressed.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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

public class CheakClassDialog extends Dialog {

    private Context context;
    @BindView(R.id.dialog_title)
    TextView dialogTitleTv;
    @BindView(R.id.dialog_details)
    TextView dialogDetailsTv;
    @BindView(R.id.dialog_hint)
    TextView dialogHintTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Item clicks clear the flag on every bean in this list, then set it on the bean the adapter
     * returns for the clicked position.
     */
    private List<SelectDepartmentBean> deps;
    private SelectDpeDialogAdapter selectDpeDialogAdapter;

    private String titleStr = "";
    private String detailsStr = "";
    private String hintStr = "";
    /**
     * When this is false, the layout's own title, details and hint texts stay as they are, and the
     * three strings are not applied.
     */
    private boolean showStr = false;
    public CheakClassDialog(Context context, List<SelectDepartmentBean> deps) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.deps = deps;
    }
    /**
     * Use this constructor to replace the texts. showStr must be true for them to take effect.
     */
    public CheakClassDialog(Context context, List<SelectDepartmentBean> deps,String titleStr,String detailsStr,String hintStr,boolean showStr) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.deps = deps;
        this.titleStr=titleStr;
        this.detailsStr=detailsStr;
        this.hintStr=hintStr;
        this.showStr=showStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_dep);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        if(showStr){
            dialogTitleTv.setText(this.titleStr);
            dialogDetailsTv.setText(this.detailsStr);
            dialogHintTv.setText(this.hintStr);
            // The hint text is set but kept invisible. INVISIBLE still takes up its space in the
            // layout, unlike GONE.
            dialogHintTv.setVisibility(View.INVISIBLE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        // The divider is half a dp thick, converted to pixels for this screen.
        recyclerView.addItemDecoration(new RecycleViewDivider(context, DisplayUtil.dp2px(context,0.5f)));
        // The adapter starts empty and is filled with setNewData a few lines below.
        selectDpeDialogAdapter = new SelectDpeDialogAdapter(new ArrayList<>());
        recyclerView.setAdapter(selectDpeDialogAdapter);

        selectDpeDialogAdapter.setNewData(deps);
        selectDpeDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelectDepartmentBean selectDepartmentBean = selectDpeDialogAdapter.getItem(position);
                // Every bean in deps is cleared before the clicked one is flagged. For example,
                // clicking position 2 after position 0 leaves only position 2 flagged.
                for(SelectDepartmentBean bean:deps){
                    bean.setSelect(0);
                }
                selectDepartmentBean.setSelect(1);
                // Redraws every row, because any row's flag may have changed.
                selectDpeDialogAdapter.notifyDataSetChanged();

            }
        });
    }

    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // The left button only closes the dialog.
            case R.id.dialog_left_btn:
                dismiss();
                break;
            case R.id.dialog_right_btn:
                // Calls clickRight once for each bean whose flag is 1 and does not dismiss the
                // dialog. If nothing is flagged, no callback runs.
                List<SelectDepartmentBean> list = selectDpeDialogAdapter.getData();
                for (SelectDepartmentBean bean : list) {
                    if (bean.getSelect()==1) {
                        dialogClick.clickRight(bean);
                    }
                }
                break;
        }
    }

    private CheakClassDialog.OnDialogClick dialogClick;

    public void setDialogClick(CheakClassDialog.OnDialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    public interface
    OnDialogClick{
        /**
         * Receives one bean the user confirmed with the right button.
         */
        void clickRight(SelectDepartmentBean bean);
    }
}
