/*
 * Binds one received-message row of the chat history list. The constructor inflates the accept
 * layout, looks up each sub-view once, and wires click listeners that pass a view and the row's
 * position to the adapter's listener. Binding through setData hides the content views it lists, so
 * a recycled holder does not keep views left visible by an earlier message. Positions reach the
 * listeners through an Integer tag on itemView, which the adapter has to set before any click.
 */
package com.melsania.buy.youmaimai.chat.adapter.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * The type argument fixes the rows that setData receives to HistoryMsgBean entries.
 */
public class ChatHistoryAcceptViewHolder extends BaseViewHolder<HistoryMsgBean> {
    private static final String TAG = "ChatHistoryAcceptViewHolder";
    private TextView chatItemDate;
    private RoundImageView chatItemHeader;
    /**
     * Assigned only after setItemClick has run, which still works because each click lambda reads
     * this field when the click happens, not when the lambda is created.
     */
    private ChatHistoryAdapter.OnItemClickListener onItemClickListener;
    private RelativeLayout chatItemLayout;
    private LinearLayout chatItemLayoutContent;
    private GifTextView chatItemContentText;
    private View chatItemContentQuote; // a LinearLayout in chat_item_chat_accept/send (as ChatAccept/ChatSendViewHolder read it)
    private RoundImageView chatItemContentImage;
    private RelativeLayout chatItemVideo;
    private RoundImageView ivItemVideoPic;
    private ImageView chatItemVoice;
    private TextView chatItemVoiceTime;
    private BubbleLinearLayout chatItemLayoutMap;
    private TextView tvMapName;
    private TextView tvMapAddress;
    private BubbleLinearLayout chatItemLayoutFile;
    private BubbleLinearLayout chatItemLayoutContact;
    private BubbleLinearLayout chatItemLayoutLink;
    private TextView tvLinkSubject;
    private TextView tvLinkText;
    private ImageView ivLinkPicture;
    private ImageView ivLinkHead;
    private TextView tvLinkSum;
    private TextView tvLinkKind;
    private TextView tvLinkHint;
    private BubbleLinearLayout chatItemLayoutExpense;
    private TextView tv_friend_name;
    private TextView tv_friend_post;

    /**
     * Taken from the parent in the constructor and handed to the date formatter in setData.
     */
    private Context mContext;
    private LinearLayout llExpense;
    private TextView tvExpenseCompany;
    private TextView tvExpenseId;
    private TextView tvExpensePrice;
    private TextView tvExpenseType;
    private TextView tvExpenseIdBig;
    private TextView tvExpenseHint;
    private TextView tvExpenseHint2;
    /**
     * Holds the content layout's live params object, not a copy, so edits made through it apply to
     * that view on its next layout pass.
     */
    private RelativeLayout.LayoutParams layoutParams;
    private LinearLayout llFriend;
    private BubbleLinearLayout chatItemLayoutFastBroadcast;
    private TextView tvFastBroadcastContent;
    private TextView tvFastBroadcastHint;
    private BubbleLinearLayout chatItemLayoutQuickOrderApply;
    private TextView tvQuickOrderApplyText;
    private TextView tvQuickOrderApplyContent;
    private TextView tvQuickOrderApplyHint;
    private BubbleLinearLayout chatItemLayoutOrderRecord;
    private TextView tvOrderRecordNum;
    private TextView tvOrderRecordPrice;
    private TextView tvOrderRecordSum;
    private TextView tvOrderRecordLogistics;
    private TextView tvOrderRecordDate;
    private TextView tvOrderRecord;
    private ImageView ivFileType;
    private TextView tvFileName;
    private ImageView ivMapImage;

