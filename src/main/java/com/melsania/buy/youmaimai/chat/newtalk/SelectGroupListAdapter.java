/*
 * Binds share-target group rows. Each row shows a display name with its branch in brackets, a
 * second branch name, and a text avatar made from the name with punctuation removed, on a randomly
 * chosen coloured background. order_type, passed with the list in the constructor or setData,
 * picks which side of each entry is shown: 1 uses the b_ fields, any other value uses the s_
 * fields. Taps on a row's container report the position stored in the item view's tag through
 * ItemCommonClickListener.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.model.javabean.OrderShareGroupBean;

import java.util.List;
import java.util.Random;

public class SelectGroupListAdapter extends RecyclerView.Adapter<SelectGroupListAdapter.ViewHolder> {
    private LayoutInflater mInflater;


    private List<OrderShareGroupBean.Datas> mData;
    private ItemCommonClickListener itemCommonClickListener;
    private int order_type;
    private int checksum = 0;

    public interface OnItemClickListener {
        void right(String item_create_time);
    }

    SelectGroupListAdapter(Context context, List<OrderShareGroupBean.Datas> mData,int order_type) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.order_type = order_type;
    }


    /**
     * The list and order_type are replaced together before the redraw, so rows never pair the new
     * list with the old display side.
     */
    public void setData(List<OrderShareGroupBean.Datas> mData,int order_type) {
        this.mData = mData;
        this.order_type = order_type;
        notifyDataSetChanged();
    }


    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_conversationlist_item;


        TextView tv_conversationlist_name;

        TextView tv_conversationlist_bind_between;

        TextView tv_conversationlist_message_name;

        TextView tv_conversationlist_message;

        ImageView iv_conversationlist_head;

        TextView tv_conversationlist_time;
        Button bt_conversationlist_delete;

        TextView tv_bind_wl;
        TextView tv_shop_num;
        LinearLayout bg_ivAvatar;
        TextView ivAvatar;



        public ViewHolder(View v) {

            super(v);
            ll_conversationlist_item = v.findViewById(R.id.ll_item);
            tv_conversationlist_name = v.findViewById(R.id.tv_name);
            tv_conversationlist_bind_between = v.findViewById(R.id.tv_bind_between);
            tv_conversationlist_message_name = v.findViewById(R.id.tv_message_name);
            tv_conversationlist_message = v.findViewById(R.id.tv_message);
            iv_conversationlist_head = v.findViewById(R.id.iv_head);
            tv_conversationlist_time = v.findViewById(R.id.tv_time);
            bt_conversationlist_delete = v.findViewById(R.id.bt_delete);
            tv_bind_wl = v.findViewById(R.id.tv_bind_wl);
            tv_shop_num = v.findViewById(R.id.tv_shop_num);
            bg_ivAvatar = v.findViewById(R.id.bg_ivAvatar);
            ivAvatar = v.findViewById(R.id.ivAvatar);


        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.chat_item_select_grouplist, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (mData != null) {
            // The click lambda reads this tag when the tap happens, so a recycled holder always
            // reports its latest position.
            holder.itemView.setTag(position);

            OrderShareGroupBean.Datas bean = mData.get(position);

            // These visibilities are reset on every bind because holders are recycled. The delete
            // button, shop count and time are always hidden, and the avatar background always
            // shown.
            holder.bg_ivAvatar.setVisibility(View.VISIBLE);
            holder.bt_conversationlist_delete.setVisibility(View.GONE);
            holder.tv_shop_num.setVisibility(View.GONE);
            holder.tv_conversationlist_time.setVisibility(View.GONE);
            // With order_type 1, b_name "Alpha" and branch_bname "North", the title reads
            // "Alpha[North]" and the second line shows branch_sname. Any other order_type fills
            // the same slots from the s_ names.
            if(order_type==1){
                holder.tv_conversationlist_name.setText(bean.getB_name()+"["+bean.getBranch_bname()+"]");
                holder.tv_bind_wl.setText(bean.getBranch_sname());
                // The character class removes both ASCII and full-width punctuation, so a b_name
                // of "A&B(Shop)" becomes the avatar text "ABShop". Letters, digits and spaces are
                // kept.
                holder.ivAvatar.setText(bean.getB_name().replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]", ""));
            }else{
                holder.tv_conversationlist_name.setText(bean.getS_name()+"["+bean.getBranch_sname()+"]");
                holder.tv_bind_wl.setText(bean.getBranch_bname());
                holder.ivAvatar.setText(bean.getS_name().replaceAll("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？|-]", ""));
            }

            // 头像背景随机取色
            Random localRandom = new Random();
            int []mImgs = {R.drawable.bg_head_ff0033, R.drawable.bg_head_33ccff, R.drawable.bg_head_ffb90f, R.drawable.bg_head_9acd32,
                    R.drawable.bg_head_00ffcc, R.drawable.bg_head_ff99ff, R.drawable.bg_head_6495ed, R.drawable.bg_head_ffb6c1};
            // nextInt(8) returns 0 to 7, always a valid index here. A new colour is drawn on every
            // bind, so the same group can change colour when its row is scrolled away and bound
            // again.
            int i = localRandom.nextInt(mImgs.length);
            holder.bg_ivAvatar.setBackgroundResource(mImgs[i]);

            //会话列表点击事件
            if (null != itemCommonClickListener) {
                // The handler is installed only when a listener was registered before this bind.
                // It always sends type 0 and two empty strings.
                holder.ll_conversationlist_item.setOnClickListener(v -> { itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 0 , "" ,"");});
            }

        }
    }

    //自定义item点击事件
    public void setOnItemClickListener(ItemCommonClickListener itemCommonClickListener) {
        this.itemCommonClickListener = itemCommonClickListener;
    }

    /**
     * 点击事件接口
     */
    public interface ItemCommonClickListener {
        /**
         * position is the adapter index read from the row tag; this adapter always passes type 0,
         * an empty element and an empty title.
         */
        void onItemClickListener(View itemView, int position, int type, String element, String title);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not asked for a row.
        return mData == null ? 0 : mData.size();
    }
}
