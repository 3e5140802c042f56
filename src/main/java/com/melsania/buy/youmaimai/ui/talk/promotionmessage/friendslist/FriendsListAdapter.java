/*
 * Binds each merchant item to a row showing its name, short name, avatar and a checkbox, and
 * reports checkbox taps to the activity's listener with the row's current adapter position.
 */
package com.melsania.buy.youmaimai.ui.talk.promotionmessage.friendslist;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.recyclerView.RecyclerAdapter.CommonRecycleAdapter;
import com.melsania.buy.youmaimai.recyclerView.ViewHolder.CommonViewHolder;
import com.melsania.buy.youmaimai.utils.GlideUtils;

import java.util.List;

public class FriendsListAdapter extends CommonRecycleAdapter<FriendsResListBean.BodyBean.DatasBean.ListBean> {

    Context con;

    /**
     * Set by the activity after construction; taps that arrive before it is set are ignored.
     */
    ItemCommonClickListener listener;

    public FriendsListAdapter(Context context, List<FriendsResListBean.BodyBean.DatasBean.ListBean> list, int layoutId) {
        super(context, list, layoutId);
        con = context;
    }

    public void setListener(ItemCommonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindData(CommonViewHolder holder, FriendsResListBean.BodyBean.DatasBean.ListBean data) {
        if (data != null) {
            holder.setText(R.id.tv_name, data.getUser_name());
            holder.setText(R.id.tv_mark, data.getUser_shortname());
            String head_url = data.getHead_url();
            if (!TextUtils.isEmpty(head_url)) {
                // Avatar paths without "http" get the shop's base address put in front; full URLs
                // and empty paths pass unchanged.
                if (!head_url.contains("http")) {
                    head_url = "https://shop.example/" + head_url;
                }
            }
            GlideUtils.loadImageViewError(con, head_url, (ImageView) holder.getView(R.id.iv_head), R.drawable.default_useravatar);

            // recycled rows must reflect this item's state, checked or not
            ((CheckBox) holder.getView(R.id.cb_select)).setChecked(data.isChecked());

            // The position is read when the box is tapped, not when the row is bound, so it stays
            // correct after rows shift; the listener decides which list to update.
            holder.getView(R.id.cb_select).setOnClickListener(
                    view -> {
                        if (null != listener) {
                            listener.onItemClickListener(view, holder.getAdapterPosition());
                        }
                    });
        }
    }
}
