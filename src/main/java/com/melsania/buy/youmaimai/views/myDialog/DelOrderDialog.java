/*
 * Builds a confirmation dialog for one order that shows a party name, order number, amount and
 * message, and lets the user pick one of two radio options and type a note. The constructors only
 * store values. BaseDialog calls onCreateView to inflate the layout and find the views, and then
 * setUiBeforShow to fill the texts and wire the buttons. So setRemember and getRemember only work
 * once the view exists. The chosen option is kept in check as 0 or 1 and passed with the note text
 * to OnClickButtonListener.ok when confirm is tapped.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * 删除订单弹框
 */
public class DelOrderDialog extends BaseDialog<DelOrderDialog> {
    private SpannableStringBuilder str = new SpannableStringBuilder();
    private Context context;
    private OnClickButtonListener mListener;
    private TextView tv_title;
    private String ok = "确认", no = "取消", titletext = "提示";
    private TextView tv_ok, tv_cancel;
    private TextView tv_content;
    private TextView tv_name;
    private TextView tv_num;
    private TextView tv_price;
    private RadioGroup rd_group;
    private RadioButton rb_del;
    private RadioButton rb_obs;
    private EditText et_note;
    private String name = "";
    private String num = "";
    /**
     * 0对应rb_del,1对应rb_obs
     **/
    private int check;
    /**
     * Chooses the label in front of name: 0 gives the customer label, 1 the supplier label, and
     * any other value leaves tv_name as the layout set it.
     */
    private int order_type;
    private ImageView iv_close;
    private String price = "";
    /**
     * When false, the first radio option is hidden and the second one starts selected.
     */
    private boolean canDel;
    private CheckBox cb_remember;

    /**
     * can_del decides which radio option starts selected and whether the first one is shown at
     * all.
     */
    public DelOrderDialog(Context context, int order_type, String name, String num, String price, boolean can_del) {
        super(context);
        this.context = context;
        this.str.append(this.str);
        this.name = name;
        this.num = num;
        this.order_type = order_type;
        this.price = price;
        this.canDel = can_del;
    }

    public void setListener(OnClickButtonListener mListener) {
        this.mListener = mListener;
    }

    /**
     * The builder is used as the content itself, so its spans are kept. Name, number and price
     * stay empty strings, and order_type stays 0.
     */
    public DelOrderDialog(Context context, SpannableStringBuilder builder) {
        super(context);
        this.context = context;
        this.str = builder;
    }

    public DelOrderDialog(Context context, String content) {
        super(context);
        this.context = context;
        this.str.append(content);
    }

    /**
     * price is not set here, so the amount line shows only its label.
     */
    public DelOrderDialog(Context context, String content, int order_type, String name, String num) {
        super(context);
        this.context = context;
        this.str.append(content);
        this.name = name;
        this.num = num;
        this.order_type = order_type;
    }

    @Override
    public View onCreateView() {
        //得到自定义的dialog布局
        widthScale(0.8f);
        // The inflate root has no parent, so the rounded background set below applies to this view
        // directly.
        View inflate = View.inflate(context, R.layout.dialog_del_order, null);
        tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        tv_name = (TextView) inflate.findViewById(R.id.tv_name);
        tv_num = (TextView) inflate.findViewById(R.id.tv_num);
        tv_price = (TextView) inflate.findViewById(R.id.tv_price);
        rd_group = (RadioGroup) inflate.findViewById(R.id.rd_group);
        rb_del = (RadioButton) inflate.findViewById(R.id.rb_del);
        rb_obs = (RadioButton) inflate.findViewById(R.id.rb_obs);
        et_note = (EditText) inflate.findViewById(R.id.et_note);
        tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        tv_content = (TextView) inflate.findViewById(R.id.tv_content);
        tv_ok = (TextView) inflate.findViewById(R.id.tv_ok);
        // Stays as the layout sets it until setRemember makes it visible.
        cb_remember = inflate.findViewById(R.id.cb_remember);
        iv_close = inflate.findViewById(R.id.iv_close);
        //设置圆角背景
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"),
                dp2px(5)));
        return inflate;

    }

    /**
     * Only safe after onCreateView, because cb_remember is assigned there.
     */
    public void setRemember() {
        cb_remember.setVisibility(View.VISIBLE);
    }

    public boolean getRemember() {
        return cb_remember.isChecked();
    }

    /**
     * ok receives the raw note text and check (0 or 1). Both callbacks run after the dialog has
     * already been dismissed.
     */
    public interface OnClickButtonListener {
        void ok(String content, int state);

        void cancel();
    }


    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        // Ignores the argument and always passes false, so a touch outside never closes this
        // dialog.
        super.setCanceledOnTouchOutside(false);
    }

    @Override
    public void setUiBeforShow() {
        // Without a listener set before showing, the confirm and cancel buttons get no click
        // handler.
        if (mListener != null) {
            tv_cancel.setOnClickListener(v -> {
                dismiss();
                mListener.cancel();
            });
            tv_ok.setOnClickListener(v -> {
                dismiss();
                mListener.ok(et_note.getText().toString(), check);
            });
        }
        // The close icon is wired even without a listener. It saves the checkbox state under
        // "platform_important_tips", so an unchecked or hidden box stores false.
        iv_close.setOnClickListener(view -> {
            SpUtil.putBoolean(mContext, "platform_important_tips", getRemember());
            dismiss();
        });
        tv_content.setText(str);
        tv_ok.setText(ok);
        tv_cancel.setText(no);
        tv_title.setText(titletext);
        if (order_type == 0) {
            tv_name.setText("客户:     " + name);
        } else if (order_type == 1) {
            tv_name.setText("供应商:   " + name);
        }

        tv_num.setText("订单号:  " + num);
        tv_price.setText("金额:     " + price);
        // Example: with canDel false, rb_del is gone, rb_obs is checked and check is 1, so
        // confirming without touching the radios sends state 1.
        if (canDel) {
            rb_del.setChecked(true);
            check = 0;
        } else {
            rb_del.setVisibility(View.GONE);
            rb_obs.setChecked(true);
            check = 1;
        }
        // Registered after the initial setChecked, so the preselection does not go through this
        // listener; check was set directly above instead.
        rd_group.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_del:
                    check = 0;
                    //第一个单选按钮被选中
                    break;
                case R.id.rb_obs:
                    check = 1;
                    break;
            }

        });

    }


    /**
     * 方便链式调用后，get传值出去
     **/
    public View getView(int id) {
        // Looks the id up in the dialog's window, so it returns null before the view is created.
        return findViewById(id);
    }

    /** Older form of OnClickButtonListener: only the confirm button (the dialog closes itself on cancel). */
    public interface onClick extends OnClickButtonListener {
        void onSure();

        @Override
        default void ok(String content, int state) {
            onSure();
        }

        @Override
        default void cancel() {
        }
    }
}
