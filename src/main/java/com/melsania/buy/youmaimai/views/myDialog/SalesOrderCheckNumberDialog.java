/*
 * Shows a white dialog with 5 dp rounded corners that compares a carrier's quantity with a
 * receiver's or shipper's quantity for an order, with a title, content, a hint and two buttons
 * whose labels the caller chooses. The constructor only stores the texts. onCreateView inflates
 * the layout and keeps every view in fields. setUiBeforShow reads those fields to fill the views
 * and wire the clicks, so it has to run after onCreateView. OK and cancel taps go to an
 * OnClickButtonListener, which must be set before setUiBeforShow runs, and neither tap dismisses
 * the dialog by itself.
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
import com.melsania.buy.youmaimai.utils.NToast;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class SalesOrderCheckNumberDialog extends BaseDialog<SalesOrderCheckNumberDialog> {

    private Context context;
    private LinearLayout ll_button;
    private ImageView iv_close;
    private ImageView iv_receiving_im;
    private ImageView iv_carrier_im;
    private TextView tv_title, tv_cancel, tv_content, tv_content_hint, tv_default_carrier,
            tv_receiving_number, tv_carrier, tv_receiving;
    /**
     * Public, so code outside the dialog can reach the OK button directly; it stays null until
     * onCreateView has run.
     */
    public TextView tv_ok;
    private OnClickButtonListener mListener;
    /**
     * Holds the content text appended once in the constructor; setUiBeforShow puts it into
     * tv_content.
     */
    private SpannableStringBuilder str = new SpannableStringBuilder();
    /**
     * The only constructor overwrites these three defaults with the caller's arguments, so they
     * are never shown as they stand here.
     */
    private String ok = "确认";//默认确定
    private String no = "取消";//默认取消
    private String titletext = "提示";//默认标题
    private String str_hint = "";//备注

    /**
     * An empty carrierNum or receiverNum is shown as 未确认 instead of a number; see setUiBeforShow.
     */
    private String carrierNum = "";//默认承运数量
    private String receiverNum = "";//实收数量
    private String logistics_name = "";//承运方名称

    private String consignee_name = "";//收货方名称

    private int order_type;//0采购订单1销售订单

    public SalesOrderCheckNumberDialog(Context context, String content, String str_hint, String mySure,
                                       String myCancle, String title, int order_type, String carrierNum, String receiverNum,
                                       String logistics_name, String consignee_name) {
        super(context);
        this.context = context;
        str.append(content);
        ok = mySure;
        no = myCancle;
        titletext = title;
        this.str_hint = str_hint;
        this.order_type = order_type;
        this.carrierNum = carrierNum;
        this.receiverNum = receiverNum;
        this.logistics_name = logistics_name;
        this.consignee_name = consignee_name;
    }

    public void setListener(OnClickButtonListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public View onCreateView() {


        // Sets the dialog width to 0.8 of the screen width.
        widthScale(0.8f);

        View inflate = View.inflate(context, R.layout.dialog_salesorder_check_number, null);

        tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_content = (TextView) inflate.findViewById(R.id.tv_content);
        tv_content_hint = (TextView) inflate.findViewById(R.id.tv_content_hint);
        tv_ok = (TextView) inflate.findViewById(R.id.tv_ok);
        iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        ll_button = (LinearLayout) inflate.findViewById(R.id.ll_button);
        tv_default_carrier = (TextView) inflate.findViewById(R.id.tv_default_carrier);
        tv_receiving_number = (TextView) inflate.findViewById(R.id.tv_receiving_number);
        tv_carrier = (TextView) inflate.findViewById(R.id.tv_carrier);
        tv_receiving = (TextView) inflate.findViewById(R.id.tv_receiving);
        iv_receiving_im = (ImageView) inflate.findViewById(R.id.iv_receiving_im);
        iv_carrier_im = (ImageView) inflate.findViewById(R.id.iv_carrier_im);


        // Makes these three views visible whatever the layout declares for them.
        tv_content.setVisibility(View.VISIBLE);
        tv_content_hint.setVisibility(View.VISIBLE);
        ll_button.setVisibility(View.VISIBLE);

        // White background with a 5 dp corner radius, converted to pixels for the current screen
        // density.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
        return inflate;
    }

    @Override
    //设置全局是否可取消
    public void setCanceledOnTouchOutside(boolean cancel) {
        // Ignores the argument and always passes false, so a touch outside the dialog never closes
        // it, whatever value the caller asks for.
        super.setCanceledOnTouchOutside(false);
    }

    @Override
    public void setUiBeforShow() {
        // The buttons are wired only if a listener is already set at this point. A listener set
        // later is not attached for this showing, and with no listener the OK and cancel taps do
        // nothing.
        if (mListener != null) {
            tv_cancel.setOnClickListener(view -> mListener.cancel());
            tv_ok.setOnClickListener(view -> mListener.ok());
        }
        // Only the close icon and the two chat icons dismiss the dialog themselves; after
        // dismissing, each chat icon shows the toast 跳转个人聊天.
        iv_close.setOnClickListener(view -> dismiss());
        iv_carrier_im.setOnClickListener(view -> {
            dismiss();
            NToast.shortToast(context, "跳转个人聊天");
        });
        iv_receiving_im.setOnClickListener(view -> {
            dismiss();
            NToast.shortToast(context, "跳转个人聊天");
        });
        tv_content.setText(str);
        tv_content_hint.setText(str_hint);
        tv_ok.setText(ok);
        tv_cancel.setText(no);
        tv_title.setText(titletext);


        // Both order types show the carrier name and carrier quantity the same way and differ only
        // in the second party's labels: purchase uses 收货方 and 实收数量, while sales uses 发货方 and 实发数量.
        // For example, on a purchase order receiverNum "" gives 实收数量:未确认 and "12" gives 实收数量:12.
        // Any other order_type leaves these four views with their layout text.
        if (order_type == 0) {//采购
            tv_carrier.setText("承运方:" + logistics_name);
            if (TextUtils.isEmpty(carrierNum)) {
                tv_default_carrier.setText("默认承运:未确认");
            } else {
                tv_default_carrier.setText("默认承运:" + carrierNum);
            }
            tv_receiving.setText("收货方:" + consignee_name);
            if (TextUtils.isEmpty(receiverNum)) {
                tv_receiving_number.setText("实收数量:未确认");
            } else {
                tv_receiving_number.setText("实收数量:" + receiverNum);
            }
        }
        else if(order_type==1)//销售
        {
            tv_carrier.setText("承运方:" + logistics_name);
            if (TextUtils.isEmpty(carrierNum)) {
                tv_default_carrier.setText("默认承运:未确认");
            } else {
                tv_default_carrier.setText("默认承运:" + carrierNum);
            }
            tv_receiving.setText("发货方:" + consignee_name);
            if (TextUtils.isEmpty(receiverNum)) {
                tv_receiving_number.setText("实发数量:未确认");
            } else {
                tv_receiving_number.setText("实发数量:" + receiverNum);
            }
        }
        // An empty cancel label hides the cancel button, while an empty OK label keeps its button
        // shown with no text.
        if (TextUtils.isEmpty(no)) {
            tv_cancel.setVisibility(View.GONE);
        }
    }

    public interface OnClickButtonListener {
        void cancel();

        void ok();
    }

    /**
     * Lets callers reach other views of the content by id once the content has been created.
     */
    public View getView(int id) {
        return findViewById(id);
    }
}
