/*
 * Shows a list of messages in a RecyclerView using one holder type for every row, whatever type
 * each message reports. Every holder shares the adapter's Handler and the click listener set
 * through addItemClickListener, and receives the full list with its index on each bind. addAllData
 * replaces the list by reference without notifying the view, so the caller refreshes it.
 */
package com.melsania.buy.youmaimai.chat.adapter;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melsania.buy.youmaimai.chat.adapter.holder.BaseViewHolder;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.utils.LogUtils;

import java.util.List;

public class ChatOtherAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<DaoSessionInfo> messageInfoList;
    /**
     * Built with the no-argument constructor, so it is tied to the Looper of the thread that
     * creates the adapter, and shared by every holder.
     */
    public Handler handler = new Handler();
    /**
     * Passed to each holder at creation time; set it before the RecyclerView creates holders,
     * since holders built earlier keep the value they got.
     */
    private ChatOtherAdapter.onItemClickListener onItemClickListener;

    public ChatOtherAdapter(List<DaoSessionInfo> messageInfoList) {
        this.messageInfoList = messageInfoList;
    }

    public void addItemClickListener(ChatOtherAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored here: every row gets the same holder, even though getItemViewType
        // still returns each message's own type.
        return new ReminderWorkViewHolder(parent, onItemClickListener, handler);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The position is stored as the item view's tag on each bind so a recycled view carries
        // its current index.
        holder.itemView.setTag(position);
        LogUtils.d("","---ChatAdapter-------onBindViewHolder-----------------------messageInfoList-----: " + messageInfoList.size());
        holder.setData(messageInfoList, position);

    }

    @Override
    public int getItemViewType(int position) {
        return messageInfoList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        if (null == messageInfoList) {
            return 0;
        } else {
            return messageInfoList.size();
        }
    }

    /**
     * Replaces the list by reference only; the caller must call notifyDataSetChanged to show the
     * new rows.
     */
    public void addAllData(List<DaoSessionInfo> messageInfos) {    //初始化消息列表
        LogUtils.d("adapter","---IMActivity-------构造聊天数据-------------addAllData----------messageInfos-----: " + messageInfos);
        if (messageInfoList == null) {
            messageInfoList = messageInfos;
        } else {
            messageInfoList = messageInfos;
        }
    }

    /**
     * Callbacks for taps and long presses on this adapter's rows, each given the row's position.
     */
    public interface onItemClickListener {
        /**
         * 点击事件
         *
         * @param v
         * @param position
         */
        void onDefaultClick(View v, int position);

        void onLinkClick(View v, int position);

        /**
         * 长按事件
         *
         * @param v
         * @param position
         */
        void onLongClickText(View v, int position);

        void onTextClick(View v, int position);

        void onLongClickLink(View v, int position);

        void onPriceChangeClick(View v, int position);

        void onReceiveOrderCenter(View v, int position);

        void onStoreExpansionClick(View v, int position);

        void onLongClickAudit(View v, int position);

        void onReceiveorderSystemClick(View v, int position);

        void onManyouTeamClick(View v, int position);

        void onBroadcastClick(View v, int position);

        void onAuditClick(View v, int position);

        void onMessageWarningClick(View v, int position);

        void onHelpTohandleClick(View v, int position);

        void onCargoReceiptClick(View v, int position);
    }
}
