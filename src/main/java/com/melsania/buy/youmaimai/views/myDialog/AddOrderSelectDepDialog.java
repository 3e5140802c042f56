package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Pick the department an order goes to; the listener gets a list holding the one picked. */
public class AddOrderSelectDepDialog extends Dialog {
    private final List<SelectDepartmentBean> deps;
    private OnDialogClick onDialogClick;

    /** Override clickRight, or sure (the dialog calls clickRight, which goes on to sure). */
    public interface OnDialogClick {
        default void clickRight(List<SelectDepartmentBean> selected) {
            sure(selected);
        }

        default void sure(List<SelectDepartmentBean> selected) {
        }
    }

    /** The same callback as a lambda. */
    public interface OnSelectListener {
        void onSelect(List<SelectDepartmentBean> selected);
    }

    public AddOrderSelectDepDialog(Context context, List<SelectDepartmentBean> deps) {
        super(context, R.style.BottomDialog);
        this.deps = deps == null ? new ArrayList<SelectDepartmentBean>() : deps;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout panel = DialogViews.panel(getContext(), false);
        panel.addView(DialogViews.title(getContext(), "选择部门"));
        for (final SelectDepartmentBean dep : deps) {
            DialogViews.row(panel, dep.getName(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (SelectDepartmentBean d : deps) {
                        d.setSelect(d == dep ? 1 : 0);
                    }
                    if (onDialogClick != null) {
                        onDialogClick.clickRight(new ArrayList<>(Collections.singletonList(dep)));
                    } else {
                        dismiss();
                    }
                }
            });
        }
        DialogViews.bottom(this, panel);
    }

    public void setDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }

    public void setDialogClick(final OnSelectListener listener) {
        this.onDialogClick = new OnDialogClick() {
            @Override
            public void clickRight(List<SelectDepartmentBean> selected) {
                listener.onSelect(selected);
            }
        };
    }
}
