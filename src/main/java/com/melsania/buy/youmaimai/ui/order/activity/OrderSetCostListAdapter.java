/*
 * Shows a RecyclerView list of cost-setting rows, each with a date and a label saying whether a
 * cost price is set. Rows come from the constructor or from setData. onBindViewHolder colours the
 * label by whether the cost is empty. It sends taps on that label to the ItemCommonClickListener,
 * with the row position read from the item view's tag. That listener must be registered before
 * rows are bound, because binding attaches a click handler only when a listener is present. The
 * other setters only store callbacks or values.
 */
package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.GetStringCallBack;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.ui.order.bean.OrderSetCostListBean;

import java.util.List;

public class OrderSetCostListAdapter extends RecyclerView.Adapter<OrderSetCostListAdapter.ViewHolder> {

    private ItemCommonClickListener itemCommonClickListener;
    private OnItemClickListener mListener;

    private LayoutInflater mInflater;
    /**
     * Holds the rows by reference. It may be null; then getItemCount returns 0 and
     * onBindViewHolder does nothing.
     */
    private List<OrderSetCostListBean.Datas> mData;
    private boolean ischeck = false;
    private final Context context;
    private String name;
    private String date;
    private String should_pay;
    private String orderNum;
    private String consignee;
    private String states;
    private int checksum = 0;
    private int isIm = 0;
    private String isSign = "";
    private String targetId = "";
    private String receive = "";
    private String customerId = "";
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;

    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }

    /**
     * Swaps in the caller's list reference and rebinds every row. Passing null empties the
     * displayed list.
     */
    public void setData(List<OrderSetCostListBean.Datas> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Stores the flag and forces every visible row to rebind.
     */
    public void setFlag(int flag) {
        this.flag = flag;
        notifyDataSetChanged();
    }

    private int flag = 0;
    private int order_type = 0;

    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void right(String type);
    }


    public OrderSetCostListAdapter(Context context, List<OrderSetCostListBean.Datas> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_order_setcost_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mData != null) {
            // The position is stored on the item view and is reset on every bind. The click
            // handler below reads this tag, so a recycled view reports the row it currently shows
            // rather than the position captured when the handler was made.
            holder.itemView.setTag(position);
            OrderSetCostListBean.Datas datas = mData.get(position);
            holder.tv_time.setText(datas.getRq());

            // A null or empty cost gives the orange "有单据无成本价" label. Any non-empty text, even "0",
            // gives the blue "已设置" label.
            if (TextUtils.isEmpty(datas.getCost())) {
                holder.tv_havecost.setText("有单据无成本价");
                holder.tv_havecost.setTextColor(context.getResources().getColor(R.color.orange));
            } else {
                holder.tv_havecost.setText("已设置");
                holder.tv_havecost.setTextColor(context.getResources().getColor(R.color.blue_348EF2));
            }


            // A handler is attached only if a listener was set before this bind. The callback
            // always receives icon 0 and empty start and end times.
            if (itemCommonClickListener != null) {
                holder.tv_havecost.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 0, "", "");
                    }
                });

            }
        }
    }


    /**
     * Set this before the list is bound. Rows bound earlier keep whatever handler they had.
     */
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int icon, String startTime, String endTime);
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    private GetStringCallBack getStringCallBack;

    public void setSonCustomerCallback(GetStringCallBack getStringCallBack) {
        this.getStringCallBack = getStringCallBack;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_havecost;
        LinearLayout ll_content;

        /**
         * Looks up the three child views once per inflated row, so binding can reuse them without
         * searching again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ll_content = (LinearLayout) itemView.findViewById(R.id.ll_content);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_havecost = (TextView) itemView.findViewById(R.id.tv_havecost);
        }
    }
}
