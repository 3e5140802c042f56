/*
 * Shows a notice dialog with a message, a confirm button and a remember checkbox, built on a
 * library base dialog. onCreateView inflates the layout, sets width and entrance animation and
 * finds the views; setUiBeforShow then fills in the text and hooks up confirm. The caller reads
 * the checkbox through getRemember.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.flyco.animation.Attention.Swing;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class ShareTipsDialog extends BaseDialog<ShareTipsDialog> {
    private Context context;
    private onClickListener listener;
    private String content;
    private TextView tv_content, tv_confirm;
    CheckBox cb_remember;

    public ShareTipsDialog(Context context, String content) {
        super(context);
        this.context = context;
        this.content = content;
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only valid after onCreateView has run, since cb_remember is null until then.
     */
    public boolean getRemember() {
        return cb_remember.isChecked();
    }

    @Override
    public View onCreateView() {
        widthScale(0.8f);
        showAnim(new Swing());
        View inflate = View.inflate(context, R.layout.dialog_share_user_tips, null);
        tv_content = (TextView) inflate.findViewById(R.id.tv_content);
        tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        cb_remember = (CheckBox) inflate.findViewById(R.id.cb_remember);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        return inflate;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean isCanceledOnTouchoutside) {
        super.setCanceledOnTouchOutside(false);
    }

    @Override
    public void setUiBeforShow() {
        // Without a listener, confirm does nothing; with one, the click only calls confirm and
        // does not dismiss the dialog here.
        if (listener != null) {
            tv_confirm.setOnClickListener(view -> listener.confirm());
        }
        tv_content.setText(content);


    }

    public interface onClickListener {
        void confirm();
    }

}
