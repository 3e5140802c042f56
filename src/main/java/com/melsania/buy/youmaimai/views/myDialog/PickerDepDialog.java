/*
 * Shows a full-screen list of departments from which the user picks one. Tapping a row only marks
 * it as selected in the adapter. The right button reads the selected position. If nothing is
 * selected (-1), it shows a toast and leaves the dialog open; otherwise it passes that
 * department's id and name to OnDialogClick. The left button dismisses the dialog and notifies
 * DialogLeftClick if one is set.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.adapter.PickerDepAdapter;

import java.util.ArrayList;
import java.util.List;

public class PickerDepDialog extends Dialog {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Context context;
    private PickerDepAdapter pickerDepAdapter;
    /**
     * The list passed to the constructor. It is handed to the adapter once, in onCreate.
     */
    private List<UserDepartmentBean.DatasBean> datas;

    public PickerDepDialog(Context context, List<UserDepartmentBean.DatasBean> datas) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.datas = datas;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_picker_dep);
        ButterKnife.bind(this);
        init();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with an empty list and gets the departments through setNewData after
        // it is attached.
        pickerDepAdapter = new PickerDepAdapter(new ArrayList<>());
        recyclerView.setAdapter(pickerDepAdapter);
        pickerDepAdapter.setNewData(datas);

        pickerDepAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                pickerDepAdapter.setSelectPosition(position);
            }
        });
    }


    private void init() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.NullAnimationDialog);
        window.setGravity(Gravity.CENTER);
        // Removing the decor view's padding lets the MATCH_PARENT size below fill the whole
        // screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }


    @OnClick({R.id.left_tv, R.id.right_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                dismiss();
                if (dialogLeftClick != null) {
                    dialogLeftClick.clickLeft();
                }
                break;
            // The right button does not dismiss the dialog, and onDialogClick is called without a
            // null check. setOnDialogClick must therefore be called first, and closing the dialog
            // is left to that callback.
            case R.id.right_tv:
                int position = pickerDepAdapter.getSelectPosition();
                if (position == -1) {
                    Toast.makeText(context, "请选择部门", Toast.LENGTH_SHORT).show();
                    return;
                }
                UserDepartmentBean.DatasBean bean = pickerDepAdapter.getItem(position);
                onDialogClick.clickRight(bean.getId(), bean.getName());
                break;
        }
    }


    public interface OnDialogClick {
        void clickRight(String depId, String depName);
    }

    public interface DialogLeftClick{
        void clickLeft();
    }

    private OnDialogClick onDialogClick;

    private DialogLeftClick dialogLeftClick;

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public void setDialogLeftClick(DialogLeftClick dialogLeftClick) {
        this.dialogLeftClick = dialogLeftClick;
    }
}
