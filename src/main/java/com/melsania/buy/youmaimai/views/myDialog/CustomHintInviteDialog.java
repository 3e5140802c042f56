/*
 * Shows a general prompt dialog with a title, a main message, a clickable hint line and ok/cancel
 * buttons. The constructor copies the message into a SpannableStringBuilder. onCreateView inflates
 * the layout and makes the content, hint and button row visible. setUiBeforShow wires the clicks
 * and sets every text. The ok, cancel and hint handlers only call the listener and do not dismiss,
 * so callers must close the dialog in their callbacks. Only the close icon dismisses on its own.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * 提示弹框
 */
public class CustomHintInviteDialog extends BaseDialog<CustomHintInviteDialog> {
    private Context context;
    private TextView tv_title;
    private TextView tv_cancel;
    private TextView tv_content;
    private TextView tv_content_hint;
    /**
     * Public, so outside code can reach the ok button; it is null until onCreateView runs.
     */
    public TextView tv_ok;
    private ImageView iv_close;
    private LinearLayout ll_button;

    private OnClickButtonListener mListener;

    /**
     * Holds the message text; the constructor appends to this initially empty builder.
     */
    private SpannableStringBuilder str = new SpannableStringBuilder();
    private String ok = "确认";
    private String no = "取消";
    private String titletext = "提示";
    private String str_hint = "";

    public CustomHintInviteDialog(Context context, String str, String str_hint, String ok, String no, String titletext) {
        super(context);
        this.context = context;
        this.str.append(str);
        this.ok = ok;
        this.no = no;
        this.titletext = titletext;
        this.str_hint = str_hint;
    }

    public void setListener(OnClickButtonListener mListener) {
        this.mListener = mListener;
    }

    public interface OnClickButtonListener {
        void hint();

        void ok();

        void cancel();
    }

    @Override
    public View onCreateView() {
        widthScale(0.80f);
        View inflate = View.inflate(context, R.layout.dialog_custom_hintinvite, null);
        tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_content = (TextView) inflate.findViewById(R.id.tv_content);
        tv_content_hint = (TextView) inflate.findViewById(R.id.tv_content_hint);
        tv_ok = (TextView) inflate.findViewById(R.id.tv_ok);
        iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        ll_button = (LinearLayout) inflate.findViewById(R.id.ll_button);
        tv_content.setVisibility(View.VISIBLE);
        tv_content_hint.setVisibility(View.VISIBLE);
        ll_button.setVisibility(View.VISIBLE);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        return inflate;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        // Always passes false, so tapping outside the dialog never cancels it.
        super.setCanceledOnTouchOutside(false);
    }

    @Override
    public void setUiBeforShow() {
        // The three click handlers exist only if a listener was set before showing; the close icon
        // works either way.
        if (mListener != null) {
            tv_cancel.setOnClickListener(v -> mListener.cancel());

            tv_ok.setOnClickListener(v -> mListener.ok());

            tv_content_hint.setOnClickListener(v -> mListener.hint());
        }

        iv_close.setOnClickListener(v -> dismiss());
        tv_content.setText(str);
        tv_content_hint.setText(str_hint);
        tv_ok.setText(ok);
        tv_cancel.setText(no);
        tv_title.setText(titletext);
        // An empty or null cancel label hides the cancel button, leaving only ok.
        if (TextUtils.isEmpty(no)) {
            tv_cancel.setVisibility(View.GONE);
        }
    }

    public View getView(int id) {
        return findViewById(id);
    }

}
