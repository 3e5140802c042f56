/*
 * Centred dialog for entering an order's aging period, built on the flyco BaseDialog at 80% of the
 * screen width. The edit box starts with the aging value passed in, counted in days. Tapping the
 * month tab turns the shown number into whole months. Tapping the day tab puts back the value
 * captured when setUiBeforShow ran. On ok, the value is turned back into days if the month unit is
 * showing, and it is passed to the listener as a string. The close icon saves the checkbox state
 * and dismisses without telling the listener.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.flyco.dialog.widget.base.BaseDialog;

public class TimeOrderDialog extends BaseDialog<TimeOrderDialog> {
    private ImageView iv_close;
    private TextView tv_cancel, tv_ok,tv_title,tv_day,tv_month,tv_date;
    private EditText et_ordertime;
    private CheckBox cb_remember;
    private OnClickButtonListener mListener;
    private SpannableStringBuilder str = new SpannableStringBuilder();
    private Context context;
    /**
     * order_aging holds the aging text in days; it is shown first and replaced by the confirmed
     * value on ok.
     */
    private String ok = "确认", name = "", num = "", addnum="",person_id="",order_type2="1",order_aging="";
    private boolean canDel;
    private int order_type=0;

    public TimeOrderDialog(Context context, String person_id, String aging) {
        super(context);
        this.context = context;
        this.person_id = person_id;
        this.order_aging = aging;
    }
    public TimeOrderDialog(Context context, String name, String aging,String person_id,int order_type,String order_type2) {
        super(context);
        this.context = context;
        this.name = name;
        this.order_aging = aging;
        this.person_id = person_id;
        this.order_type = order_type;
        this.order_type2 = order_type2;
    }

    public void setListener(OnClickButtonListener listener){
        this.mListener = listener;
    }

    public TimeOrderDialog(Context context, String name, String num, String addnum, boolean canDel, int order_type) {
        super(context);
        this.context = context;
        this.str.append(this.str);
        this.name = name;
        this.num = num;
        this.order_type=order_type;
        this.addnum = addnum;
        this.canDel = canDel;
    }

    public TimeOrderDialog(Context context, SpannableStringBuilder str) {
        super(context);
        this.context = context;
        this.str = str;
    }

    public TimeOrderDialog(Context context, String str) {
        super(context);
        this.context = context;
        this.str.append(str);
    }

    @Override
    public View onCreateView() {
        widthScale(0.8f);
        View inflate = View.inflate(context, R.layout.dialog_time_order, null);
        tv_title = inflate.findViewById(R.id.tv_ordertime_title);
        tv_day = inflate.findViewById(R.id.tv_ordertime_day);
        tv_month = inflate.findViewById(R.id.tv_ordertime_month);
        tv_date = inflate.findViewById(R.id.tv_ordertime_date);
        et_ordertime = inflate.findViewById(R.id.et_ordertime);
        tv_cancel = inflate.findViewById(R.id.tv_ordertime_cancel);
        tv_ok = inflate.findViewById(R.id.tv_ordertime_ok);
        cb_remember = inflate.findViewById(R.id.cb_ordertime_remember);
        iv_close = inflate.findViewById(R.id.iv_ordertime_close);

        // The cursor stays hidden until the box is tapped, so the prefilled value shows without a
        // blinking caret.
        et_ordertime.setCursorVisible(false);
        et_ordertime.setText(order_aging);
        et_ordertime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_ordertime.setCursorVisible(true);
            }
        });
        return inflate;
    }

    public void setRemember() {
        cb_remember.setVisibility(View.VISIBLE);
    }

    public boolean getRemember() {
        return cb_remember.isChecked();
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        // Ignores its argument and always passes false, so a touch outside the dialog never
        // cancels it.
        super.setCanceledOnTouchOutside(false);
    }

    /**
     * Holds the last value worked out by the month tab or by ok.
     */
    private String ordertime="";
    @Override
    public void setUiBeforShow() {
        // Captured only once, before any month conversion, so the day tab always puts back this
        // value instead of turning months into days; 45 shows as 1 after a month tap and as 45
        // again after a day tap.
        String day =String.valueOf(et_ordertime.getText());
        tv_day.setOnClickListener(view -> {
            tv_day.setTextColor(Color.rgb(63, 152, 244));
            tv_month.setTextColor(Color.rgb(102, 102, 102));
            // tv_date shows the unit, "天" or "月", next to the number; the ok handler reads it to
            // decide whether to convert.
            tv_date.setText("天");
            et_ordertime.setText(day);
        });

        tv_month.setOnClickListener(view -> {
            String cur = String.valueOf(et_ordertime.getText());
            // Checking the unit before the switch stops a second month tap from dividing again,
            // which would turn 90 into 3 and then into 0.
            boolean wasMonth = String.valueOf(tv_date.getText()).equals("月");
            tv_month.setTextColor(Color.rgb(63, 152, 244));
            tv_day.setTextColor(Color.rgb(102, 102, 102));
            tv_date.setText("月");
            if (!wasMonth && !cur.isEmpty()) {
                // Integer division drops the remainder, so 45 days becomes 1 month and is reported
                // as 30 days on ok.
                ordertime =String.valueOf(Integer.parseInt(cur)/30);
                et_ordertime.setText(ordertime);
            }
        });

        // Without a listener, ok and cancel get no handler, so the value is never reported.
        if (mListener!=null) {
            tv_cancel.setOnClickListener(view -> {
                dismiss();
                mListener.cancel();
            });
            tv_ok.setOnClickListener(view -> {
                dismiss();
                // In month mode the number is multiplied by 30, so "2" is reported as "60"; an
                // empty box skips this and reports an empty string.
                if (String.valueOf(tv_date.getText()).equals("月") && et_ordertime.getText().length() > 0) {
                    ordertime =String.valueOf(Integer.parseInt(String.valueOf(et_ordertime.getText()))*30);
                }else {
                    ordertime = String.valueOf(et_ordertime.getText());
                }
                System.out.println("==========order_aging=1.4="+ordertime);
                order_aging = ordertime;
                System.out.println("==========order_aging=1.5="+order_aging);
                mListener.ok(order_aging);
            });
        }
        iv_close.setOnClickListener(view -> {
            // Saves the checkbox state under "platform_important_tips"; ok and cancel do not save
            // it.
            SpUtil.putBoolean(mContext,
                    "platform_important_tips", getRemember());
            dismiss();
        });
        tv_ok.setText(ok);
    }

    public View getView(int id) {
        return findViewById(id);
    }
    public interface OnClickButtonListener {
        void ok(String timeOrder);
        void cancel();
    }
}
