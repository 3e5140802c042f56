/*
 * Feeds the broadcast list to a RecyclerView, inflating chat_item_fast_broadcast for each row.
 * Each row is filled with the broadcast's type, content, a fixed hint line, the recipient group
 * with its count, and the formatted send time. The list is held by reference: the constructor
 * stores the activity's list, and setData swaps in a new one and redraws every row. ViewHolder
 * looks up a row's views once, so binding only sets text.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.util.ChatDateUtil;
import com.melsania.buy.youmaimai.chat.widget.BubbleLinearLayout;

import java.util.List;

public class FastBroadcastListAdapter extends RecyclerView.Adapter<FastBroadcastListAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<FastBroadcastListBean.Datas> datas;
    private ItemCommonClickListener itemCommonClickListener;
    private final Context mContext;
    Listener listener;


    FastBroadcastListAdapter(Context context, List<FastBroadcastListBean.Datas> data) {
        this.mInflater = LayoutInflater.from(context);

        this.datas = data;
        this.mContext = context;
    }

    /**
     * Stores the reference rather than copying it, so later changes to the caller's list appear
     * after the next notify. Passing null makes the adapter show zero rows.
     */
    public void setData(List<FastBroadcastListBean.Datas> datas) {
        this.datas = datas;

        notifyDataSetChanged();
    }

    public List<FastBroadcastListBean.Datas> getmData() {
        return datas;
    }

    // inflates the cell layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.chat_item_fast_broadcast, parent, false);
        ViewHolder myViewHolder = new ViewHolder(view);
        return myViewHolder;
    }

    // binds the data to the TextView in each cell
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (datas != null) {

            holder.itemView.setTag(position);
            FastBroadcastListBean.Datas object = datas.get(position);

            holder.chatItemLayoutBroadcastType.setText("\u2f34\u64ad\u7c7b\u578b\uff1a" + object.getFormwork_type());
            holder.chatItemLayoutBroadcastContent.setText("\u2f34\u64ad\u5185\u5bb9\uff1a" + object.getContent());
            holder.chatItemLayoutBroadcastHint.setText("\u63d0\u793a\uff1a\u5982\u679c\u672c\u6b21\u672a\u60a8\u91c7\u8d2d\uff0c\u8bf7\u5ffd\u7565\u672c\u6b21\u2f34\u64ad\u6d88\u606f");
            // Joins the group name and count, e.g. group "A" with 12 persons gives "发送给：A(12个)".
            holder.chatItemLayoutBroadcastSend.setText("发送给：" + object.getGroup_name() + "(" + object.getPersons_count() + "个)");

            // add_time is parsed as a whole number and multiplied by 1000 before formatting, e.g.
            // "60" becomes 60000. A non-numeric value makes parseLong throw NumberFormatException,
            // and an empty value leaves the date view unchanged.
            if (!TextUtils.isEmpty(object.getAdd_time())) {

                String matchedDate_TimeStr = ChatDateUtil.getConversationFormatDate(Long.parseLong(object.getAdd_time()) * 1000, mContext);
                holder.chat_item_date.setText(matchedDate_TimeStr);
            }


        }
    }

    // total number of cells
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which matches the null check in onBindViewHolder.
        return datas == null ? 0 : datas.size();
    }


    // stores and recycles views as they are scrolled off screen
    public static class ViewHolder extends RecyclerView.ViewHolder {
        BubbleLinearLayout chatItemLayoutBroadcast;
        TextView chatItemLayoutBroadcastType;
        TextView chatItemLayoutBroadcastContent;
        TextView chatItemLayoutBroadcastHint;
        TextView chatItemLayoutBroadcastSend;
        TextView chat_item_date;

        /**
         * Looks up the row's views once per holder. Each cast assumes the layout's view type, and
         * an id that is not in the layout leaves its field null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            chatItemLayoutBroadcast = (BubbleLinearLayout) itemView.findViewById(R.id.chat_item_layout_broadcast);
            chatItemLayoutBroadcastType = (TextView) itemView.findViewById(R.id.tv_broadcast_type);
            chatItemLayoutBroadcastContent = (TextView) itemView.findViewById(R.id.tv_broadcast_content);
            chatItemLayoutBroadcastHint = (TextView) itemView.findViewById(R.id.tv_broadcast_hint);
            chatItemLayoutBroadcastSend = (TextView) itemView.findViewById(R.id.tv_broadcast_send);
            chat_item_date = (TextView) itemView.findViewById(R.id.chat_item_date);

        }
    }

    public interface Listener {
        void click(View v, int position);


    }

    /**
     * Only stores the callback; it takes effect only where other code reads the listener field.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    // allows clicks events to be caught
    public void setOnItemClickListener(ItemCommonClickListener itemClickListener) {
        this.itemCommonClickListener = itemClickListener;
    }

    public interface ItemCommonClickListener {
        void onItemClickListener(View view, int position, int messageType, String messageId, String messageChannelId);
    }
}
