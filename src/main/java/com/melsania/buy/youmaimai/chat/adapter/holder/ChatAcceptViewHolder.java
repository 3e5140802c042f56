/*
 * Binds one received chat message, or one system notice in a conversation, into a reusable list
 * row inflated from chat_item_chat_accept. setData first resolves the sender's avatar, name and
 * post from the local person tables and writes them back into the DaoSessionInfo. It then hides
 * the per-type panels left over from an earlier bind and decides whether the time header shows.
 * Finally it switches on the message type: notice types collapse the row into one centered text
 * line, and all other types show the sender bubble and parse the JSON body to fill that type's
 * panel. The constructor looks up the views and wires click and long-click listeners, which report
 * to the ChatAdapter listener with the row position read from itemView's tag when the event fires.
 * One LayoutParams object, taken from the text container, is shared by the text, image and video
 * panels, so each branch that uses it sets width and height again.
 */
package com.melsania.buy.youmaimai.chat.adapter.holder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.adapter.ChatAdapter;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.util.ChatDateUtil;
import com.melsania.buy.youmaimai.chat.util.FileUtils;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.chat.widget.BubbleLinearLayout;
import com.melsania.buy.youmaimai.chat.widget.ChatView;
import com.melsania.buy.youmaimai.chat.widget.GifTextView;
import com.melsania.buy.youmaimai.db.dao.GroupPersonDao;
import com.melsania.buy.youmaimai.db.dao.PersonDao;
import com.melsania.buy.youmaimai.db.dao.SessionDao;
import com.melsania.buy.youmaimai.utils.DisplayUtil;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.SpanClass;
import com.melsania.buy.youmaimai.views.RoundImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

/**
 * View holder for incoming messages, typed on DaoSessionInfo. Every listener casts itemView's tag
 * to Integer, so whoever binds this holder must tag itemView with an Integer position before any
 * tap can arrive. Any other tag type throws ClassCastException inside the listener.
 */
public class ChatAcceptViewHolder extends BaseViewHolder<DaoSessionInfo> {
    //发送文本类型消息控件
    private TextView chatItemDate;
    /**
     * Centered one-line view used by all notice-type messages. Every branch that shows it also
     * hides the bubble row, the avatar and the name row. The bubble branch hides it again, so a
     * recycled row never shows both at once.
     */
    private TextView chatItemNotification;
    /**
     * Hidden at the start of every bind and made visible only by the bubble (default) branch of
     * the outer switch. Notice rows therefore never show it, even when an earlier bind of this
     * holder was a bubble.
     */
    private RelativeLayout ll_allmsg;
    /**
     * Sender avatar. Clicks go to onHeaderClick and long presses go to onLongHeaderClick. It is
     * hidden for every notice type except the group invite that carries a note.
     */
    private RoundImageView chatItemHeader;
    /**
     * Body text for text, @, quote and invite-note messages. The text is always passed through
     * IMUtils.getEmotionContent before display, so the raw content string is not what the view
     * holds.
     */
    private GifTextView chatItemContentText;
    /**
     * Container for the quoted message inside a quote bubble. It is shown only by the quote
     * branch, and its click and long-press callbacks go to onQuoteClick and onLongClickQuote.
     */
    private LinearLayout chatItemContentQuote;
    /**
     * Label for the quoted message, written as the quoted sender's name plus a colon and, for
     * non-media types, a bracketed type tag or the quoted text.
     */
    private TextView chatItemContentQuoteText;
    /**
     * One of three quote media views (image, video frame, voice length). The quote branch hides
     * all three first and then shows at most one of them to match quote_msg_type.
     */
    private ImageView chatItemContentQuoteImage;
    private RelativeLayout chatItemContentQuoteVideo;
    private RoundImageView chatItemContentQuoteVideoPic;
    private ImageView chatItemContentQuoteVideoPlay;
    private LinearLayout chatItemContentQuoteVoice;
    private TextView chatItemContentQuoteVoiceTime;
    private ImageView chatItemContentQuoteVoiceImage;
    /**
     * Picture bubble. It is sized from the message's width and height through the shared
     * layoutParams, and taps on it open the image through onImageClick.
     */
    private RoundImageView chatItemContentImage;

    /**
     * Formatted voice length, shown only for voice messages and hidden at the start of every bind.
     */
    private TextView chatItemVoiceTime;
    //语音
    private RelativeLayout chatItemLayoutVoice;
    /**
     * Receives the voice taps and long presses. The tap callback is passed chatItemVoice rather
     * than this view, so the listener gets the icon view directly.
     */
    private ChatView chatItemLayoutVoice2;
    /**
     * Voice icon. It is never bound in setData and is only handed to onVoiceClick when the voice
     * area is tapped.
     */
    private ImageView chatItemVoice;
    //文字图片
    private LinearLayout chatItemLayoutContent;

    //---地图---
    private BubbleLinearLayout chatItemLayoutMap;
    /**
     * Map panel fields, filled from the title, address and url keys of a map message body.
     */
    private TextView tvMapName;
    private TextView tvMapAddress;
    private ImageView ivMapImage;

    //视频
    private RelativeLayout chatItemVideo;
    /**
     * Target for the video's still frame, loaded from the snapshot URL. Taps and long presses on
     * this view, not on the surrounding chatItemVideo, reach the video callbacks.
     */
    private RoundImageView ivItemVideoPic;

    //--------------文件-------------
    private BubbleLinearLayout chatItemLayoutFile;
    /**
     * File-type icon, picked in setData from the extension of the file URL.
     */
    private ImageView ivFileType;
    private TextView tvFileName;

    //--名片--
    private BubbleLinearLayout chatItemLayoutContact;
    //--链接--
    private BubbleLinearLayout chatItemLayoutLink;
    /**
     * Link panel children. This class never shows the link panel; the fee branches hide tvLinkKind
     * and tvLinkHint, and the pay-slip branch writes tvLinkText.
     */
    private TextView tvLinkSubject;
    private TextView tvLinkText;
    private ImageView ivLinkPicture;
    private ImageView ivLinkHead;
    private TextView tvLinkSum;
    private TextView tvLinkKind;
    private TextView tvLinkHint;
    //----承运物流----
    private BubbleLinearLayout chatItemLayoutWaybill;
    /**
     * Waybill panel fields, filled from the self_name, other_name, goods_num and goods_kind keys
     * of a waybillShare body.
     */
    private TextView tvWaybillSubject;
    private TextView tvWaybillText;
    private ImageView ivWaybillPicture;
    private ImageView ivWaybillHead;
    private TextView tvWaybillSum;
    private TextView tvWaybillKind;
    //----购物订单分享----
    private BubbleLinearLayout chatItemLayoutOrder;
    /**
     * Generic document-card fields. Sale, purchase, return, receipt, payment, income, adjustment
     * and quick-order shares all reuse this one card with different titles, numbers and icons.
     */
    private TextView tvOrderContent;
    private TextView tvOrderNum;
    private TextView tvOrderPeople;
    private TextView tvOrderText;
    private ImageView ivOrderHead;
    //----费用单分享----
    private BubbleLinearLayout chatItemLayoutExpense;
    /**
     * Background of the fee card. setData paints it a different translucent color for the audit
     * and share variants so the two can be told apart.
     */
    private LinearLayout llExpense;
    private TextView tvExpenseCompany;
    private TextView tvExpenseId;
    private TextView tvExpenseType;
    private TextView tvExpensePrice;
    private TextView tvExpenseIdBig;
    private TextView tvExpenseHint;
    private TextView tvExpenseHint2;

    /**
     * Bubble row (avatar plus content). Each branch of the outer switch sets it explicitly: gone
     * for notices, visible for bubbles and for the invite note.
     */
    private RelativeLayout chatItemLayout;
    /**
     * Name and post row above the bubble. It is visible only in group sessions, because buddy
     * chats need no sender label.
     */
    private LinearLayout llFriend;
    private TextView tv_friend_name;
    private TextView tv_friend_post;
    /**
     * Context of the parent list, captured in the constructor. It is used for inflation lookups,
     * Glide, dp conversion and shared preferences.
     */
    private Context mContext;
    private final Handler handler;
    /**
     * Builds the clickable spans in the notification line. Each span callback forwards to
     * onItemClickListener with the tagged position.
     */
    private final SpanClass spanClass;
    /**
     * Receiver of every click, long-click and span callback. It is assigned after the listeners
     * are wired, which works because each lambda reads this field only when the event fires.
     */
    private ChatAdapter.onItemClickListener onItemClickListener;

    /**
     * Log tag passed to LogUtils for most of this class's debug lines.
     */
    private static final String TAG = "ChatAcceptViewHolder";
    //标记数据被勾选
    private ImageView selectBtn;

    /**
     * Broadcast card fields: the body comes from the message's content key and the hint is a fixed
     * string.
     */
    private TextView tvFastBroadcastContent;
    private TextView tvFastBroadcastHint;
    //-----------------------------------
    private BubbleLinearLayout chatItemLayoutFastBroadcast;
    private ImageView ivQuickSalesHead;
    private TextView tvQuickSalesName;
    /**
     * Purchase-order record card fields, filled only by the quickOrderShare branch with labeled
     * values from the message body.
     */
    private TextView tvOrderRecordNum;
    private TextView tvOrderRecordPrice;
    private TextView tvOrderRecordSum;
    private TextView tvOrderRecordLogistics;
    private TextView tvOrderRecordDate;
    private TextView tvOrderRecord;
    private BubbleLinearLayout chatItemLayoutQuickSales;
    private TextView tvQuickSalesText;
    private BubbleLinearLayout chatItemLayoutOrderRecord;
    //-----------------------------
    private TextView tvQuickOrderApplyText;
    private TextView tvQuickOrderApplyContent;
    private TextView tvQuickOrderApplyHint;
    private BubbleLinearLayout chatItemLayoutQuickOrderApply;
    private TextView tvQuickSalesOrdernum;
    private TextView tvQuickSalesLookdetails;
    //--------------------------
    private TextView chatItemLayoutNoticeText;
    /**
     * "More" link, shown only when the measured notice exceeds four lines. Taps go to
     * onNoticeClick.
     */
    private TextView chatItemLayoutNoticeTextMore;
    private LinearLayout chatItemLayoutNotice;//群公告

    /**
     * Friend-request review card. Its details line comes from the message's content key.
     */
    private LinearLayout chatItemLayoutAddFriendAudit;
    private TextView chatItemLayoutAddFriendAuditDetails;
    private TextView chatItemLayoutAddFriendAuditLookDetails;

    private LinearLayout chatItemLayoutCarte;//名片
    private TextView chatItemLayoutCarteName;
    private ImageView chatItemLayoutCarteImg;
    /**
     * Add-contact button on a business card. It is shown only when the card's owner id differs
     * from the current user's owner_id in shared preferences.
     */
    private RelativeLayout chatItemLayoutCarteAdd;

    /**
     * Two-line card shared by the regularShare and saleDataShare branches. Both write the same
     * name and hint views, with different wording.
     */
    private LinearLayout chatItemLayoutRegularShare;//常客户
    private TextView chatItemLayoutRegularShareName;
    private TextView chatItemLayoutRegularShareHint;

    /**
     * Single-goods card, loaded from the goods_name and goods_img keys. Its tap is routed to
     * onLinkClick.
     */
    private BubbleLinearLayout chatItemLayoutGoods;//商品
    private TextView goodsNameTv;//商品名称
    private TextView goodsSpecTv;//规格
    private ImageView goodsImg;//商品

    /**
     * Goods-album card. It shows either the one large cover or two rows of three thumbnails,
     * depending on how many photo URLs arrive.
     */
    private BubbleLinearLayout chatItemLayoutGoodsAlbum;
    private TextView goodsalbumNameTv;//商品名称
    private TextView goodsalbumSpecTv;//规格
    private ImageView goodsalbumImg;//商品
    private ImageView goodsalbumImg1;//商品
    private ImageView goodsalbumImg2;//商品
    private ImageView goodsalbumImg3;//商品
    private ImageView goodsalbumImg4;//商品
    private ImageView goodsalbumImg5;//商品
    private ImageView goodsalbumImg6;//商品
    /**
     * Rows holding thumbnails 1–3 and 4–6. Both rows are toggled together, against the single
     * cover image.
     */
    private LinearLayout llgoodsalbumImg1;
    private LinearLayout llgoodsalbumImg2;

    /**
     * Fallback card for message types that the inner switch does not list.
     */
    private LinearLayout chatItemLayoutDefault;//未知类型
    private TextView chatItemLayoutDefaultName;
    private TextView chatItemLayoutDefaultHint;
    /**
     * The text container's own LayoutParams instance, not a copy. The text, image, video and
     * notice branches all mutate it and apply it to their views, so any branch using it must set
     * width and height itself or it inherits sizes from the last bind.
     */
    private RelativeLayout.LayoutParams layoutParams;
    /**
     * The voice container's LayoutParams. Only the voice branch changes its width and height.
     */
    private RelativeLayout.LayoutParams layoutParamsVoice;

    /**
     * Construction order matters: the views are looked up first, then the listeners are attached
     * to those fields, then the collaborators are stored, and only then are the LayoutParams
     * captured from views that now exist.
     */
    public ChatAcceptViewHolder(ViewGroup parent, ChatAdapter.onItemClickListener onItemClickListener, Handler handler, SpanClass spanClass) {
        // The row is inflated against parent so the root's layout attributes resolve, but it is
        // not attached (false) because the list adds the view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_chat_accept, parent, false));
        // Must run before the two listener setups below, since both dereference the view fields it
        // fills; otherwise they would hit null fields.
        findViewByIds(itemView);
        setItemLongClick();
        setItemClick();
        mContext = parent.getContext();
        this.onItemClickListener = onItemClickListener;
        this.handler = handler;
        this.spanClass = spanClass;
        // Reads the existing params object of the text container. Later setLayoutParams calls on
        // the image and video views hand this same instance to those views too.
        layoutParams = (RelativeLayout.LayoutParams) chatItemLayoutContent.getLayoutParams();
        // Captured once here so the voice branch can resize the voice bubble without allocating
        // new params on every bind.
        layoutParamsVoice = (RelativeLayout.LayoutParams) chatItemLayoutVoice.getLayoutParams();
    }

