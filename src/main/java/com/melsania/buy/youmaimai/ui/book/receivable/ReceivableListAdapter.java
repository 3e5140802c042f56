/*
 * Shows a list of ReceivableListBean.Datas entries as rows built from the item_receivable_list
 * layout. onBindViewHolder fills each row with the time, a price colored by its sign, a balance
 * line whose color and prefix depend on the entry type, the balance value and the row position,
 * and a document number. In share mode, turned on by showShare, each row shows a check image and
 * background that reflect the entry's isSelect value. Row clicks go to ItemCommonClickListener
 * with a type that tells normal mode from share mode. Selection state lives in the Datas objects
 * themselves, so a caller changes isSelect and then refreshes the adapter.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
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

public class ReceivableListAdapter extends RecyclerView.Adapter<ReceivableListAdapter.ViewHolder> {
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    private List<ReceivableListBean.Datas> mData;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;
    /**
     * Flag kept for callers through isIscheck and setIscheck; binding does not read it.
     */
    private boolean ischeck = false;
    private int checksum = 0;
    private int isIm = 0;
    private String isSign = "";
    private String targetId = "";
    private String receive = "";
    private String customerId = "";
    private int order_type = 0;

    private GetStringCallBack getStringCallBack;
    private final Context context;
    private String name;
    private String date;
    private String orderNum;
    private String should_pay;
    private String consignee;
    private String states;
    private ItemCommonClickListener itemCommonClickListener;

    /**
     * Share mode switch; it is changed only through showShare, which also resets selections.
     */
    private boolean isShowShare;


    /**
     * The list is kept by reference, so later changes the caller makes to it show up after the
     * next notify call.
     */
    public ReceivableListAdapter(Context context, ArrayList<ReceivableListBean.Datas> data, int isIm, String isSign, String targetId) {
        mInflater = LayoutInflater.from(context);
        mData = data;
        this.isIm = isIm;
        this.context = context;
        this.isSign = isSign;
        this.targetId = targetId;
    }

    public ReceivableListAdapter(Context context, List<ReceivableListBean.Datas> data) {
        mInflater = LayoutInflater.from(context);
        mData = data;
        this.context = context;
    }


    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    public List<ReceivableListBean.Datas> getmData() {
        return this.mData;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }


    /**
     * Replaces the backing list and redraws every row, which also clears any per-row state left
     * from the old list.
     */
    public void setData(List<ReceivableListBean.Datas> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_receivable_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    /**
     * Every visual property is set on every bind, in both branches, because recycled holders still
     * carry the previous row's colors, visibility and background.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (mData != null) {
            // The position is stored as a tag so the click listener reads the position from the
            // latest bind, not a captured value.
            holder.itemView.setTag(position);
            final ReceivableListBean.Datas data = mData.get(position);
            holder.tv_time.setText(data.getAdd_time());
            // Sign is detected as text: a price of "-50.00" gets the first color and "50.00" gets
            // the second.
            if (mData.get(position).getPrice().contains("-")) {
                holder.tv_price.setTextColor(Color.parseColor("#fe6702"));
            } else {
                holder.tv_price.setTextColor(Color.parseColor("#1DAA39"));
            }
            holder.tv_price.setText(mData.get(position).getPrice() + "元");
            // Entries of type 期初录入 always show their balance in gray with no clearing prefix,
            // whatever the value.
            if (mData.get(position).getType_name().equals("期初录入")){
                 holder.tv_now_surplus.setTextColor(ContextCompat.getColor(context, R.color.gray_text6));
                 holder.tv_now_surplus.setText("余额:" + mData.get(position).getNow_surplus() + "元");
            }else {
                // Only the exact strings "0" and "0.00" count as zero; a balance such as "0.0"
                // takes the non-zero branch.
                if (!mData.get(position).getNow_surplus().equals("0") && !mData.get(position).getNow_surplus().equals("0.00")) {
                    // Among non-zero balances, only the row at position 0 is shown in red; all
                    // later rows are gray.
                    if (position == 0) {
                        holder.tv_now_surplus.setTextColor(ContextCompat.getColor(context,R.color.colorRed));
                        holder.tv_now_surplus.setText("余额:" + mData.get(position).getNow_surplus() + "元");
                    } else {
                        holder.tv_now_surplus.setTextColor(ContextCompat.getColor(context,R.color.gray_text6));
                        holder.tv_now_surplus.setText("余额:" + mData.get(position).getNow_surplus() + "元");
                    }
                } else {
                    // A zero balance is shown in red and marked with the 清账 prefix.
                    holder.tv_now_surplus.setText("[清账]余额:" + mData.get(position).getNow_surplus() + "元");
                    holder.tv_now_surplus.setTextColor(ContextCompat.getColor(context,R.color.colorRed));
                }
            }
            holder.tv_name.setText(mData.get(position).getType_name() + ":");
            // For these four document types the row shows list_id; every other type shows number.
            if ("收款单".equals(mData.get(position).getType_name())||"付款单".equals(mData.get(position).getType_name())||"应收调整单".equals(mData.get(position).getType_name())||"应付调整单".equals(mData.get(position).getType_name())){
                holder.tv_number.setText(mData.get(position).getList_id());
            }else {
                holder.tv_number.setText(mData.get(position).getNumber());
            }

            if (isShowShare){
                holder.checkImg.setVisibility(View.VISIBLE);
                if (mData.get(position).getIsSelect()==1){
                    holder.checkImg.setImageResource(R.mipmap.ic_item_select);
                    holder.rl_item.setBackgroundColor(ContextCompat.getColor(context,R.color.gray_E6F6FD));
                }else {
                    holder.checkImg.setImageResource(R.mipmap.ic_item_normal);
                    holder.rl_item.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
                }
            }else {
                holder.checkImg.setVisibility(View.GONE);
                // The background is reset here because a holder recycled from a selected row would
                // otherwise keep the highlight.
                holder.rl_item.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
            }
            // A new listener is installed on each bind, so the type it reports follows the current
            // share mode.
            if (itemCommonClickListener!=null){
                if (isShowShare){
                    holder.rl_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Type 1 marks a click in share mode; actionUrl and msg_id are always
                            // passed as empty strings.
                            itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 1, "","");

                        }
                    });

                }else {
                    holder.rl_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 0, "","");

                        }
                    });
                }
            }

        }
    }

    /**
     * Every entry's selection is cleared both when entering and when leaving share mode, then all
     * rows are redrawn. For example, with three selected entries, showShare(false) followed by
     * showShare(true) shows all three unchecked.
     */
    public void showShare(boolean isShowShare) {
        this.isShowShare = isShowShare;
        for (ReceivableListBean.Datas datas : mData) {
            datas.setIsSelect(0);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Caches the row's child views, looked up once per inflated layout, so binding does no
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_number;
        TextView tv_price;
        TextView tv_now_surplus;
        TextView tv_time;
        ImageView checkImg;
        RelativeLayout rl_item;

        public ViewHolder(View v) {
            super(v);

            rl_item = (RelativeLayout) v.findViewById(R.id.rl_item);
            tv_name = (TextView) v.findViewById(R.id.tv_name);
            tv_number = (TextView) v.findViewById(R.id.tv_number);
            tv_price = (TextView) v.findViewById(R.id.tv_price);
            tv_now_surplus = (TextView) v.findViewById(R.id.tv_now_surplus);
            checkImg = (ImageView) v.findViewById(R.id.check_img);
            tv_time = (TextView) v.findViewById(R.id.tv_time);
        }
    }


    /**
     * Listener stored through setListener; it takes an id string.
     */
    public interface OnItemClickListener {
        void right(String id);
    }

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }

    /**
     * Row click callback: view is the clicked row, position is the bound position, and type is 0
     * in normal mode and 1 in share mode.
     */
    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int type,String actionUrl,String msg_id);
    }
}
