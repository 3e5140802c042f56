/*
 * Shows a payment history row: date, pay type, amounts and an optional linked document number.
 * order_type picks wording for receiving (0) or paying (1) money, and the cash pay type adds the
 * cash handed over and the change. The linked document row shows only when the entry has a longid,
 * and a tap on it passes the list ID to OnItemClickListener.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.ReceiveLog;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.DateUtils;

import java.util.Date;
import java.util.List;

public class PaymentReceiveDetlAdapter extends CommonRecycleAdapter<ReceiveLog.BodyBean.LogsBean> {
    private OnItemClickListener mListener;
    /**
     * Defaults to 0; setOrderType does not rebind, so call it before the rows are bound.
     */
    private int order_type;

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }


    public PaymentReceiveDetlAdapter(Context context, List<ReceiveLog.BodyBean.LogsBean> data) {
        super(context, data, R.layout.item_payment_detl);

    }
    public void setOrderType(int type){
        order_type = type;
    }

    @Override
    public void bindData(CommonViewHolder holder, final ReceiveLog.BodyBean.LogsBean data) {
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvType = holder.getView(R.id.tv_type);
        TextView tvYingshou = holder.getView(R.id.tv_yingshou);
        TextView tvYouhui = holder.getView(R.id.tv_youhui);
        TextView tvShoukuan = holder.getView(R.id.tv_shoukuan);
        TextView tvXianjin = holder.getView(R.id.tv_xianjin);
        LinearLayout llReceipt = holder.getView(R.id.ll_receipt);
        TextView tvReceipt = holder.getView(R.id.tv_receipt);
        TextView receive_remark = holder.getView(R.id.receive_remark);
        TextView tv_receipt_title = holder.getView(R.id.tv_receipt_title);


        // add_time holds seconds since the epoch and is multiplied by 1000 for Date's
        // milliseconds, for example "60" becomes 60000 ms; a non-numeric value throws
        // NumberFormatException.
        long timel = Long.parseLong(data.getAdd_time());
        // Formats the date as year, month and day with Chinese unit characters and no time of day.
        String time = DateUtils.dateToString(new Date(timel*1000),"yyyy年MM月dd日");

        tvTime.setText(time);
        String s ="";
        // The on-account amount is appended to the paid line only when it is positive; zero or a
        // negative value adds nothing.
        if(data.getDebt_pay()>0){
             s ="，挂账金额：￥"+data.getDebt_pay();
        }
        if(TextUtils.isEmpty(data.getReceive_remark())){
            receive_remark.setText("备注：");
        }else {
        receive_remark.setText("备注："+data.getReceive_remark());}

        tvType.setText(data.getPay_type());
        // An order_type other than 0 or 1 sets none of these texts, so a recycled row keeps its
        // old values.
        if (order_type == 0) {
            tv_receipt_title.setText("关联收款单: ");
            tvYingshou.setText("本次应收：￥" + data.getShould_pay());
            tvYouhui.setText("本次优惠：￥" + data.getPrefer_pay());
            tvShoukuan.setText("本次收款：￥" + data.getActive_pay()+s);
            // Only the cash pay type shows the line with cash handed over and change given; other
            // types hide it.
            if ("现金".equals(data.getPay_type())) {
                tvXianjin.setVisibility(View.VISIBLE);
                tvXianjin.setText("收现金：￥" + data.getAct_pay() + "，找零：￥" + data.getBack_pay());
            } else {
                tvXianjin.setVisibility(View.GONE);
            }
        } else if (order_type == 1) {
            tv_receipt_title.setText("关联付款单: ");
            tvYingshou.setText("本次应付：￥" + data.getShould_pay());
            tvYouhui.setText("本次优惠：￥" + data.getPrefer_pay());
            tvShoukuan.setText("本次付款：￥" + data.getActive_pay()+s);
            if ("现金".equals(data.getPay_type())) {
                tvXianjin.setVisibility(View.VISIBLE);
                tvXianjin.setText("付现金：￥" + data.getAct_pay() + "，找零：￥" + data.getBack_pay());
            } else {
                tvXianjin.setVisibility(View.GONE);
            }
        }
        // The remark line is hidden for the cash and bank-card pay types and shown for every other
        // type, even when it holds only the label.
        if("现金".equals(data.getPay_type())||"银行卡".equals(data.getPay_type())){
            receive_remark.setVisibility(View.GONE);
        } else {
            receive_remark.setVisibility(View.VISIBLE);
        }
        // Visibility depends on getLongid, while the text shown and the value passed on tap come
        // from getList_id.
        if (TextUtils.isEmpty(data.getLongid())) {
            llReceipt.setVisibility(View.GONE);
        } else {
            llReceipt.setVisibility(View.VISIBLE);
            tvReceipt.setText(data.getList_id());

            // The tap handler is attached only if a listener was set before this bind.
            if (mListener != null) {
                tvReceipt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mListener.item_info(data.getList_id());
                    }
                });
            }
        }
    }

    public interface OnItemClickListener {
        void item_info(String list_id);
    }
}
