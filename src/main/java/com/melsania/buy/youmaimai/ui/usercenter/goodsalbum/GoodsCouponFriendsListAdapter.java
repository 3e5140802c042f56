/*
 * Shows one row per friend entry of a GoodsCouponFriendsListBean in a RecyclerView. Each row has
 * the short name, a head badge with a randomly picked background and text from UiUtils.changeName,
 * and a received or not-received label. A row click goes to an ItemCommonClickListener with the
 * row's position, read from the item view's tag at click time. setData swaps the backing list and
 * redraws every row, and a null list shows no rows.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean.GoodsCouponFriendsListBean;
import com.melsania.buy.youmaimai.utils.UiUtils;

import java.util.List;
import java.util.Random;

public class GoodsCouponFriendsListAdapter extends RecyclerView.Adapter<GoodsCouponFriendsListAdapter.ViewHolder> {

    private final Activity mContext;
    private List<GoodsCouponFriendsListBean.Datas> mData;
    private LayoutInflater mInflater;
    private ItemCommonClickListener itemCommonClickListener;

    public GoodsCouponFriendsListAdapter(Activity context, List<GoodsCouponFriendsListBean.Datas> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mContext = context;
    }

    /**
     * Replaces the list reference and refreshes all rows; passing null makes the list show
     * nothing.
     */
    public void setData(List<GoodsCouponFriendsListBean.Datas> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list object the adapter reads, so changes made through it appear only after
     * a notify call.
     */
    public List<GoodsCouponFriendsListBean.Datas> getmData() {
        return mData;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = mInflater.inflate(R.layout.item_goods_coupon_friends_list, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Stored so the click handler reads the position of the latest bind, not a value fixed
        // when the listener was created.
        holder.itemView.setTag(position);
        GoodsCouponFriendsListBean.Datas datasBean = mData.get(position);
        holder.friend_name.setText(datasBean.getUser_shortname());

        // A new color is drawn on every bind, so the same friend can get a different background
        // after scrolling away and back or after setData. nextInt(8) returns 0 to 7, one index per
        // entry in the array.
        Random random = new Random();
        int[] drawables = new int[]{
                R.drawable.bg_head_ff0033,
                R.drawable.bg_head_33ccff,
                R.drawable.bg_head_ffb90f,
                R.drawable.bg_head_9acd32,
                R.drawable.bg_head_00ffcc,
                R.drawable.bg_head_ff99ff,
                R.drawable.bg_head_6495ed,
                R.drawable.bg_head_ffb6c1                };
        int i = random.nextInt(drawables.length);
        holder.head_bg.setBackgroundResource(drawables[i]);
        holder.head_text.setText(UiUtils.changeName(datasBean.getName()));

        // Only the string "1" counts as received; any other value, including null, shows the
        // not-received label.
        if ("1".equals(datasBean.getReceive_state())) {
            holder.quick_buy.setText("已领取");
        } else {
            holder.quick_buy.setText("未领取");
        }




        // The listener is attached only if it was set before this bind, so rows bound earlier
        // ignore clicks until they are bound again.
        if (itemCommonClickListener != null) {
            holder.root_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Always passes type 0 and empty strings, so only the view and the position
                    // carry information.
                    itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 0, "", "");
                }
            });
        }
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never calls get on it.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Caches the row's child views once per inflated item so each bind avoids repeated lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout root_view;
        TextView quick_buy;
        TextView friend_name;
        LinearLayout head_bg;
        TextView head_text;
        ImageView iv_customertype_adapter;

        public ViewHolder(View view) {
            super(view);

            root_view = (RelativeLayout) view.findViewById(R.id.root_view);
            quick_buy = (TextView) view.findViewById(R.id.quick_buy);
            friend_name = (TextView) view.findViewById(R.id.friend_name);
            head_bg = (LinearLayout) view.findViewById(R.id.head_bg);
            head_text = (TextView) view.findViewById(R.id.head_text);
            iv_customertype_adapter = (ImageView) view.findViewById(R.id.iv_customertype_adapter);
        }
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int type, String str1, String str2);
    }

    public interface OnContentScrollListener {
        void onScroll(int offset);
    }

}
