/*
 * Lists goods names, each row with two buttons whose taps pass the goods ID to a left or right
 * callback. Data comes in through setData, and clear empties that same list.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.PairListActivity;
import com.melsania.buy.youmaimai.model.javabean.PairGoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class PairListAdapter extends RecyclerView.Adapter<PairListAdapter.ViewHolder> {
    List<PairGoodsListBean.BodyBean.GoodsBean> dataList = new ArrayList<>();
    PairListActivity context;
    protected LayoutInflater mInflater;
    protected OnClickBtnListener mListener;

    /**
     * The context must be a PairListActivity, or this cast throws ClassCastException.
     */
    public PairListAdapter(Context context) {
        this.context = (PairListActivity) context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list without copying it, so clear() later empties the caller's list as well.
     */
    public void setData(List<PairGoodsListBean.BodyBean.GoodsBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    /**
     * Skips the notify call when no list is set.
     */
    public void clear() {
        if (dataList != null) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    public void setListener(OnClickBtnListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_pair_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.goodsName.setText(dataList.get(position).getName());
        // Buttons get handlers only if a listener was set before the bind; rows bound earlier stay
        // without handlers until they are rebound.
        if (mListener != null) {
            holder.pairnew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //做新品报备
                    mListener.left(dataList.get(position).getId());
                }
            });
            holder.gopair.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //赶紧配对
                    mListener.right(dataList.get(position).getId());

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Assumes dataList is not null; setData(null) would make this throw.
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView goodsName;
        private TextView pairnew;
        private TextView gopair;

        public ViewHolder(View itemView) {
            super(itemView);
            goodsName = (TextView) itemView.findViewById(R.id.goods_name);
            pairnew = itemView.findViewById(R.id.pairnew);
            gopair = itemView.findViewById(R.id.gopair);
        }
    }

    public interface OnClickBtnListener {
        void left(String id);

        void right(String id);
    }
}
