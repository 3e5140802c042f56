/*
 * Binds a list of selectable contacts into rows. Each row shows a name, a fixed contact icon, an
 * avatar and a selection icon with three states. The caller supplies the list through the
 * constructor or setData and registers an ItemCommonClickListener. Each bind stores the row
 * position as the item view's tag, and a tap on the selection icon reports that tag back through
 * the listener. Rows whose select state is 0 get no tap handler, so only changeable entries reach
 * the listener.
 */
package com.melsania.buy.youmaimai.chat.newtalk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.bean.SelectGroupPersonBean;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;

import java.util.List;

public class SelectGroupFriendAdapter extends RecyclerView.Adapter<SelectGroupFriendAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<SelectGroupPersonBean> mData;
    private ItemCommonClickListener itemCommonClickListener;
    private Context context;
    private boolean ischeck = false;
    private int checksum = 0;

    public interface OnItemClickListener {

        void item_info(String id,String name);

        void delete_item_staff(String staffaccid,int position);
    }

    public List<SelectGroupPersonBean> getmData() {
        return mData;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }


    SelectGroupFriendAdapter(Context context, List<SelectGroupPersonBean> mData) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = mData;
        this.context = context;
    }


    /**
     * Keeps the passed list reference instead of copying it and redraws every row; a null list
     * gives zero rows through getItemCount.
     */
    public void setData(List<SelectGroupPersonBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }


    public int getChecksum() {
        return checksum;
    }

    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_head;
        TextView tv_friend_name;
        ImageView iv_friend_name;
        ImageView cb_select;


        public ViewHolder(View v) {

            super(v);
            iv_head = v.findViewById(R.id.iv_head);
            tv_friend_name = v.findViewById(R.id.tv_friend_name);
            iv_friend_name = v.findViewById(R.id.iv_friend_name);
            cb_select  = v.findViewById(R.id.cb_select);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.chat_item_select_groupfriend, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // The click lambda reads the position from this tag when the tap happens, so a recycled
        // holder reports the position it was last bound to.
        holder.itemView.setTag(position);
        // With a null or empty list the row is left as inflated and nothing is read from the list.
        if (mData != null && mData.size() > 0) {
            SelectGroupPersonBean bean = mData.get(position);
            holder.tv_friend_name.setText(bean.getName());
            holder.iv_friend_name.setImageResource(R.mipmap.ic_friends_directory_private);

            String avater = bean.getMy_head_url();
            // An avatar value beginning with "http" is loaded as a full URL. Anything else, such
            // as a relative path like "img/a.png", is appended to the fixed image host base before
            // loading. Both paths use the default head drawable as placeholder.
            if (avater != null && avater.startsWith("http")) {
                GlideUtils.loadIMRoundHead(context, avater, holder.iv_head, R.mipmap.head,3);
            } else {
                // 前面多加了"/"  可能带来bug
                GlideUtils.loadIMRoundHead(context, "https://app.example//" + avater, holder.iv_head,R.mipmap.head,3);
            }

            int isSelect = bean.getIsSelect();

            //0：无法修改, 1: 可的修改,选择框为圆形外框,2: 已经选择任务选择框为圆形中间加对号
            if(isSelect == 0) {
                holder.cb_select.setImageResource(R.mipmap.ic_item_unchangeable);
            }else if( isSelect == 1){
                holder.cb_select.setImageResource(R.mipmap.ic_item_normal);
            }else if(isSelect == 2){
                holder.cb_select.setImageResource(R.mipmap.ic_item_select);
            }
            LogUtils.d("-会话列表dapter-", "--------------isSelect--" + isSelect);
            //动态控制点击事件
            if (null != itemCommonClickListener && 0 != isSelect) {
                holder.cb_select.setOnClickListener(v -> itemCommonClickListener.onItemClickListener(v, (Integer) holder.itemView.getTag(), 0 ,""));
            } else {
                holder.cb_select.setOnClickListener(null);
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
         * position is the adapter index taken from the row tag; this adapter always passes type 0
         * and an empty element.
         */
        void onItemClickListener(View itemView, int position, int type, String element);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a row.
        return mData == null ? 0 : mData.size();
    }
}
