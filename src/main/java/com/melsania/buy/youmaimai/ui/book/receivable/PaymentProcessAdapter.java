/*
 * Shows a list of payment entries in a RecyclerView, one row per PaymentProcessBean.Datas, and
 * reports row taps to an optional listener. Rows whose type equals "1" show the bank name, and
 * also show a bank block with the account holder and account number. Any other type puts the
 * account number in the name slot and hides that block. setData swaps the whole list and triggers
 * a full redraw. The click listener can be set at any time, because each tap reads it when the tap
 * happens.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;

import java.util.List;

public class PaymentProcessAdapter extends RecyclerView.Adapter<PaymentProcessAdapter.ViewHolder> {

    /**
     * Context only supplies the LayoutInflater, which is created once in the constructor.
     */
    private final Context mContext;
    private LayoutInflater mInflater;
    private itemCommonClickListener itemCommonClickListener;
    /**
     * May be null. getItemCount treats null as zero rows.
     */
    private List<PaymentProcessBean.Datas> mData;

    private ViewHolder holder;

    public PaymentProcessAdapter(Context mContext, List<PaymentProcessBean.Datas> mData) {
        this.mContext = mContext;
        this.mData = mData;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the list reference without copying it, then redraws every row. The adapter reads
     * the caller's list directly from then on.
     */
    public void setData(List<PaymentProcessBean.Datas> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Inflates with a null parent, so LayoutInflater does not apply the row root's layout_*
     * attributes.
     */
    @Override
    public PaymentProcessAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化展示的view
        View v = mInflater.inflate(R.layout.item_paymentprocess_list, null);
        // 实例化viewholder
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final PaymentProcessAdapter.ViewHolder holder, final int position) {
        // The tag holds the position at bind time, which goes stale after inserts or moves. The
        // click path uses getAdapterPosition instead.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current position at tap time. NO_POSITION occurs while the row is
                // being removed or the data is being refreshed, and such taps are dropped.
                int pos = holder.getAdapterPosition();
                if (itemCommonClickListener != null && pos != RecyclerView.NO_POSITION) {
                    // The child position is always 0 and the id is always null. Only the row
                    // position carries meaning.
                    itemCommonClickListener.onItemClickListener(v, pos, 0, null);
                }
            }
        });
        // With a null or empty list, getItemCount is 0 and no row gets bound, so this check never
        // blocks a real bind.
        if(mData != null && mData.size() > 0){
            PaymentProcessBean.Datas bean = mData.get(position);
            holder.tv_paymentprocess_type.setText(bean.getType_name());
            holder.tv_paymentprocess_num.setText(bean.getAccount_code());
            holder.tv_paymentprocess_ssje_money.setText(bean.getAct_pay());

            // type "1" shows the bank details block
            if("1".equals(bean.getType())) {
                holder.tv_paymentprocess_name.setText(bean.getThe_bank());//银行
                holder.ll_bottom_bank.setVisibility(View.VISIBLE);
                holder.tv_paymentprocess_username.setText("户名: "+bean.getAccount_name());
                holder.tv_paymentprocess_account.setText("银行账户: "+bean.getAccount_num());
            }else{
                // A null type also lands here, because "1".equals(null) is false.
                holder.tv_paymentprocess_name.setText(bean.getAccount_num());
                // Both branches set the visibility, because a recycled row may still show the bank
                // block from an earlier type-"1" item.
                holder.ll_bottom_bank.setVisibility(View.GONE);
            }
        }
    }

    public void setOnItemClickListener(itemCommonClickListener i) {
        this.itemCommonClickListener = i;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    /**
     * Looks up every row view once when the holder is created, so that binding only sets text and
     * visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_paymentprocess_type, tv_paymentprocess_num, tv_paymentprocess_name, tv_paymentprocess_ssje_title, tv_paymentprocess_ssje_money, tv_paymentprocess_username, tv_paymentprocess_account;
        LinearLayout ll_bottom_bank;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_paymentprocess_type = itemView.findViewById(R.id.tv_paymentprocess_type);
            tv_paymentprocess_num = itemView.findViewById(R.id.tv_paymentprocess_num);
            tv_paymentprocess_name = itemView.findViewById(R.id.tv_paymentprocess_name);
            tv_paymentprocess_ssje_title = itemView.findViewById(R.id.tv_paymentprocess_ssje_title);
            tv_paymentprocess_ssje_money = itemView.findViewById(R.id.tv_paymentprocess_ssje_money);
            tv_paymentprocess_username = itemView.findViewById(R.id.tv_paymentprocess_username);
            tv_paymentprocess_account = itemView.findViewById(R.id.tv_paymentprocess_account);
            ll_bottom_bank = itemView.findViewById(R.id.ll_bottom_bank);
        }
    }

    /**
     * Row-tap callback. This adapter fills only the position; it always passes 0 and null for the
     * other two arguments.
     */
    public interface itemCommonClickListener {
        void onItemClickListener(View v, int position, int childposition, String id);
    }
}
