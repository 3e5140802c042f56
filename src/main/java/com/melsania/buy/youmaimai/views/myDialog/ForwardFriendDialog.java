package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.bindwl.bean.WorkerUserBean;

import java.util.List;

/** Pick the colleague who sends the friend invitation. */
public class ForwardFriendDialog extends Dialog {
    private final List<WorkerUserBean.DatasBean> workers;
    private OnDialogClick onDialogClick;

    public interface OnDialogClick {
        void clickRight(WorkerUserBean.DatasBean bean);
    }

    public ForwardFriendDialog(Context context, List<WorkerUserBean.DatasBean> workers) {
        super(context, R.style.BottomDialog);
        this.workers = workers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout panel = DialogViews.panel(getContext(), false);
        panel.addView(DialogViews.title(getContext(), "选择邀请人"));
        if (workers != null) {
            for (final WorkerUserBean.DatasBean w : workers) {
                DialogViews.row(panel, w.getName(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDialogClick != null) onDialogClick.clickRight(w); else dismiss();
                    }
                });
            }
        }
        DialogViews.bottom(this, panel);
    }

    public void setOnDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }
}
