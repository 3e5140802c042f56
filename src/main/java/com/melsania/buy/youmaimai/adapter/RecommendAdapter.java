/*
 * Lists recommended shop pairs, each with a name, an m_name, a checkbox and a change icon. A
 * checkbox tap copies the new checked state into the row's bean and then calls setbottomdata on
 * the registered callback. A tap on the change icon passes the bean and its bind position to the
 * item listener. The caller reads the selections back from the beans in getmData.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.interfaces.RegisterOrderCheckCallBack;
import com.melsania.buy.youmaimai.model.javabean.OneShopPair;

import java.util.ArrayList;

public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private ArrayList<OneShopPair.BodyBean.DatasBean> mData;
    private OnItemClickListener mListener;
    private RegisterOrderCheckCallBack registerOrderCheckCallBack;
    private boolean ischeck = false;
    /**
     * The count is only read and written through its getter and setter; checkbox taps do not
     * update it.
     */
    private int checksum=0;

    public RecommendAdapter(Context context, ArrayList<OneShopPair.BodyBean.DatasBean> data) {
        mInflater = LayoutInflater.from(context);
        mData = data;
    }

    /**
     * This must be set before any checkbox is tapped, because the click handler calls it without a
     * null check.
     */
    public void setRegisterOrderCheckCallBack(RegisterOrderCheckCallBack registerOrderCheckCallBack) {
        this.registerOrderCheckCallBack = registerOrderCheckCallBack;
    }


    public ArrayList<OneShopPair.BodyBean.DatasBean> getmData() {
        return mData;
    }

    /**
     * Replaces the list and rebinds every row.
     */
    public void setmData(ArrayList<OneShopPair.BodyBean.DatasBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    /**
     * The change icon is wired only when a listener is set at bind time; rows bound earlier get no
     * handler until they are bound again.
     */
    public void setListener(OnItemClickListener listener) {
        mListener = listener;
    }


    public interface OnItemClickListener {
        void change(OneShopPair.BodyBean.DatasBean datasBean, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public TextView tv_mname;
        public ImageView iv_change;
        public CheckBox check;

        public ViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_mname= (TextView) view.findViewById(R.id.tv_mname);
            iv_change = (ImageView) view.findViewById(R.id.iv_change);
            check = (CheckBox) view.findViewById(R.id.check);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_recommend, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mData != null) {
            final OneShopPair.BodyBean.DatasBean homeBean = mData.get(position);

            holder.tv_name.setText(homeBean.getName());
            holder.tv_mname.setText(homeBean.getM_name());
            // The box is restored from the bean on every bind, so a recycled row shows the state
            // of its current item.
            holder.check.setChecked(homeBean.isCheck());
            // An OnClickListener is used rather than a checked-change listener, so the setChecked
            // call during binding neither writes back nor calls the callback. Only user taps do.
            holder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homeBean.setCheck(holder.check.isChecked());
                    registerOrderCheckCallBack.setbottomdata();
                }
            });


            if (mListener != null) {
                holder.iv_change.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is the one captured at bind time.
                        mListener.change(homeBean, position);
                    }
                });
            }
        }
    }

    /**
     * A null list counts as zero rows.
     */
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }



}
