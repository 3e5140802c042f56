/*
 * Feeds a chat message list to a RecyclerView, choosing a left-side (type 1) or right-side (type
 * 2) holder per message from the message's own type, and hands each holder the full list with its
 * index. One click listener, one Handler and one SpanClass are shared by every holder the adapter
 * builds. A multi-select flag, toggled by showMultiple and hideMultiple, is re-applied to the
 * select buttons on every bind. addAllData replaces the backing list without notifying the view,
 * so callers refresh it themselves.
 */
package com.melsania.buy.youmaimai.chat.adapter;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.adapter.holder.BaseViewHolder;
import com.melsania.buy.youmaimai.chat.adapter.holder.ChatAcceptViewHolder;
import com.melsania.buy.youmaimai.chat.adapter.holder.ChatSendViewHolder;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpanClass;

import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Backing list held by reference; getData and getItem return from it directly, so changes made
     * through the returned list appear after the next refresh.
     */
    private List<DaoSessionInfo> messageInfoList;
    /**
     * Multi-select flag: 1 shows the per-message select buttons in onBindViewHolder, 0 hides them;
     * this class sets no other value.
     */
    private int isShowMultiple = 0;
    /**
     * A single SpanClass built in the constructor and passed to every holder rather than one per
     * row.
     */
    private SpanClass spanClass;
    /**
     * Each holder receives this listener in its constructor, so it must be set through
     * addItemClickListener before the RecyclerView starts creating holders; holders built earlier
     * keep the value they were given.
     */
    private ChatAdapter.onItemClickListener onItemClickListener;
    /**
     * Created with the no-argument constructor, so it binds to the Looper of the thread that
     * constructs the adapter; every holder receives this same Handler.
     */
    public Handler handler = new Handler();

    public ChatAdapter(List<DaoSessionInfo> messageInfoList) {
        this.messageInfoList = messageInfoList;
        spanClass = new SpanClass();
    }

    public void addItemClickListener(ChatAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        // Type 1 builds the incoming (left) bubble and type 2 the outgoing (right) one, matching
        // the values getItemViewType reads from each message.
        switch (viewType) {
            case 1:
                holder = new ChatAcceptViewHolder(parent, onItemClickListener, handler, spanClass);
                break;
            case 2:
                holder = new ChatSendViewHolder(parent, onItemClickListener, handler, spanClass);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The position is stored as the item view's tag on every bind, so a recycled view always
        // carries its current index.
        holder.itemView.setTag(position);
        LogUtils.d("","---ChatAdapter-------onBindViewHolder-----------------------messageInfoList-----: " + messageInfoList.size());
        // The holder gets the whole list plus the index to read from it, not a single message.
        holder.setData(messageInfoList, position);
        int itemViewType = holder.getItemViewType();
        // Both branches set visibility explicitly because views are recycled: a row bound in
        // multi-select mode would otherwise keep its select button when reused after hideMultiple.
        if (isShowMultiple == 1) {
            if (itemViewType == 1) {   //会话的左边
                // On the left side the select button and select_btn_view swap places: in
                // multi-select mode the button shows and the view is hidden, and the reverse
                // outside it.
                ImageView select_btn = holder.itemView.findViewById(R.id.select_btn);
                select_btn.setVisibility(View.VISIBLE);
                RelativeLayout select_btn_view = holder.itemView.findViewById(R.id.select_btn_view);
                select_btn_view.setVisibility(View.GONE);
            } else if (itemViewType == 2) {  //会话的右边
                // On the right side only the select button is toggled.
                ImageView select_btn = holder.itemView.findViewById(R.id.select_btn);
                select_btn.setVisibility(View.VISIBLE);
            }
        } else {
            if (itemViewType == 1) {   //会话的左边
                ImageView select_btn = holder.itemView.findViewById(R.id.select_btn);
                select_btn.setVisibility(View.GONE);
                RelativeLayout select_btn_view = holder.itemView.findViewById(R.id.select_btn_view);
                select_btn_view.setVisibility(View.VISIBLE);
            } else if (itemViewType == 2) {  //会话的右边
                ImageView select_btn = holder.itemView.findViewById(R.id.select_btn);
                select_btn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The message's own type picks the holder in onCreateViewHolder and the branch in
        // onBindViewHolder; only types 1 and 2 have a holder here.
        return messageInfoList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView requests no rows and no bind or type
        // lookup reads the list.
        if (null == messageInfoList) {
            return 0;
        } else {
            return messageInfoList.size();
        }
    }

    /**
     * Swaps in the given list by reference and does not call notifyDataSetChanged, so the caller
     * must refresh the view afterwards; passing null makes getItemCount report zero.
     */
    public void addAllData(List<DaoSessionInfo> messageInfos) {    //初始化消息列表
        LogUtils.d("adapter","---IMActivity-------构造聊天数据-------------addAllData----------messageInfos-----: " + messageInfos);
        if (messageInfoList == null) {
            messageInfoList = messageInfos;
        } else {
            messageInfoList = messageInfos;
        }
        LogUtils.d("----------ChatAdapter===----cccccccccccccc----: ==========messageInfoList============" + messageInfoList);
    }

    /**
     * 显示多选
     */
    public void showMultiple() {
        // Sets the flag and rebinds every row so onBindViewHolder reapplies the select buttons.
        isShowMultiple = 1;
        notifyDataSetChanged();
    }


    /**
     * 隐藏多选
     */
    public void hideMultiple() {
        // Clears the flag and rebinds every row so the select buttons are hidden again.
        isShowMultiple = 0;
        notifyDataSetChanged();
    }


    /**
     * @return 返回adapter中所有数据
     */
    public List<DaoSessionInfo> getData() {
        return messageInfoList;
    }

    /**
     * Reads straight from the backing list; an index outside it throws IndexOutOfBoundsException
     * from List.get.
     */
    public DaoSessionInfo getItem(int position) {
        return messageInfoList.get(position);
    }


    /**
     * Callbacks the holders use to report taps and long presses on each kind of message content,
     * each with the row's adapter position; the adapter itself only passes the listener on to
     * holders.
     */
    public interface onItemClickListener {
        void onLinkClick(View v, int position);

        /**
         * 长按事件
         *
         * @param position
         * @param v
         */
        void onLongClickText(View v, int position);

        void onLongClickLink(View v, int position);

        /**
         * 图片点击
         *
         * @param v
         * @param position
         */
        void onImageClick(View v, int position);

        /**
         * 图片长按
         *
         * @param v
         * @param position
         */
        void onLongClickImage(View v, int position);

        /**
         * 商品
         *
         * @param imageView
         * @param position
         */
        void onGoodsAlbumClick(View imageView, int position);

        /**
         * 商品长按
         *
         * @param view
         * @param position
         */
        void onLongClickGoodsAlbum(View view, int position);

        /**
         * 发送失败
         *
         * @param position
         */
        void onSendFailClick(View view, int position);

        /**
         * 头像单击
         *
         * @param position
         */
        void onHeaderClick(int position);

        /**
         * 头像长按
         *
         * @param v
         * @param position
         */
        void onLongHeaderClick(View v, int position);

        /**
         * 语音点击
         *
         * @param imageView
         * @param position
         */
        void onVoiceClick(ImageView imageView, int position);

        /**
         * 长按语音
         *
         * @param imageView
         * @param position
         */
        void onLongClickVoice(View imageView, int position);

        /**
         * 名片点击
         *
         * @param position
         */
        void onCarteClick(View v, int position);

        void onCarteAddClick(View v, int position);

        /**
         * 名片长按
         *
         * @param view
         * @param position
         */
        void onLongClickCarte(View view, int position);

        /**
         * 文件点击
         *
         * @param position
         */
        void onFileClick(View v, int position);

        /**
         * 引用点击
         *
         * @param position
         */
        void onQuoteClick(ImageView imageView, int position);

        /**
         * 定时分享点击
         *
         * @param v
         * @param position
         */
        void onRegularShareClick(View v, int position);

        /**
         * 文件长按
         *
         * @param view
         * @param position
         */
        void onLongClickFile(View view, int position);

        /**
         * 定时分享长按
         *
         * @param view
         * @param position
         */
        void onLongClickRegularShare(View view, int position);

        /**
         * 引用长按
         *
         * @param view
         * @param position
         */
        void onLongClickQuote(View view, int position);

        void onReditClick(View imageView, int position);

        void onExpenseClick(View view, int position);

        void onLongClickExpense(View imageView, int position);

        /**
         * 多选
         *
         * @param imageView
         * @param position
         */
        void onMultiSelect(View imageView, int position);

        void onAddFriendAuditClick(View v, int position);

        void onQuickOrderApplyClick(View v, int position);

        void onLongClickAddFriendAudit(View view, int position);

        void onOrderClick(View view, int position);

        void onDefaultClick(View view, int position);

        void onVideoClick(View view, int position);

        void onLongClickVideo(View view, int position);

        /**
         * 查看客单积分
         *
         * @param position
         */
        void onCheckPointsClick(int position);

        /**
         * 查看订单详情
         *
         * @param position
         */
        void onBuyRecordDetail(int position);

        /**
         * 查看订单
         *
         * @param position
         */
        void onBuyRecordClick(int position);

        /**
         * 协议单1查看订单
         * @param position
         */
        void onCheckOrderClick(int position);

        /**
         * 协议单2查看订单
         * @param position
         */
        void onCheckOrder2Click(int position);

        /**
         * 协议单3查看订单
         * @param position
         */
        void onCheckOrder3Click(int position);

        /**
         * 协议单4查看订单
         * @param position
         */
        void onCheckOrder4Click(int position);
        void onOrderCenterDetail(int position);
        void onOrderCenterClick(int position);

        void onLongClickWaybill(View view, int position);

        void onWaybillClick(View view, int position);

        void onLongClickOrder(View view, int position);

        void onOrderRecordClick(View view, int position);

        void onLongClickGoods(View view, int position);

        void onNoticeClick(View view, int position);
        void onLongClickMap(View view, int position);
        void onMapClick(View view, int position);
    }
}
