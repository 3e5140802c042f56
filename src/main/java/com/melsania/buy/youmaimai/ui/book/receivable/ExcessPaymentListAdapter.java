/*
 * Binds excess-payment receipt rows to item_excesspayment_list views for a RecyclerView. The
 * adapter holds whatever list reference it is given, and setData swaps that reference and redraws
 * every row. Each bound row records its position as a view tag. A tap on the row passes that tag
 * to the ItemCommonClickListener with flag 0. A null list is shown as zero rows.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;

import java.util.ArrayList;
import java.util.List;

public class ExcessPaymentListAdapter extends RecyclerView.Adapter<ExcessPaymentListAdapter.ViewHolder> {
    private OnItemClickListener mListener;
    private LayoutInflater mInflater;
    /**
     * The caller's list itself, not a copy, so rows the caller appends appear after the next
     * notify.
     */
    private List<ExcessPaymentListBean.Datas> mData;
    private boolean ischeck = false;
    private String should_pay, orderNum, date, name, consignee, states;
    private int checksum = 0;
    private final Context context;
    private GetStringCallBack getStringCallBack;
    private int isIm = 0;
    private String isSign = "";
    private String targetId = "";
    private String receive = "";
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    private String customerId = "";
    private int order_type = 0;

    /**
     * Constructor used by the list activity; it sets only the inflater, list and context.
     */
    public ExcessPaymentListAdapter(Context context, List<ExcessPaymentListBean.Datas> list) {
        mInflater = LayoutInflater.from(context);
        mData = list;
        this.context = context;
    }

    public List<ExcessPaymentListBean.Datas> getmData() {
        return mData;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Replaces the list reference and redraws all rows; no item-level change events are sent.
     */
    public void setData(List<ExcessPaymentListBean.Datas> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    /**
     * Same as the two-argument constructor, but also stores isIm, isSign and targetId.
     */
    public ExcessPaymentListAdapter(Context context, ArrayList<ExcessPaymentListBean.Datas> list, int isIm, String isSign, String targetId) {
        mInflater = LayoutInflater.from(context);
        mData = list;
        this.isIm = isIm;
        this.context = context;
        this.isSign = isSign;
        this.targetId = targetId;
    }

    public static interface OnItemClickListener {
        void right(String receive);
    }

    /**
     * Stores the listener in mListener; onBindViewHolder does not call it.
     */
    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_excesspayment_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
       if (mData != null) {
            // The position is saved as a tag at bind time and read back when the row is tapped, so
            // the click reports the position from the row's latest bind.
            holder.itemView.setTag(position);
            ExcessPaymentListBean.Datas datas = mData.get(position);
            // Amounts and labels are shown as the server's strings, with no number formatting.
            holder.tv_excess_number.setText(datas.getReceiveId());
            holder.tv_excess_money.setText(datas.getAct_price());
            holder.tv_excess_yjs.setText(datas.getSettled_price());
            holder.tv_excess_wjs.setText(datas.getUnsettlement_price());
            holder.tv_excess_account.setText("收款账户: " + datas.getAccount_name());
            holder.tv_excess_date.setText("收款日期: " + datas.getAdd_time());
            holder.tv_excess_people.setText("收款人: " + datas.getUser_name());
            holder.tv_excess_ordenum.setText("结算单数: " + datas.getOrder_sum());
            holder.tv_excess_order_name.setText(datas.getB_name());
            holder.tv_excess_excesspay.setText("超额收款");
            // A row gets a click handler only if a listener was set before it was bound. The
            // handler always sends flag 0 and empty name and msg.
            if (itemCommonClickListener != null) {
                holder.rl_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemCommonClickListener.onItemClickListener(view, (Integer) holder.itemView.getTag(), 0, "", "");
                    }
                });
            }
        }
    }

    private ItemCommonClickListener itemCommonClickListener;

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    public static interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int flag, String name, String msg);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called for it.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Finds each child view once, when a row view is inflated, and reuses those references on
     * later binds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_item;
        TextView tv_excess_number, tv_excess_money, tv_excess_account, tv_excess_date, tv_excess_people, tv_excess_ordenum, tv_excess_order_name, tv_excess_excesspay, tv_excess_yjs, tv_excess_wjs;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_item = itemView.findViewById(R.id.rl_item);
            tv_excess_number = itemView.findViewById(R.id.tv_excess_number);
            tv_excess_money = itemView.findViewById(R.id.tv_excess_money);
            tv_excess_yjs = itemView.findViewById(R.id.tv_excess_yjs);
            tv_excess_wjs = itemView.findViewById(R.id.tv_excess_wjs);
            tv_excess_account = itemView.findViewById(R.id.tv_excess_account);
            tv_excess_date = itemView.findViewById(R.id.tv_excess_date);
            tv_excess_excesspay = itemView.findViewById(R.id.tv_excess_excesspay);
            tv_excess_ordenum = itemView.findViewById(R.id.tv_excess_ordenum);
            tv_excess_people = itemView.findViewById(R.id.tv_excess_people);
            tv_excess_order_name = itemView.findViewById(R.id.tv_excess_order_name);
        }
    }

    public void setSonCustomerCallback(GetStringCallBack getSonCallBack) {
        this.getStringCallBack = getSonCallBack;
    }

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack checkCallBack) {
        this.registerOrderCheckCallBack = checkCallBack;
    }
}
