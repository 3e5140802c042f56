/*
 * Binds a list of new-friend request records to RecyclerView rows and reports taps through one
 * ItemCommonClickListener. Each bind fills the name, remark and avatar. It shows either an accept
 * button or an already-added label, chosen by is_done. It shows either a coloured text avatar or a
 * head image, chosen by friends_type. The row position is stored as the item view's tag and read
 * back when a tap happens, so callbacks receive the position from the last bind. setData swaps the
 * list and redraws every row.
 */
package com.melsania.buy.youmaimai.chat.newfriend;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.bean.NewFriendListBean;

import java.util.List;
import java.util.Random;

public class NewFriendAdapter extends RecyclerView.Adapter<NewFriendAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports 0 and onBindViewHolder does nothing. The list is held
     * by reference, so changes the caller makes to it show only after a notify call such as
     * setData.
     */
    private List<NewFriendListBean.Datas> mData;
    private LayoutInflater mInflater;
    /**
     * Read only during binding: rows bound while this is null get no click handlers until they are
     * bound again.
     */
    private ItemCommonClickListener itemCommonClickListener;

    NewFriendAdapter(Context context, List<NewFriendListBean.Datas> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.chat_item_newfriend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (mData != null) {
            // The click lambdas below read this tag when tapped. A row tap reports type 0 and an
            // accept-button tap reports type 1, both with an empty content string.
            holder.itemView.setTag(position);
            final NewFriendListBean.Datas beanData = mData.get(position);
            String shop_name = beanData.getShop_name();
            // Empty or null shop names fall back to a fixed placeholder, so the replaceAll below
            // never runs on null.
            if (TextUtils.isEmpty(shop_name)) {
                shop_name = "未命名";
            }
            // The avatar text is the name with every character in this class removed, including
            // the space. The full name goes to customername unchanged.
            holder.tv_avatar.setText(shop_name.replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]", ""));
            holder.customername.setText(shop_name);
            holder.tv_customername_comego.setText(beanData.getRemark());
            holder.iv_customertype_adapter.setVisibility(View.GONE);
            holder.iv_customertype_adapter2.setVisibility(View.GONE);

            //is_done用来返回是否已经通过===0未通过，1通过
            if (TextUtils.equals("1", beanData.getIs_done())) {
                holder.bt_newfriend_accept.setVisibility(View.GONE);
                holder.tv_newfriend_accept.setVisibility(View.VISIBLE);
                holder.tv_newfriend_accept.setText("已添加");
            } else {
                holder.bt_newfriend_accept.setVisibility(View.VISIBLE);
                holder.tv_newfriend_accept.setVisibility(View.GONE);
            }

            if (TextUtils.equals("1", beanData.getFriends_type())) {
                holder.lint_avatar.setVisibility(View.VISIBLE);
                holder.iv_customername_head.setVisibility(View.GONE);

                // A fresh colour is drawn on every bind, so the same record can change colour when
                // its row is rebound, for example after scrolling or setData. nextInt(8) yields 0
                // to 7, always a valid index into colors.
                Random r = new Random();
                String[] colors = {"#ff0033", "#33ccff", "#FFB90F", "#9ACD32", "#00FFCC", "#FF99FF", "#6495ED", "#FFB6C1"};
                int nextInt = r.nextInt(colors.length);
                holder.lint_avatar.setBackgroundColor(Color.parseColor(colors[nextInt]));
            } else {
                holder.lint_avatar.setVisibility(View.GONE);
                holder.iv_customername_head.setVisibility(View.VISIBLE);
            }

            if (itemCommonClickListener != null) {
                holder.lint_content.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(),0,""));
                holder.bt_newfriend_accept.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (int) holder.itemView.getTag(),1,""));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    public void setData(List<NewFriendListBean.Datas> data) {
        this.mData = data;
        // Every row is rebound, even when the same list instance is passed back after being
        // changed in place.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_avatar, customername, tv_customername_comego, tv_newfriend_date, tv_newfriend_accept;
        Button bt_newfriend_accept;
        ImageView iv_customertype_adapter, iv_customertype_adapter2, iv_customername_head;
        RelativeLayout lint_content;
        LinearLayout lint_avatar, ll_newfriend_state;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_avatar = itemView.findViewById(R.id.tv_avatar_customeradapter);
            lint_avatar = itemView.findViewById(R.id.lint_avatar_customeradapter);
            customername = itemView.findViewById(R.id.tv_customername_adapter);
            iv_customertype_adapter = itemView.findViewById(R.id.iv_customertype_adapter);
            iv_customertype_adapter2 = itemView.findViewById(R.id.iv_customertype_adapter2);
            lint_content = itemView.findViewById(R.id.lint_content_customeradapter);
            ll_newfriend_state = itemView.findViewById(R.id.ll_newfriend_state);
            tv_customername_comego = itemView.findViewById(R.id.tv_customername_comego);
            bt_newfriend_accept = itemView.findViewById(R.id.bt_newfriend_accept);
            tv_newfriend_date = itemView.findViewById(R.id.tv_newfriend_date);
            tv_newfriend_accept = itemView.findViewById(R.id.tv_newfriend_accept);
            iv_customername_head=itemView.findViewById(R.id.iv_customername_head);
        }
    }

    public interface ItemCommonClickListener {
        /**
         * position is the one stored in the row tag at bind time; type is 0 for a row tap and 1
         * for the accept button; content is always empty from this adapter.
         */
        void onItemClickListener(View v, final int position,int type,String content);
    }
}
