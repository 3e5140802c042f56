/*
 * Fills each promotion row with a cleared title, a banner loaded through GlideUtils and an "更新于"
 * time label, but reads nothing from the row's bean. When a listener is set before rows bind, each
 * row's edit, delete and update icons get the adapter itself as click handler. onClick then
 * forwards the tapped view and the adapter-wide id field to Listener.click.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsinfo;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class MorePromotionAdapter extends CommonRecycleAdapter<MorePromotionBean> implements View.OnClickListener {
    Listener listener;
    String id;
    Context con;
    public MorePromotionAdapter(Context context, List<MorePromotionBean> ms, int isyes) {
        super(context, ms, isyes);
        con=context;
    }

    public void setListener(Listener listener){
        this.listener=listener;
    }
    @Override
    public void onClick(View v) {
        // All rows share this one handler and one id, so the receiver can only tell actions apart
        // by the view passed.
        listener.click(v,id);
    }

    public interface Listener{
        void click(View view,String  id);
    }

    @Override
    public void bindData(CommonViewHolder holder, MorePromotionBean info) {
        holder.setText(R.id.tv_title,"");
        ImageView ivBanner = (ImageView) holder.getView(R.id.iv_banner);
        GlideUtils.loadImageView(con,"",ivBanner);
        holder.setText(R.id.tv_time,"更新于");
        // The listener must be set before binding; rows bound earlier get no icon handlers until
        // they are rebound.
        if(listener!=null){
            holder.getView(R.id.iv_edit).setOnClickListener(this);
            holder.getView(R.id.iv_delete).setOnClickListener(this);
            holder.getView(R.id.iv_update).setOnClickListener(this);
        }
    }
}
