/*
 * Shows a rounded white dialog, 80% of the screen wide, with a title, a label, a hint line, one
 * text field and OK/Cancel buttons. The caller passes all texts to the constructor and sets a
 * listener; the base dialog then calls onCreateView to inflate the layout and setUiBeforShow to
 * fill in the texts and wire the buttons. OK hands the field's current text to the listener.
 */
package com.melsania.buy.youmaimai.chat.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class CustomInputCardDialog extends BaseDialog<CustomInputCardDialog> {
    public TextView tv_ok;
    private TextView tv_cancel, tv_content, tv_title, tv_hint;
    private EditText et_content;
    private LinearLayout ll_button;
    private OnClickButtonListener mListener;
    /**
     * The constructor assigns every one of these, so these initial values are replaced on each
     * construction.
     */
    private String str = "", ok = "确认", no = "取消", titletext = "提示", str_hint = "";
    private Context context;

    public CustomInputCardDialog(Context context, String text, String hint, String ok, String no, String titletext) {
        super(context);
        this.context = context;
        this.str = text;
        this.ok = ok;
        this.no = no;
        this.titletext = titletext;
        this.str_hint = hint;
    }

    public void setListener(OnClickButtonListener listener) {
        this.mListener = listener;
    }

    @Override
    public View onCreateView() {
        widthScale(0.8f);
        View inflate = View.inflate(context, R.layout.chat_dialog_input_card, null);
        tv_title = inflate.findViewById(R.id.tv_title);
        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        et_content = inflate.findViewById(R.id.et_content);
        tv_content = inflate.findViewById(R.id.tv_content);
        tv_hint = inflate.findViewById(R.id.tv_hint);
        tv_ok = inflate.findViewById(R.id.tv_ok);
        ll_button = inflate.findViewById(R.id.ll_button);
        tv_content.setVisibility(View.VISIBLE);
        ll_button.setVisibility(View.VISIBLE);
        // White background with corners rounded by 5 dp, converted to pixels for the screen
        // density.
        inflate.setBackgroundDrawable(
                CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        return inflate;
    }

    // Touching outside never dismisses this dialog, whatever the caller asks for
    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(false);
    }

    @Override
    public void setUiBeforShow() {
        // The listener is read only here, so setListener must be called before the dialog is
        // shown; with no listener, both buttons do nothing.
        if (mListener != null) {
            tv_cancel.setOnClickListener(v -> mListener.cancel());
            tv_ok.setOnClickListener(v -> mListener.ok(et_content.getText().toString()));
        }
        // Only an exact match with the email label gives the email hint; any other text, null
        // included, gets the office-address hint.
        if ("电子邮箱".equals(str)){
            tv_content.setText(str);
            et_content.setHint("输入您的电子邮箱号码");
        }else {
            tv_content.setText(str);
            et_content.setHint("输入您的办公地址");
        }
        tv_hint.setText(str_hint);
        tv_ok.setText(ok);
        tv_cancel.setText(no);
        tv_title.setText(titletext);
        // The cancel button is hidden when its text is null or empty; the OK button has no such
        // check.
        if (TextUtils.isEmpty(no)) {
            tv_cancel.setVisibility(View.GONE);
        }
    }

    public View getView(int res_id){
        return findViewById(res_id);
    }

    public interface OnClickButtonListener {
        void ok(String str);
        void cancel();
    }

}
