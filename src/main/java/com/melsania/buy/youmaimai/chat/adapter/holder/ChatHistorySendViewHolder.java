/*
 * Binds one outgoing message row of the chat history list, inflated from the send layout. The
 * constructor looks up every child view, then wires click handlers, then saves the context, the
 * click listener and the content block's layout params, in that order. The adapter calls setData
 * for a position. It reads that HistoryMsgBean, formats its date through ChatDateUtil, and hides
 * every message-type block, so a recycled row starts with nothing from its last use showing. Each
 * click handler reads the row's position from the item view's tag and forwards the event to
 * ChatHistoryAdapter's OnItemClickListener.
 */
package com.melsania.buy.youmaimai.chat.adapter.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.bean.HistoryMsgBean;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.search.ChatHistoryAdapter;
import com.melsania.buy.youmaimai.chat.util.ChatDateUtil;
import com.melsania.buy.youmaimai.chat.widget.BubbleLinearLayout;
import com.melsania.buy.youmaimai.chat.widget.GifTextView;
import com.melsania.buy.youmaimai.views.RoundImageView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds direct references to the views of every message kind the send layout offers (text, quote,
 * image, voice, video, map, file, contact, link, expense, fast broadcast, quick order apply and
 * order record), so binding needs no repeated lookups.
 */
public class ChatHistorySendViewHolder extends BaseViewHolder<HistoryMsgBean> {
    private static final String TAG = "ChatSendViewHolder";
    private RelativeLayout chatItemLayout, chatItemVideo;
    private TextView chatItemDate;
    private ImageView chatItemFail, chatItemVoice,ivFileType;
    private RoundImageView chatItemHeader, chatItemContentImage,ivItemVideoPic;
    private ProgressBar chatItemProgress;
    private View chatItemNotification; // a LinearLayout in chat_item_chat_send
    private LinearLayout chatItemLayoutContent;
    private GifTextView chatItemContentText;
    private TextView chatItemVoiceTime;
    private View chatItemContentQuote; // a LinearLayout in chat_item_chat_accept/send (as ChatAccept/ChatSendViewHolder read it)
    private BubbleLinearLayout chatItemLayoutMap, chatItemLayoutFile, chatItemLayoutContact, chatItemLayoutLink, chatItemLayoutExpense,chatItemLayoutFastBroadcast,chatItemLayoutQuickOrderApply,chatItemLayoutOrderRecord;
    private TextView tvMapName, tvMapAddress,tv_friend_post,tv_friend_name;
    private ImageView ivMapImage;
    private TextView tvFileName, tvLinkSubject, tvLinkText, tvLinkSum, tvLinkKind, tvLinkHint;
    private TextView tvFastBroadcastContent,tvFastBroadcastHint;
    private TextView tvQuickOrderApplyText,tvQuickOrderApplyContent,tvQuickOrderApplyHint;
    private TextView tvOrderRecordNum,tvOrderRecordPrice,tvOrderRecordSum,tvOrderRecordLogistics,tvOrderRecordDate,tvOrderRecord;
    private ImageView ivLinkPicture, ivLinkHead;
    private LinearLayout llFriend;
    private TextView  tvExpenseCompany, tvExpenseId, tvExpenseType, tvExpensePrice, tvExpenseHint, tvExpenseIdBig, tvExpenseHint2;
    private Context mContext;
    /**
     * Params of chatItemLayoutContent, cached once in the constructor so they can be read or
     * changed on rebind without fetching them again.
     */
    private RelativeLayout.LayoutParams layoutParams;

    /**
     * Receives every forwarded click; it is held per holder and passed in by whoever creates the
     * holder.
     */
    private ChatHistoryAdapter.OnItemClickListener onItemClickListener;

