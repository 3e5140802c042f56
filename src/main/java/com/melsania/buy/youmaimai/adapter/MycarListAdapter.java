/*
 * Shows the owner's truck list with a plain RecyclerView adapter. Each row displays a plate number
 * and driver name, and a tap on its container reports the truck id to OnItemClickListener.
 * setmData replaces the whole list and redraws every row. A null list yields zero rows.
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
import com.melsania.buy.youmaimai.model.GetOwnerTruckListBean;

import java.util.ArrayList;
import java.util.List;

public class MycarListAdapter extends RecyclerView.Adapter<MycarListAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<GetOwnerTruckListBean.BodyBean.DatasBean> mData;
    Context mContext;

    public interface OnItemClickListener {
        void item_info(String id);
        void delete_item_staff(String id, int postion);
    }

    private OnItemClickListener mListener;

    /**
     * The inflater is created once from the given context and reused for every row.
     */
    public MycarListAdapter(Context context, List<GetOwnerTruckListBean.BodyBean.DatasBean> mData) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mData = mData;

    }

    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    private boolean ischeck = false;
    private int checksum = 0;

    /**
     * The new list is held by reference, not copied, and all rows are redrawn. Passing null
     * empties the view because getItemCount then returns 0.
     */
    public void setmData(ArrayList<GetOwnerTruckListBean.BodyBean.DatasBean> datas_items) {
        this.mData = datas_items;
        notifyDataSetChanged();
    }

    @Override
    public MycarListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_my_carlist, parent, false);
        return new MycarListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MycarListAdapter.ViewHolder holder, final int position) {
        // getItemCount reports 0 for a null list, so this guard matters only if the list is
        // swapped during binding.
        if (mData != null) {
            // Plate and driver name are set only when the plate is non-null. Otherwise both texts
            // are cleared.
            if (mData.get(position).getTruckNo() != null) {
                holder.clxx.setText(mData.get(position).getTruckNo());
                holder.sjxm.setText(mData.get(position).getPerson_name());
            } else {
                holder.clxx.setText("");
                holder.sjxm.setText("");
            }
            // setListener must be called before any row is tapped, because mListener is called
            // without a null check. The position is the one captured when the row was bound.
            holder.gen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.item_info(mData.get(position).getId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Looks up the three row views once per inflated layout so that binding does not search the
     * view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView clxx, sjxm;
        LinearLayout gen;

        public ViewHolder(View view) {
            super(view);
            clxx = (TextView) view.findViewById(R.id.clxx);
            sjxm = (TextView) view.findViewById(R.id.sjxm);
            gen = (LinearLayout) view.findViewById(R.id.gen);

        }
    }

}
