/*
 * Binds each group member to a row with a name, an avatar and a checkbox that is always shown,
 * with the check state kept on the bean. Glide loads the avatar from a fixed base address followed
 * by the bean's r_head_img path.
 */
package com.melsania.buy.youmaimai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.GroupBean;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;

import java.util.List;

public class UpdateFriendsAdapter extends CommonRecycleAdapter<GroupBean> {

    private int type;
    private Context context;

    public UpdateFriendsAdapter(Context context, List<GroupBean> mDatas, int layoutId, int type) {
        super(context, mDatas, layoutId);
        this.type = type;
        this.context = context;
    }


    @Override
    public void bindData(CommonViewHolder holder, final GroupBean data) {
        holder.setText(R.id.tv_name, data.getName());
        final CheckBox check = (CheckBox) holder.getView(R.id.check);
        check.setVisibility(View.VISIBLE);
        // Restored from the bean on each bind, and a click writes the new state back, so checks
        // stay with the member when views are recycled.
        check.setChecked(data.isCheck());
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.setCheck(check.isChecked());

            }
        });
        ImageView iv_head = (ImageView) holder.getView(R.id.iv_head);
        // DiskCacheStrategy.ALL keeps both the downloaded source and the resized result on disk,
        // and crossFade fades the image in once it loads.
        Glide.with(context).load("https://images.example/" + data.getR_head_img()).diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().into(iv_head);
        switch (type) {

        }
    }
}