    private LinearLayout llExpense;
    public ChatHistorySendViewHolder(ViewGroup viewGroup, ChatHistoryAdapter.OnItemClickListener onItemClickListener) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the root's layout params are resolved against it.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_item_chat_send, viewGroup, false));
        // Must run before setItemClick, which calls setOnClickListener on the fields filled here
        // and would hit null references otherwise.
        findViewByIds(this.itemView);
        // Runs before onItemClickListener is assigned. This works because the lambdas read the
        // field when a click happens, not when they are created.
        setItemClick();
        mContext = viewGroup.getContext();
        this.onItemClickListener = onItemClickListener;
        // The cast requires chatItemLayoutContent's parent in chat_item_chat_send to be a
        // RelativeLayout; any other parent throws ClassCastException during construction.
        layoutParams = (RelativeLayout.LayoutParams) chatItemLayoutContent.getLayoutParams();
    }

    /**
     * Resolves each view by id from the inflated row. A missing id leaves its field null, and the
     * later setVisibility or setOnClickListener on it would then throw.
     */
    private void findViewByIds(View view) {
        chatItemDate = view.findViewById(R.id.chat_item_date);
        chatItemNotification = view.findViewById(R.id.chat_item_notification);
        chatItemHeader = view.findViewById(R.id.chat_item_header);
        chatItemContentText = view.findViewById(R.id.chat_item_content_text);
        chatItemContentQuote = view.findViewById(R.id.chat_item_content_quote);
        chatItemFail = view.findViewById(R.id.chat_item_fail);
        chatItemProgress = view.findViewById(R.id.chat_item_progress);
        chatItemContentImage = view.findViewById(R.id.chat_item_content_image);
        chatItemVoice = view.findViewById(R.id.chat_item_voice);
        chatItemLayoutContent = view.findViewById(R.id.chat_item_layout_content);
        chatItemVoiceTime = view.findViewById(R.id.chat_item_voice_time);
        chatItemLayoutFile = view.findViewById(R.id.chat_item_layout_file);
        ivFileType = view.findViewById(R.id.iv_file_type);
        tvFileName = view.findViewById(R.id.tv_file_name);
        chatItemLayoutContact = view.findViewById(R.id.chat_item_layout_contact);
        chatItemLayoutLink = view.findViewById(R.id.chat_item_layout_link);
        tvLinkSubject = view.findViewById(R.id.tv_link_subject);
        tvLinkText = view.findViewById(R.id.tv_link_text);
        // The link picture is bound to the id iv_link_picture2.
        ivLinkPicture = view.findViewById(R.id.iv_link_picture2);
        ivLinkHead = view.findViewById(R.id.iv_link_head);
        tvLinkSum = view.findViewById(R.id.tv_link_sum);
        tvLinkKind = view.findViewById(R.id.tv_link_kind);
        tvLinkHint = view.findViewById(R.id.tv_link_hint);
        tv_friend_name = view.findViewById(R.id.tv_friend_name);
        tv_friend_post = view.findViewById(R.id.tv_friend_post);

        chatItemLayoutExpense = view.findViewById(R.id.chat_item_layout_expense);
        llExpense = view.findViewById(R.id.ll_expense);
        tvExpenseCompany = view.findViewById(R.id.tv_expense_company);
        tvExpenseId = view.findViewById(R.id.tv_expense_id);
        tvExpenseType = view.findViewById(R.id.tv_expense_type);
        tvExpensePrice = view.findViewById(R.id.tv_expense_price);
        tvExpenseIdBig = view.findViewById(R.id.tv_expense_id_big);
        tvExpenseHint = view.findViewById(R.id.tv_expense_hint);
        tvExpenseHint2 = view.findViewById(R.id.tv_expense_hint2);
        chatItemLayout = view.findViewById(R.id.chat_item_layout);
        llFriend = view.findViewById(R.id.ll_friend);

        chatItemLayoutMap = view.findViewById(R.id.chat_item_layout_map);
        tvMapName = view.findViewById(R.id.tv_map_name);
        tvMapAddress = view.findViewById(R.id.tv_map_address);
        // This ImageView is looked up under an id with a tv_ prefix.
        ivMapImage = view.findViewById(R.id.tv_map_image);

        chatItemVideo  = view.findViewById(R.id.chat_item_video);
        ivItemVideoPic = view.findViewById(R.id.iv_item_video_pic);


        chatItemLayoutFastBroadcast = view.findViewById(R.id.chat_item_layout_fastBroadcast);
        tvFastBroadcastContent = view.findViewById(R.id.tv_fastBroadcast_content);
        tvFastBroadcastHint = view.findViewById(R.id.tv_fastBroadcast_hint);

        chatItemLayoutQuickOrderApply = view.findViewById(R.id.chat_item_layout_quickOrderApply);
        tvQuickOrderApplyText = view.findViewById(R.id.tv_quickOrderApply_worker_text);
        tvQuickOrderApplyContent = view.findViewById(R.id.tv_quickOrderApply_content);
        tvQuickOrderApplyHint = view.findViewById(R.id.tv_quickOrderApply_hint);

        chatItemLayoutOrderRecord = view.findViewById(R.id.chat_item_layout_orderrecord);
        tvOrderRecordNum = view.findViewById(R.id.tv_orderrecord_num);
        tvOrderRecordPrice = view.findViewById(R.id.tv_orderrecord_price);
        tvOrderRecordSum = view.findViewById(R.id.tv_orderrecord_sum);
        tvOrderRecordLogistics = view.findViewById(R.id.tv_orderrecord_logistics);
        tvOrderRecordDate = view.findViewById(R.id.tv_orderrecord_date);
        tvOrderRecord = view.findViewById(R.id.tv_orderrecord);

    }

    /**
     * Returns true only when the text parses as a JSON object, so "{\"a\":1}" gives true, while
     * "[1]" or "hello" throw JSONException and give false.
     */
    private static boolean isJson(String value) {
        try {
            new JSONObject(value);
        } catch (JSONException e) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void setData(List<HistoryMsgBean> msgList, DaoPersonInfo personInfo, int position) {
        // Throws IndexOutOfBoundsException if position is outside msgList; the adapter must pass a
        // valid index.
        HistoryMsgBean msgInfo = msgList.get(position);
        // Formats the date from the message's msgId rather than from a timestamp field.
        ChatDateUtil.getConversationFormatDate(msgInfo.getMsgId(), mContext);

        //重置布局
        chatItemFail.setVisibility(View.GONE);
        // Every optional block is set to GONE so that a view reused for a different message type
        // shows none of its old content. A block added to the layout also needs a line here, or it
        // can leak between rows.
        chatItemVoice.setVisibility(View.GONE);
        // GONE rather than INVISIBLE, so the hidden blocks also take up no space in the bubble.
        chatItemLayoutContent.setVisibility(View.GONE);
        chatItemContentText.setVisibility(View.GONE);
        chatItemContentQuote.setVisibility(View.GONE);
        chatItemVoiceTime.setVisibility(View.GONE);
        chatItemContentImage.setVisibility(View.GONE);
        chatItemLayoutMap.setVisibility(View.GONE);
        chatItemLayoutFile.setVisibility(View.GONE);
        chatItemLayoutContact.setVisibility(View.GONE);
        chatItemLayoutLink.setVisibility(View.GONE);
        chatItemVideo.setVisibility(View.GONE);
        chatItemLayoutExpense.setVisibility(View.GONE);
        chatItemLayoutFastBroadcast.setVisibility(View.GONE);
        chatItemLayoutQuickOrderApply.setVisibility(View.GONE);
        chatItemLayoutOrderRecord.setVisibility(View.GONE);
    }

    /**
     * Each handler unboxes itemView.getTag() to int, so the tag must hold an Integer position
     * before any click; a null tag throws NullPointerException and any other type throws
     * ClassCastException.
     */
    public void setItemClick() {
        // The quote click passes chatItemContentImage as its view, not the quote view that was
        // tapped.
        chatItemContentQuote.setOnClickListener(v -> onItemClickListener.onQuoteClick(chatItemContentImage, (int) itemView.getTag()));
        chatItemContentImage.setOnClickListener(v -> onItemClickListener.onImageClick(chatItemContentImage, (int) itemView.getTag()));
        // The video click also passes chatItemContentImage, while its listener is attached to
        // ivItemVideoPic.
        ivItemVideoPic.setOnClickListener(v -> onItemClickListener.onVideoClick(chatItemContentImage,(int) itemView.getTag()));
        // Map, file, link, expense, order record and quick order apply clicks pass the tapped
        // block itself as v.
        chatItemLayoutMap.setOnClickListener(v -> onItemClickListener.onMapClick(v, (int) itemView.getTag()));
        // Voice playback is triggered from the whole content block, and chatItemVoice is handed on
        // so the listener can update the voice icon.
        chatItemLayoutContent.setOnClickListener(v -> onItemClickListener.onVoiceClick(chatItemVoice,(int) itemView.getTag()));
        chatItemLayoutFile.setOnClickListener(v ->onItemClickListener.onFileClick(v,(int) itemView.getTag()));
        chatItemLayoutLink.setOnClickListener(v ->onItemClickListener.onLinkClick(v,(int) itemView.getTag()));
        chatItemLayoutExpense.setOnClickListener(v ->onItemClickListener.onExpenseClick(v,(int) itemView.getTag()));
        chatItemLayoutOrderRecord.setOnClickListener(v ->onItemClickListener.onOrderRecordClick(v,(int) itemView.getTag()));
        chatItemLayoutQuickOrderApply.setOnClickListener(v ->onItemClickListener.onQuickOrderApplyClick(v,(int) itemView.getTag()));
    }
}
