/*
 * Binds one circle reminder row, showing the sender's avatar, name and time, on top of
 * CommonRecycleAdapter, which uses item_new_message for each row and calls bindData with that
 * row's CircleDataBean.
 */
package com.melsania.buy.youmaimai.ui.talk.circle.newmessage;

import android.content.Context;
import android.widget.ImageView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.ui.talk.circle.CircleDataBean;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class NewMessageAdapter extends CommonRecycleAdapter<CircleDataBean> {
    private Context mContext;

    public NewMessageAdapter(Context context, List<CircleDataBean> list) {
        super(context, list, R.layout.item_new_message);
        mContext = context;
    }

    @Override
    public void bindData(CommonViewHolder holder, CircleDataBean data) {
        ImageView iv = holder.getView(R.id.userAvatar);
        // head_url is appended to a fixed base address after a double slash, turning the server's
        // relative path into a full image address.
        String heardUrl = "https://app.example//" + data.getHead_url();
        GlideUtils.loadImageView(mContext, heardUrl, iv);
        holder.setText(R.id.userNick, data.getUser_name());
        holder.setText(R.id.tv_time, DateUtils.timecha(data.getAdd_time()));
    }
}
