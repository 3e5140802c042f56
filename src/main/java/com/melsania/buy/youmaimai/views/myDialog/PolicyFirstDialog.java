package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.webview.WebViewActivity;

/**
 * First-start notice of the user agreement and privacy policy (links open them in
 * WebViewActivity). clickAgree gets 1 for agree and 0 for disagree.
 */
public class PolicyFirstDialog extends Dialog {
    private OnDialogClick onDialogClick;

    public interface OnDialogClick {
        void clickAgree(int tag);
    }

    public PolicyFirstDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        LinearLayout panel = DialogViews.panel(getContext(), true);
        panel.addView(DialogViews.title(getContext(), "用户协议和隐私政策"));
        TextView text = DialogViews.text(getContext(), PolicyDialog.policyText("使用前请仔细阅读", "，同意后开始使用", new PolicyDialog.PolicyLinks() {
            @Override
            public void open(int which) {
                getContext().startActivity(new Intent(getContext(), WebViewActivity.class)
                        .putExtra("url", which == 0 ? "http://www.vendor.example/fwxy.html" : "http://www.vendor.example/yszc.html")
                        .putExtra("title", which == 0 ? "用户协议" : "隐私政策"));
            }
        }), 15, DialogViews.TEXT);
        text.setMovementMethod(LinkMovementMethod.getInstance());
        panel.addView(text);
        DialogViews.buttons(panel, "不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClick != null) onDialogClick.clickAgree(0); else dismiss();
            }
        }, "同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogClick != null) onDialogClick.clickAgree(1); else dismiss();
            }
        });
        DialogViews.center(this, panel);
    }

    public void setDialogClick(OnDialogClick onDialogClick) {
        this.onDialogClick = onDialogClick;
    }
}
