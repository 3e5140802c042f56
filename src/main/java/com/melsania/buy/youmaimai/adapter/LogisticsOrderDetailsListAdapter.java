/*
 * Shows a list of logistics state entries in a RecyclerView, one row per element of the list held
 * in mData. Each row shows the state name, the address, and the update time split into two text
 * fields. setmData swaps in a new list and refreshes every row, and a null list gives zero rows.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.getOrderLogisticsStateListBean;

import java.util.ArrayList;

public class LogisticsOrderDetailsListAdapter extends RecyclerView.Adapter<LogisticsOrderDetailsListAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    Context mContext;
    private boolean ischeck = false;
    private int checksum = 0;

    private RegisterOrderCheckCallBack registerOrderCheckCallBack;

    public interface OnItemClickListener {
        void delete_item_staff(String id, int position);

        void item_info(String service_phone);
    }

    private LogisticsOrderDetailsListAdapter.OnItemClickListener mListener;//定义接口类型的对象
    private ArrayList<getOrderLogisticsStateListBean.BodyBean.datas> mData;

    /**
     * Keeps a reference to the caller's list, not a copy, so later changes to that list show only
     * after a refresh such as setmData.
     */
    public LogisticsOrderDetailsListAdapter(Context context, final ArrayList<getOrderLogisticsStateListBean.BodyBean.datas> mData) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mData = mData;
    }

    /*调用这个方法设置接口对象*/
    public void setListener(LogisticsOrderDetailsListAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setmData(ArrayList<getOrderLogisticsStateListBean.BodyBean.datas> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    //用于创建ViewHolder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself, and
        // attaching it here as well would make it throw.
        View view = mInflater.inflate(
                R.layout.item_logisticsorderdetails_list, parent, false);
        LogisticsOrderDetailsListAdapter.ViewHolder viewHolder = new LogisticsOrderDetailsListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (mData != null) {
            holder.zt.setText(mData.get(position).getLogistics_state_name());
            holder.nr.setText(mData.get(position).getAdress());
            // The time is split on single spaces: the part before the first space goes to yf and
            // the next part goes to sj. A value with no space makes split[1] throw, and two spaces
            // in a row give an empty second part, e.g. "a  b" becomes ["a", "", "b"].
            String[] split = mData.get(position).getUpdate_time().split(" ");
            holder.yf.setText(split[0]);
            holder.sj.setText(split[1]);
        }
    }


    //获取数据的数量
    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView zt, nr, yf, sj;


        public ViewHolder(View view) {
            super(view);
            zt = view.findViewById(R.id.zt);
            nr = view.findViewById(R.id.nr);
            yf = view.findViewById(R.id.yf);
            sj = view.findViewById(R.id.sj);


        }
    }
}
