/*
 * Builds a two-button notice dialog on the FlycoDialog base, with a title, a message, an optional
 * left button and a right button. It is shown at 80 percent of the screen width with a bounce
 * entrance and a white background rounded by 5dp. The first constructor takes all texts directly;
 * the second composes a logistics message and delegates to the first with the left button hidden.
 * onCreateView inflates the layout and looks up the views, then setUiBeforShow fills them and
 * attaches the listeners. setListener must therefore be called before the dialog is shown for the
 * buttons to respond.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.flyco.animation.BounceEnter.BounceEnter;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * 支付结果弹窗
 */
public class PayResultDialog extends BaseDialog<PayResultDialog> {

    private TextView tv_left;
    private TextView tv_right;
    private TextView tv_title;
    private TextView tv_message;
    private Context context;
    private String title;
    private String msg;
    private boolean showLeft;
    private String leftText;
    private String rightText;
    private PayResultDialog.OnClickButtonListener mListener;
    public void setListener(PayResultDialog.OnClickButtonListener mListener){
        this.mListener=mListener;

    }
    public interface OnClickButtonListener{
        void onClickLeftBtn();
        void onClickRightBtn();
    }

    public PayResultDialog(Context context, String title, String msg, boolean showLeft, String leftText, String rightText) {
        super(context);

        this.context = context;
        this.title = title;
        this.msg = msg;
        this.showLeft = showLeft;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    /**
     * Logistics notice of an order: its carrier (hasCarrier "1": logisticsName) and who pays the
     * freight (paySide "sender" / "receiver"). isDetail, orderId, type and logisticsId name the
     * order's logistics record and change nothing shown.
     */
    public PayResultDialog(Context context, String paySide, String isDetail, String hasCarrier, String orderId, String type,
                           String logisticsName, String logisticsId) {
        // Example: hasCarrier "1", logisticsName "X" and paySide "sender" give the carrier line
        // with X, a newline, then the payer line with the sender label. Any other hasCarrier drops
        // the first line, and a paySide other than "sender" or "receiver" leaves the payer label
        // empty.
        this(context, "提示", ("1".equals(hasCarrier) ? "承运物流：" + logisticsName + "\n" : "")
                + "运费支付方：" + ("sender".equals(paySide) ? "发货方" : "receiver".equals(paySide) ? "收货方" : ""), false, "", "知道了");
    }

    @Override
    public View onCreateView() {
        widthScale(0.8f);
        showAnim(new BounceEnter());
        View view = View.inflate(context, R.layout.dialog_pay_result, null);
        tv_left = (TextView) view.findViewById(R.id.tv_left);
        tv_right = (TextView) view.findViewById(R.id.tv_right);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_message = (TextView) view.findViewById(R.id.tv_message);
        // dp2px turns the 5dp corner radius into pixels for the rounded white drawable.
        view.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        return view;
    }
    /**
     * Whatever the caller passes is replaced with false, so an outside touch never closes this
     * dialog.
     */
    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(false);
    }
    @Override public void setUiBeforShow() {
        // Without a listener, neither button gets a click handler, so taps on them do nothing.
        if (mListener!=null) {
            tv_left.setOnClickListener(view -> {
                // The left button dismisses before notifying, and the right button notifies before
                // dismissing, so only the right callback runs while the dialog is still showing.
                dismiss();
                mListener.onClickLeftBtn();
            });
            tv_right.setOnClickListener(view -> {
                mListener.onClickRightBtn();
                dismiss();
            });
        }
        tv_title.setText(title);
        tv_message.setText(msg);

        tv_left.setText(leftText);
        tv_right.setText(rightText);

        // Only the left button depends on showLeft; the right button is always visible.
        if (showLeft) {
            tv_left.setVisibility(View.VISIBLE);
        }else {
            tv_left.setVisibility(View.GONE);
        }
    }

}
