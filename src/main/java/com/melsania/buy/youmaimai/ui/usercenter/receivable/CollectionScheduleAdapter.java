/*
 * Shows collection records, each row giving the posting time, a party name, an amount and an
 * account name. The order_type field picks the party name: 0 uses the buyer name and falls back to
 * "临时收款" when it is empty, and 1 uses the supplier name and falls back to "无". For any other value
 * the name is not set during that bind. Taps on a row body or its delivery icon go to
 * ItemCommonClickListener with action 0 or 1. That only happens when the listener was set before
 * the row was bound.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;

import java.util.ArrayList;
import java.util.List;

public class CollectionScheduleAdapter extends RecyclerView.Adapter<CollectionScheduleAdapter.ViewHolder> {
    private List<CollectionScheduleBean.Datas> mData;
    private LayoutInflater mInflater;
    private ItemCommonClickListener itemCommonClickListener;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    private OnItemClickListener mListener;
    private final Context context;
    private GetStringCallBack getStringCallBack;
    /**
     * ischeck and checksum are only stored and returned by their accessors. Binding never reads
     * them, so callers decide their meaning.
     */
    private boolean ischeck = false;
    private int checksum = 0;
    private String states;
    private String orderNum;
    private String date;
    private String receive = "";
    private String consignee;
    private String should_pay;
    private String name;
    private int isIm = 0;
    private String isSign = "";
    private String targetId = "";
    private String customerId = "";
    private int order_type;

    /**
     * This constructor leaves order_type at 0, so rows show buyer names until setData passes
     * another type.
     */
    public CollectionScheduleAdapter(Context context, ArrayList<CollectionScheduleBean.Datas> mData, int isIm,String isSign,String targetId) {
        mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.isIm = isIm;
        this.context = context;
        this.isSign = isSign;
        this.targetId = targetId;
    }

    /**
     * This constructor sets order_type directly: 0 shows buyer names and 1 shows supplier names.
     */
    public CollectionScheduleAdapter(Context context, List<CollectionScheduleBean.Datas> mData,int order_type) {
        mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.context = context;
        this.order_type = order_type;
    }

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    public List<CollectionScheduleBean.Datas> getmData() {
        return mData;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Replaces the list and order_type together, then rebinds every visible row, so the name rule
     * always matches the new data.
     */
    public void setData(List<CollectionScheduleBean.Datas> mData,int order_type) {
        this.mData = mData;
        this.order_type = order_type;
        notifyDataSetChanged();
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public void setListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_receivable_collection_schedule_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        if (mData != null) {
            // The tag holds the bound position. The click handlers read it when the click happens,
            // not from the captured position argument.
            holder.itemView.setTag(position);
            CollectionScheduleBean.Datas data = mData.get(position);
            holder.tv_time.setText(data.getPosting_time());

            if (order_type == 0){
                // An empty or null buyer name shows the fixed label instead, so the name field is
                // never blank for type 0.
                if (TextUtils.isEmpty(data.getBuyer_name())){
                    holder.tv_name.setText("临时收款");
                }else {
                    holder.tv_name.setText(data.getBuyer_name());
                }
            }else if (order_type == 1){
                // For supplier records an empty or null name shows the fixed label "无".
                if (TextUtils.isEmpty(data.getSup_name())){
                    holder.tv_name.setText("无");
                }else {
                    holder.tv_name.setText(data.getSup_name());
                }
            }
            // Here the currency sign is followed by a space, so 8 shows as "¥ 8".
            holder.tv_price.setText("¥ "+data.getAct_price());
            holder.tv_account.setText(data.getAccount_name());


            // Handlers are installed only when a listener exists at bind time, so call
            // setOnItemClickListener before the list is first shown.
            if (itemCommonClickListener != null) {
                holder.rl_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the row body reports action 0. The two string arguments are
                        // always empty here.
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 0, "","");
                    }
                });

                holder.iv_delivery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the delivery icon reports action 1. The caller uses the action
                        // code to tell the two targets apart.
                        itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(), 1, "","");
                    }
                });

            }

        }
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, which also protects the mData.get call in
        // onBindViewHolder.
        return mData == null ? 0 : mData.size();
    }

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

    /**
     * Resolves every child view of the row once when it is inflated, so rebinding a recycled row
     * does no lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_item;
        TextView tv_name;
        TextView tv_number;
        TextView tv_price;
        TextView tv_now_surplus;
        TextView tv_time;
        TextView tv_account;
        ImageView iv_delivery;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_item =  itemView.findViewById(R.id.rl_item);


            tv_name = itemView.findViewById(R.id.tv_name);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_now_surplus = itemView.findViewById(R.id.tv_now_surplus);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_account = itemView.findViewById(R.id.tv_account);
            iv_delivery =  itemView.findViewById(R.id.iv_delivery);
        }
    }

    public interface OnItemClickListener {
        void right(String action);
    }

    /**
     * A callback that receives the clicked view, its position, an action code (0 for a row tap, 1
     * for the delivery icon in this adapter) and two strings.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View v, int position, int action, String str,String str1);
    }
}
