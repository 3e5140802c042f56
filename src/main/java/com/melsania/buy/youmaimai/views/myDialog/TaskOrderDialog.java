/*
 * Centred confirmation dialog about a task order, built on the flyco BaseDialog. onCreateView
 * inflates the layout at 80% of the screen width, with a swing animation and a white rounded
 * background. setUiBeforShow then wires the buttons and fills the texts from the fields the
 * constructor set. sign selects the message: "1" says the order was added to the task, and "2"
 * says the customer was removed from it and asks whether to reassign. order_type chooses whether
 * the name is labelled as a customer or a supplier. Ok and cancel dismiss the dialog first and
 * then notify the listener.
 */
package com.melsania.buy.youmaimai.views.myDialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.flyco.animation.Attention.Swing;
import com.flyco.dialog.utils.CornerUtils;
import com.flyco.dialog.widget.base.BaseDialog;

public class TaskOrderDialog extends BaseDialog<TaskOrderDialog> {
    private ImageView iv_close;
    private TextView tv_cancel, tv_ok, tv_search, tv_text,tv_name,tv_num,tv_addnum,tv_title;
    private CheckBox cb_remember;
    private OnClickButtonListener mListener;
    private SpannableStringBuilder str = new SpannableStringBuilder();
    private Context context;
    /**
     * Defaults for values a constructor leaves unset: sign "1" selects the added-to-task message,
     * and an empty name or id shows as a blank after its label.
     */
    private String ok = "确认", titletext = "提示", name = "", num = "", addnum="", sign="1",order_id="",task_id="";
    private boolean canDel;
    /**
     * 0 labels the name as a customer and 1 as a supplier; any other value leaves the name view as
     * the layout has it.
     */
    private int order_type;

    public TaskOrderDialog(Context context, String name, String order_id, String task_id) {
        super(context);
        this.context = context;
        this.name = name;
        this.order_id = order_id;
        this.task_id = task_id;
    }

    /**
     * The only constructor that sets sign; passing "2" gives the reassign message.
     */
    public TaskOrderDialog(Context context, String name, String order_id, String task_id, int order_type, String sign) {
        super(context);
        this.context = context;
        this.name = name;
        this.order_id = order_id;
        this.task_id = task_id;
        this.order_type=order_type;
        this.sign=sign;
    }

    public void setListener(OnClickButtonListener listener){
        this.mListener = listener;
    }

    /**
     * Leaves order_id and task_id empty, so the order and task numbers show with no value after
     * their labels.
     */
    public TaskOrderDialog(Context context, String name, String num, String addnum, boolean canDel,int order_type) {
        super(context);
        this.context = context;
        this.str.append(this.str);
        this.name = name;
        this.num = num;
        this.order_type=order_type;
        this.addnum = addnum;
        this.canDel = canDel;

    }

    public TaskOrderDialog(Context context, SpannableStringBuilder str) {
        super(context);
        this.context = context;
        this.str = str;
    }

    public TaskOrderDialog(Context context, String str) {
        super(context);
        this.context = context;
        this.str.append(str);
    }

    @Override
    public View onCreateView() {
        // Width is 80% of the screen width.
        widthScale(0.8f);
        showAnim(new Swing());
        View inflate = View.inflate(context, R.layout.dialog_task_order, null);
        tv_title = inflate.findViewById(R.id.tv_ordertask_title);
        tv_name = inflate.findViewById(R.id.tv_ordertask_name);
        tv_num = inflate.findViewById(R.id.tv_ordertask_num);
        tv_text = inflate.findViewById(R.id.tv_ordertask_text);
        tv_search = inflate.findViewById(R.id.tv_ordertask_search);
        tv_addnum = inflate.findViewById(R.id.tv_ordertask_addnum);
        tv_cancel = inflate.findViewById(R.id.tv_ordertask_cancel);
        tv_ok = inflate.findViewById(R.id.tv_ordertask_ok);
        cb_remember = inflate.findViewById(R.id.cb_ordertask_remember);
        iv_close = inflate.findViewById(R.id.iv_ordertask_close);
        // White background with corners of 5 dp, converted to pixels.
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#ffffff"), dp2px(5)));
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
        super.setCanceledOnTouchOutside(false);
    }

    @Override
    public void setUiBeforShow() {
        // The listener is read only here, so it must be set before this method runs; without it,
        // the ok and cancel buttons do nothing.
        if (mListener!=null) {
            tv_cancel.setOnClickListener(view -> {
                dismiss();
                mListener.cancel();
            });
            tv_ok.setOnClickListener(view -> {
                dismiss();
                mListener.ok();
            });
        }

        iv_close.setOnClickListener(view -> {
            // Saves the checkbox state under "platform_important_tips" before closing; the state
            // is saved only on this path, not on ok or cancel.
            SpUtil.putBoolean(mContext,
                    "platform_important_tips", getRemember());
            dismiss();
        });

        tv_ok.setText(ok);

        // If sign is neither "1" nor "2", the message views keep their layout text.
        if (sign.equals("1")) {
            tv_cancel.setText("取消");
            tv_text.setText("当前订单已经添加到编号为:");
            tv_addnum.setText(task_id +"任务中");
            tv_search.setText("现在是否去检索该任务?");
        }else if (sign.equals("2")) {
            tv_cancel.setText("否,创建新任务");
            tv_text.setText("系统检测到该客户在编号为");
            // An empty task id is shown as "未知" instead of a blank number.
            if (StringUtils.isEmpty(task_id)) {
                tv_addnum.setText("未知  的任务中被删除");
            }else {
                tv_addnum.setText(task_id + "  的任务中被删除");
            }
            tv_search.setText("是否将该订单重新指派到该任务中?");
        }

        tv_title.setText(titletext);
        if (order_type==0) {
            tv_name.setText("客户:     " + name);
        }else if (order_type==1){
            tv_name.setText("供应商:   " + name);
        }
        tv_num.setText("订单号:  " + order_id);
    }



    public View getView(int id) {
        return findViewById(id);
    }
    public interface OnClickButtonListener {
        void ok();
        void cancel();
    }
}
