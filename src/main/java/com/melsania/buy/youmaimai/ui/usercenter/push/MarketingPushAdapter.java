/*
 * Binds each MarketingPushBean row and hands taps on its edit, delete and update icons to one
 * Listener. bindData tags the three icons with the row's id and makes the adapter their click
 * handler. onClick then passes on the tapped view and that tag, so the receiver can tell the icon
 * by view id and the row by the id string. Rows are wired only if a listener was set before they
 * were bound.
 */
package com.melsania.buy.youmaimai.ui.usercenter.push;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class MarketingPushAdapter extends CommonRecycleAdapter<MarketingPushBean> implements View.OnClickListener {
    Context con;
    Listener listener;
    /**
     * Overwritten by each bindData call. onClick reports the id tagged on the clicked view instead.
     */
    String id;

    /**
     * Receives the tapped icon view and the id tagged on it.
     */
    public interface Listener {
        void click(View v, String id);
    }

    public MarketingPushAdapter(Context con, List<MarketingPushBean> list, int layoutId) {
        super(con, list, layoutId);
        this.con = con;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Tags are set only together with this click handler in bindData, so any view that reaches
        // here carries its row's id.
        listener.click(v, (String) v.getTag());
    }

    @Override
    public void bindData(CommonViewHolder viewHolder, MarketingPushBean data) {
        id = data.getId();
        // Only id is read from the bean; the title, image and time are filled with fixed values.
        viewHolder.setText(R.id.tv_title, "");
        GlideUtils.loadImageView(con, "", (ImageView) viewHolder.getView(R.id.iv_banner));
        viewHolder.setText(R.id.tv_time, "更新于");
        // Without a listener the icons get no tag or click handler, so setListener must come
        // before rows are bound.
        if (listener != null) {
            viewHolder.getView(R.id.iv_edit).setTag(id);
            viewHolder.getView(R.id.iv_delete).setTag(id);
            viewHolder.getView(R.id.iv_update).setTag(id);
            viewHolder.getView(R.id.iv_edit).setOnClickListener(this);
            viewHolder.getView(R.id.iv_delete).setOnClickListener(this);
            viewHolder.getView(R.id.iv_update).setOnClickListener(this);
        }
    }
}
