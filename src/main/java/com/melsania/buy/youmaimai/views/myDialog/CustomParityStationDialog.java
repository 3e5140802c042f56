/*
 * Shows a message dialog with a clickable hint line, one ok button and a close icon, but no title
 * or cancel button. The constructor stores the message in a SpannableStringBuilder along with the
 * labels. onCreateView inflates the layout and makes the content, hint and button row visible.
 * setUiBeforShow wires the clicks and sets the texts. The ok and hint handlers only call the
 * listener, so the caller must dismiss the dialog; the close icon dismisses it directly.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class CustomParityStationDialog extends BaseDialog<CustomParityStationDialog> {
    private Context context;
    private TextView tv_content;
    private TextView tv_content_hint;
    /**
     * Public so outside code can reach the ok button; it is null until onCreateView has run.
     */
    public TextView tv_ok;
    private ImageView iv_close;
    private LinearLayout ll_button;

    private OnClickButtonListener mListener;

    private SpannableStringBuilder str = new SpannableStringBuilder();
    private String ok = "确认";
    private String no = "取消";
    private String str_hint = "";

    public CustomParityStationDialog(Context context, String str, String str_hint, String ok, String no) {
        super(context);
        this.context = context;
        this.str.append(str);
        this.ok = ok;
        this.no = no;
        this.str_hint = str_hint;
    }

    public void setListener(OnClickButtonListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Callbacks for tapping the hint line and the ok button; dismissing is up to the implementer.
     */
    public interface OnClickButtonListener {
        void hint();

        void ok();
    }

    @Override
    public View onCreateView() {
        widthScale(0.80f);
        View inflate = View.inflate(context, R.layout.dialog_parity_station, null);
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
        // Always passes false, so touching outside never closes the dialog.
        super.setCanceledOnTouchOutside(false);
    }

    @Override
    public void setUiBeforShow() {
        // The ok and hint lines respond only if the listener was set before showing.
        if (mListener != null) {
            tv_ok.setOnClickListener(v -> mListener.ok());
            tv_content_hint.setOnClickListener(v -> mListener.hint());
        }

        iv_close.setOnClickListener(v -> dismiss());
        // The message builder is filled once in the constructor and shown here unchanged.
        tv_content.setText(str);
        tv_content_hint.setText(str_hint);
        tv_ok.setText(ok);
    }

    public View getView(int id) {
        return findViewById(id);
    }

}