    /**
     * Resolves every view field from the inflated row. The explicit casts must match the view
     * classes in chat_item_chat_accept, or a ClassCastException is thrown at construction.
     */
    private void findViewByIds(View view) {
        chatItemDate = (TextView) view.findViewById(R.id.chat_item_date);
        chatItemNotification = (TextView) view.findViewById(R.id.chat_item_notification);
        ll_allmsg = (RelativeLayout) view.findViewById(R.id.ll_allmsg);
        chatItemHeader = (RoundImageView) view.findViewById(R.id.chat_item_header);
        chatItemContentText = (GifTextView) view.findViewById(R.id.chat_item_content_text);
        chatItemContentQuote = (LinearLayout) view.findViewById(R.id.chat_item_content_quote);
        chatItemContentQuoteText = (TextView) view.findViewById(R.id.chat_item_content_quote_text);
        chatItemContentQuoteImage = (ImageView) view.findViewById(R.id.chat_item_content_quote_image);
        chatItemContentQuoteVideo = (RelativeLayout) view.findViewById(R.id.chat_item_content_quote_video);
        chatItemContentQuoteVideoPic = (RoundImageView) view.findViewById(R.id.chat_item_content_quote_video_pic);
        chatItemContentQuoteVideoPlay = (ImageView) view.findViewById(R.id.chat_item_content_quote_video_play);
        chatItemContentQuoteVoice = (LinearLayout) view.findViewById(R.id.chat_item_content_quote_voice);
        chatItemContentQuoteVoiceTime = (TextView) view.findViewById(R.id.chat_item_content_quote_voice_time);
        chatItemContentQuoteVoiceImage = (ImageView) view.findViewById(R.id.chat_item_content_quote_voice_image);
        chatItemContentImage = (RoundImageView) view.findViewById(R.id.chat_item_content_image);
        chatItemLayoutVoice = (RelativeLayout) view.findViewById(R.id.chat_item_layout_voice);
        chatItemLayoutVoice2 = (ChatView) view.findViewById(R.id.chat_item_layout_voice2);
        chatItemVoice = (ImageView) view.findViewById(R.id.chat_item_voice);
        chatItemLayoutContent = (LinearLayout) view.findViewById(R.id.chat_item_layout_content);
        chatItemVoiceTime = (TextView) view.findViewById(R.id.chat_item_voice_time);
        //----发送文件------
        chatItemLayoutFile = (BubbleLinearLayout) view.findViewById(R.id.chat_item_layout_file);
        ivFileType = (ImageView) view.findViewById(R.id.iv_file_type);
        tvFileName = (TextView) view.findViewById(R.id.tv_file_name);
        //----发送名片------
        chatItemLayoutContact = (BubbleLinearLayout) view.findViewById(R.id.chat_item_layout_contact);
        //----发送链接------
        chatItemLayoutLink = (BubbleLinearLayout) view.findViewById(R.id.chat_item_layout_link);
        tvLinkSubject = (TextView) view.findViewById(R.id.tv_link_subject);
        tvLinkText = (TextView) view.findViewById(R.id.tv_link_text);
        ivLinkPicture = (ImageView) view.findViewById(R.id.iv_link_picture2);
        ivLinkHead = (ImageView) view.findViewById(R.id.iv_link_head);
        tvLinkSum = (TextView) view.findViewById(R.id.tv_link_sum);
        tvLinkKind = (TextView) view.findViewById(R.id.tv_link_kind);
        tvLinkHint = (TextView) view.findViewById(R.id.tv_link_hint);
        //----------------------------
        chatItemLayoutWaybill = (BubbleLinearLayout) view.findViewById(R.id.chat_item_layout_waybill);
        tvWaybillSubject = (TextView) view.findViewById(R.id.tv_waybill_subject);
        tvWaybillText = (TextView) view.findViewById(R.id.tv_waybill_text);
        ivWaybillPicture = (ImageView) view.findViewById(R.id.iv_waybill_picture2);
        ivWaybillHead = (ImageView) view.findViewById(R.id.iv_waybill_head);
        tvWaybillSum = (TextView) view.findViewById(R.id.tv_waybill_sum);
        tvWaybillKind = (TextView) view.findViewById(R.id.tv_waybill_kind);

        chatItemLayoutOrder = (BubbleLinearLayout) view.findViewById(R.id.chat_item_layout_order);
        tvOrderContent = (TextView) view.findViewById(R.id.tv_ordershare_content);
        tvOrderNum = (TextView) view.findViewById(R.id.tv_ordershare_num);
        tvOrderPeople = (TextView) view.findViewById(R.id.tv_ordershare_people);
        tvOrderText = (TextView) view.findViewById(R.id.tv_ordershare_text);
        ivOrderHead = (ImageView) view.findViewById(R.id.iv_ordershare_head);
        tv_friend_name = (TextView) view.findViewById(R.id.tv_friend_name);
        tv_friend_post = (TextView) view.findViewById(R.id.tv_friend_post);
        //-----------费用单分享------------
        chatItemLayoutExpense = view.findViewById(R.id.chat_item_layout_expense);
        llExpense = view.findViewById(R.id.ll_expense);
        tvExpenseCompany = view.findViewById(R.id.tv_expense_company);
        tvExpenseId = view.findViewById(R.id.tv_expense_id);
        tvExpenseType = view.findViewById(R.id.tv_expense_type);
        tvExpensePrice = view.findViewById(R.id.tv_expense_price);
        tvExpenseIdBig = view.findViewById(R.id.tv_expense_id_big);
        tvExpenseHint = view.findViewById(R.id.tv_expense_hint);
        tvExpenseHint2 = view.findViewById(R.id.tv_expense_hint2);
        //-----------发送地图----------------
        chatItemLayout = view.findViewById(R.id.chat_item_layout);
        llFriend = view.findViewById(R.id.ll_friend);
        chatItemLayoutMap = (BubbleLinearLayout) view.findViewById(R.id.chat_item_layout_map);
        tvMapName = (TextView) view.findViewById(R.id.tv_map_name);
        tvMapAddress = (TextView) view.findViewById(R.id.tv_map_address);
        ivMapImage = (ImageView) view.findViewById(R.id.tv_map_image);
        chatItemVideo = (RelativeLayout) view.findViewById(R.id.chat_item_video);
        ivItemVideoPic = (RoundImageView) view.findViewById(R.id.iv_item_video_pic);
        //--------------发送消息广播----------------------------
        chatItemLayoutFastBroadcast = (BubbleLinearLayout) view.findViewById(R.id.chat_item_layout_fastBroadcast);
        tvFastBroadcastContent = (TextView) view.findViewById(R.id.tv_fastBroadcast_content);
        tvFastBroadcastHint = (TextView) view.findViewById(R.id.tv_fastBroadcast_hint);
        //--------------发送消息快速下单通知----------------------------
        chatItemLayoutQuickOrderApply = (BubbleLinearLayout) view.findViewById(R.id.chat_item_layout_quickOrderApply);
        tvQuickOrderApplyText = (TextView) view.findViewById(R.id.tv_quickOrderApply_worker_text);
        tvQuickOrderApplyContent = (TextView) view.findViewById(R.id.tv_quickOrderApply_content);
        tvQuickOrderApplyHint = (TextView) view.findViewById(R.id.tv_quickOrderApply_hint);

        //----发送消息购物记录分享--------
        chatItemLayoutOrderRecord = (BubbleLinearLayout) view.findViewById(R.id.chat_item_layout_orderrecord);
        tvOrderRecordNum = (TextView) view.findViewById(R.id.tv_orderrecord_num);
        tvOrderRecordPrice = (TextView) view.findViewById(R.id.tv_orderrecord_price);
        tvOrderRecordSum = (TextView) view.findViewById(R.id.tv_orderrecord_sum);
        tvOrderRecordLogistics = (TextView) view.findViewById(R.id.tv_orderrecord_logistics);
        tvOrderRecordDate = (TextView) view.findViewById(R.id.tv_orderrecord_date);
        tvOrderRecord = (TextView) view.findViewById(R.id.tv_orderrecord);
        //----快速售卖链接----------------
        chatItemLayoutQuickSales = (BubbleLinearLayout) view.findViewById(R.id.chat_item_layout_quicksales);
        ivQuickSalesHead = (ImageView) view.findViewById(R.id.iv_quicksales_head);
        tvQuickSalesName = (TextView) view.findViewById(R.id.tv_quicksales_name);
        tvQuickSalesText = (TextView) view.findViewById(R.id.tv_quicksales_text);
        tvQuickSalesOrdernum = (TextView) view.findViewById(R.id.tv_quicksales_ordernum);
        tvQuickSalesLookdetails = (TextView) view.findViewById(R.id.tv_quicksales_lookdetails);
        //--------------
        selectBtn = (ImageView) view.findViewById(R.id.select_btn);

        //---------公告通知---------
        chatItemLayoutNotice = (LinearLayout) view.findViewById(R.id.chat_item_layout_notice);
        chatItemLayoutNoticeText = (TextView) view.findViewById(R.id.chat_item_content_notice);
        chatItemLayoutNoticeTextMore = (TextView) view.findViewById(R.id.chat_item_content_notice_more);
        //---添加好友审核---
        chatItemLayoutAddFriendAudit = (LinearLayout) view.findViewById(R.id.chat_item_layout_addfriendaudit);
        chatItemLayoutAddFriendAuditDetails = (TextView) view.findViewById(R.id.tv_addfriendaudit_details);
        chatItemLayoutAddFriendAuditLookDetails = (TextView) view.findViewById(R.id.tv_addfriendaudit_lookdetails);
        //---名片---
        chatItemLayoutCarte = (LinearLayout) view.findViewById(R.id.chat_item_layout_carte);
        chatItemLayoutCarteName = (TextView) view.findViewById(R.id.tv_carte_name);
        chatItemLayoutCarteImg = (ImageView) view.findViewById(R.id.iv_carte);
        chatItemLayoutCarteAdd = (RelativeLayout) view.findViewById(R.id.rl_carte_add);
        //---常客户---
        chatItemLayoutRegularShare = (LinearLayout) view.findViewById(R.id.chat_item_layout_regularshare);
        chatItemLayoutRegularShareName = (TextView) view.findViewById(R.id.tv_regularshare_name);
        chatItemLayoutRegularShareHint = (TextView) view.findViewById(R.id.tv_regularshare_hint);
        //---商品---
        chatItemLayoutGoods = view.findViewById(R.id.chat_item_layout_goods);
        goodsNameTv = view.findViewById(R.id.goods_name_tv);
        goodsSpecTv = view.findViewById(R.id.goods_spec_tv);
        goodsImg = view.findViewById(R.id.goods_img);

        chatItemLayoutGoodsAlbum = view.findViewById(R.id.chat_item_layout_goodsalbum);
        goodsalbumNameTv = view.findViewById(R.id.goodsalbum_name_tv);
        goodsalbumSpecTv = view.findViewById(R.id.goodsalbum_spec_tv);
        goodsalbumImg = view.findViewById(R.id.goodsalbum_img);
        goodsalbumImg1 = view.findViewById(R.id.goodsalbum_img_1);
        goodsalbumImg2 = view.findViewById(R.id.goodsalbum_img_2);
        goodsalbumImg3 = view.findViewById(R.id.goodsalbum_img_3);
        goodsalbumImg4 = view.findViewById(R.id.goodsalbum_img_4);
        goodsalbumImg5 = view.findViewById(R.id.goodsalbum_img_5);
        goodsalbumImg6 = view.findViewById(R.id.goodsalbum_img_6);
        llgoodsalbumImg1 = view.findViewById(R.id.ll_goodsalbum_img_1);
        llgoodsalbumImg2 = view.findViewById(R.id.ll_goodsalbum_img_2);
        //---未知---
        chatItemLayoutDefault = (LinearLayout) view.findViewById(R.id.chat_item_layout_default);
        chatItemLayoutDefaultName = (TextView) view.findViewById(R.id.tv_default_name);
        chatItemLayoutDefaultHint = (TextView) view.findViewById(R.id.tv_default_hint);
    }

    /**
     * Uses org.json to check whether the text parses as a JSON object. A JSON array, plain text or
     * a cut-off object returns false. setData uses this only as a gate and then parses the
     * accepted text a second time with fastjson.
     */
    private static boolean isJson(String jsonData) {
        try {
            new org.json.JSONObject(jsonData);
            return true;
        } catch (JSONException E) {
            return false;
        }
    }

