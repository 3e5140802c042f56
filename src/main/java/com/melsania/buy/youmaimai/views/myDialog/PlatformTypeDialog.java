package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.register.bean.PlatformTypeBean;

/** Bottom list of platform kinds for a platform merchant; type 0 kinds are not supported yet. */
public class PlatformTypeDialog extends Dialog {
    private static final String TYPES = "[{\"name\":\"加盟型平台\",\"type\":1}]";
    private IDialogListener listener;

    public interface IDialogListener {
        void clickItem(PlatformTypeBean item);
    }

    public PlatformTypeDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout panel = DialogViews.panel(getContext(), false);
        panel.addView(DialogViews.title(getContext(), "选择平台类型"));
        for (final PlatformTypeBean type : new Gson().fromJson(TYPES, PlatformTypeBean[].class)) {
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
