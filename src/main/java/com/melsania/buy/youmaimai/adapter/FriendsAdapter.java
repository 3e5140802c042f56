/*
 * Binds GroupBean rows through the shared common recycler adapter, picking which field to show
 * from the type code given to the constructor: type 3 shows a nickname with an avatar fetched by
 * Glide, types 1, 2 and 4 show the group name, and any other type leaves the row's text and image
 * untouched.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GroupBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class FriendsAdapter extends CommonRecycleAdapter<GroupBean> {
    private Context context;
    private int type;

    public FriendsAdapter(Context context, List<GroupBean> mData, int Layout_id, int type) {
        super(context, mData, Layout_id);
        this.type = type;
        this.context = context;
    }

    @Override
    public void bindData(CommonViewHolder holder, GroupBean data) {
        // The head image value is appended to a fixed base URL, so the bean must hold a relative
        // path. DiskCacheStrategy.ALL keeps both the fetched and the resized image on disk for
        // reuse.
        if ((type == 3)) {
            holder.setText(R.id.tv_name, data.getNick_name());
            ImageView iv_head = holder.getView(R.id.iv_head);
            Glide.with(context)
                    .load("https://buy.shop.example/" + data.getR_head_img())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .crossFade().into(iv_head);
        } else if ((type == 2)) {
            holder.setText(R.id.tv_name, data.getGroup_name());
        } else if ((type == 1)) {
            holder.setText(R.id.tv_name, data.getGroup_name());
        } else if ((type == 4)) {
            holder.setText(R.id.tv_name, data.getGroup_name());
        }

    }
}
