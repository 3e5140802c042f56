/*
 * Binds user entries into a list built on CommonRecycleAdapter. Each row shows the user name, all
 * of the user's type names joined into one line, and a head image loaded from a server path. The
 * context is kept because the image loader needs it.
 */
package com.melsania.buy.youmaimai.adapter;

import android.view.View;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.MultiClassBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class MultiClassAdapter extends CommonRecycleAdapter<MultiClassBean.BodyBean.DatasBean> {

    private Context context;

    public MultiClassAdapter(Context context, List<MultiClassBean.BodyBean.DatasBean> datas, int itemLayoutID) {
        super(context, datas, itemLayoutID);
        this.context = context;
    }

    @Override
    public void bindData(CommonViewHolder holder, MultiClassBean.BodyBean.DatasBean item) {
        holder.setText(R.id.tv_name, item.getUser_name());
        StringBuilder stringBuffer = new StringBuilder("");
        // Each type name is followed by two spaces, so types A and B give "A  B  " with the
        // trailing spaces included; the type list must be non-null or the loop throws.
        for (MultiClassBean.BodyBean.DatasBean.TypeListBean typeListBean : item.getType_list()) {
            stringBuffer.append(typeListBean.getType_name()).append("  ");
        }
        holder.setText(R.id.tv_type, stringBuffer.toString());
        ImageView iv_head = (ImageView) holder.getView(R.id.iv_head);
        if (item.getHead_url() != null && !"".equals(item.getHead_url())) {
            GlideUtils.loadImageView(context, "https://shop-backend.example/" + item.getHead_url(), iv_head);
        } else {
            // With no head path, any pending load on this recycled view is cancelled and its image
            // cleared, so the row never shows the previous user's picture.
            Glide.clear(iv_head);
            iv_head.setImageDrawable(null);
        }
    }

    /** Older form of ItemCommonClickListener. */
    public interface OnItemClickListener extends ItemCommonClickListener {
        void onItemClick(View view, int position);

        /**
         * Forwards the base callback to onItemClick, so a listener written against this interface
         * only has to implement onItemClick.
         */
        @Override
        default void onItemClickListener(View view, int position) {
            onItemClick(view, position);
        }
    }
}
