/*
 * Shows a yes/no confirmation that asks whether the user is sure about a change, and reports the
 * choice through the shifaCancel and shifaOk callbacks. The constructor stores sign. onCreateView
 * inflates the layout, logs sign and sets the title text. setUiBeforShow wires both buttons if a
 * listener is present. Neither button dismisses the dialog and touching outside never cancels it,
 * so the listener's callbacks have to close it.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.flyco.animation.Attention.Swing;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class CustomShiDialog extends BaseDialog<CustomShiDialog> {
    private Context context;
    private TextView tv_title;
    private TextView tv_cancel;
    private TextView tv_ok;

    private OnClickButtonListener mListener;

    /**
     * The flag passed by the caller; onCreateView compares it with "1".
     */
    private String sign = "";

    public void setListener(OnClickButtonListener mListener) {
        this.mListener = mListener;
    }

    public interface OnClickButtonListener {
        void shifaCancel();

        void shifaOk();
    }

    public CustomShiDialog(Context context, String sign) {
        super(context);
        this.context = context;
        this.sign = sign;
    }

    @Override
    public View onCreateView() {
        widthScale(0.80f);
        showAnim(new Swing());
        View inflate = View.inflate(context, R.layout.dialog_custom_shifa, null);
        tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_ok = (TextView) inflate.findViewById(R.id.tv_ok);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        // Writes sign to the debug log each time the view is built.
        LogUtils.d("-订单列表-", "-您确定更改商品赠送数吗-sign--" + sign);
        if ("1".equals(sign)) {
            tv_title.setText("您确定更改吗？");
        } else {
            tv_title.setText("您确定更改吗？");
        }
        return inflate;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        // Always passes false, so a touch outside the dialog never cancels it.
        super.setCanceledOnTouchOutside(false);
    }

    @Override
    public void setUiBeforShow() {
        // Without a listener set before showing, both buttons stay inert, and since there is no
        // close icon the dialog can then only be closed by code.
        if (mListener != null) {
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.shifaCancel();
                }
            });

            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.shifaOk();
                }
            });
        }
    }

}
