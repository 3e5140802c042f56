package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.register.bean.EnterpriseType;

/** Bottom list of the enterprise types a new account can register as. */
public class EnterpriseTypeDialog extends Dialog {
    /** The account types the app knows (business_type values). */
    private static final String TYPES = "[{\"name\":\"生产商\"},{\"name\":\"批发商\"},{\"name\":\"零售商\"},"
            + "{\"name\":\"餐厅\"},{\"name\":\"平台商家\"}]";
    private IDialogListener listener;

    public interface IDialogListener {
        void clickItem(EnterpriseType item);
    }

    public EnterpriseTypeDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout panel = DialogViews.panel(getContext(), false);
        panel.addView(DialogViews.title(getContext(), "选择企业类型"));
        for (final EnterpriseType type : new Gson().fromJson(TYPES, EnterpriseType[].class)) {
            DialogViews.row(panel, type.getName(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.clickItem(type); else dismiss();
                }
            });
        }
        DialogViews.bottom(this, panel);
    }

    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }
}
