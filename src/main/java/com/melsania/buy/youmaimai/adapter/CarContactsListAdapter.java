/*
 * Shows a list of contact cards for vehicle sales, each with person name, job title and phone.
 * Tapping a card turns its data object into JSON with Gson and hands the string to the listener's
 * item_info, so the receiver rebuilds the contact from text. The list may be null; getItemCount
 * then reports zero and binding leaves rows untouched.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.CarContactsListBean;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * 车销  客户名片列表
 */

public class CarContactsListAdapter extends RecyclerView.Adapter<CarContactsListAdapter.ViewHolder>{
     Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;
    /**
     * May be null; both getItemCount and onBindViewHolder check for it.
     */
    private ArrayList<CarContactsListBean.BodyBean.data> mData;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    private boolean ischeck = false;
    private int checksum = 0;
    public void setListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }


    /**
     * Keeps the caller's list reference rather than a copy and rebinds all rows.
     */
    public void setmData(ArrayList<CarContactsListBean.BodyBean.data> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public CarContactsListAdapter(Context context, ArrayList<CarContactsListBean.BodyBean.data> datas){
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        mData = datas;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView perName;
        TextView perZhiwei;
        TextView perTelphone;
        RelativeLayout gen;

        public ViewHolder(View itemView) {
            super(itemView);
            perName = itemView.findViewById(R.id.person_name);
            perTelphone = itemView.findViewById(R.id.person_telphone);
            perZhiwei = itemView.findViewById(R.id.person_zhiwei);
            gen = (RelativeLayout)itemView.findViewById(R.id.gen);
        }
    }
    @Override
    public CarContactsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_carcontactslist, parent,false);
        return new CarContactsListAdapter.ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(final CarContactsListAdapter.ViewHolder holder, final int position) {
        if (mData!=null){
            holder.perName.setText(mData.get(position).getPerson());
            holder.perZhiwei.setText(mData.get(position).getPerson_station());
            // Phone is shown after the "手机：" (mobile) prefix.
            holder.perTelphone.setText("手机："+mData.get(position).getPerson_tel());
        // The handler is attached only if setListener ran before this bind.
        if (mListener!=null){
             holder.gen.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                     // A new Gson instance is built per tap, and the JSON reflects the list entry
                     // at that moment for the position captured at bind.
                     Gson gson = new Gson();
                     String contactInfo=gson.toJson(mData.get(position));
                     mListener.item_info(contactInfo);
                 }
             });
         }
        }

    }
    @Override
    public int getItemCount() {
        return mData == null? 0:mData.size();
    }
    public  interface  OnItemClickListener{
        void item_info(String contactsInfo);
        void delete_item_staff(String id,int staffType);
    }
}
