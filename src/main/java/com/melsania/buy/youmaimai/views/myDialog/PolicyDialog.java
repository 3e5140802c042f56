package com.melsania.buy.youmaimai.views.myDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;

/**
 * Asks to accept the user agreement and privacy policy before logging in. The two names are links
 * (clickPolicy 0 = agreement, 1 = privacy policy); the buttons report cancel or agree.
 */
public class PolicyDialog extends Dialog {
    private IDialogListener listener;

    public interface IDialogListener {
        void clickOk();

        void clickCancel();

        void clickPolicy(int which);
    }

    public PolicyDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    /** "prefix《用户协议》和《隐私政策》suffix" with the two names clickable. */
    static CharSequence policyText(String prefix, String suffix, final PolicyLinks links) {
        SpannableStringBuilder sb = new SpannableStringBuilder(prefix);
        String[] names = {"《用户协议》", "《隐私政策》"};
        for (int i = 0; i < names.length; i++) {
            if (i == 1) sb.append("和");
            final int which = i;
            int start = sb.length();
            sb.append(names[i]);
            sb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    links.open(which);
                }
            }, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        sb.append(suffix);
        return sb;
    }

    interface PolicyLinks {
        void open(int which);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        LinearLayout panel = DialogViews.panel(getContext(), true);
        panel.addView(DialogViews.title(getContext(), "服务协议和隐私政策"));
        TextView text = DialogViews.text(getContext(), policyText("请阅读并同意", "后登录", new PolicyLinks() {
            @Override
            public void open(int which) {
                if (listener != null) listener.clickPolicy(which);
            }
        }), 15, DialogViews.TEXT);
        text.setMovementMethod(LinkMovementMethod.getInstance());
        panel.addView(text);
        DialogViews.buttons(panel, "不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.clickCancel(); else dismiss();
            }
        }, "同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.clickOk(); else dismiss();
            }
        });
        DialogViews.center(this, panel);
    }

    public void setListener(IDialogListener listener) {
        this.listener = listener;
    }
}