    /**
     * Binds data.get(position) into this holder. It also reads data.get(position - 1) to decide
     * the time header, so data must contain the previous row whenever position is above zero.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setData(List<DaoSessionInfo> data, int position) {
        DaoSessionInfo daoSessionInfo = data.get(position);
        // Logs the raw message body before any parsing, so a body that later fails to parse still
        // shows in the debug log.
        LogUtils.d(TAG, "---IMActivity---AcceptMessage----data.getLatest_msg_content----: " + daoSessionInfo.getLatest_msg_content());

        //设置发送者头像、姓名、岗位名称
        if (daoSessionInfo.getSession_type() != null && daoSessionInfo.getSession_type().equals("buddy")) {
            // The lookup runs before the null check on imperson_id, but its result is used only
            // when that id is non-null.
            DaoPersonInfo daoPersonInfo = PersonDao.select("buddy", daoSessionInfo.getImperson_id());
            if (daoSessionInfo.getImperson_id() != null) {
                if (daoPersonInfo != null) {
                    if (daoPersonInfo.getHead_url() != null) {
                        // Stored avatar paths without an http prefix are made absolute by
                        // prepending a fixed base address; for example a stored path img/a.png
                        // becomes that address followed by img/a.png. A null stored path leaves
                        // the session's head_url untouched.
                        if (daoPersonInfo.getHead_url().startsWith("http")) {
                            daoSessionInfo.setHead_url(daoPersonInfo.getHead_url());
                        } else {
                            daoSessionInfo.setHead_url("https://app.example/" + daoPersonInfo.getHead_url());
                        }
                    }
                    // These setters write into the list's own DaoSessionInfo, so the resolved name
                    // and post are also what the withdraw notice and the group name row read later
                    // in this bind.
                    daoSessionInfo.setPerson_name(daoPersonInfo.getPerson_name());
                    //设置商家岗位名称
                    daoSessionInfo.setStation_name(daoPersonInfo.getStation_name());
                }
            }
        } else {
            String sender_id = daoSessionInfo.getSender_id();
            // Group chats resolve the sender by sender_id in the group person table rather than by
            // the session's imperson_id.
            DaoPersonInfo daoPersonInfo = PersonDao.select("group", sender_id);
            if (daoPersonInfo != null) {
                // The record is applied only when its person_id matches the sender exactly.
                // Otherwise the session keeps whatever head, name and post it already had.
                if (sender_id.equals(daoPersonInfo.getPerson_id())) {
                    daoSessionInfo.setHead_url(daoPersonInfo.getHead_url());
                    daoSessionInfo.setPerson_name(daoPersonInfo.getPerson_name());
                    // Senders from another owner get their merchant prepended to the post. For
                    // example, merchant Acme and station Sales produce "@Acme | Sales"; senders
                    // under the current user's owner_id show just "Sales".
                    if (!TextUtils.equals(SpUtil.getString(mContext, "owner_id"), daoPersonInfo.getOwner_id())) {
                        daoSessionInfo.setStation_name("@" + daoPersonInfo.getMerchant_name() + " | " + daoPersonInfo.getStation_name());
                    }else {
                        daoSessionInfo.setStation_name(daoPersonInfo.getStation_name());
                    }
                }
            } else {
                // With no stored record, the avatar URL becomes empty and a fixed placeholder name
                // and post are used. The bubble branch then hands the empty URL to
                // GlideUtils.loadIMRoundHead with R.mipmap.default_head.
                daoSessionInfo.setHead_url("");
                daoSessionInfo.setPerson_name("陌生人");
                daoSessionInfo.setStation_name("暂无岗位");
            }
        }
        // Formatted once from the latest message time, then used both for the header text and
        // inside the withdraw notice.
        String dateStr = ChatDateUtil.getConversationFormatDate(daoSessionInfo.getLatest_msg_time(), mContext);
        // Holders are recycled, so every type panel from a previous bind is hidden before the
        // branch for this message shows its own panel.
        ll_allmsg.setVisibility(View.GONE);
        chatItemLayoutVoice.setVisibility(View.GONE);
        chatItemLayoutContent.setVisibility(View.GONE);
        chatItemContentText.setVisibility(View.GONE);
        chatItemContentQuote.setVisibility(View.GONE);
        chatItemVoiceTime.setVisibility(View.GONE);
        chatItemContentImage.setVisibility(View.GONE);
        chatItemLayoutMap.setVisibility(View.GONE);
        chatItemLayoutFile.setVisibility(View.GONE);
        chatItemLayoutContact.setVisibility(View.GONE);
        chatItemLayoutLink.setVisibility(View.GONE);
        chatItemLayoutWaybill.setVisibility(View.GONE);

        chatItemLayoutGoods.setVisibility(View.GONE);
        chatItemLayoutGoodsAlbum.setVisibility(View.GONE);
        chatItemLayoutDefault.setVisibility(View.GONE);

        chatItemLayoutOrder.setVisibility(View.GONE);
        chatItemVideo.setVisibility(View.GONE);
        chatItemLayoutExpense.setVisibility(View.GONE);
        chatItemLayoutFastBroadcast.setVisibility(View.GONE);
        chatItemLayoutQuickOrderApply.setVisibility(View.GONE);
        chatItemLayoutOrderRecord.setVisibility(View.GONE);
        chatItemLayoutNotice.setVisibility(View.GONE);
        chatItemLayoutQuickSales.setVisibility(View.GONE);
        chatItemLayoutAddFriendAudit.setVisibility(View.GONE);
        chatItemLayoutCarte.setVisibility(View.GONE);
        chatItemLayoutRegularShare.setVisibility(View.GONE);

        // Selection state: 0 shows drawable lll, 1 shows the selected icon, and any other value,
        // such as 2, shows the unselected icon.
        int isSelect = daoSessionInfo.getIsSelect();
        if (isSelect == 0) {
            selectBtn.setImageResource(R.drawable.lll);
        } else if (isSelect == 1) {
            selectBtn.setImageResource(R.mipmap.ic_item_select);
        } else {
            selectBtn.setImageResource(R.mipmap.ic_item_normal);
        }
        // The first row always carries a time header because there is no earlier message to
        // compare with.
        if (position == 0) {
            chatItemDate.setVisibility(View.VISIBLE);
        } else {
            long currentTime = daoSessionInfo.getLatest_msg_time();
            long lastTime = data.get(position - 1).getLatest_msg_time();
            // The header shows only when ChatDateUtil.isShowChatTime reports that this message and
            // the previous row's message are far enough apart, measured against a threshold of 3 *
            // 60 = 180.
            if (ChatDateUtil.isShowChatTime(currentTime, lastTime, 3 * 60)) {
                chatItemDate.setVisibility(View.VISIBLE);
            } else {
                chatItemDate.setVisibility(View.GONE);
            }
        }

        // The text is set even when the header is hidden, so a later visibility change shows a
        // current date.
        chatItemDate.setText(dateStr);
        // A null message type skips both switches. The row keeps the resets above, while
        // chatItemLayout, the header and the notification keep the visibility from the holder's
        // previous bind.
        if (daoSessionInfo.getMsg_type() != null) {
            switch (daoSessionInfo.getMsg_type()) {

                // Ordering-permission notice. is_order "1" picks the already-available wording and
                // anything else picks the request wording; side_type "2" picks the buyer-side
                // spans and anything else picks the spans naming the wl_name account.
                case "imCheckOrder":
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    LogUtils.d(TAG, "---IMActivity---AcceptMessage----data.getPerson_name----: " + daoSessionInfo.getPerson_name());
                    // The body is parsed with fastjson. Of the fields read below, only is_order,
                    // side_type and wl_name affect what is shown.
                    JSONObject checkOrderObject = JSON.parseObject(daoSessionInfo.getLatest_msg_content());

                    String isOrder = checkOrderObject.getString("is_order");
                    String wl_name = checkOrderObject.getString("wl_name");  //物流商名称
                    String wl_mid = checkOrderObject.getString("wl_id");
                    String friend_id = checkOrderObject.getString("friend_id");
                    String id_side = checkOrderObject.getString("id_side");
                    String shop_sid = checkOrderObject.getString("shop_sid");
                    String friend_name = checkOrderObject.getString("friend_name");
                    String side_type = checkOrderObject.getString("side_type");

                    if ("1".equals(isOrder)) {
                        if ("2".equals(side_type)) {
                            // The buyer-side span carries one link, which goes to
                            // onCheckOrder3Click.
                            spanClass.setBuySpan(chatItemNotification, "该好友商品已对您开放,通过在线订货实现快速下单", "在线订货", new SpanClass.BuySpanListener() {
                                @Override
                                public void quickBuy() {
                                    // The position is read from itemView's tag when the span is
                                    // tapped, not when the span was built, so a rebound holder
                                    // reports its current row.
                                    onItemClickListener.onCheckOrder3Click((Integer) itemView.getTag());
                                }
                            });
                        } else {
                            // Two links: tapping the wl_name part calls onCheckOrderClick and
                            // tapping the authorization part calls onCheckOrder2Click.
                            spanClass.setWlAccreditSpan(chatItemNotification, "该好友通讯录账户" + wl_name + "已销售开单商品将允许客户在线购买,您可通过商品授权进行查看及管理", wl_name, "商品授权", new SpanClass.WlAccreditListener() {
                                @Override
                                public void clickWl() {
                                    onItemClickListener.onCheckOrderClick((Integer) itemView.getTag());
                                }

                                @Override
                                public void clickAccredit() {
                                    onItemClickListener.onCheckOrder2Click((Integer) itemView.getTag());
                                }
                            });
                        }
                    }else {
                        if ("2".equals(side_type)) {
                            // The request wording carries two links: the authorization request
                            // goes to onCheckOrder4Click and online ordering goes to
                            // onCheckOrder3Click, the same target as the ordered case.
                            spanClass.setApplyBuySpan(chatItemNotification, "向该好友发起商品授权申请,成功后通过在线订货在线下单给该好友", "商品授权申请", "在线订货", new SpanClass.ApplyBuyListener() {
                                @Override
                                public void goodsApply() {
                                    onItemClickListener.onCheckOrder4Click((Integer) itemView.getTag());
                                }

                                @Override
                                public void quickBuy() {
                                    onItemClickListener.onCheckOrder3Click((Integer) itemView.getTag());
                                }
                            });
                        } else {
                            // Same two links and callbacks as the ordered non-buyer case; only the
                            // sentence around wl_name differs.
                            spanClass.setWlAccreditSpan(chatItemNotification, "该好友通讯录账户" + wl_name + "暂无销售开单商品,现在立即商品授权,让客户在线下单给您", wl_name, "商品授权", new SpanClass.WlAccreditListener() {
                                @Override
                                public void clickWl() {
                                    onItemClickListener.onCheckOrderClick((Integer) itemView.getTag());
                                }

                                @Override
                                public void clickAccredit() {
                                    onItemClickListener.onCheckOrder2Click((Integer) itemView.getTag());
                                }
                            });
                        }
                    }
                    break;
                // Order-placed notice. side_type "2" tells the receiver to go to the order center;
                // any other value tells the user their own order went to the supplier named by
                // sup_name.
                case "imShopOrderSendMsg":
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    LogUtils.d(TAG, "---IMActivity---AcceptMessage----data.getPerson_name----: " + daoSessionInfo.getPerson_name());
                    JSONObject jsonObject1 = JSON.parseObject(daoSessionInfo.getLatest_msg_content());

                    String orderId = jsonObject1.getString("order_id");//订单编号
                    String type = jsonObject1.getString("side_type");
                    String wlName = jsonObject1.getString("sup_name");
                    if ("2".equals(type)) {
                        // The order number is linked as "#" plus order_id; for example order_id
                        // A100 makes "#A100" tappable for onOrderCenterDetail, and the
                        // order-center word goes to onOrderCenterClick.
                        spanClass.setOrderCenterSpan(chatItemNotification, "该好友已给您下单#" + orderId + ",请立即去接单中心接单", "#" + orderId, "接单中心", new SpanClass.OrderCenterListener() {
                            @Override
                            public void orderDetail() {
                                onItemClickListener.onOrderCenterDetail((Integer) itemView.getTag());
                            }

                            @Override
                            public void clickOrderCenter() {
                                onItemClickListener.onOrderCenterClick((Integer) itemView.getTag());
                            }
                        });
                    } else {
                        // The same "#order_id" link pattern, but here the number opens
                        // onBuyRecordDetail and the purchase-record word opens onBuyRecordClick.
                        spanClass.setOrderRecordSpan(chatItemNotification, "您已给" + wlName + "下单#" + orderId + ",现在去购物记录查看", "#" + orderId, "购物记录", new SpanClass.OrderRecordListener() {
                            @Override
                            public void orderDetail() {
                                onItemClickListener.onBuyRecordDetail((Integer) itemView.getTag());
                            }

                            @Override
                            public void clickOrderRecord() {
                                onItemClickListener.onBuyRecordClick((Integer) itemView.getTag());
                            }
                        });
                    }
                    break;
                // Recall notice built from the sender name resolved above and the formatted time,
                // so a missing person record shows the placeholder name.
                case "withdrawMsg":
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    LogUtils.d(TAG, "---IMActivity---AcceptMessage----data.getPerson_name----: " + daoSessionInfo.getPerson_name());

                    chatItemNotification.setText(daoSessionInfo.getPerson_name() + "于" + dateStr + "撤回了一条消息");
                    break;

                // Group membership change. The addPerson and delPerson arrays are each optional in
                // the body.
                case "operateGroupPerson":
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject jsonObject3 = JSONObject.parseObject(daoSessionInfo.getLatest_msg_content());

                    // Matches the key as a substring of the raw text, so the text must contain
                    // "addPerson" somewhere before the array is read.
                    if (daoSessionInfo.getLatest_msg_content().contains("addPerson")) {
                        //------群成员动态------
                        String addPerson = jsonObject3.getString("addPerson");
                        LogUtils.d("-adapter-", "--------群成员有变动-----------addPerson-------------" + addPerson);
                        List<Object> addPersonList = JSONObject.parseArray(addPerson);
                        LogUtils.d("-adapter-", "--------群成员有变动-----------addPersonList-------------" + addPersonList);
                        // For several invitees only the first entry is named, followed by a
                        // suffix; the inviter comes from that same first entry's owner_name.
                        if (addPersonList.size() > 1) {
                            JSONObject jsonTitle0 = JSONObject.parseObject(addPersonList.get(0).toString());
                            chatItemNotification.setText(jsonTitle0.getString("owner_name") + "邀请" + jsonTitle0.getString("person_name") + "等加入了群聊");
                        } else if (addPersonList.size() == 1) {
                            JSONObject jsonTitle0 = JSONObject.parseObject(addPersonList.get(0).toString());
                            chatItemNotification.setText(jsonTitle0.getString("owner_name") + "邀请" + jsonTitle0.getString("person_name") + "加入了群聊");
                            // The invitee's optional note. A note is shown only for a single
                            // invitee, never for a batch.
                            String content = jsonTitle0.getString("content");
                            //带附言且被邀请的不是自己时，显示附言消息
                            if (content != null && !TextUtils.equals(jsonTitle0.getString("person_id"), IMUtils.getPersonId(mContext))) {
                                // Turns this notice row back into a bubble row so the note shows
                                // as a normal text message under the notice line.
                                chatItemLayout.setVisibility(View.VISIBLE);
                                chatItemHeader.setVisibility(View.VISIBLE);
                                // The avatar, name and post come from the invitee entry in the
                                // payload, not from the session's resolved sender.
                                GlideUtils.loadIMRoundHead(mContext, jsonTitle0.getString("head_url"), chatItemHeader, R.mipmap.default_head, 3);
                                //设置发送者群聊昵称、岗位名称
                                if (daoSessionInfo.getSession_type() != null && daoSessionInfo.getSession_type().equals("buddy")) {
                                    llFriend.setVisibility(View.GONE);
                                } else {
                                    llFriend.setVisibility(View.VISIBLE);
                                    tv_friend_name.setText(jsonTitle0.getString("person_name"));
                                    tv_friend_post.setText(jsonTitle0.getString("station_name"));
                                }
                                chatItemContentText.setVisibility(View.VISIBLE);
                                chatItemContentQuote.setVisibility(View.GONE);
                                chatItemLayoutContent.setVisibility(View.VISIBLE);
                                chatItemContentText.setText(IMUtils.getEmotionContent(mContext, chatItemContentText, content));

                                // The shared params are reset to wrap content so a previous image
                                // or video bind does not leave the note bubble at a fixed pixel
                                // size.
                                layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                chatItemLayoutContent.setLayoutParams(layoutParams);
                            }
                        }
                    }
                    // Checked independently of addPerson. If both keys appear, the removal text is
                    // written last and replaces the invite text.
                    if (daoSessionInfo.getLatest_msg_content().contains("delPerson")) {
                        String delPerson = jsonObject3.getString("delPerson");
                        LogUtils.d("-adapter-", "--------群成员有变动-----------delPerson-------------" + delPerson);
                        List<Object> delPersonList = JSONObject.parseArray(delPerson);
                        // Several removed members produce the first name plus a suffix, one member
                        // produces just that name, and an empty array leaves the notification text
                        // as it was.
                        if (delPersonList.size() > 1) {
                            JSONObject jsonTitle0 = JSONObject.parseObject(delPersonList.get(0).toString());
                            chatItemNotification.setText(jsonTitle0.getString("person_name") + "等被移出群聊");
                        } else if (delPersonList.size() == 1) {
                            JSONObject jsonTitle0 = JSONObject.parseObject(delPersonList.get(0).toString());
                            chatItemNotification.setText(jsonTitle0.getString("person_name") + "被移出群聊");
                        }
                    }
                    break;
                // Only is_open "0" reads as closed; "1", any other value or a missing key reads as
                // opened.
                case "notifyGroupIsOpen":
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    //is_open 为 0 时群聊已关闭
                    JSONObject jsonObject4 = JSONObject.parseObject(daoSessionInfo.getLatest_msg_content());
                    String is_open = jsonObject4.getString("is_open");
                    if ("0".equals(is_open)) {
                        chatItemNotification.setText("该群聊已被关闭");
                    } else {
                        chatItemNotification.setText("该群聊已被开启");
                    }
                    break;
                // Reopen notice built from ownerDepartmentName followed by a fixed suffix.
                case "groupReopen":
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject jsonObject5 = JSONObject.parseObject(daoSessionInfo.getLatest_msg_content());
                    String ownerDepartmentName = jsonObject5.getString("ownerDepartmentName");
                    chatItemNotification.setText(ownerDepartmentName + "已开启");
                    break;
                // Mute notice: the first entry in persons supplies the name and content supplies
                // the action wording. An empty persons array leaves the text unchanged.
                case "notifyGroupProhibition":
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject jsonObject6 = JSONObject.parseObject(daoSessionInfo.getLatest_msg_content());
                    String content6 = jsonObject6.getString("content");
                    List<Object> personsArray6 = JSONObject.parseArray(jsonObject6.getString("persons"));
                    if (personsArray6.size() > 0) {
                        JSONObject jsonObjectP6 = JSONObject.parseObject(personsArray6.get(0).toString());
                        chatItemNotification.setText(jsonObjectP6.getString("person_name") + "已被" + content6);
                    }
                    break;
                // Administrator change, rendered exactly like the mute notice from persons[0] and
                // content. The type field is read but does not change the output.
                case "notifyGroupAdministrator":
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject jsonObject7 = JSONObject.parseObject(daoSessionInfo.getLatest_msg_content());
                    String content7 = jsonObject7.getString("content");
                    String typeString = jsonObject7.getString("type");
                    List<Object> personsArray7 = JSONObject.parseArray(jsonObject7.getString("persons"));
                    if (personsArray7.size() > 0) {
                        JSONObject jsonObjectP6 = JSONObject.parseObject(personsArray7.get(0).toString());
                        chatItemNotification.setText(jsonObjectP6.getString("person_name") + "已被" + content7);
                    }
                    break;
                case "notifyGroupLeaderTransfer":
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject jsonObject8 = JSONObject.parseObject(daoSessionInfo.getLatest_msg_content());
                    String content8 = jsonObject8.getString("content");
                    String personId8 = jsonObject8.getString("person_id");
                    // The leader's name comes from the local group member table, keyed by this
                    // session's group id and the payload's person_id. When no member is found,
                    // only the content is shown.
                    DaoGroupPersonInfo daoGroupPersonInfo8 = GroupPersonDao.select(daoSessionInfo.getGroup_id(), personId8);
                    chatItemNotification.setText((daoGroupPersonInfo8 != null ? daoGroupPersonInfo8.getPerson_name() : "") + content8);
                    break;
                // Shows the payload's content verbatim. The @, lurk, hide, friends-auth and
                // order-auth notices below follow the same pattern.
                case "notifyCreatorEditGroupName":
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject jsonObject9 = JSONObject.parseObject(daoSessionInfo.getLatest_msg_content());
                    String content9 = jsonObject9.getString("content");
                    chatItemNotification.setText(content9);
                    break;
                // The content is prefixed with the group-owner label, so the payload supplies only
                // the action part.
                case "notifyGroupAllProhibition":
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject jsonObject10 = JSONObject.parseObject(daoSessionInfo.getLatest_msg_content());
                    String content10 = jsonObject10.getString("content");
                    chatItemNotification.setText("群主" + content10);
                    break;
                case "notifyGroupIsAt":
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject jsonObject11 = JSONObject.parseObject(daoSessionInfo.getLatest_msg_content());
                    String content11 = jsonObject11.getString("content");
                    chatItemNotification.setText(content11);
                    break;
                case "notifyGroupIsLurk":
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject jsonObject12 = JSONObject.parseObject(daoSessionInfo.getLatest_msg_content());
                    String content12 = jsonObject12.getString("content");
                    chatItemNotification.setText(content12);
                    break;
                case "notifyGroupIsHide":
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject jsonObject13 = JSONObject.parseObject(daoSessionInfo.getLatest_msg_content());
                    String content13 = jsonObject13.getString("content");
                    chatItemNotification.setText(content13);
                    break;
                // Like the mute notice, but with an empty persons array it falls back to the bare
                // content instead of leaving the old text.
                case "notifyGroupForwardAuth":
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject jsonObject14 = JSONObject.parseObject(daoSessionInfo.getLatest_msg_content());
                    String content14 = jsonObject14.getString("content");
                    List<Object> personsArray14 = JSONObject.parseArray(jsonObject14.getString("persons"));
                    if (personsArray14.size() > 0) {
                        JSONObject jsonObjectP14 = JSONObject.parseObject(personsArray14.get(0).toString());
                        chatItemNotification.setText(jsonObjectP14.getString("person_name") + "已被" + content14);
                    } else {
                        chatItemNotification.setText(content14);
                    }
                    break;
                case "notifyGroupFriendsAuth":
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject jsonObject15 = JSONObject.parseObject(daoSessionInfo.getLatest_msg_content());
                    String content15 = jsonObject15.getString("content");
                    chatItemNotification.setText(content15);
                    break;
                // The two authority flags are read, but the notice always shows the same fixed
                // update text whatever their values.
                case "notifyGroupStationLinkAuth":
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject jsonObjectParityStation = JSONObject.parseObject(daoSessionInfo.getLatest_msg_content());
                    String all_station_auth = jsonObjectParityStation.getString("all_station_auth");
                    String parity_station_auth = jsonObjectParityStation.getString("parity_station_auth");

                    chatItemNotification.setText("联络权限已更新");
                    break;
                case "notifyGroupOrderAuth":
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject jsonObject16 = JSONObject.parseObject(daoSessionInfo.getLatest_msg_content());
                    String content16 = jsonObject16.getString("content");
                    chatItemNotification.setText(content16);
                    break;
                // Group edits and group dissolution show fixed text and read nothing from the
                // body.
                case "modifyGroup":
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    chatItemNotification.setText("群信息已更新");
                    break;
                // An empty or missing content falls back to the fixed group-created greeting.
                case "createGroup":
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject jsonObject2 = JSONObject.parseObject(daoSessionInfo.getLatest_msg_content());
                    String content = jsonObject2.getString("content");
                    if (!TextUtils.isEmpty(content)) {
                        chatItemNotification.setText(content);
                    } else {
                        chatItemNotification.setText("群创建成功，您现在可以聊天了");
                    }
                    break;
                case "dissolutionGroup":
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    chatItemNotification.setText("解散群通知");
                    break;
                // Reward notice between two chat partners. customer_num "1", "2" or "3" picks a
                // tier and any other value picks the last tier; invite_type "1" picks the inviter
                // wording and anything else picks the invitee wording.
                case "mutualSendNews":
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject msgContent = JSONObject.parseObject(daoSessionInfo.getLatest_msg_content());
                    LogUtils.d(TAG, "---IMActivity---发送消息----\u2f83动向双\u2f45发送积分奖励-msgContent-: " + msgContent);

                    //按客户序号及邀请类型显示积分奖励提示
                    if (TextUtils.equals("1", msgContent.getString("customer_num"))) {
                        if (TextUtils.equals("1", msgContent.getString("invite_type"))) {
                            String str = "您与对\u2f45互发消息成功，对\u2f45为\u2fb8客，做为邀请方将获得\n奖励：500积分，系统同时赠送对\u2f4550积分";
                            // The start and end indices 29 and 34 mark a five-character span
                            // inside this exact literal. Editing the literal means recounting
                            // them, or the tappable range shifts.
                            spanClass.setPointsSpan(chatItemNotification, str, 29, 34, () -> {
                                LogUtils.d(TAG, "------点击积分奖励-msgContent: " + msgContent);
                                onItemClickListener.onCheckPointsClick((Integer) itemView.getTag());
                            });
                        } else {
                            // The builder exists only to measure the literal, so the span covers
                            // its last four characters; a 40-character message would span indices
                            // 36 to 40.
                            SpannableStringBuilder stringBuilder = new SpannableStringBuilder("双\u2f45互发消息成功，您是对\u2f45互动\u2fb8客，做为被邀请\u2f45将获\n得奖励：50积分");
                            spanClass.setPointsSpan(chatItemNotification, "双\u2f45互发消息成功，您是对\u2f45互动\u2fb8客，做为被邀请\u2f45将获\n得奖励：50积分", stringBuilder.length() - 4, stringBuilder.length(), () -> {
                                onItemClickListener.onCheckPointsClick((Integer) itemView.getTag());
                            });
                        }
                    } else if (TextUtils.equals("2", msgContent.getString("customer_num"))) {
                        if (TextUtils.equals("1", msgContent.getString("invite_type"))) {
                            String str = "您与对\u2f45互发消息成功，对\u2f45为第\u2f06客户，做为邀请\u2f45将\n获得奖励：300积分，系统同时赠送对\u2f4530积分";
                            // Indices 31 and 36 again mark a five-character span tied to this
                            // literal, and the tap goes to onCheckPointsClick like every tier.
                            spanClass.setPointsSpan(chatItemNotification, str, 31, 36, () -> {
                                onItemClickListener.onCheckPointsClick((Integer) itemView.getTag());
                            });
                        } else {
                            SpannableStringBuilder stringBuilder = new SpannableStringBuilder("双\u2f45互发消息成功，您是对\u2f45互动第\u2f06客户，做为被邀请\n\u2f45将获得奖励：30积分");
                            // The same last-four-characters rule as the first invitee tier,
                            // computed from this tier's literal.
                            spanClass.setPointsSpan(chatItemNotification, "双\u2f45互发消息成功，您是对\u2f45互动第\u2f06客户，做为被邀请\n\u2f45将获得奖励：30积分", stringBuilder.length() - 4, stringBuilder.length(), () -> {
                                onItemClickListener.onCheckPointsClick((Integer) itemView.getTag());

                            });
                        }
                    } else if (TextUtils.equals("3", msgContent.getString("customer_num"))) {
                        if (TextUtils.equals("1", msgContent.getString("invite_type"))) {
                            String str = "您与对\u2f45互发消息成功，对\u2f45为第三个客户，作为邀请\u2f45将\n获得奖励：200积分，系统同时赠送对\u2f4520积分";
                            // This tier reuses the 31 to 36 span of the previous inviter text,
                            // which only lines up while both literals keep the same prefix length.
                            spanClass.setPointsSpan(chatItemNotification, str, 31, 36, () -> {
                                onItemClickListener.onCheckPointsClick((Integer) itemView.getTag());
                            });
                        } else {
                            SpannableStringBuilder stringBuilder = new SpannableStringBuilder("双\u2f45互发消息成功，您是对\u2f45互动第三客户，做为被邀请\n\u2f45将获得奖励：20积分");
                            spanClass.setPointsSpan(chatItemNotification, "双\u2f45互发消息成功，您是对\u2f45互动第三客户，做为被邀请\n\u2f45将获得奖励：20积分", stringBuilder.length() - 4, stringBuilder.length(), () -> {
                                onItemClickListener.onCheckPointsClick((Integer) itemView.getTag());
                            });
                        }
                    } else {
                        if (TextUtils.equals("1", msgContent.getString("invite_type"))) {
                            String str = "您与对\u2f45互发消息成功，做为邀请\u2f45将获得奖励：100积分，\n系统同时赠送对\u2f4510积分";
                            spanClass.setPointsSpan(chatItemNotification, str, 22, 27, () -> {
                                onItemClickListener.onCheckPointsClick((Integer) itemView.getTag());
                            });
                        } else {
                            SpannableStringBuilder stringBuilder = new SpannableStringBuilder("双\u2f45互发消息成功，做为被邀请\u2f45将获得奖励：10积分");
                            spanClass.setPointsSpan(chatItemNotification, "双\u2f45互发消息成功，做为被邀请\u2f45将获得奖励：10积分", stringBuilder.length() - 4, stringBuilder.length(), () -> {
                                onItemClickListener.onCheckPointsClick((Integer) itemView.getTag());
                            });
                        }
                    }
                    break;
                default:
                    // Bubble path for all content-bearing types: the row, the avatar and the
                    // container shown here and the notification hidden, undoing any notice layout
                    // from a previous bind.
                    ll_allmsg.setVisibility(View.VISIBLE);
                    chatItemLayout.setVisibility(View.VISIBLE);
                    chatItemHeader.setVisibility(View.VISIBLE);
                    chatItemNotification.setVisibility(View.GONE);
                    // The trailing 3 is passed through to GlideUtils.loadIMRoundHead unchanged,
                    // with R.mipmap.default_head as the fallback image.
                    GlideUtils.loadIMRoundHead(mContext, daoSessionInfo.getHead_url(), chatItemHeader, R.mipmap.default_head, 3);
                    //设置发送者群聊昵称、岗位名称
                    if (daoSessionInfo.getSession_type() != null && daoSessionInfo.getSession_type().equals("buddy")) {
                        llFriend.setVisibility(View.GONE);
                    } else {
                        llFriend.setVisibility(View.VISIBLE);
                        tv_friend_name.setText(daoSessionInfo.getPerson_name() != null ? daoSessionInfo.getPerson_name() : "");
                        tv_friend_post.setText(daoSessionInfo.getStation_name() != null ? daoSessionInfo.getStation_name() : "");
                    }

                    // Empty content, or content that is not a JSON object, shows no panel and
                    // instead passes the session id and message id to
                    // SessionDao.deletefornullient.
                    if (!TextUtils.isEmpty(daoSessionInfo.getLatest_msg_content())) {
                        JSONObject jsonObject = null;
                        if (isJson(daoSessionInfo.getLatest_msg_content())) {
                            // Repeats the outer null check, which already holds on this path, so
                            // the inner switch always runs once the body is valid JSON.
                            if (daoSessionInfo.getMsg_type() != null) {
                                // fastjson parses the same text that org.json already accepted;
                                // this object is what every inner case reads from.
                                jsonObject = JSONObject.parseObject(daoSessionInfo.getLatest_msg_content());
                                switch (daoSessionInfo.getMsg_type()) {

                                    //文本类型
                                    case "text":
                                        // Plain text shows the converted content in the text
                                        // container, with no quote block.
                                        LogUtils.d(TAG, "---IMActivity---AcceptMessage----TEXT--content----: " + jsonObject.getString("content"));
                                        chatItemContentText.setVisibility(View.VISIBLE);
                                        chatItemContentQuote.setVisibility(View.GONE);
                                        chatItemLayoutContent.setVisibility(View.VISIBLE);
                                        // The emotion conversion receives chatItemContentText
                                        // itself, which IMUtils may use when building the result.
                                        chatItemContentText.setText(IMUtils.getEmotionContent(mContext, chatItemContentText, jsonObject.getString("content")));
                                        // Width and height go back to wrap content because the
                                        // shared params may still hold an image or video pixel
                                        // size from an earlier bind.
                                        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                        chatItemLayoutContent.setLayoutParams(layoutParams);
                                        LogUtils.d(TAG, "---IMActivity---AcceptMessage----TEXT--content--222--: " + jsonObject.getString("content"));
                                        break;
                                    //@消息
                                    case "atmsg":
                                        LogUtils.d(TAG, "---IMActivity---AcceptMessage----@消息--content----: " + jsonObject.getString("content"));
                                        chatItemContentText.setVisibility(View.VISIBLE);
                                        chatItemContentQuote.setVisibility(View.GONE);
                                        chatItemLayoutContent.setVisibility(View.VISIBLE);
                                        chatItemContentText.setText(IMUtils.getEmotionContent(mContext, chatItemContentText, jsonObject.getString("content")));
                                        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                        chatItemLayoutContent.setLayoutParams(layoutParams);
                                        LogUtils.d(TAG, "---IMActivity---AcceptMessage----TEXT--content--222--: " + jsonObject.getString("content"));
                                        break;
                                    //图片类型
                                    case "image":
                                        chatItemContentImage.setVisibility(View.VISIBLE);
                                        String url = jsonObject.getString("url");
                                        int width;
                                        int height;
                                        try {
                                            // A missing width or height makes getInteger return
                                            // null, and unboxing that into int throws. The catch
                                            // then uses 200 by 150 dp instead, and a non-numeric
                                            // value also lands there.
                                            width = jsonObject.getInteger("width");
                                            height = jsonObject.getInteger("height");
                                        } catch (Exception e) {
                                            //默认宽度   200dp
                                            width = IMUtils.dp2px(mContext, 200);
                                            //默认高度   150dp
                                            height = IMUtils.dp2px(mContext, 150);
                                        }
                                        LogUtils.d("----------发送----IMAGE-----url: " + url);
                                        LogUtils.d("----------发送----IMAGE-----width: " + width + ", height: " + height);
                                        // The left margin is set on the shared params, so it stays
                                        // on them for every later text or video bind that reuses
                                        // this object.
                                        layoutParams.leftMargin = DisplayUtil.dp2px(mContext, 5);
                                        layoutParams.width = width;
                                        layoutParams.height = height;
                                        // override asks Glide to decode at the bubble size, and
                                        // the same loading-error image serves as both placeholder
                                        // and error image.
                                        Glide.with(mContext).load(url).placeholder(R.mipmap.image_loading_error).error(R.mipmap.image_loading_error).diskCacheStrategy(DiskCacheStrategy.ALL).override(width, height).into(chatItemContentImage);
                                        // Applying the shared params here gives the image view the
                                        // same object that the text container holds.
                                        chatItemContentImage.setLayoutParams(layoutParams);
                                        chatItemContentImage.requestLayout();
                                        // Re-attaches the same image-tap callback that
                                        // setItemClick already installed, so the result matches
                                        // the constructor's wiring.
                                        chatItemContentImage.setOnClickListener(v -> onItemClickListener.onImageClick(chatItemContentImage, (Integer) itemView.getTag()));

                                        break;
                                    //视频类型
                                    case "video":
                                        chatItemVideo.setVisibility(View.VISIBLE);
                                        LogUtils.d("----------发送----77777777777777-----width: " + jsonObject.getString("width"));
                                        LogUtils.d("----------发送----77777777777777-----height: " + jsonObject.getString("height"));
                                        LogUtils.d("----------发送----77777777777777-----url: " + jsonObject.getString("url") + "?x-oss-process=video/snapshot,t_10000,ar_auto,m_fast");
                                        try {
                                            width = jsonObject.getInteger("width");
                                            height = jsonObject.getInteger("height");
                                        } catch (Exception e) {
                                            //默认宽度   200dp
                                            width = IMUtils.dp2px(mContext, 200);
                                            //默认高度   150dp
                                            height = IMUtils.dp2px(mContext, 150);
                                        }
                                        // A zero dimension, such as a width of 0 in the body,
                                        // would collapse the bubble, so both sides fall back to
                                        // 200 by 150 dp.
                                        if (width == 0 || height == 0) {
                                            width = IMUtils.dp2px(mContext, 200);
                                            height = IMUtils.dp2px(mContext, 150);
                                        }
                                        layoutParams.width = width;
                                        layoutParams.height = height;
                                        // Appends an OSS video-snapshot processing query so the
                                        // image loader fetches a still image rather than the video
                                        // file.
                                        String urlVideo = jsonObject.getString("url") + "?x-oss-process=video/snapshot,t_10000,ar_auto,m_fast";
                                        Glide.with(mContext).load(urlVideo).placeholder(R.mipmap.image_loading_error).error(R.mipmap.image_loading_error).diskCacheStrategy(DiskCacheStrategy.ALL).override(width, height).into(ivItemVideoPic);
                                        // The size goes on the container, while the frame image
                                        // loads into ivItemVideoPic inside it.
                                        chatItemVideo.setLayoutParams(layoutParams);
                                        chatItemVideo.requestLayout();
                                        break;
                                    //语音类型
                                    case "voice":
                                        chatItemLayoutVoice.setVisibility(View.VISIBLE);
                                        chatItemLayoutContent.setVisibility(View.GONE);
                                        chatItemVoiceTime.setVisibility(View.VISIBLE);

                                        LogUtils.d("---------222222222222222222----duration: " + jsonObject.getString("duration"));
                                        // The duration key is read as whole units and three zeros
                                        // are appended before parsing; for example "7" becomes
                                        // 7000. A fractional or missing duration makes
                                        // Long.valueOf throw NumberFormatException.
                                        Long time = Long.valueOf(jsonObject.getString("duration") + "000");
                                        chatItemVoiceTime.setText(IMUtils.formatTime(time));
                                        LogUtils.d("--------------------------------time: " + time);
                                        // Width steps with length: up to 5000 gives 100 dp, up to
                                        // 10000 gives 125 dp, longer gives 150 dp. So 7000 gives
                                        // 125 dp, and 0 or less keeps whatever width the params
                                        // already had.
                                        if (time <= 5000 && time > 0) {
                                            layoutParamsVoice.width = IMUtils.dp2px(mContext, 100);
                                        } else if (time <= 10000 && time > 5000) {
                                            layoutParamsVoice.width = IMUtils.dp2px(mContext, 125);
                                        } else if (time > 10000) {
                                            layoutParamsVoice.width = IMUtils.dp2px(mContext, 150);
                                        }
                                        // The height is fixed at 40 dp whatever the length.
                                        layoutParamsVoice.height = IMUtils.dp2px(mContext, 40);
                                        LogUtils.d("--------------------------------layoutParamsVoice.width: " + layoutParamsVoice.width);
                                        LogUtils.d("--------------------------------layoutParamsVoice.height: " + layoutParamsVoice.height);
                                        chatItemLayoutVoice.setLayoutParams(layoutParamsVoice);
                                        break;
                                    //地图信息
                                    case "map":
                                        chatItemLayoutMap.setVisibility(View.VISIBLE);
                                        Glide.with(mContext).load(jsonObject.getString("url")).into(ivMapImage);
                                        tvMapName.setText(jsonObject.getString("title"));
                                        tvMapAddress.setText(jsonObject.getString("address"));
                                        LogUtils.d(TAG, "---IMActivity---接受消息----FILE--tvFileName----: " + tvFileName.getText().toString());
                                        LogUtils.d(TAG, "---IMActivity---接受消息----FILE--url----: " + jsonObject.getString("url"));
                                        break;
                                    //引用消息
                                    case "quote":
                                        LogUtils.d(TAG, "---ChatSendViewHolder---发送引用消息----QUOTE--content----: " + jsonObject.getString("content"));
                                        chatItemContentText.setVisibility(View.VISIBLE);
                                        chatItemContentQuote.setVisibility(View.VISIBLE);
                                        chatItemLayoutContent.setVisibility(View.VISIBLE);
                                        chatItemContentText.setText(IMUtils.getEmotionContent(mContext, chatItemContentText, jsonObject.getString("content")));
                                        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                        chatItemLayoutContent.setLayoutParams(layoutParams);
                                        // All quote media views are hidden first, so only the one
                                        // matching the quoted type becomes visible below.
                                        chatItemContentQuoteImage.setVisibility(View.GONE);
                                        chatItemContentQuoteVideo.setVisibility(View.GONE);
                                        chatItemContentQuoteVoice.setVisibility(View.GONE);

                                        String quote_msg_type = jsonObject.getString("quote_msg_type");
                                        String quote_content = jsonObject.getString("quote_msg_content");
                                        String quote_name = jsonObject.getString("quote_person_name");
                                        // The quoted message arrives as a JSON string inside this
                                        // body and is parsed again, so quote_msg_content must
                                        // itself be a JSON object.
                                        JSONObject quoteObject = JSONObject.parseObject(quote_content);

                                        // A Java string switch calls hashCode on its value, so a
                                        // missing quote_msg_type throws NullPointerException here.
                                        switch (quote_msg_type) {
                                            //--------引用文本/图片/视频/语音/文件/地图信息---------
                                            case "text":
                                                // The quoted text is shown as name, colon and
                                                // content; for example a quote of "hi" from Li reads
                                                // "Li:hi".
                                                chatItemContentQuoteText.setText(quote_name + ":" + quoteObject.getString("content"));
                                                break;
                                            // Quoted images show a thumbnail, with
                                            // R.mipmap.image_loading as both the placeholder and
                                            // the error image.
                                            case "image":
                                                chatItemContentQuoteImage.setVisibility(View.VISIBLE);
                                                chatItemContentQuoteText.setText(quote_name + ":");
                                                Glide.with(mContext).load(quoteObject.getString("url")).placeholder(R.mipmap.image_loading).error(R.mipmap.image_loading).into(chatItemContentQuoteImage);
                                                break;
                                            // Quoted videos reuse the same snapshot query as the
                                            // video bubble to get a still frame.
                                            case "video":
                                                chatItemContentQuoteVideo.setVisibility(View.VISIBLE);
                                                chatItemContentQuoteText.setText(quote_name + ":");
                                                Glide.with(mContext).load(quoteObject.getString("url") + "?x-oss-process=video/snapshot,t_10000,ar_auto,m_fast").into(chatItemContentQuoteVideoPic);
                                                break;
                                            // Quoted voice uses the same append-three-zeros
                                            // conversion as the voice bubble, so "12" is shown as
                                            // the formatted value of 12000.
                                            case "voice":
                                                chatItemContentQuoteVoice.setVisibility(View.VISIBLE);
                                                chatItemContentQuoteText.setText(quote_name + ":");
                                                chatItemContentQuoteVoiceTime.setText(IMUtils.formatTime(Long.valueOf(quoteObject.getString("duration") + "000")));
                                                break;
                                            // Non-media quotes show only a bracketed type tag
                                            // after the name. Document types add "#" and an id
                                            // whose key depends on the type: orderID, order_id,
                                            // cost_id, income_id or goods_erp.
                                            case "file":
                                                chatItemContentQuoteText.setText(quote_name + ":" + "[文件]");
                                                break;
                                            case "map":
                                                chatItemContentQuoteText.setText(quote_name + ":" + "[地图]");
                                                break;
                                            case "fastBroadcast":
                                                //---------广播消息----
                                                chatItemContentQuoteText.setText(quote_name + ":" + "[广播消息]");
                                                break;
                                            case "quickOrderApply":
                                                //---------快速下单----
                                                chatItemContentQuoteText.setText(quote_name + ":" + "[向贵司申请商品查看/采购授权]");
                                                break;
                                            case "quickOrderShare":
                                                chatItemContentQuoteText.setText(quote_name + ":" + "[购货订单]#" + quoteObject.getString("orderID"));
                                                break;

                                            case "quickPurchaseAndSalesShare":
                                                chatItemContentQuoteText.setText(quote_name + ":" + "[快采快售]#" + quoteObject.getString("order_id"));
                                                break;
                                            case "waybillShare":
                                                chatItemContentQuoteText.setText(quote_name + ":" + "[承运物流]#" + quoteObject.getString("order_id"));
                                                break;
                                            //---销售/采购及退货单分享---
                                            case "saleInfoShare":
                                                chatItemContentQuoteText.setText(quote_name + ":" + "[销售订单]#" + quoteObject.getString("order_id"));
                                                break;
                                            case "purchaseInfoShare":
                                                chatItemContentQuoteText.setText(quote_name + ":" + "[采购订单]#" + quoteObject.getString("order_id"));
                                                break;
                                            case "saleReturnInfoShare":
                                                chatItemContentQuoteText.setText(quote_name + ":" + "[销售退货单]#" + quoteObject.getString("order_id"));
                                                break;
                                            case "purchaseReturnInfoShare":
                                                chatItemContentQuoteText.setText(quote_name + ":" + "[采购退货单]#" + quoteObject.getString("order_id"));
                                                break;
                                            //---收款单/付款单---
                                            case "receiveInfoShare":
                                                chatItemContentQuoteText.setText(quote_name + ":" + "[收款单]#" + quoteObject.getString("order_id"));
                                                break;
                                            case "payInfoShare":
                                                chatItemContentQuoteText.setText(quote_name + ":" + "[付款单]#" + quoteObject.getString("order_id"));
                                                break;
                                            //---费用单分享
                                            case "feeShare":
                                                chatItemContentQuoteText.setText(quote_name + ":" + "[费用单]#" + quoteObject.getString("cost_id"));
                                                break;
                                            case "feeListAudit":
                                                chatItemContentQuoteText.setText(quote_name + ":" + "[费用单审批]#" + quoteObject.getString("cost_id"));
                                                break;
                                            //---其他收入单  审批/分享---
                                            case "incomeShare":
                                                chatItemContentQuoteText.setText(quote_name + ":" + "[其他收入单]#" + quoteObject.getString("income_id"));
                                                break;
                                            case "incomeAudit":
                                                chatItemContentQuoteText.setText(quote_name + ":" + "[其他收入单审批]#" + quoteObject.getString("income_id"));
                                                break;
                                            //---调整单  审批/分享---
                                            case "adjustShare":
                                                chatItemContentQuoteText.setText(quote_name + ":" + "[调整单]#" + quoteObject.getString("income_id"));
                                                break;
                                            case "adjustAudit":
                                                chatItemContentQuoteText.setText(quote_name + ":" + "[调整单审批]#" + quoteObject.getString("income_id"));
                                                break;
                                            case "shareGoods":
                                                chatItemContentQuoteText.setText(quote_name + ":" + "[商品]#" + quoteObject.getString("goods_erp"));
                                                break;
                                            // Unlisted quoted types change nothing, so the quote
                                            // label keeps whatever text this holder showed before.
                                            default:
                                                break;
                                        }
                                        break;
                                    // File bubble: the name and icon are derived from the file URL
                                    // through FileUtils, not from separate body keys.
                                    case "file":
                                        chatItemLayoutFile.setVisibility(View.VISIBLE);

                                        tvFileName.setText(FileUtils.getFileName(jsonObject.getString("url")));
                                        try {
                                            // Extensions are matched case-sensitively: "doc" and
                                            // "docx" get the Word icon, "xls" and "xlsx" Excel,
                                            // "ppt" and "pptx" slides, "pdf" PDF, and anything
                                            // else the generic icon.
                                            String kind = FileUtils.getExtensionName(jsonObject.getString("url"));
                                            switch (kind) {
                                                case "doc":
                                                case "docx":
                                                    ivFileType.setImageResource(R.mipmap.icon_file_word);
                                                    break;
                                                case "xls":
                                                case "xlsx":
                                                    ivFileType.setImageResource(R.mipmap.icon_file_excel);
                                                    break;
                                                case "ppt":
                                                case "pptx":
                                                    ivFileType.setImageResource(R.mipmap.icon_file_ppt);
                                                    break;
                                                case "pdf":
                                                    ivFileType.setImageResource(R.mipmap.icon_file_pdf);
                                                    break;
                                                default:
                                                    ivFileType.setImageResource(R.mipmap.icon_file_other);
                                                    break;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    // Contact messages fill nothing, so the bubble shows with
                                    // every type panel hidden.
                                    case "contact":
                                        break;
                                    // Group notice update. A non-empty group_notice shows the
                                    // notice panel; an empty or missing one turns the row into a
                                    // rename notice.
                                    case "notifyGroupNameNotice":
                                        LogUtils.d(TAG, "---IMActivity---发送消息----群公告--: notifyGroupNameNotice");
                                        String group_notice = jsonObject.getString("group_notice");
                                        if (!TextUtils.isEmpty(group_notice)) {
                                            chatItemLayoutNotice.setVisibility(View.VISIBLE);
                                            chatItemLayoutNoticeText.setText("群公告\n" + group_notice);

                                            //排版完成后按行数决定是否显示"更多"
                                            chatItemLayoutNoticeText.post(() -> {
                                                // Runs after the text has been laid out, so
                                                // getLineCount reflects the real wrapped height at
                                                // the view's width.
                                                int lineCount = chatItemLayoutNoticeText.getLineCount();
                                                LogUtils.d(TAG, "---IMActivity---发送消息----lineCount--aaa: " + lineCount);
                                                // Briefly raises the cap to five and then drops it
                                                // to four. A notice of six lines shows "more" and is
                                                // cut to four; one of three lines hides "more".
                                                chatItemLayoutNoticeText.setMaxLines(5);
                                                if (lineCount > 4) {
                                                    chatItemLayoutNoticeTextMore.setVisibility(View.VISIBLE);
                                                } else {
                                                    chatItemLayoutNoticeTextMore.setVisibility(View.GONE);
                                                }
                                                chatItemLayoutNoticeText.setMaxLines(4);
                                                // Also resets the shared params to wrap content,
                                                // after layout, so the text container does not keep
                                                // an image size.
                                                layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                                layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                                chatItemLayoutContent.setLayoutParams(layoutParams);
                                            });
                                        } else {
                                            // With no notice text, this bubble row is converted
                                            // into a one-line notice naming the new group name
                                            // from side_name.
                                            String side_name = jsonObject.getString("side_name");
                                            chatItemLayout.setVisibility(View.GONE);
                                            llFriend.setVisibility(View.GONE);
                                            chatItemHeader.setVisibility(View.GONE);
                                            chatItemNotification.setVisibility(View.VISIBLE);
                                            chatItemNotification.setText("修改群名为\"" + side_name + "\"");
                                        }
                                        break;
                                    // Broadcast card: the body's content plus a fixed hint line.
                                    // The address key is only logged.
                                    case "fastBroadcast":
                                        //---------广播消息----
                                        LogUtils.d(TAG, "---IMActivity---发送消息----快速广播----: " + jsonObject.getString("address"));
                                        chatItemLayoutFastBroadcast.setVisibility(View.VISIBLE);
                                        tvFastBroadcastContent.setText(jsonObject.getString("content"));
                                        tvFastBroadcastHint.setText("提示：如果本次未向您采购，请忽略本次\u2f34播消息");
                                        break;
                                    // Application card: the first line is company_short_name
                                    // followed by a fixed phrase, and the other two lines are
                                    // fixed.
                                    case "quickOrderApply":
                                        //---------快速下单申请----
                                        LogUtils.d(TAG, "---IMActivity---发送消息----快速广播----: " + jsonObject.getString("address"));
                                        chatItemLayoutQuickOrderApply.setVisibility(View.VISIBLE);
                                        tvQuickOrderApplyText.setText(jsonObject.getString("company_short_name") + "向贵司申请商品授权");
                                        tvQuickOrderApplyContent.setText("查看详情");
                                        tvQuickOrderApplyHint.setText("[以便我们下单给你]");
                                        break;
                                    // Purchase-order record: each line is a fixed label followed
                                    // by a body key (logistics_name, list_goods_num, orderMoney,
                                    // orderID, list_time), and the title comes from name.
                                    case "quickOrderShare":
                                        //---------购货订单分享----
                                        LogUtils.d(TAG, "---IMActivity---发送消息----购货订单分享----: " + jsonObject.getString("address"));
                                        chatItemLayoutOrderRecord.setVisibility(View.VISIBLE);
                                        tvOrderRecordLogistics.setText("承运物流:" + jsonObject.getString("logistics_name"));
                                        tvOrderRecordSum.setText("商品数量:" + jsonObject.getString("list_goods_num"));
                                        tvOrderRecordPrice.setText("订单金额:" + jsonObject.getString("orderMoney"));
                                        tvOrderRecordNum.setText("订单编号:" + jsonObject.getString("orderID"));
                                        tvOrderRecordDate.setText("单据日期:" + jsonObject.getString("list_time"));
                                        tvOrderRecord.setText(jsonObject.getString("name") + "购货订单");
                                        break;
                                    // Sale order. if_hand "1" shows the plain title with a
                                    // view-details action, and any other value shows the
                                    // sent-by-me title with a handle-now action.
                                    case "saleInfoShare":
                                        //---------销售订单分享----
                                        chatItemLayoutOrder.setVisibility(View.VISIBLE);
                                        if ("1".equals(jsonObject.getString("if_hand"))) {
                                            tvOrderContent.setText("销售订单");
                                            tvOrderText.setText("查看详情");

                                        }else {
                                            tvOrderContent.setText("我发送了一个销售单");
                                            tvOrderText.setText("立即处理");
                                        }
                                        tvOrderNum.setText("#" + jsonObject.getString("order_id"));
                                        // Sale-side cards label other_name as the customer, while
                                        // purchase-side cards label it as the supplier.
                                        tvOrderPeople.setText("客户：" + jsonObject.getString("other_name"));
                                        Glide.with(mContext).load(R.mipmap.ic_im_share_sale).into(ivOrderHead);
                                        break;
                                    // Purchase order, with the same if_hand rule as the sale order
                                    // but a supplier label and its own icon.
                                    case "purchaseInfoShare":
                                        //---------采购订单分享----
                                        chatItemLayoutOrder.setVisibility(View.VISIBLE);
                                        if ("1".equals(jsonObject.getString("if_hand"))) {
                                            tvOrderContent.setText("采购订单");
                                            tvOrderText.setText("查看详情");

                                        }else {
                                            tvOrderContent.setText("我发送了一个采购单");
                                            tvOrderText.setText("立即处理");
                                        }
                                        tvOrderNum.setText("#" + jsonObject.getString("order_id"));
                                        tvOrderPeople.setText("供应商：" + jsonObject.getString("other_name"));
                                        Glide.with(mContext).load(R.mipmap.ic_im_share_purchase).into(ivOrderHead);
                                        break;
                                    // Return, receipt and payment cards below have no if_hand
                                    // choice; each has a fixed title and a view-details action.
                                    case "saleReturnInfoShare":
                                        //---------销售退货单----
                                        chatItemLayoutOrder.setVisibility(View.VISIBLE);
                                        tvOrderContent.setText("销售退货单");
                                        tvOrderNum.setText("#" + jsonObject.getString("order_id"));
                                        tvOrderPeople.setText("客户：" + jsonObject.getString("other_name"));
                                        tvOrderText.setText("查看详情");
                                        Glide.with(mContext).load(R.mipmap.ic_im_share_salereturn).into(ivOrderHead);
                                        break;
                                    case "purchaseReturnInfoShare":
                                        //---------采购退货单---
                                        chatItemLayoutOrder.setVisibility(View.VISIBLE);
                                        tvOrderContent.setText("采购退货单");
                                        tvOrderNum.setText("#" + jsonObject.getString("order_id"));
                                        tvOrderPeople.setText("供应商：" + jsonObject.getString("other_name"));
                                        tvOrderText.setText("查看详情");
                                        Glide.with(mContext).load(R.mipmap.ic_im_share_purchasereturn).into(ivOrderHead);
                                        break;
                                    case "receiveInfoShare":
                                        //---------收款单----
                                        chatItemLayoutOrder.setVisibility(View.VISIBLE);
                                        tvOrderContent.setText("收款单");
                                        tvOrderNum.setText("#" + jsonObject.getString("order_id"));
                                        tvOrderPeople.setText("客户：" + jsonObject.getString("other_name"));
                                        tvOrderText.setText("查看详情");
                                        Glide.with(mContext).load(R.mipmap.ic_im_share_receive).into(ivOrderHead);
                                        break;
                                    case "payInfoShare":
                                        //---------付款单----
                                        chatItemLayoutOrder.setVisibility(View.VISIBLE);
                                        tvOrderContent.setText("付款单");
                                        tvOrderNum.setText("#" + jsonObject.getString("order_id"));
                                        tvOrderPeople.setText("供应商：" + jsonObject.getString("other_name"));
                                        tvOrderText.setText("查看详情");
                                        Glide.with(mContext).load(R.mipmap.ic_im_share_pay).into(ivOrderHead);
                                        tvLinkText.setText(jsonObject.getString("self_name"));

                                        break;
                                    // Fee approval: the four detail lines and the small hint are
                                    // visible and the large id line is hidden, the reverse of the
                                    // fee share card.
                                    case "feeListAudit":
                                        //---------费用单审批----
                                        LogUtils.d(TAG, "---SendMessage-------费用单审批---: " + jsonObject);
                                        LogUtils.d(TAG, "---SendMessage-------费用单审批---: " + jsonObject.getString("cost_unit"));
                                        tvLinkKind.setVisibility(View.GONE);
                                        tvLinkHint.setVisibility(View.GONE);
                                        chatItemLayoutExpense.setVisibility(View.VISIBLE);
                                        tvExpenseCompany.setVisibility(View.VISIBLE);
                                        tvExpenseId.setVisibility(View.VISIBLE);
                                        tvExpenseType.setVisibility(View.VISIBLE);
                                        tvExpensePrice.setVisibility(View.VISIBLE);
                                        tvExpenseIdBig.setVisibility(View.GONE);
                                        tvExpenseHint.setVisibility(View.VISIBLE);
                                        tvExpenseHint2.setVisibility(View.GONE);
                                        // The color string is ARGB, so the leading 80 gives a
                                        // half-transparent tint over the card.
                                        llExpense.setBackgroundColor(Color.parseColor("#80ffe7c0"));
                                        tvExpenseCompany.setText("费用单位: " + jsonObject.getString("cost_unit"));
                                        tvExpenseId.setText("费用单号: " + jsonObject.getString("cost_id"));
                                        tvExpenseType.setText("费用类型: " + jsonObject.getString("cost_type"));
                                        tvExpensePrice.setText("费用金额: " + jsonObject.getString("cost_price"));
                                        tvExpenseIdBig.setText("费用单号:" + jsonObject.getString("cost_id"));
                                        break;

                                    // Fee share: only the large id line and the second hint are
                                    // visible. The other detail lines are still written but stay
                                    // hidden.
                                    case "feeShare":
                                        //---------费用单转发----
                                        LogUtils.d(TAG, "---SendMessage-------费用单审批---: " + jsonObject);
                                        LogUtils.d(TAG, "---SendMessage-------费用单转发---: " + jsonObject.getString("cost_unit"));
                                        tvLinkKind.setVisibility(View.GONE);
                                        tvLinkHint.setVisibility(View.GONE);
                                        chatItemLayoutExpense.setVisibility(View.VISIBLE);
                                        tvExpenseCompany.setVisibility(View.GONE);
                                        tvExpenseId.setVisibility(View.GONE);
                                        tvExpenseType.setVisibility(View.GONE);
                                        tvExpensePrice.setVisibility(View.GONE);
                                        tvExpenseIdBig.setVisibility(View.VISIBLE);
                                        tvExpenseHint.setVisibility(View.GONE);
                                        tvExpenseHint2.setVisibility(View.VISIBLE);
                                        llExpense.setBackgroundColor(Color.parseColor("#80edf6fd"));
                                        tvExpenseCompany.setText("费用单位: " + jsonObject.getString("cost_unit"));
                                        tvExpenseId.setText("费用单号: " + jsonObject.getString("cost_id"));
                                        tvExpenseType.setText("费用类型: " + jsonObject.getString("cost_type"));
                                        tvExpensePrice.setText("费用金额: " + jsonObject.getString("cost_price"));
                                        tvExpenseIdBig.setText("费用单号:" + jsonObject.getString("cost_id"));

                                        // The second hint repeats cost_unit under a logistics
                                        // label.
                                        tvExpenseHint2.setText("费用物流: " + jsonObject.getString("cost_unit"));
                                        break;
                                    // Income approval. Both if_hand choices keep the approval
                                    // action text, and the price line reads income_type, a colon,
                                    // income_price and a currency suffix.
                                    case "incomeAudit":
                                        //---------其他收入单审批----
                                        LogUtils.d(TAG, "---SendMessage-------其他收入单审批---: " + jsonObject);
                                        LogUtils.d(TAG, "---SendMessage-------其他收入单审批---: " + jsonObject.getString("income_id"));
                                        chatItemLayoutOrder.setVisibility(View.VISIBLE);
                                        if ("1".equals(jsonObject.getString("if_hand"))) {
                                            tvOrderContent.setText("其他收入单");
                                            tvOrderText.setText("审批申请");

                                        }else {
                                            tvOrderContent.setText("我发送了一个其他收入单");
                                            tvOrderText.setText("审批申请");
                                        }
                                        // The action text turns orange for approval cards. This
                                        // color is set here and in adjustAudit only.
                                        tvOrderText.setTextColor(ContextCompat.getColor(mContext, R.color.orange_d48503));
                                        tvOrderNum.setText("#" + jsonObject.getString("income_id"));
                                        tvOrderPeople.setText(jsonObject.getString("income_type") + "：" + jsonObject.getString("income_price") + "元");
                                        Glide.with(mContext).load(R.mipmap.ic_im_otherincome_shenpi).placeholder(R.mipmap.ic_im_otherincome_shenpi).error(R.mipmap.ic_im_otherincome_shenpi).into(ivOrderHead);
                                        break;
                                    // Income share uses the same if_hand wording split as the sale
                                    // order, with the share icon.
                                    case "incomeShare":
                                        //---------其他收入单转发----
                                        LogUtils.d(TAG, "---SendMessage-------其他收入单转发---: " + jsonObject);
                                        LogUtils.d(TAG, "---SendMessage-------其他收入单转发---: " + jsonObject.getString("income_id"));
                                        chatItemLayoutOrder.setVisibility(View.VISIBLE);
                                        if ("1".equals(jsonObject.getString("if_hand"))) {
                                            tvOrderContent.setText("其他收入单");
                                            tvOrderText.setText("查看详情");

                                        }else {
                                            tvOrderContent.setText("我发送了一个其他收入单");
                                            tvOrderText.setText("立即处理");
                                        }
                                        tvOrderNum.setText("#" + jsonObject.getString("income_id"));
                                        tvOrderPeople.setText(jsonObject.getString("income_type") + "：" + jsonObject.getString("income_price") + "元");
                                        Glide.with(mContext).load(R.mipmap.ic_im_otherincome_share).placeholder(R.mipmap.ic_im_otherincome_share).error(R.mipmap.ic_im_otherincome_share).into(ivOrderHead);
                                        break;
                                    // Adjustment approval: adjust_direction "1" means increase and
                                    // anything else decrease; adjust_type "0" means receivable and
                                    // anything else payable. For example direction "1", type "2",
                                    // price "50" gives the payable title and an increase line
                                    // ending in 50 and the currency suffix.
                                    case "adjustAudit":
                                        //---------调整单审批----
                                        chatItemLayoutOrder.setVisibility(View.VISIBLE);
                                        //增加/减少
                                        String adjustType = jsonObject.getString("adjust_direction");
                                        //应收/应付
                                        String adjustMode = jsonObject.getString("adjust_type");
                                        //adjust_direction==1调整增加  adjust_direction==其他值调整减少
                                        String adjust_direction = "";
                                        if (adjustType.equals("1")) {
                                            adjust_direction = "调整增加";
                                        } else {
                                            adjust_direction = "调整减少";
                                        }
                                        //adjust_type==0应收调整单   adjust_type==其他值应付调整单
                                        String leftType = "";
                                        if (adjustMode.equals("0")) {
                                            leftType = "应收调整单";
                                        } else {
                                            leftType = "应付调整单";
                                        }
                                        tvOrderContent.setText(leftType);
                                        tvOrderText.setText("审批申请");
                                        tvOrderText.setTextColor(ContextCompat.getColor(mContext, R.color.orange_d48503));
                                        tvOrderNum.setText("#" + jsonObject.getString("adjust_id"));
                                        tvOrderPeople.setText(adjust_direction + "：" + jsonObject.getString("adjust_price") + "元");
                                        Glide.with(mContext).load(R.mipmap.ic_im_otherincome_shenpi).placeholder(R.mipmap.ic_im_otherincome_shenpi).error(R.mipmap.ic_im_otherincome_shenpi).into(ivOrderHead);
                                        break;
                                    // Adjustment share derives the title and the direction line
                                    // with the same rules as the approval, but shows the
                                    // view-details action and the share icon.
                                    case "adjustShare":
                                        //---------调整单转发----
                                        //增加/减少
                                        String adjustType_share = jsonObject.getString("adjust_direction");
                                        //应收/应付
                                        String adjust_type_share = jsonObject.getString("adjust_type");
                                        //adjust_direction==1调整增加  adjust_direction==其他值调整减少
                                        String left_adjust_direction = "";
                                        if (adjustType_share.equals("1")) {
                                            left_adjust_direction = "调整增加";
                                        } else {
                                            left_adjust_direction = "调整减少";
                                        }
                                        //adjust_type==0应收调整单   adjust_type==其他值应付调整单
                                        String left_Type = "";
                                        if (adjust_type_share.equals("0")) {
                                            left_Type = "应收调整单";
                                        } else {
                                            left_Type = "应付调整单";
                                        }
                                        chatItemLayoutOrder.setVisibility(View.VISIBLE);
                                        tvOrderContent.setText(left_Type);
                                        tvOrderText.setText("查看详情");
                                        tvOrderNum.setText("#" + jsonObject.getString("adjust_id"));
                                        tvOrderPeople.setText(left_adjust_direction + "：" + jsonObject.getString("adjust_price") + "元");
                                        Glide.with(mContext).load(R.mipmap.ic_im_otherincome_share).placeholder(R.mipmap.ic_im_otherincome_share).error(R.mipmap.ic_im_otherincome_share).into(ivOrderHead);
                                        break;

                                    // Shared goods: the name and image come from goods_name and
                                    // goods_img.
                                    case "shareGoods":
                                        //---------商品 ----
                                        chatItemLayoutLink.setVisibility(View.GONE);
                                        chatItemLayoutGoods.setVisibility(View.VISIBLE);
                                        goodsNameTv.setText(jsonObject.getString("goods_name"));
                                        GlideUtils.loadChatGoosImg(mContext, jsonObject.getString("goods_img"), goodsImg);
                                        // source "9", "1" or "2" labels the card as shared to the
                                        // customer in name; any other or missing source labels it
                                        // as an inquiry started by name.
                                        String source = jsonObject.getString("source");
                                        //分享给客户
                                        if ("9".equals(source) || "1".equals(source) || "2".equals(source)) {
                                            goodsSpecTv.setText("分享给客户:" + jsonObject.getString("name"));
                                        } else {
                                            goodsSpecTv.setText(jsonObject.getString("name") + "发起商品咨询");
                                        }
                                        break;

                                    // Goods album: the title and count come from shop_name and
                                    // goods_sum.
                                    case "shareGoodsAlbum":
                                        //---------商品手册 ----
                                        chatItemLayoutGoodsAlbum.setVisibility(View.VISIBLE);
                                        goodsalbumNameTv.setText(jsonObject.getString("shop_name") + "的商品手册");
                                        goodsalbumSpecTv.setText("共" + jsonObject.getString("goods_sum") + "个商品");

                                        LogUtils.d(TAG, "---IMActivity---发送消息----商品-msgContent-: " + jsonObject);
                                        LogUtils.d(TAG, "---IMActivity---发送消息----商品-goods_img-: " + jsonObject.getString("goods_img"));
                                        String photos = jsonObject.getString("photos");
                                        if (photos != null) {
                                            // photos is one comma-separated string of URLs; for
                                            // example "a,b" splits into two entries and so takes
                                            // the single-cover layout.
                                            ArrayList<String> myList = new ArrayList<String>(Arrays.asList(photos.split(",")));
                                            // Six or more URLs fill the two thumbnail rows from
                                            // the first six in order, and any extra URLs are
                                            // ignored.
                                            if (myList.size() >= 6) {
                                                //商品手册
                                                goodsalbumImg.setVisibility(View.GONE);
                                                llgoodsalbumImg1.setVisibility(View.VISIBLE);
                                                llgoodsalbumImg2.setVisibility(View.VISIBLE);
                                                GlideUtils.loadChatGoosImg(mContext, myList.get(0), goodsalbumImg1);
                                                GlideUtils.loadChatGoosImg(mContext, myList.get(1), goodsalbumImg2);
                                                GlideUtils.loadChatGoosImg(mContext, myList.get(2), goodsalbumImg3);
                                                GlideUtils.loadChatGoosImg(mContext, myList.get(3), goodsalbumImg4);
                                                GlideUtils.loadChatGoosImg(mContext, myList.get(4), goodsalbumImg5);
                                                GlideUtils.loadChatGoosImg(mContext, myList.get(5), goodsalbumImg6);
                                            } else {
                                                // Fewer than six URLs show only the first one as a
                                                // large cover. A null photos string skips both
                                                // layouts and leaves the previous images.
                                                goodsalbumImg.setVisibility(View.VISIBLE);
                                                llgoodsalbumImg1.setVisibility(View.GONE);
                                                llgoodsalbumImg2.setVisibility(View.GONE);
                                                GlideUtils.loadChatGoosImg(mContext, myList.get(0), goodsalbumImg);
                                            }
                                        }
                                        break;
                                    // Quick purchase/sale card. order_type "2" means a purchase
                                    // with a supplier label and any other value means a sale with
                                    // a customer label; if_hand again picks between view-details
                                    // and handle-now.
                                    case "quickPurchaseAndSalesShare":
                                        //---------快采快售 ----
                                        LogUtils.d(TAG, "---IMActivity---发送消息----商品--: shareGoods");
                                        LogUtils.d(TAG, "---IMActivity---发送消息----商品-msgContent-: " + jsonObject);
                                        chatItemLayoutOrder.setVisibility(View.VISIBLE);
                                        if ("1".equals(jsonObject.getString("if_hand"))) {

                                            if (TextUtils.equals("2", jsonObject.getString("order_type"))) {
                                                tvOrderContent.setText("快采订单");
                                                tvOrderPeople.setText("供应商：" + jsonObject.getString("company_short_name"));
                                                Glide.with(mContext).load(R.mipmap.ic_im_share_quickpurchase).into(ivOrderHead);
                                            } else {
                                                tvOrderContent.setText("快售订单");
                                                tvOrderPeople.setText("客户：" + jsonObject.getString("company_short_name"));
                                                Glide.with(mContext).load(R.mipmap.ic_im_share_quicksale).into(ivOrderHead);
                                            }
                                            tvOrderText.setText("查看详情");

                                        }else {
                                            if (TextUtils.equals("2", jsonObject.getString("order_type"))) {
                                                tvOrderContent.setText("我发送了一个快采单");
                                                tvOrderPeople.setText("供应商：" + jsonObject.getString("company_short_name"));
                                                Glide.with(mContext).load(R.mipmap.ic_im_share_quickpurchase).into(ivOrderHead);
                                            } else {
                                                tvOrderContent.setText("我发送了一个快售单");
                                                tvOrderPeople.setText("客户：" + jsonObject.getString("company_short_name"));
                                                Glide.with(mContext).load(R.mipmap.ic_im_share_quicksale).into(ivOrderHead);
                                            }
                                            tvOrderText.setText("立即处理");
                                        }
                                        tvOrderNum.setText("#" + jsonObject.getString("order_id"));
                                        break;
                                    // Friend-request review: the body's content becomes the
                                    // details line.
                                    case "addFriendAudit":
                                        //---------添加好友审核 ----
                                        LogUtils.d(TAG, "---IMActivity---发送消息----商品--: shareGoods");
                                        LogUtils.d(TAG, "---IMActivity---发送消息----商品-msgContent-: " + jsonObject);
                                        chatItemLayoutAddFriendAudit.setVisibility(View.VISIBLE);
                                        chatItemLayoutAddFriendAuditDetails.setText(jsonObject.getString("content"));
                                        tvQuickSalesLookdetails.setText("查看详情");

                                        break;
                                    // Business card: the title is carte_name followed by a fixed
                                    // suffix.
                                    case "businessCardShare":
                                        //---------名片 ----
                                        LogUtils.d(TAG, "---IMActivity---发送消息----名片--: shareGoods");
                                        LogUtils.d(TAG, "---IMActivity---发送消息----名片-msgContent-: " + jsonObject);
                                        chatItemLayoutCarte.setVisibility(View.VISIBLE);
                                        chatItemLayoutCarteName.setText(jsonObject.getString("carte_name") + "的电子名片");
                                        // The add button appears only for someone else's card, so
                                        // users are not offered to add themselves.
                                        if (!SpUtil.getString(mContext, "owner_id").equals(jsonObject.getString("carte_ownerId"))) {
                                            chatItemLayoutCarteAdd.setVisibility(View.VISIBLE);
                                        } else {
                                            chatItemLayoutCarteAdd.setVisibility(View.GONE);
                                        }
                                        // Card images without an http prefix are made absolute
                                        // with the same fixed base address as avatars, and a
                                        // missing image falls into that branch too.
                                        if (jsonObject.getString("carte_img") != null && jsonObject.getString("carte_img").startsWith("http")) {
                                            Glide.with(mContext).load(jsonObject.getString("carte_img")).placeholder(R.drawable.ic_carte_no_upload).error(R.drawable.ic_carte_no_upload).into(chatItemLayoutCarteImg);
                                        } else {
                                            Glide.with(mContext).load("https://app.example/" + jsonObject.getString("carte_img")).placeholder(R.drawable.ic_carte_no_upload).error(R.drawable.ic_carte_no_upload).into(chatItemLayoutCarteImg);
                                        }
                                        break;
                                    // Regular-customer share: a fixed title plus a bracketed
                                    // customer count from count.
                                    case "regularShare":
                                        //---------常客户 ----
                                        LogUtils.d(TAG, "---IMActivity---发送消息----名片--: shareGoods");
                                        LogUtils.d(TAG, "---IMActivity---发送消息----名片-msgContent-: " + jsonObject);
                                        chatItemLayoutRegularShare.setVisibility(View.VISIBLE);
                                        chatItemLayoutRegularShareName.setText("超30天未下单常客户");
                                        chatItemLayoutRegularShareHint.setText("[共" + jsonObject.getString("count") + "个客户]");

                                        break;

                                    // Sales-detail share reuses the regular-customer card:
                                    // supplier_name feeds the title and time the
                                    // days-without-order hint.
                                    case "saleDataShare":
                                        //---------销售明细----
                                        LogUtils.d(TAG, "---IMActivity---发送消息----名片--: shareGoods");
                                        LogUtils.d(TAG, "---IMActivity---发送消息----名片-msgContent-: " + jsonObject);
                                        chatItemLayoutRegularShare.setVisibility(View.VISIBLE);
                                        chatItemLayoutRegularShareName.setText(jsonObject.getString("supplier_name") + "的销售明细");
                                        chatItemLayoutRegularShareHint.setText("[已" + jsonObject.getString("time") + "天未下单]");

                                        break;

                                    // Waybill card: self_name, other_name, goods_num and
                                    // goods_kind fill the text lines, with fixed suffixes on the
                                    // title and counts.
                                    case "waybillShare":
                                        //---------承运物流 ----
                                        LogUtils.d(TAG, "---IMActivity---发送消息----承运物流-msgContent-: " + jsonObject);
                                        chatItemLayoutWaybill.setVisibility(View.VISIBLE);
                                        tvWaybillText.setText(jsonObject.getString("self_name"));
                                        tvWaybillSubject.setText(jsonObject.getString("other_name") + "承运运单");
                                        tvWaybillSum.setText(jsonObject.getString("goods_num") + "件");
                                        tvWaybillKind.setText(jsonObject.getString("goods_kind") + "种");
                                        break;

                                    // Types with no listed case fall to the generic card, so new
                                    // server types still produce a visible bubble.
                                    default:
                                        LogUtils.d(TAG, "------发送消息----其他--content----: " + jsonObject.getString("content"));

                                        chatItemLayoutDefault.setVisibility(View.VISIBLE);
                                        // Whether content is present decides the branch, but the
                                        // text shown is version_content; an absent content shows
                                        // the fixed new-type label.
                                        if (jsonObject.getString("content") != null) {
                                            chatItemLayoutDefaultName.setText(IMUtils.getEmotionContent(mContext, chatItemContentText, jsonObject.getString("version_content")));
                                        } else {
                                            chatItemLayoutDefaultName.setText("新消息类型");
                                        }
                                        break;

                                }
                            }
                        } else {
                            //---------------------------------不显示-------------------------------------------
                            //删除数据库中的历史消息
                            SessionDao.deletefornullient(daoSessionInfo.getSession_id(), daoSessionInfo.getMsg_id());
                        }
                    } else {
                        //---------------------------------不显示-------------------------------------------
                        //删除数据库中的历史消息
                        SessionDao.deletefornullient(daoSessionInfo.getSession_id(), daoSessionInfo.getMsg_id());
                    }
                    // Ends the bubble path; every inner case has finished with the panel it fills
                    // already visible.
                    break;
            }
        }
    }

    //对用控件设置长按事件
    private void setItemLongClick() {
        // Each long-press handler returns true to consume the event, so the tap listener set in
        // setItemClick does not also fire after a long press.
        chatItemContentImage.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickImage(v, (Integer) itemView.getTag());
            return true;
        });

        // The video long press is attached to the frame image, matching where the video tap is
        // attached.
        ivItemVideoPic.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickVideo(v, (Integer) itemView.getTag());
            return true;
        });

        // The voice long press is on the inner ChatView, not on the outer voice container that
        // setData resizes.
        chatItemLayoutVoice2.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickVoice(v, (Integer) itemView.getTag());
            return true;
        });

        // Text and quote long presses are separate, so a long press on the quoted block opens the
        // quote callback rather than the text one.
        chatItemContentText.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickText(v, (Integer) itemView.getTag());
            return true;
        });

        chatItemContentQuote.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickQuote(v, (Integer) itemView.getTag());
            return true;
        });

        chatItemLayoutFile.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickFile(v,(Integer) itemView.getTag());
            return true;
        });

        chatItemLayoutMap.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickMap(v,(Integer) itemView.getTag());
            return true;
        });

        chatItemLayoutLink.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickLink(v, (Integer) itemView.getTag());
            return true;
        });
        //--承运物流--
        chatItemLayoutWaybill.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickWaybill(v, (Integer) itemView.getTag());
            return true;
        });

        chatItemLayoutOrder.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickOrder(v, (Integer) itemView.getTag());
            return true;
        });

        chatItemLayoutExpense.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickExpense(v, (Integer) itemView.getTag());
            return true;
        });

        // The avatar has both a tap and a long press; the long press reports the avatar view along
        // with the tagged position.
        chatItemHeader.setOnLongClickListener(v -> {
            onItemClickListener.onLongHeaderClick(v, (Integer) itemView.getTag());
            return true;
        });

        chatItemLayoutAddFriendAudit.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickAddFriendAudit(v, (Integer) itemView.getTag());
            return true;
        });

        chatItemLayoutCarte.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickCarte(v, (Integer) itemView.getTag());
            return true;
        });

        chatItemLayoutRegularShare.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickRegularShare(v, (Integer) itemView.getTag());
            return true;
        });

        chatItemLayoutGoods.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickGoods(v, (Integer) itemView.getTag());
            return true;
        });

        chatItemLayoutGoodsAlbum.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickGoodsAlbum(v, (Integer) itemView.getTag());
            return true;
        });
    }

    // 设置消息的点击事件
    public void setItemClick() {
        //引用消息
        chatItemContentQuote.setOnClickListener(v -> onItemClickListener.onQuoteClick(chatItemContentQuoteVoiceImage, (Integer) itemView.getTag()));

        // Tap listeners mirror the long-press set. Each reports the position from itemView's tag
        // at tap time, which stays correct after the holder is rebound to another row.
        chatItemHeader.setOnClickListener(v -> onItemClickListener.onHeaderClick((Integer) itemView.getTag()));
        //图片
        chatItemContentImage.setOnClickListener(v -> onItemClickListener.onImageClick(chatItemContentImage,(Integer) itemView.getTag()));
        //视频
        ivItemVideoPic.setOnClickListener(v -> onItemClickListener.onVideoClick(chatItemContentImage,(Integer) itemView.getTag()));
        //地图
        chatItemLayoutMap.setOnClickListener(v -> onItemClickListener.onMapClick(v,(Integer) itemView.getTag()));
        //语音
        chatItemLayoutVoice2.setOnClickListener(v -> onItemClickListener.onVoiceClick(chatItemVoice,(Integer) itemView.getTag()));
        //发送文件
        chatItemLayoutFile.setOnClickListener(v -> onItemClickListener.onFileClick(v,(Integer) itemView.getTag()));
        //发送链接
        chatItemLayoutLink.setOnClickListener(v -> onItemClickListener.onLinkClick(v,(Integer) itemView.getTag()));
        //承运物流
        chatItemLayoutWaybill.setOnClickListener(v -> onItemClickListener.onWaybillClick(v,(Integer) itemView.getTag()));
        //购物订单
        chatItemLayoutOrder.setOnClickListener(v -> onItemClickListener.onOrderClick(v, (Integer) itemView.getTag()));
        //费用单分享（也叫费用单审批发送）
        chatItemLayoutExpense.setOnClickListener(v -> onItemClickListener.onExpenseClick(v, (Integer) itemView.getTag()));
        //购货订单分享
        chatItemLayoutOrderRecord.setOnClickListener(v -> onItemClickListener.onOrderRecordClick(v, (Integer) itemView.getTag()));
        //快速下单申请
        chatItemLayoutQuickOrderApply.setOnClickListener(v -> onItemClickListener.onQuickOrderApplyClick(v, (Integer) itemView.getTag()));

        // Taps on the selection marker go to onMultiSelect; setData changes only its icon from
        // isSelect.
        selectBtn.setOnClickListener(v -> onItemClickListener.onMultiSelect(v, (Integer) itemView.getTag()));
        // The "more" link on a long group notice forwards to onNoticeClick.
        chatItemLayoutNoticeTextMore.setOnClickListener(v -> onItemClickListener.onNoticeClick(v, (Integer) itemView.getTag()));
        // The review, business-card and regular-customer cards each have their own tap callback.
        // The sales-detail share reuses the regular-customer card and so also reports through
        // onRegularShareClick.
        chatItemLayoutAddFriendAudit.setOnClickListener(v -> onItemClickListener.onAddFriendAuditClick(v, (Integer) itemView.getTag()));
        chatItemLayoutCarte.setOnClickListener(v -> onItemClickListener.onCarteClick(v, (Integer) itemView.getTag()));

        chatItemLayoutRegularShare.setOnClickListener(v -> onItemClickListener.onRegularShareClick(v, (Integer) itemView.getTag()));

        //商品link跳转到商品详情
        chatItemLayoutGoods.setOnClickListener(v -> onItemClickListener.onLinkClick(v,(Integer) itemView.getTag()));
        //商品相册跳转到商品详情
        chatItemLayoutGoodsAlbum.setOnClickListener(v -> onItemClickListener.onGoodsAlbumClick(v,(Integer) itemView.getTag()));

        //默认跳转原生详情
        chatItemLayoutDefault.setOnClickListener(v -> onItemClickListener.onDefaultClick(v,(Integer) itemView.getTag()));
    }


}
