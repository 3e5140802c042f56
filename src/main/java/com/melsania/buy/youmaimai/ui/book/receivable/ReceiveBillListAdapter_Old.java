/*
 * Shows receivable or payable settlement records in a RecyclerView, with one item_register_order
 * row for each entry of mData. order_type is fixed at construction and chooses the receipt or
 * payment labels and the wording of the unpaid state. setmData swaps the backing list and redraws
 * every row. An optional OnItemClickListener receives a record's id when that row's info area is
 * tapped.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetReceiveListBean;

import java.util.ArrayList;

public class ReceiveBillListAdapter_Old extends RecyclerView.Adapter<ReceiveBillListAdapter_Old.ViewHolder> {


    private LayoutInflater mInflater;
    /**
     * May be null; getItemCount then reports no rows.
     */
    private ArrayList<GetReceiveListBean.BodyBean.DatasBean> mData;

    private boolean ischeck = false;
    private int checksum = 0;
    private OnItemClickListener mListener;

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    private int order_type;//订单类型 0 应收 1 应付

    // data is passed into the constructor
    public ReceiveBillListAdapter_Old(Context context, ArrayList<GetReceiveListBean.BodyBean.DatasBean> mData, int order_type) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.order_type = order_type;
    }

    /**
     * Keeps the given list itself rather than a copy, then refreshes every row.
     */
    public void setmData(ArrayList<GetReceiveListBean.BodyBean.DatasBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    // inflates the row layout from xml when needed
    @Override
    public ReceiveBillListAdapter_Old.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_register_order, parent, false);
        return new ReceiveBillListAdapter_Old.ViewHolder(view);
    }

    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(ReceiveBillListAdapter_Old.ViewHolder holder, final int position) {
        if (null != mData) {
            // position comes from RecyclerView and is within 0 to getItemCount() minus 1, so it
            // indexes mData directly.
            GetReceiveListBean.BodyBean.DatasBean bean = mData.get(position);
            holder.title.setText(bean.getCustomer_name());
            // Appending "" turns the value into a String before it is shown.
            holder.no.setText(bean.getReceiveId() + "");


            holder.ddje.setText(bean.getAct_pay() + "");
            holder.wjsje.setText(bean.getPaystyle());
            holder.xdrq.setText(bean.getList_num());
            holder.shry.setText(bean.getTimer());

            holder.icon.setImageResource(R.mipmap.list_of_receipts);

            if (order_type == 0) {//应收

                holder.order1.setText("收款金额：");

                holder.order2.setText("收款方式：");
            } else {//应付

                holder.order1.setText("付款金额：");

                holder.order2.setText("付款方式：");
            }
            holder.order3.setText("结算订单数：");
            holder.order4.setText("结算时间段：");
            // The tap handler is attached only if a listener was set before this row was bound.
            if (mListener != null) {
                holder.selectInfo.setOnClickListener(v -> {
                    // The id is taken from the bean captured for this position and sent as text.
                    mListener.item_info(bean.getId() + "");
                });
            }
            String zt = "";
            // The colour is reset to the default saved in the ViewHolder, because a recycled row
            // may still show the orange used for excess rows.
            holder.zt.setTextColor(holder.ztDefaultColors);

            // "0" gives unpaid wording that depends on order_type, and "1" gives a paid text that
            // varies with is_excess; any other state leaves the status blank. For example, state
            // "1" with is_excess "1" shows the excess text in #fe6702.
            switch (bean.getState()) {
                case "0":
                    if (order_type == 0) {
                        zt = "未收款";
                    } else {
                        zt = "通知已付款";
                    }

                    break;
                case "1":
                    // Both order types share this receipt wording for the paid and excess texts.
                    if (bean.getIs_excess().equals("1")) {
                        zt = "超额收款";
                        holder.zt.setTextColor(Color.parseColor("#fe6702"));
                    } else {
                        zt = "已收款";
                    }
                    break;
            }
            holder.zt.setText(zt);

        }


    }

    // total number of rows
    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not reached in that case.
        return mData == null ? 0 : mData.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        LinearLayout hiddenCon;
        TextView no;
        TextView ddje;
        TextView wjsje;
        TextView xdrq;
        TextView shry;
        TextView zt;
        ColorStateList ztDefaultColors;
        CheckBox check;
        TextView order1;
        TextView order2;
        TextView order3;
        TextView order4;
        ImageView icon;
        RelativeLayout selectInfo;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            hiddenCon = view.findViewById(R.id.hidden_con);
            no = view.findViewById(R.id.no);
            ddje = view.findViewById(R.id.ddje);
            wjsje = view.findViewById(R.id.wjsje);
            xdrq = view.findViewById(R.id.xdrq);
            shry = view.findViewById(R.id.shry);
            zt = view.findViewById(R.id.zt);
            // Saves the layout's own text colours once per holder so each bind can restore them.
            ztDefaultColors = zt.getTextColors();
            check = view.findViewById(R.id.check);
            order1 = view.findViewById(R.id.order1);
            order2 = view.findViewById(R.id.order2);
            order3 = view.findViewById(R.id.order3);
            order4 = view.findViewById(R.id.order4);
            icon = view.findViewById(R.id.icon);
            selectInfo = view.findViewById(R.id.select_info);
        }
    }

    /**
     * Callers get the record's id as a string when its info area is tapped.
     */
    public interface OnItemClickListener {
        void item_info(String id);
    }

}
