/*
 * Lists trucks by plate number and phone. Tapping a row serializes that truck entry with Gson and
 * passes the JSON string to the listener's item_info. Data comes from the constructor or from
 * setmData, which also redraws. A null list shows no rows.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetLogisticsDetailsBean;
import com.google.gson.Gson;

import java.util.ArrayList;

public class LogisticsDetailsListAdapter extends RecyclerView.Adapter<LogisticsDetailsListAdapter.ViewHolder> {

    private final LayoutInflater mInflater;

    Context mContext;
    private ArrayList<GetLogisticsDetailsBean.truckList> mData;
    private boolean ischeck = false;

    private OnItemClickListener mListener;
    private int checksum = 0;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;

    public LogisticsDetailsListAdapter(Context context, ArrayList<GetLogisticsDetailsBean.truckList> mreturnOrderList) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mData = mreturnOrderList;
    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Swaps the list reference and redraws everything. Null is accepted and shows an empty list.
     */
    public void setmData(ArrayList<GetLogisticsDetailsBean.truckList> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public LogisticsDetailsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_logisticsdetails_list, parent, false);
        LogisticsDetailsListAdapter.ViewHolder viewHolder = new LogisticsDetailsListAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(LogisticsDetailsListAdapter.ViewHolder holder, final int position) {

        if (mData != null) {

            // Fills the plate number and phone from the entry at this position.
            holder.clhm.setText(mData.get(position).getTruckNo());
            holder.scdh.setText(mData.get(position).getTel());
            holder.gen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The JSON is built when the tap happens, from mData and the position captured
                    // at bind, so it reflects the entry's fields at that moment. setListener must
                    // have been called before the first tap.
                    Gson gson = new Gson();
                    String s = gson.toJson(mData.get(position));
                    mListener.item_info(s);

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound until data arrives.
        return mData == null ? 0 : mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView clhm; //车辆号码
        TextView scdh; //手持电话

        LinearLayout gen;

        public ViewHolder(View view) {
            super(view);
            clhm = (TextView) view.findViewById(R.id.clhm);
            scdh = (TextView) view.findViewById(R.id.scdh);
            gen = (LinearLayout) view.findViewById(R.id.gen);
        }
    }

    //RecyclerView的点击事件
    public interface OnItemClickListener {
        /**
         * Receives the tapped truck entry as a JSON string produced by Gson.
         */
        void item_info(String info);
        void delete_item_staff(String info,int id);
    }
}
