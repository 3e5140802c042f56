/*
 * Binds each poster's name into tv_name and its image into iv_poster, using the row layout chosen
 * by the caller.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.PosterListBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class PosterListAdapter extends CommonRecycleAdapter<PosterListBean> {
    /**
     * The caller's layout must contain tv_name and iv_poster for bindData to find them.
     */
    public PosterListAdapter(Context context, List<PosterListBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void bindData(CommonViewHolder holder, PosterListBean posterListBean) {
        holder.setText(R.id.tv_name,posterListBean.getName());
        holder.setImageResource(R.id.iv_poster,posterListBean.getImage());
    }
}
