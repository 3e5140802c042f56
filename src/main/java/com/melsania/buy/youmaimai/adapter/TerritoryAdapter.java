/*
 * Shows each region entry as its p, c and d region names joined by single spaces, and routes taps
 * to a TerritoryOnDeleteListener: the delete text passes the entry's id, and the area text passes
 * the whole bean.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.TerritoryBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class TerritoryAdapter extends CommonRecycleAdapter<TerritoryBean.BodyBean.DatasBean> {

    private TerritoryOnDeleteListener mListener;
    public void setListener(TerritoryOnDeleteListener listener) {
        mListener = listener;
    }
    public TerritoryAdapter(Context context, List<TerritoryBean.BodyBean.DatasBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void bindData(CommonViewHolder holder, TerritoryBean.BodyBean.DatasBean bean) {
        TextView textView = (TextView) holder.getView(R.id.tv_area);
        // A missing name part appears as the word null through string concatenation.
        holder.setText(R.id.tv_area,bean.getP_region_name() + " " + bean.getC_region_name() + " " + bean.getD_region_name());
        TextView tv_delete = (TextView) holder.getView(R.id.tv_delete);
        // Handlers are attached only if a listener was set before the row is bound; rows bound
        // earlier get no clicks until they are bound again.
        if (mListener != null){
            tv_delete.setOnClickListener(v -> mListener.delete(bean.getId()));
            textView.setOnClickListener(v -> mListener.item(bean));
        }

    }

    public interface TerritoryOnDeleteListener{
        void delete(String id);
        void item(TerritoryBean.BodyBean.DatasBean bean);
    }
}
