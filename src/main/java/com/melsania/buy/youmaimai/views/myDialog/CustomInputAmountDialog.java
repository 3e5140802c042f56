/*
 * Asks the user for an amount in a dialog with a title, a message, an input field and ok/cancel
 * buttons. onCreateView inflates the layout and pre-fills the field with str_hint. setUiBeforShow
 * wires the clicks and sets the labels. Ok hands the field's raw text to the listener without
 * parsing or checking it, so the receiver may get an empty or non-numeric string. Neither button
 * dismisses the dialog; only the close icon does.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * 输入金额弹框
 */
public class CustomInputAmountDialog extends BaseDialog<CustomInputAmountDialog> {
    private Context context;
    private TextView tv_title;
    private TextView tv_cancel;
    private TextView tv_content;
    private TextView tv_content_hint;
    /**
     * Public so other code can reach the ok button; null until onCreateView runs.
     */
    public TextView tv_ok;
    private ImageView iv_close;
    private LinearLayout ll_button;
    private EditText et_price;

    private OnClickButtonListener mListener;

    private SpannableStringBuilder str = new SpannableStringBuilder();
    private String ok = "确认";
    private String no = "取消";
    private String titletext = "提示";
    /**
     * Used as the starting value of the amount field, not as visible hint text.
     */
    private String str_hint = "";

    public CustomInputAmountDialog(Context context, String str, String str_hint, String ok, String no, String titletext) {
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
        void ok(String price);

        void cancel();
    }

    @Override
    public View onCreateView() {
        widthScale(0.80f);
        View inflate = View.inflate(context, R.layout.dialog_custom_input_amount, null);
        tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_content = (TextView) inflate.findViewById(R.id.tv_content);
        tv_content_hint = (TextView) inflate.findViewById(R.id.tv_content_hint);
        tv_ok = (TextView) inflate.findViewById(R.id.tv_ok);
        iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        ll_button = (LinearLayout) inflate.findViewById(R.id.ll_button);
        et_price = (EditText) inflate.findViewById(R.id.et_price);
        tv_content.setVisibility(View.VISIBLE);
        // The hint line stays hidden, so str_hint shows up only as the field's prefilled value.
        tv_content_hint.setVisibility(View.GONE);
        ll_button.setVisibility(View.VISIBLE);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        // A null or empty str_hint leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(str_hint)) {
            et_price.setText(str_hint);
        }
        return inflate;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        super.setCanceledOnTouchOutside(false);
    }

    @Override
    public void setUiBeforShow() {
        if (mListener != null) {
            tv_cancel.setOnClickListener(v -> mListener.cancel());

            // The text is read when ok is tapped, so it includes any edits made by the user.
            tv_ok.setOnClickListener(v -> mListener.ok(et_price.getText().toString()));


        }

        iv_close.setOnClickListener(v -> dismiss());
        tv_content.setText(str);
        tv_content_hint.setText(str_hint);
        tv_ok.setText(ok);
        tv_cancel.setText(no);
        tv_title.setText(titletext);
        // An empty or null cancel label hides the cancel button.
        if (TextUtils.isEmpty(no)) {
            tv_cancel.setVisibility(View.GONE);
        }
    }

    public View getView(int id) {
        return findViewById(id);
    }

}