    /**
     * Inflates with attachToRoot false, so the RecyclerView, not the inflater, adds the row to
     * parent.
     */
    public ChatHistoryAcceptViewHolder(ViewGroup parent, ChatHistoryAdapter.OnItemClickListener onItemClickListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_chat_accept, parent, false));
        // Must run first, because setItemClick and the layoutParams lookup dereference the fields
        // it fills, and would throw NullPointerException on null fields.
        findViewByIds(itemView);
        setItemClick();
        mContext = parent.getContext();
        this.onItemClickListener = onItemClickListener;
        // Read after findViewByIds, since chatItemLayoutContent is null until then; the cast
        // assumes the content layout sits directly in a RelativeLayout.
        layoutParams = (RelativeLayout.LayoutParams) chatItemLayoutContent.getLayoutParams();
    }

    /**
     * Each lookup searches only the inflated row, and an id absent from that layout leaves its
     * field null. A later setVisibility or setOnClickListener call on such a field would throw.
     */
    private void findViewByIds(View view) {
        chatItemDate = view.findViewById(R.id.chat_item_date);
        chatItemHeader = view.findViewById(R.id.chat_item_header);
        chatItemContentText = view.findViewById(R.id.chat_item_content_text);
        chatItemContentQuote = view.findViewById(R.id.chat_item_content_quote);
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
        ivMapImage = view.findViewById(R.id.tv_map_image);

        chatItemVideo = view.findViewById(R.id.chat_item_video);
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
     * Answers whether content parses as a JSON object by trying the org.json constructor and
     * treating a JSONException as no. For example, "{\"a\":1}" gives true, while "hello" or a
     * top-level array such as "[1]" gives false.
     */
    private static boolean isJson(String content) {
        try {
            new JSONObject(content);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }


    /**
     * Overrides the three-argument form from BaseViewHolder. Only the entry at position is read,
     * so position must lie within dataBeanList, or get throws IndexOutOfBoundsException.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setData(List<HistoryMsgBean> dataBeanList, DaoPersonInfo personInfoList, int position) {
        ChatDateUtil.getConversationFormatDate(dataBeanList.get(position).getMsgId(), mContext);

        // Sets the listed content views to GONE rather than INVISIBLE, so hidden parts also give
        // up their space in the bubble. The voice, text, image and card views then start hidden
        // for whichever message this holder shows next.
        chatItemVoice.setVisibility(View.GONE);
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
        chatItemLayoutOrderRecord.setVisibility(View.GONE);
    }

    /**
     * Each listener reads the row position from itemView's tag at click time, so the adapter must
     * tag itemView with an Integer first. A null tag makes the unboxing cast throw
     * NullPointerException, and a tag of another type throws ClassCastException. Quote, image and
     * video clicks hand chatItemContentImage to the listener and voice clicks hand chatItemVoice,
     * while the map, file, link, expense, order-record and quick-order clicks hand over the
     * clicked layout itself.
     */
    public void setItemClick() {
        //引用
        chatItemContentQuote.setOnClickListener(view -> onItemClickListener.onQuoteClick(chatItemContentImage, (int) itemView.getTag()));
        //图片
        chatItemContentImage.setOnClickListener(view -> onItemClickListener.onImageClick(chatItemContentImage, (int) itemView.getTag()));
        //视频
        ivItemVideoPic.setOnClickListener(view -> onItemClickListener.onVideoClick(chatItemContentImage, (int) itemView.getTag()));
        //地图
        chatItemLayoutMap.setOnClickListener(view -> onItemClickListener.onMapClick(view, (int) itemView.getTag()));
        //音频
        chatItemLayoutContent.setOnClickListener(view -> onItemClickListener.onVoiceClick(chatItemVoice, (int) itemView.getTag()));
        //文件
        chatItemLayoutFile.setOnClickListener(view -> onItemClickListener.onFileClick(view, (int) itemView.getTag()));
        //链接
        chatItemLayoutLink.setOnClickListener(view -> onItemClickListener.onLinkClick(view, (Integer) itemView.getTag()));
        //工费单
        chatItemLayoutExpense.setOnClickListener(view -> onItemClickListener.onExpenseClick(view, (Integer) itemView.getTag()));
        //订单记录
        chatItemLayoutOrderRecord.setOnClickListener(view -> onItemClickListener.onOrderRecordClick(view, (Integer) itemView.getTag()));
        //速批单
        chatItemLayoutQuickOrderApply.setOnClickListener(view -> onItemClickListener.onQuickOrderApplyClick(view, (Integer) itemView.getTag()));
    }

}
