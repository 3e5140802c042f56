/*
 * Draws one outgoing chat row from a DaoSessionInfo record whose latest_msg_content holds a JSON
 * payload. The constructor inflates the row, caches each subview through findViewByIds and
 * attaches the fixed click and long-click listeners. setData runs on every bind: it first hides
 * each optional block, then uses msg_type to choose between a centered notification strip (group
 * changes, order hints, recalls, points rewards) and the chat bubble with one content block plus a
 * send-state indicator. Listeners report the row position, read from the item view's Integer tag,
 * to the adapter's onItemClickListener. For a recalled message, whether the re-edit link appears
 * is decided on a background thread and applied on the UI thread.
 */
package com.melsania.buy.youmaimai.chat.adapter.holder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.adapter.ChatAdapter;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.util.ChatDateUtil;
import com.melsania.buy.youmaimai.chat.util.FileUtils;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.chat.widget.BubbleLinearLayout;
import com.melsania.buy.youmaimai.chat.widget.ChatView;
import com.melsania.buy.youmaimai.chat.widget.GifTextView;
import com.melsania.buy.youmaimai.db.dao.GroupPersonDao;
import com.melsania.buy.youmaimai.db.dao.SessionDao;
import com.melsania.buy.youmaimai.utils.GlideUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.SpanClass;
import com.melsania.buy.youmaimai.views.RoundImageView;
import com.dradanex.netty.util.CommonUtils;
import com.ypx.imagepicker.utils.PBitmapUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

/**
 * 发送信息
 */

public class ChatSendViewHolder extends BaseViewHolder<DaoSessionInfo> {
    /**
     * Log tag passed to each LogUtils.d call in this holder.
     */
    private static final String TAG = "ChatSendViewHolder";
    //发送时间
    private TextView chatItemDate;
    //系统通知
    private LinearLayout chatItemNotification;
    private TextView chatItemNotificationTv;
    /**
     * Re-edit link inside the notification strip; only showRedit changes its visibility, and a tap
     * on it goes to onReditClick.
     */
    private TextView chatItemNotificationEdit;
    //整体布局
    private LinearLayout ll_allmsg;
    //聊天布局
    private RelativeLayout chatItemLayout;
    /**
     * Layout params of the content bubble, captured once in the constructor. setData mutates this
     * single object on each bind and also assigns it to the image view and the video container. A
     * width or height set for one message type therefore stays until a later bind overwrites it,
     * which is why the text branches reset it to WRAP_CONTENT.
     */
    private RelativeLayout.LayoutParams layoutParams;
    //聊天用户头像
    private RoundImageView chatItemHeader;
    //消息发送状态
    private ImageView chatItemFail;
    /**
     * Generic sending spinner, driven by the send-state switch at the end of setData. Image and
     * video rows keep it hidden and rely on their own spinners instead.
     */
    private ProgressBar chatItemProgress;
    /**
     * Video block: container, play icon and its own progress spinner. The container is sized from
     * the payload's width and height.
     */
    private RelativeLayout chatItemVideo;
    private ImageView chatItemVideoIv;
    private ProgressBar chatItemVideoProgress;
    private ImageView chatItemVoice;
    //消息内容
    private LinearLayout chatItemLayoutContent;
    private GifTextView chatItemContentText;
    private LinearLayout chatItemContentQuote;
    private TextView chatItemContentQuoteText;
    private ImageView chatItemContentQuoteImage;
    private RelativeLayout chatItemContentQuoteVideo;
    private RoundImageView chatItemContentQuoteVideoPic;
    private ImageView chatItemContentQuoteVideoPlay;
    private LinearLayout chatItemContentQuoteVoice;
    private TextView chatItemContentQuoteVoiceTime;
    private ImageView chatItemContentQuoteVoiceImage;
    private RoundImageView ivItemVideoPic;
    private RoundImageView chatItemContentImage;
    /**
     * Image-only spinner, shown while sendState is 3 and the message is no more than a minute old.
     */
    private ProgressBar chatItemImageProgress;
    private RelativeLayout chatItemImage;
    private TextView chatItemVoiceTime;
    private BubbleLinearLayout chatItemLayoutFile;
    //文件类型图标
    private ImageView ivFileType;
    //文件名称
    private TextView tvFileName;
    //名片
    private BubbleLinearLayout chatItemLayoutContact;
    private BubbleLinearLayout chatItemLayoutLink;
    private TextView tvLinkSubject;
    private TextView tvLinkText;
    private ImageView ivLinkPicture;
    private ImageView ivLinkHead;
    private TextView tvLinkSum;
    private TextView tvLinkKind;
    private TextView tvLinkHint;
    private BubbleLinearLayout chatItemLayoutWaybill;
    private TextView tvWaybillSubject;
    private TextView tvWaybillText;
    private ImageView ivWaybillPicture;
    private ImageView ivWaybillHead;
    private TextView tvWaybillSum;
    private TextView tvWaybillKind;
    private BubbleLinearLayout chatItemLayoutOrder;
    private ImageView ivOrderHead;
    private TextView tvOrderContent;
    private TextView tvOrderNum;
    private TextView tvOrderPeople;
    private TextView tvOrderText;
    private TextView tv_friend_name;
    private TextView tv_friend_post;
    private BubbleLinearLayout chatItemLayoutExpense;
    private LinearLayout llExpense;
    private TextView tvExpenseCompany;
    private TextView tvExpenseId;
    private TextView tvExpenseType;
    private TextView tvExpensePrice;
    private TextView tvExpenseIdBig;
    private TextView tvExpenseHint;
    private TextView tvExpenseHint2;
    private LinearLayout llFriend;
    //地图
    private BubbleLinearLayout chatItemLayoutMap;
    private TextView tvMapName;
    private TextView tvMapAddress;
    private ImageView ivMapImage;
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
    private BubbleLinearLayout chatItemLayoutQuickSales;
    private ImageView ivQuickSalesHead;
    private TextView tvQuickSalesName;
    private TextView tvQuickSalesText;
    private TextView tvQuickSalesOrdernum;
    private TextView tvQuickSalesLookdetails;
    /**
     * Multi-select marker whose drawable follows session.getIsSelect(); a tap on it reaches
     * onMultiSelect.
     */
    private ImageView selectBtn;
    //群公告
    private LinearLayout chatItemLayoutNotice;
    private TextView chatItemLayoutNoticeText;
    /**
     * "More" link under the group notice, made visible only when the notice text needs more than
     * four lines.
     */
    private TextView chatItemLayoutNoticeTextMore;
    //好友申请
    private LinearLayout chatItemLayoutAddFriendAudit;
    private TextView chatItemLayoutAddFriendAuditDetails;
    private TextView chatItemLayoutAddFriendAuditLookDetails;
    //个人名片
    private LinearLayout chatItemLayoutCarte;
    private TextView chatItemLayoutCarteName;
    private ImageView chatItemLayoutCarteImg;
    /**
     * Add button on a business card, shown only when the card belongs to a different owner than
     * the current user.
     */
    private RelativeLayout chatItemLayoutCarteAdd;
    //常客分享
    private LinearLayout chatItemLayoutRegularShare;
    private TextView chatItemLayoutRegularShareName;
    private TextView chatItemLayoutRegularShareHint;

    //单品分享
    private BubbleLinearLayout chatItemLayoutGoods;
    private TextView goodsNameTv;
    private ImageView goodsImg;
    private TextView goodsSpecTv;

    //商品手册分享
    private BubbleLinearLayout chatItemLayoutGoodsAlbum;
    private TextView goodsalbumNameTv;
    private ImageView goodsalbumImg;
    private TextView goodsalbumSpecTv;

    /**
     * Six thumbnails of the album grid, filled from the first six entries of the payload's photos
     * list.
     */
    private ImageView goodsalbumImg1;
    private ImageView goodsalbumImg2;
    private ImageView goodsalbumImg3;
    private ImageView goodsalbumImg4;
    private ImageView goodsalbumImg5;
    private ImageView goodsalbumImg6;
    /**
     * Rows that hold the six grid thumbnails; both are shown only when the album has six or more
     * photos, otherwise the single goodsalbumImg is used.
     */
    private LinearLayout llgoodsalbumImg1;
    private LinearLayout llgoodsalbumImg2;

    //无类型
    private LinearLayout chatItemLayoutDefault;
    private TextView chatItemLayoutDefaultName;
    private TextView chatItemLayoutDefaultHint;
    /**
     * Adapter callback that receives every row click. The lambdas read this field at click time,
     * so assigning it after the listeners are attached in the constructor still works.
     */
    private ChatAdapter.onItemClickListener onItemClickListener;
    private Context mContext;
    private final Handler handler;
    /**
     * Builds clickable spans on the notification text for the order, authorisation and points
     * notices.
     */
    private final SpanClass spanClass;
    /**
     * Layout params of the outer voice block, captured in the constructor; the voice branch sets
     * their width from the duration bucket and their height to 40 dp.
     */
    private RelativeLayout.LayoutParams layoutParamsVoice;
    /**
     * Inner voice view that receives the click and long click; the outer chatItemLayoutVoice is
     * the container whose visibility is toggled.
     */
    private ChatView chatItemLayoutVoice2;
    private RelativeLayout chatItemLayoutVoice;

    /**
     * Requires a parent ViewGroup for the inflation context and layout params; the listener,
     * handler and span helper are stored for use during binding.
     */
    public ChatSendViewHolder(ViewGroup parent, ChatAdapter.onItemClickListener onItemClickListener, Handler handler,
                              SpanClass buySpan) {
        // Inflates with attachToRoot false, as list item views must be, so the list attaches the
        // row itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_chat_send, parent, false));
        // Must come first: the listener setup and the layout-param lookups below dereference
        // fields that this call fills.
        findViewByIds(itemView);
        setItemLongClick();
        setItemClick();
        // The parent's context is kept for preferences, Glide and dp conversion; showRedit later
        // casts it to Activity to reach the UI thread.
        this.mContext = parent.getContext();
        this.onItemClickListener = onItemClickListener;
        this.handler = handler;
        this.spanClass = buySpan;
        // Captures the params objects that setData mutates in place on every bind instead of
        // allocating new ones.
        this.layoutParams = (RelativeLayout.LayoutParams) chatItemLayoutContent.getLayoutParams();
        this.layoutParamsVoice = (RelativeLayout.LayoutParams) chatItemLayoutVoice.getLayoutParams();
    }

    /**
     * Looks up each subview once by id in the inflated row. findViewById returns null for an id
     * absent from chat_item_chat_send, and the listener setup would then fail on that field, so
     * each id here must exist in that layout.
     */
    private void findViewByIds(View itemView) {
        chatItemDate = itemView.findViewById(R.id.chat_item_date);

        chatItemNotification = itemView.findViewById(R.id.chat_item_notification);
        chatItemNotificationTv = itemView.findViewById(R.id.chat_item_notification_tv);
        chatItemNotificationEdit = itemView.findViewById(R.id.chat_item_notification_eidt);

        ll_allmsg = itemView.findViewById(R.id.ll_allmsg);

        chatItemHeader = itemView.findViewById(R.id.chat_item_header);

        chatItemContentText = itemView.findViewById(R.id.chat_item_content_text);
        chatItemContentQuote = itemView.findViewById(R.id.chat_item_content_quote);
        chatItemContentQuoteText = itemView.findViewById(R.id.chat_item_content_quote_text);
        chatItemContentQuoteImage = itemView.findViewById(R.id.chat_item_content_quote_image);
        chatItemContentQuoteVideo = itemView.findViewById(R.id.chat_item_content_quote_video);
        chatItemContentQuoteVideoPic = itemView.findViewById(R.id.chat_item_content_quote_video_pic);
        chatItemContentQuoteVideoPlay = itemView.findViewById(R.id.chat_item_content_quote_video_play);
        chatItemContentQuoteVoice = itemView.findViewById(R.id.chat_item_content_quote_voice);
        chatItemContentQuoteVoiceTime = itemView.findViewById(R.id.chat_item_content_quote_voice_time);
        chatItemContentQuoteVoiceImage = itemView.findViewById(R.id.chat_item_content_quote_voice_image);

        chatItemFail = itemView.findViewById(R.id.chat_item_fail);
        chatItemProgress = itemView.findViewById(R.id.chat_item_progress);

        chatItemImage = itemView.findViewById(R.id.chat_item_image);
        chatItemContentImage = itemView.findViewById(R.id.chat_item_content_image);
        chatItemImageProgress = itemView.findViewById(R.id.pb_item_content_image);

        chatItemLayoutVoice = itemView.findViewById(R.id.chat_item_layout_voice);
        chatItemLayoutVoice2 = itemView.findViewById(R.id.chat_item_layout_voice2);
        chatItemVoice = itemView.findViewById(R.id.chat_item_voice);
        chatItemLayoutContent = itemView.findViewById(R.id.chat_item_layout_content);
        chatItemVoiceTime = itemView.findViewById(R.id.chat_item_voice_time);

        chatItemLayoutFile = itemView.findViewById(R.id.chat_item_layout_file);
        ivFileType = itemView.findViewById(R.id.iv_file_type);
        tvFileName = itemView.findViewById(R.id.tv_file_name);

        chatItemLayoutContact = itemView.findViewById(R.id.chat_item_layout_contact);
        chatItemLayoutLink = itemView.findViewById(R.id.chat_item_layout_link);
        tvLinkSubject = itemView.findViewById(R.id.tv_link_subject);
        tvLinkText = itemView.findViewById(R.id.tv_link_text);
        ivLinkPicture = itemView.findViewById(R.id.iv_link_picture2);
        ivLinkHead = itemView.findViewById(R.id.iv_link_head);
        tvLinkSum = itemView.findViewById(R.id.tv_link_sum);
        tvLinkKind = itemView.findViewById(R.id.tv_link_kind);
        tvLinkHint = itemView.findViewById(R.id.tv_link_hint);

        chatItemLayoutWaybill = itemView.findViewById(R.id.chat_item_layout_waybill);
        tvWaybillSubject = itemView.findViewById(R.id.tv_waybill_subject);
        tvWaybillText = itemView.findViewById(R.id.tv_waybill_text);
        ivWaybillPicture = itemView.findViewById(R.id.iv_waybill_picture2);
        ivWaybillHead = itemView.findViewById(R.id.iv_waybill_head);
        tvWaybillSum = itemView.findViewById(R.id.tv_waybill_sum);
        tvWaybillKind = itemView.findViewById(R.id.tv_waybill_kind);

        chatItemLayoutOrder = itemView.findViewById(R.id.chat_item_layout_order);
        tvOrderContent = itemView.findViewById(R.id.tv_ordershare_content);
        tvOrderNum = itemView.findViewById(R.id.tv_ordershare_num);
        tvOrderPeople = itemView.findViewById(R.id.tv_ordershare_people);
        tvOrderText = itemView.findViewById(R.id.tv_ordershare_text);
        ivOrderHead = itemView.findViewById(R.id.iv_ordershare_head);
        tv_friend_name = itemView.findViewById(R.id.tv_friend_name);
        tv_friend_post = itemView.findViewById(R.id.tv_friend_post);

        chatItemLayoutExpense = itemView.findViewById(R.id.chat_item_layout_expense);
        llExpense = itemView.findViewById(R.id.ll_expense);
        tvExpenseCompany = itemView.findViewById(R.id.tv_expense_company);
        tvExpenseId = itemView.findViewById(R.id.tv_expense_id);
        tvExpenseType = itemView.findViewById(R.id.tv_expense_type);
        tvExpensePrice = itemView.findViewById(R.id.tv_expense_price);
        tvExpenseIdBig = itemView.findViewById(R.id.tv_expense_id_big);
        tvExpenseHint = itemView.findViewById(R.id.tv_expense_hint);
        tvExpenseHint2 = itemView.findViewById(R.id.tv_expense_hint2);

        chatItemLayout = itemView.findViewById(R.id.chat_item_layout);
        llFriend = itemView.findViewById(R.id.ll_friend);

        chatItemLayoutMap = itemView.findViewById(R.id.chat_item_layout_map);
        tvMapName = itemView.findViewById(R.id.tv_map_name);
        tvMapAddress = itemView.findViewById(R.id.tv_map_address);
        ivMapImage = itemView.findViewById(R.id.tv_map_image);

        chatItemVideo = itemView.findViewById(R.id.chat_item_video);
        ivItemVideoPic = itemView.findViewById(R.id.iv_item_video_pic);
        chatItemVideoIv = itemView.findViewById(R.id.iv_item_video_play);
        chatItemVideoProgress = itemView.findViewById(R.id.pb_item_video_play);

        chatItemLayoutFastBroadcast = itemView.findViewById(R.id.chat_item_layout_fastBroadcast);
        tvFastBroadcastContent = itemView.findViewById(R.id.tv_fastBroadcast_content);
        tvFastBroadcastHint = itemView.findViewById(R.id.tv_fastBroadcast_hint);

        chatItemLayoutQuickOrderApply = itemView.findViewById(R.id.chat_item_layout_quickOrderApply);
        tvQuickOrderApplyText = itemView.findViewById(R.id.tv_quickOrderApply_worker_text);
        tvQuickOrderApplyContent = itemView.findViewById(R.id.tv_quickOrderApply_content);
        tvQuickOrderApplyHint = itemView.findViewById(R.id.tv_quickOrderApply_hint);


        chatItemLayoutOrderRecord = itemView.findViewById(R.id.chat_item_layout_orderrecord);
        tvOrderRecordNum = itemView.findViewById(R.id.tv_orderrecord_num);
        tvOrderRecordPrice = itemView.findViewById(R.id.tv_orderrecord_price);
        tvOrderRecordSum = itemView.findViewById(R.id.tv_orderrecord_sum);
        tvOrderRecordLogistics = itemView.findViewById(R.id.tv_orderrecord_logistics);
        tvOrderRecordDate = itemView.findViewById(R.id.tv_orderrecord_date);
        tvOrderRecord = itemView.findViewById(R.id.tv_orderrecord);

        chatItemLayoutQuickSales = itemView.findViewById(R.id.chat_item_layout_quicksales);
        ivQuickSalesHead = itemView.findViewById(R.id.iv_quicksales_head);
        tvQuickSalesName = itemView.findViewById(R.id.tv_quicksales_name);
        tvQuickSalesText = itemView.findViewById(R.id.tv_quicksales_text);
        tvQuickSalesOrdernum = itemView.findViewById(R.id.tv_quicksales_ordernum);
        tvQuickSalesLookdetails = itemView.findViewById(R.id.tv_quicksales_lookdetails);
        selectBtn = itemView.findViewById(R.id.select_btn);

        chatItemLayoutNotice = itemView.findViewById(R.id.chat_item_layout_notice);
        chatItemLayoutNoticeText = itemView.findViewById(R.id.chat_item_content_notice);
        chatItemLayoutNoticeTextMore = itemView.findViewById(R.id.chat_item_content_notice_more);

        chatItemLayoutAddFriendAudit = itemView.findViewById(R.id.chat_item_layout_addfriendaudit);
        chatItemLayoutAddFriendAuditDetails = itemView.findViewById(R.id.tv_addfriendaudit_details);
        chatItemLayoutAddFriendAuditLookDetails = itemView.findViewById(R.id.tv_addfriendaudit_lookdetails);

        chatItemLayoutCarte = itemView.findViewById(R.id.chat_item_layout_carte);
        chatItemLayoutCarteName = itemView.findViewById(R.id.tv_carte_name);
        chatItemLayoutCarteImg = itemView.findViewById(R.id.iv_carte);
        chatItemLayoutCarteAdd = itemView.findViewById(R.id.rl_carte_add);

        chatItemLayoutRegularShare = itemView.findViewById(R.id.chat_item_layout_regularshare);
        chatItemLayoutRegularShareName = itemView.findViewById(R.id.tv_regularshare_name);
        chatItemLayoutRegularShareHint = itemView.findViewById(R.id.tv_regularshare_hint);

        chatItemLayoutGoods = itemView.findViewById(R.id.chat_item_layout_goods);
        goodsNameTv = itemView.findViewById(R.id.goods_name_tv);
        goodsSpecTv = itemView.findViewById(R.id.goods_spec_tv);
        goodsImg = itemView.findViewById(R.id.goods_img);

        chatItemLayoutGoodsAlbum = itemView.findViewById(R.id.chat_item_layout_goodsalbum);
        goodsalbumNameTv = itemView.findViewById(R.id.goodsalbum_name_tv);
        goodsalbumSpecTv = itemView.findViewById(R.id.goodsalbum_spec_tv);
        goodsalbumImg = itemView.findViewById(R.id.goodsalbum_img);
        goodsalbumImg1 = itemView.findViewById(R.id.goodsalbum_img_1);
        goodsalbumImg2 = itemView.findViewById(R.id.goodsalbum_img_2);
        goodsalbumImg3 = itemView.findViewById(R.id.goodsalbum_img_3);
        goodsalbumImg4 = itemView.findViewById(R.id.goodsalbum_img_4);
        goodsalbumImg5 = itemView.findViewById(R.id.goodsalbum_img_5);
        goodsalbumImg6 = itemView.findViewById(R.id.goodsalbum_img_6);
        llgoodsalbumImg1 = itemView.findViewById(R.id.ll_goodsalbum_img_1);
        llgoodsalbumImg2 = itemView.findViewById(R.id.ll_goodsalbum_img_2);

        chatItemLayoutDefault = itemView.findViewById(R.id.chat_item_layout_default);
        chatItemLayoutDefaultName = itemView.findViewById(R.id.tv_default_name);
        chatItemLayoutDefaultHint = itemView.findViewById(R.id.tv_default_hint);
    }

    /**
     * Uses org.json only as a validity probe: it returns true when the text parses as a JSON
     * object and false on JSONException. The parsed object is discarded, and fastjson does the
     * real parsing in setData. A JSON array or a bare value yields false, because org.json
     * requires the text to start with an object.
     */
    private static boolean isJson(String content) {
        try {
            new org.json.JSONObject(content);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Binds the row at position. data.get(position - 1) is read for the time divider, so data must
     * be the adapter's full ordered list and position a valid index in it.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setData(List<DaoSessionInfo> data, int position) {
        DaoSessionInfo session = data.get(position);
        // Maps the stored "station" code to a role label: codes "1" to "9" each pick a fixed name,
        // and any other code leaves stationName empty.
        String station = SpUtil.getString(mContext, "station");

        String stationName = "";
        switch (station) {
            case "1":
                stationName = "司机";
                break;
            case "2":
                stationName = "厨师";
                break;
            case "3":
                stationName = "采购";
                break;
            case "4":
                stationName = "财务";
                break;
            case "5":
                stationName = "库管";
                break;
            case "6":
                stationName = "小工";
                break;
            case "7":
                stationName = "开单员";
                break;
            case "8":
                stationName = "销售";
                break;
            case "9":
                stationName = "总经理";
                break;
        }

        // This holder shows only the current user's messages, so the session is overwritten in
        // memory with the avatar, role and name from preferences. The default branch reads these
        // fields back, which is why they must be set before the switch.
        String head_url = SpUtil.getString(mContext, "head_url");
        LogUtils.d(TAG, "-我本人的头像---imperson_id,: " + SpUtil.getString(mContext, "imperson_id"));
        LogUtils.d(TAG, "-我本人的头像---head_url,: " + head_url);
        LogUtils.d(TAG, "-我本人的头像---person_name,: " + SpUtil.getString(mContext, "person_name"));

        // An avatar value that already starts with "http" is used as it is; any other value is
        // treated as a relative path and a fixed base address is put in front of it, e.g.
        // "a/b.png" becomes base + "a/b.png".
        if (head_url.startsWith("http")) {
            session.setHead_url(head_url);
        } else {
            session.setHead_url("https://files.example/" + head_url);
        }

        // A person_id of "-1" marks the administrator, whose label replaces the role from the
        // station code.
        if ("-1".equals(SpUtil.getString(mContext, "person_id"))) {
            session.setStation_name("管理员");
        } else {
            session.setStation_name(stationName);
        }
        session.setPerson_name(SpUtil.getString(mContext, "person_name"));

        // The formatted time is computed once and used both for the divider and as the time shown
        // in the recall notice.
        String time = ChatDateUtil.getConversationFormatDate(session.getLatest_msg_time(), mContext);
        // A recycled holder keeps the visibility of the message it showed before, so each optional
        // block is hidden here and the branches below reopen only what the current type needs.
        // chatItemLayout, chatItemHeader and llFriend are not reset here; each branch sets them
        // itself.
        ll_allmsg.setVisibility(View.GONE);
        chatItemFail.setVisibility(View.GONE);
        chatItemLayoutVoice.setVisibility(View.GONE);
        chatItemLayoutContent.setVisibility(View.GONE);
        chatItemContentText.setVisibility(View.GONE);
        chatItemContentQuote.setVisibility(View.GONE);
        chatItemVoiceTime.setVisibility(View.GONE);
        chatItemImage.setVisibility(View.GONE);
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
        chatItemLayoutQuickSales.setVisibility(View.GONE);
        chatItemNotification.setVisibility(View.GONE);
        chatItemLayoutNotice.setVisibility(View.GONE);
        chatItemLayoutAddFriendAudit.setVisibility(View.GONE);
        chatItemLayoutCarte.setVisibility(View.GONE);
        chatItemLayoutRegularShare.setVisibility(View.GONE);


        // Selection state: 0 shows the lll drawable, 1 the selected icon, and any other value the
        // unselected icon.
        int isSelect = session.getIsSelect();
        if (isSelect == 0) {
            selectBtn.setImageResource(R.drawable.lll);
        } else if (isSelect == 1) {
            selectBtn.setImageResource(R.mipmap.ic_item_select);
        } else {
            selectBtn.setImageResource(R.mipmap.ic_item_normal);
        }
        // The first row always shows its time. Later rows pass their own time, the previous row's
        // time and a window of 3 * 60 = 180 to ChatDateUtil.isShowChatTime, and the divider
        // appears only when that check passes.
        if (position == 0) {
            chatItemDate.setVisibility(View.VISIBLE);
        } else {
            long curTime = session.getLatest_msg_time();
            long preTime = data.get(position - 1).getLatest_msg_time();
            int duration = 3 * 60;
            if (ChatDateUtil.isShowChatTime(curTime, preTime, duration)) {
                chatItemDate.setVisibility(View.VISIBLE);
            } else {
                chatItemDate.setVisibility(View.GONE);
            }
        }
        chatItemDate.setText(time);

        // A null msg_type skips the whole switch, so the row keeps the hidden state set by the
        // reset above.
        if (session.getMsg_type() != null) {
            switch (session.getMsg_type()) {
                // Product-authorisation notice: the bubble and avatar are hidden and only the
                // notification strip shows, with spans whose callbacks report the row position.
                case "imCheckOrder": {//商品授权通知
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    LogUtils.d(TAG, "---IMActivity---AcceptMessage----data.getPerson_name----: " + session.getPerson_name());
                    JSONObject checkOrder = JSON.parseObject(session.getLatest_msg_content());
                    String is_order = checkOrder.getString("is_order");
                    String wl_name = checkOrder.getString("wl_name");
                    checkOrder.getString("wl_id");
                    checkOrder.getString("friend_id");
                    checkOrder.getString("id_side");
                    checkOrder.getString("shop_sid");
                    checkOrder.getString("friend_name");
                    String side_type = checkOrder.getString("side_type");
                    // The notice text is fixed at 13 sp in this branch.
                    chatItemNotificationTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    // is_order and side_type give four outcomes. Ordered with side "2" gives a
                    // single ordering link (onCheckOrder3Click). Ordered otherwise gives two
                    // links, the account name and the authorisation (onCheckOrderClick,
                    // onCheckOrder2Click). Not ordered with side "2" gives a request link and an
                    // ordering link (onCheckOrder4Click, onCheckOrder3Click). The remaining case
                    // reuses the two-link span with different wording.
                    if ("1".equals(is_order)) {
                        if ("2".equals(side_type)) {
                            spanClass.setBuySpan(chatItemNotificationTv, "该好友商品已对您开放,通过在线订货实现快速下单", "在线订货", new SpanClass.BuySpanListener() {
                                @Override
                                public void quickBuy() {
                                    onItemClickListener.onCheckOrder3Click((Integer) itemView.getTag());
                                }
                            });
                        } else {
                            spanClass.setWlAccreditSpan(chatItemNotificationTv, "该好友通讯录账户" + wl_name + "已销售开单商品将允许客户在线购买,您可通过商品授权进行查看及管理", wl_name, "商品授权", new SpanClass.WlAccreditListener() {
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
                    } else if ("2".equals(side_type)) {
                        spanClass.setApplyBuySpan(chatItemNotificationTv, "向该好友发起商品授权申请,成功后通过在线订货在线下单给该好友", "商品授权申请", "在线订货", new SpanClass.ApplyBuyListener() {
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
                        spanClass.setWlAccreditSpan(chatItemNotificationTv, "该好友通讯录账户" + wl_name + "暂无销售开单商品,现在立即商品授权,让客户在线下单给您", wl_name, "商品授权", new SpanClass.WlAccreditListener() {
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
                    break;
                }
                // Shop-order notice. With side_type "2" the text names the order as "#" + order_id
                // and links it to onOrderCenterDetail, and the order-center phrase to
                // onOrderCenterClick; otherwise it names sup_name and uses the purchase-record
                // callbacks. For example, order_id "1024" produces the link text "#1024".
                case "imShopOrderSendMsg": {//商城下单通知
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    LogUtils.d(TAG, "---IMActivity---AcceptMessage----data.getPerson_name----: " + session.getPerson_name());
                    JSONObject shopOrder = JSON.parseObject(session.getLatest_msg_content());
                    String order_id = shopOrder.getString("order_id");
                    String side_type = shopOrder.getString("side_type");
                    String sup_name = shopOrder.getString("sup_name");
                    if ("2".equals(side_type)) {
                        spanClass.setOrderCenterSpan(chatItemNotificationTv, "该好友已给您下单#" + order_id + ",请立即去接单中心接单", "#" + order_id, "接单中心", new SpanClass.OrderCenterListener() {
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
                        spanClass.setOrderRecordSpan(chatItemNotificationTv, "您已给" + sup_name + "下单#" + order_id + ",现在去购物记录查看", "#" + order_id, "购物记录", new SpanClass.OrderRecordListener() {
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
                }
                // Recall notice: this branch only hides the bubble. showRedit shows the
                // notification strip and sets its text after its background thread posts back to
                // the UI thread, so the strip appears slightly after the bind.
                case "withdrawMsg"://撤回
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    LogUtils.d(TAG, "--------撤回-----------data.getMsg_type()-------------" + session.getMsg_type());
                    showRedit(session.getLatest_msg_time(), session.getLatest_msg_content(), time);
                    break;
                // Group membership change: the payload may carry an addPerson array, a delPerson
                // array, or both, each as a JSON string that is parsed again into an array.
                case "operateGroupPerson": {//群成员有变动—拉群邀入/移除
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject operateGroupPerson = JSON.parseObject(session.getLatest_msg_content());
                    // The test is a substring search on the raw JSON text, so both blocks can run
                    // for one message. When both run, the removal wording set later replaces the
                    // invitation wording.
                    if (session.getLatest_msg_content().contains("addPerson")) {
                        String addPersons = operateGroupPerson.getString("addPerson");
                        LogUtils.d(TAG, "--------群成员有变动-----------addPerson-------------" + addPersons);
                        JSONArray list = JSONObject.parseArray(addPersons);
                        // More than one entry names the inviter and the first person followed by
                        // an "and others" wording. Exactly one entry also reopens the bubble and
                        // fills the avatar, name row and text from that entry. An empty array sets
                        // nothing.
                        if (list.size() > 1) {
                            JSONObject object = JSONObject.parseObject(list.get(0).toString());
                            chatItemNotificationTv.setText(object.getString("owner_name") + "邀请" + object.getString("person_name") + "等加入了群聊");
                        } else if (list.size() == 1) {
                            JSONObject object = JSONObject.parseObject(list.get(0).toString());
                            chatItemNotificationTv.setText(object.getString("owner_name") + "邀请" + object.getString("person_name") + "邀请加入了群聊");
                            chatItemLayout.setVisibility(View.VISIBLE);
                            chatItemHeader.setVisibility(View.VISIBLE);
                            // 图片加载框架
                            String photoUrl = object.getString("head_url");
                            GlideUtils.loadIMRoundHead(mContext, photoUrl, chatItemHeader, R.mipmap.default_head, 3);
                            // One-to-one ("buddy") sessions hide the name and role row; group
                            // sessions fill it from the invited person's entry.
                            if (session.getSession_type() != null && session.getSession_type().equals("buddy")) {
                                llFriend.setVisibility(View.GONE);
                            } else {
                                llFriend.setVisibility(View.VISIBLE);
                                tv_friend_name.setText(object.getString("person_name"));
                                tv_friend_post.setText(object.getString("station_name"));
                            }

                            chatItemContentText.setVisibility(View.VISIBLE);
                            chatItemContentQuote.setVisibility(View.GONE);
                            chatItemLayoutContent.setVisibility(View.VISIBLE);
                            String content = object.getString("content");
                            if (content != null)
                                chatItemContentText.setText(IMUtils.getEmotionContent(mContext, chatItemContentText, content));
                            // WRAP_CONTENT undoes any fixed size left on the shared params by an
                            // earlier image or video bind.
                            layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                            chatItemLayoutContent.setLayoutParams(layoutParams);
                        }
                    }
                    if (session.getLatest_msg_content().contains("delPerson")) {
                        String delPersons = operateGroupPerson.getString("delPerson");
                        LogUtils.d(TAG, "--------群成员有变动-----------delPerson-------------" + delPersons);
                        JSONArray list = JSONObject.parseArray(delPersons);
                        if (list.size() > 1) {
                            JSONObject object = JSONObject.parseObject(list.get(0).toString());
                            chatItemNotificationTv.setText(object.getString("person_name") + "等被移出群聊");
                        } else if (list.size() == 1) {
                            JSONObject object = JSONObject.parseObject(list.get(0).toString());
                            chatItemNotificationTv.setText(object.getString("person_name") + "被移出群聊");
                        }
                    }
                    break;
                }
                // is_open "0" selects the closed wording; any other value, including a missing
                // one, selects the opened wording.
                case "notifyGroupIsOpen": {//聊天群关闭/开启
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject notifyGroupIsOpen = JSON.parseObject(session.getLatest_msg_content());
                    String is_open = notifyGroupIsOpen.getString("is_open");
                    if ("0".equals(is_open)) chatItemNotificationTv.setText("该群聊已被关闭");
                    else chatItemNotificationTv.setText("该群聊已被开启");
                    break;
                }
                // The reopen notice is ownerDepartmentName followed by a fixed suffix; a missing
                // name is concatenated as the text "null".
                case "groupReopen": {//重新开启群
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);

                    JSONObject object109 = JSON.parseObject(session.getLatest_msg_content());
                    String ownerDepartmentName = object109.getString("ownerDepartmentName");
                    chatItemNotificationTv.setText(ownerDepartmentName + "已开启");
                    break;
                }
                // Mute notice: only the first entry of the persons array is named, followed by the
                // payload's content; an empty array sets no text.
                case "notifyGroupProhibition": {//设置群成员禁言/开启禁言
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject notifyGroupProhibition = JSON.parseObject(session.getLatest_msg_content());
                    String content33 = notifyGroupProhibition.getString("content");
                    JSONArray persons33 = JSONObject.parseArray(notifyGroupProhibition.getString("persons"));
                    if (persons33.size() > 0) {
                        JSONObject person33 = JSONObject.parseObject(persons33.get(0).toString());
                        chatItemNotificationTv.setText(person33.getString("person_name") + "已被" + content33);
                    }
                    break;
                }
                // Same shape as the mute notice: the first entry of persons plus the payload's
                // content, and no text when the array is empty.
                case "notifyGroupAdministrator": {//设置群成员为管理员
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject notifyGroupAdministrator = JSON.parseObject(session.getLatest_msg_content());
                    String content44 = notifyGroupAdministrator.getString("content");
                    String type44 = notifyGroupAdministrator.getString("type");
                    JSONArray persons44 = JSONObject.parseArray(notifyGroupAdministrator.getString("persons"));
                    if (persons44.size() > 0) {
                        JSONObject person44 = JSONObject.parseObject(persons44.get(0).toString());
                        chatItemNotificationTv.setText(person44.getString("person_name") + "已被" + content44);
                    }
                    break;
                }
                // The new owner's display name comes from the local group-member table, looked up
                // by group id and the payload's person_id; when there is no row, only the content
                // is shown.
                case "notifyGroupLeaderTransfer": {//群主将群权限转移/赠送他人
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject notifyGroupLeaderTransfer = JSON.parseObject(session.getLatest_msg_content());
                    String content43 = notifyGroupLeaderTransfer.getString("content");
                    DaoGroupPersonInfo info = GroupPersonDao.select(session.getGroup_id(), notifyGroupLeaderTransfer.getString("person_id"));
                    chatItemNotificationTv.setText((info != null ? info.getPerson_name() : "") + content43);
                    break;
                }
                case "notifyCreatorEditGroupName": {//群主修改群名
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject notifyCreatorEditGroupName = JSON.parseObject(session.getLatest_msg_content());
                    String content42 = notifyCreatorEditGroupName.getString("content");
                    chatItemNotificationTv.setText(content42);
                    break;
                }
                // Mute-all notice: the payload's content with the group-owner label in front of
                // it.
                case "notifyGroupAllProhibition": {//设置群全员禁言/开启禁言
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject notifyGroupAllProhibition = JSON.parseObject(session.getLatest_msg_content());
                    String content34 = notifyGroupAllProhibition.getString("content");
                    chatItemNotificationTv.setText("群主" + content34);
                    break;
                }
                // The next several group-setting notices display the payload's content field as it
                // is.
                case "notifyGroupIsAt": {//群主设置了群@的权限
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject notifyGroupIsAt39 = JSON.parseObject(session.getLatest_msg_content());
                    String content39 = notifyGroupIsAt39.getString("content");
                    chatItemNotificationTv.setText(content39);
                    break;
                }
                case "notifyGroupIsLurk": {//设置群隐身
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject notifyGroupIsLurk41 = JSON.parseObject(session.getLatest_msg_content());
                    String content41 = notifyGroupIsLurk41.getString("content");
                    chatItemNotificationTv.setText(content41);
                    break;
                }
                case "notifyGroupIsHide": {//设置不允许被搜索
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject notifyGroupIsHide40 = JSON.parseObject(session.getLatest_msg_content());
                    String content40 = notifyGroupIsHide40.getString("content");
                    chatItemNotificationTv.setText(content40);
                    break;
                }
                // Forwarding-permission notice: it names the first entry of persons when there is
                // one, and otherwise shows the content alone.
                case "notifyGroupForwardAuth": {//设置群成员转发分享机制
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject notifyGroupForwardAuth = JSON.parseObject(session.getLatest_msg_content());
                    String content37 = notifyGroupForwardAuth.getString("content");
                    JSONArray persons = JSONObject.parseArray(notifyGroupForwardAuth.getString("persons"));
                    if (persons.size() > 0) {
                        JSONObject person = JSONObject.parseObject(persons.get(0).toString());
                        chatItemNotificationTv.setText(person.getString("person_name") + "已被" + content37);
                    } else {
                        chatItemNotificationTv.setText(content37);
                    }
                    break;
                }
                case "notifyGroupFriendsAuth": {//设置成员加好友权限
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject notifyGroupFriendsAuth = JSON.parseObject(session.getLatest_msg_content());
                    String content38 = notifyGroupFriendsAuth.getString("content");
                    chatItemNotificationTv.setText(content38);
                    break;
                }
                // Contact-permission notice: the two auth fields are read, but the strip shows a
                // fixed "permissions updated" wording.
                case "notifyGroupStationLinkAuth": {//群主设置群成员联络权限
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject notifyGroupStationLinkAuth = JSON.parseObject(session.getLatest_msg_content());
                    String all_station_auth = notifyGroupStationLinkAuth.getString("all_station_auth");
                    String parity_station_auth = notifyGroupStationLinkAuth.getString("parity_station_auth");
                    chatItemNotificationTv.setText("联络权限已更新");
                    break;
                }
                case "notifyGroupOrderAuth": {//设置群成员下单/撤销下单权限
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject notifyGroupOrderAuth = JSON.parseObject(session.getLatest_msg_content());
                    String content35 = notifyGroupOrderAuth.getString("content");
                    chatItemNotificationTv.setText(content35);
                    break;
                }
                // Group-edit notice: the payload is not parsed, and a fixed "group info updated"
                // wording is shown.
                case "modifyGroup"://修改群
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);

                    chatItemNotificationTv.setText("群信息已更新");
                    break;
                // Group-creation notice: the payload's content if it is non-empty, otherwise a
                // fixed "group created, you can chat now" wording.
                case "createGroup": {//创建群
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject notifyJSON = JSON.parseObject(session.getLatest_msg_content());
                    String content_create = notifyJSON.getString("content");
                    if (!TextUtils.isEmpty(content_create)) {
                        chatItemNotificationTv.setText(content_create);
                    } else {
                        chatItemNotificationTv.setText("群创建成功，您现在可以聊天了");
                    }
                    break;
                }
                // The dissolution text is set only when the local user sent the message and the
                // group-member table marks that user as creator ("1"); in other cases the strip
                // shows without new text.
                case "dissolutionGroup": {//解散群（会话）
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    String sender_uuid105 = IMUtils.getPersonId(mContext);
                    DaoGroupPersonInfo person105 = GroupPersonDao.select(session.getGroup_id(), sender_uuid105);
                    if (session.getSender_id().equals(IMUtils.getPersonId(mContext)) && "1".equals(person105.getIs_creator()))
                        chatItemNotificationTv.setText("你已解散该会话组");
                    break;
                }
                // Mutual-message points reward: customer_num chooses the reward tier, and
                // invite_type "1" marks the local user as the inviter. Each variant makes part of
                // the text clickable and sends it to onCheckPointsClick.
                case "mutualSendNews": {//互发消息积分奖励
                    chatItemLayout.setVisibility(View.GONE);
                    llFriend.setVisibility(View.GONE);
                    chatItemHeader.setVisibility(View.GONE);
                    chatItemNotification.setVisibility(View.VISIBLE);
                    JSONObject mutualSendNews = JSON.parseObject(session.getLatest_msg_content());
                    LogUtils.d(TAG, "---IMActivity---发送消息----\u2f83动向双\u2f45发送积分奖励-msgContent-: " + mutualSendNews);
                    String customer_num = mutualSendNews.getString("customer_num");
                    String invite_type = mutualSendNews.getString("invite_type");
                    // customer_num "1", "2" and "3" each have their own pair of texts; any other
                    // value falls through to the generic pair at the end. The inviter texts pass
                    // fixed start and end character offsets for the span, so changing their
                    // wording means recounting those offsets.
                    if (TextUtils.equals("1", customer_num)) {
                        if (TextUtils.equals("1", invite_type)) {
                            spanClass.setPointsSpan(chatItemNotificationTv, "您与对\u2f45互发消息成功，对\u2f45为\u2fb8客，做为邀请方将\n获得奖励：500积分，系统同时赠送对\u2f4550积分", 29, 34, () -> {
                                LogUtils.d(TAG, "------点击积分奖励-msgContent: " + mutualSendNews);
                                onItemClickListener.onCheckPointsClick((Integer) itemView.getTag());
                            });
                        } else {
                            // Invitee texts compute the span instead: it covers the last four
                            // characters, from builder.length() - 4 to builder.length(), so the
                            // clickable tail stays right if earlier wording changes.
                            SpannableStringBuilder builder = new SpannableStringBuilder("双\u2f45互发消息成功，您是对\u2f45互动\u2fb8客，做为被邀请\u2f45将\n获得奖励：50积分");
                            spanClass.setPointsSpan(chatItemNotificationTv, builder.toString(), builder.length() - 4, builder.length(),
                                    () -> onItemClickListener.onCheckPointsClick((Integer) itemView.getTag()));
                        }
                    } else if (TextUtils.equals("2", customer_num)) {
                        if (TextUtils.equals("1", invite_type)) {
                            spanClass.setPointsSpan(chatItemNotificationTv, "您与对\u2f45互发消息成功，对\u2f45为第\u2f06客户，做为邀请\u2f45将\n获得奖励：300积分，系统同时赠送对\u2f4530积分", 31, 36,
                                    () -> onItemClickListener.onCheckPointsClick((Integer) itemView.getTag()));
                        } else {
                            SpannableStringBuilder builder = new SpannableStringBuilder("双\u2f45互发消息成功，您是对\u2f45互动第\u2f06客户，做为被邀请\u2f45将\n获得奖励：30积分");
                            spanClass.setPointsSpan(chatItemNotificationTv, builder.toString(), builder.length() - 4, builder.length(),
                                    () -> onItemClickListener.onCheckPointsClick((Integer) itemView.getTag()));
                        }
                    } else if (TextUtils.equals("3", customer_num)) {
                        if (TextUtils.equals("1", invite_type)) {
                            spanClass.setPointsSpan(chatItemNotificationTv, "您与对\u2f45互发消息成功，对\u2f45为第三个客户，作为邀请\u2f45将\n获得奖励：200积分，系统同时赠送对\u2f4520积分", 31, 36,
                                    () -> onItemClickListener.onCheckPointsClick((Integer) itemView.getTag()));
                        } else {
                            SpannableStringBuilder builder = new SpannableStringBuilder("双\u2f45互发消息成功，您是对\u2f45互动第三客户，做为被邀请\u2f45将\n获得奖励：20积分");
                            spanClass.setPointsSpan(chatItemNotificationTv, builder.toString(), builder.length() - 4, builder.length(),
                                    () -> onItemClickListener.onCheckPointsClick((Integer) itemView.getTag()));
                        }
                    } else if (TextUtils.equals("1", invite_type)) {
                        spanClass.setPointsSpan(chatItemNotificationTv, "您与对\u2f45互发消息成功，做为邀请\u2f45将获得奖励：100积分，\n系统同时赠送对\u2f4510积分", 22, 27,
                                () -> onItemClickListener.onCheckPointsClick((Integer) itemView.getTag()));
                    } else {
                        SpannableStringBuilder builder = new SpannableStringBuilder("双\u2f45互发消息成功，做为被邀请\u2f45将获得奖励：10积分");
                        spanClass.setPointsSpan(chatItemNotificationTv, builder.toString(), builder.length() - 4, builder.length(),
                                () -> onItemClickListener.onCheckPointsClick((Integer) itemView.getTag()));
                    }
                    break;
                }
                // Ordinary message: the full bubble row is shown and the notification strip
                // hidden, then the inner switch picks the content block.
                default:
                    ll_allmsg.setVisibility(View.VISIBLE);
                    chatItemLayout.setVisibility(View.VISIBLE);
                    chatItemHeader.setVisibility(View.VISIBLE);
                    chatItemNotification.setVisibility(View.GONE);
                    // The avatar URL comes from the session, which was overwritten above with the
                    // current user's avatar.
                    String headurl = session.getHead_url();
                    // 图片加载框架
                    GlideUtils.loadIMRoundHead(mContext, headurl, chatItemHeader, R.mipmap.default_head, 3);
                    if (session.getSession_type() != null && session.getSession_type().equals("buddy")) {
                        llFriend.setVisibility(View.GONE);
                    } else {
                        llFriend.setVisibility(View.VISIBLE);
                        tv_friend_name.setText(session.getPerson_name() != null ? session.getPerson_name() : "");
                        tv_friend_post.setText(session.getStation_name() != null ? session.getStation_name() : "");
                    }

                    // The header listener is set again on every bind; it reports the row position
                    // to onHeaderClick.
                    chatItemHeader.setOnClickListener(v -> onItemClickListener.onHeaderClick((Integer) itemView.getTag()));
                    // Empty content, text that org.json cannot parse as an object, or a null type
                    // removes the row from the session store through SessionDao.deletefornullient,
                    // and binding stops with the content blocks hidden.
                    if (!TextUtils.isEmpty(session.getLatest_msg_content())) {
                        if (!isJson(session.getLatest_msg_content()) || session.getMsg_type() == null) {
                            SessionDao.deletefornullient(session.getSession_id(), session.getMsg_id());
                            break;
                        }

                        // Parsed once for the branches that use msgContent; many older branches
                        // parse latest_msg_content again, which gives the same values.
                        JSONObject msgContent = JSON.parseObject(session.getLatest_msg_content());

                        LogUtils.d(TAG, "---ChatSendViewHolder---发送消息----data.getMsg_type()---: " + session.getMsg_type());
                        switch (session.getMsg_type()) {
                            // Plain text and group @-messages are drawn the same way: the content
                            // field goes through IMUtils.getEmotionContent into the text view,
                            // with the quote box hidden and the bubble set to wrap its content.
                            case "text":
                            case "atmsg"://群@消息
                                LogUtils.d(TAG, "---ChatSendViewHolder---发送消息----TEXT--content----: " + JSON.parseObject(session.getLatest_msg_content()).getString("content"));
                                chatItemContentText.setVisibility(View.VISIBLE);
                                chatItemContentQuote.setVisibility(View.GONE);
                                chatItemLayoutContent.setVisibility(View.VISIBLE);
                                chatItemContentText.setText(IMUtils.getEmotionContent(mContext, chatItemContentText, JSON.parseObject(session.getLatest_msg_content()).getString("content")));
                                layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                chatItemLayoutContent.setLayoutParams(layoutParams);
                                break;
                            // Image message: the image view is sized from the payload's width and
                            // height, and the Glide request is decoded at that size.
                            case "image"://图片

                                LogUtils.d(TAG, "----------发送----IMAGE-----url: " + JSON.parseObject(session.getLatest_msg_content()).getString("url"));
                                LogUtils.d(TAG, "----------发送----IMAGE-----width: " + JSON.parseObject(session.getLatest_msg_content()).getString("width"));
                                LogUtils.d(TAG, "----------发送----IMAGE-----height: " + JSON.parseObject(session.getLatest_msg_content()).getString("height"));

                                chatItemImage.setVisibility(View.VISIBLE);
                                String photoUrl = JSON.parseObject(session.getLatest_msg_content()).getString("url");
                                // fastjson's getInteger returns null for a missing width or
                                // height. Unboxing that into int throws, and the catch falls back
                                // to 200 x 150 dp. A value that is present but zero is kept.
                                int imgwidth;
                                int imgheight;
                                try {
                                    imgwidth = JSON.parseObject(session.getLatest_msg_content()).getInteger("width");
                                    imgheight = JSON.parseObject(session.getLatest_msg_content()).getInteger("height");
                                } catch (Exception e) {
                                    imgwidth = IMUtils.dp2px(mContext, 200);
                                    imgheight = IMUtils.dp2px(mContext, 150);
                                }

                                layoutParams.width = imgwidth;
                                layoutParams.height = imgheight;
                                // While sending (state 3), msg_id is read as a millisecond
                                // timestamp. If more than 60,000 ms have passed since then, the
                                // spinner gives way to the fail icon; for example, an id 75,000 ms
                                // old shows the fail icon and one 30,000 ms old shows the spinner.
                                // A non-numeric id is caught and changes neither view.
                                if (session.getSendState() == 3) {
                                    try {
                                        long msgId = System.currentTimeMillis() - Long.parseLong(session.getMsg_id());
                                        LogUtils.d(TAG, "-tp-: ============aaa=============" + msgId);
                                        if (msgId > 1000 * 60) {
                                            chatItemImageProgress.setVisibility(View.GONE);
                                            chatItemFail.setVisibility(View.VISIBLE);
                                        } else {
                                            chatItemImageProgress.setVisibility(View.VISIBLE);
                                            chatItemFail.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Loads the same url field as photoUrl, with the same
                                    // placeholder and decode size as the sent case.
                                    String videoUrl = JSON.parseObject(session.getLatest_msg_content()).getString("url");
                                    // 图片加载框架
                                    Glide.with(mContext).load(videoUrl)
                                            .placeholder(R.mipmap.image_loading_error)
                                            .error(R.mipmap.image_loading_error)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .override(imgwidth, imgheight)
                                            .into(chatItemContentImage);
                                } else {
                                    // Outside the sending state the image spinner is hidden, and
                                    // the image is loaded with an error drawable as both
                                    // placeholder and fallback.
                                    chatItemImageProgress.setVisibility(View.GONE);
                                    Glide.with(mContext).load(photoUrl)
                                            .placeholder(R.mipmap.image_loading_error)
                                            .error(R.mipmap.image_loading_error)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .override(imgwidth, imgheight)
                                            .into(chatItemContentImage);
                                }
                                // The shared bubble params are applied to the image view itself,
                                // and requestLayout makes the new size take effect on a recycled
                                // view.
                                chatItemContentImage.setLayoutParams(layoutParams);
                                chatItemContentImage.requestLayout();

                                break;
                            // Voice message: the text bubble is replaced by the voice block and
                            // its duration label.
                            case "voice"://语音
                                chatItemLayoutVoice.setVisibility(View.VISIBLE);
                                chatItemLayoutContent.setVisibility(View.GONE);
                                chatItemVoiceTime.setVisibility(View.VISIBLE);
                                LogUtils.d(TAG, "----------发送----77777777777777-----duration: " + JSON.parseObject(session.getLatest_msg_content()).getString("duration"));
                                // duration is stored in seconds. Appending "000" to the string
                                // turns it into milliseconds, e.g. "7" becomes "7000" and then
                                // 7000 ms. A missing duration gives "null000", which Long.valueOf
                                // rejects with an exception.
                                Long Timelength = Long.valueOf(JSON.parseObject(session.getLatest_msg_content()).getString("duration") + "000");
                                chatItemVoiceTime.setText(IMUtils.formatTime(Timelength));
                                // Width buckets: over 0 up to 5000 ms gives 100 dp, over 5000 up
                                // to 10000 ms gives 125 dp, and over 10000 ms gives 150 dp. For
                                // example, 7000 ms gives 125 dp. A duration of 0 matches no bucket
                                // and keeps whatever width the params already had.
                                if (Timelength <= 5 * 1000 && Timelength > 0) {
                                    layoutParamsVoice.width = IMUtils.dp2px(mContext, 100);
                                } else if (Timelength <= 10 * 1000 && Timelength > 5000) {
                                    layoutParamsVoice.width = IMUtils.dp2px(mContext, 125);
                                } else if (Timelength > 10 * 1000) {
                                    layoutParamsVoice.width = IMUtils.dp2px(mContext, 150);
                                }
                                layoutParamsVoice.height = IMUtils.dp2px(mContext, 40);
                                chatItemLayoutVoice.setLayoutParams(layoutParamsVoice);
                                break;
                            // Video message: the container is sized like an image and shows either
                            // a locally built thumbnail (while sending) or a server-side snapshot
                            // frame.
                            case "video"://视频
                                LogUtils.d(TAG, "----------发送---------视频: ");
                                chatItemVideo.setVisibility(View.VISIBLE);
                                LogUtils.d(TAG, "----------发送---------width: " + JSON.parseObject(session.getLatest_msg_content()).getString("width"));
                                LogUtils.d(TAG, "----------发送---------height: " + JSON.parseObject(session.getLatest_msg_content()).getString("height"));
                                // The logged url has a query string appended that asks the file
                                // host for a snapshot frame; the sent case below loads that same
                                // form.
                                LogUtils.d(TAG, "----------发送---------url: " + JSON.parseObject(session.getLatest_msg_content()).getString("url") + "?x-oss-process=video/snapshot,t_10000,ar_auto,m_fast");
                                int videowidth;
                                int videoheight;
                                try {
                                    videowidth = JSON.parseObject(session.getLatest_msg_content()).getInteger("width");
                                    videoheight = JSON.parseObject(session.getLatest_msg_content()).getInteger("height");
                                } catch (Exception e) {
                                    videowidth = IMUtils.dp2px(mContext, 200);
                                    videoheight = IMUtils.dp2px(mContext, 150);
                                }
                                // Besides a missing size, a zero width or height also falls back
                                // to 200 x 150 dp, so the container never collapses to nothing.
                                if (videowidth == 0 || videoheight == 0) {
                                    videowidth = IMUtils.dp2px(mContext, 200);
                                    videoheight = IMUtils.dp2px(mContext, 150);
                                }
                                layoutParams.width = videowidth;
                                layoutParams.height = videoheight;

                                LogUtils.d(TAG, "----------发送---------data.getSendState(): " + session.getSendState());
                                // Same age test as the image case, using the 60,000 ms limit on
                                // msg_id. Here the play icon is also shown with the fail icon, or
                                // hidden while the spinner runs.
                                if (session.getSendState() == 3) {
                                    try {
                                        long msgId = System.currentTimeMillis() - Long.parseLong(session.getMsg_id());
                                        LogUtils.d(TAG, "-视频-: ============aaa=222============" + msgId);
                                        if (msgId > 1000 * 60) {
                                            chatItemVideoProgress.setVisibility(View.GONE);
                                            chatItemVideoIv.setVisibility(View.VISIBLE);
                                            chatItemFail.setVisibility(View.VISIBLE);
                                        } else {
                                            chatItemVideoProgress.setVisibility(View.VISIBLE);
                                            chatItemVideoIv.setVisibility(View.GONE);
                                            chatItemFail.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // While sending, the thumbnail is extracted from the url by
                                    // PBitmapUtils.getVideoThumb, compressed to PNG at quality 100
                                    // into an in-memory buffer, and the bytes are handed to Glide.
                                    // All of this runs on the thread that calls setData.
                                    Bitmap viedoOnline = PBitmapUtils.getVideoThumb(JSON.parseObject(session.getLatest_msg_content()).getString("url"));
                                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                                    viedoOnline.compress(Bitmap.CompressFormat.PNG, 100, out);
                                    byte[] buffer = out.toByteArray();
                                    Glide.with(mContext).load(buffer)
                                            .placeholder(R.mipmap.image_loading_error)
                                            .error(R.mipmap.image_loading_error)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .override(videowidth, videoheight)
                                            .into(ivItemVideoPic);
                                } else {
                                    // Once sent, the spinner is hidden, the play icon shown, and
                                    // the snapshot-frame URL is loaded instead of a local extract.
                                    chatItemVideoProgress.setVisibility(View.GONE);
                                    chatItemVideoIv.setVisibility(View.VISIBLE);
                                    String videoUrl = JSON.parseObject(session.getLatest_msg_content()).getString("url") + "?x-oss-process=video/snapshot,t_10000,ar_auto,m_fast";
                                    Glide.with(mContext).load(videoUrl)
                                            .placeholder(R.mipmap.image_loading_error)
                                            .error(R.mipmap.image_loading_error)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .override(videowidth, videoheight)
                                            .into(ivItemVideoPic);
                                }

                                // The shared params are set on the video container, so the
                                // thumbnail and play icon are laid out inside the computed size.
                                chatItemVideo.setLayoutParams(layoutParams);
                                chatItemVideo.requestLayout();
                                break;
                            // Quote message: the reply text fills the bubble and the quote box
                            // underneath summarises the quoted message.
                            case "quote":
                                LogUtils.d(TAG, "---ChatSendViewHolder---发送引用消息----QUOTE--content----: " + JSON.parseObject(session.getLatest_msg_content()).getString("content"));
                                chatItemContentText.setVisibility(View.VISIBLE);
                                chatItemContentQuote.setVisibility(View.VISIBLE);
                                chatItemLayoutContent.setVisibility(View.VISIBLE);
                                chatItemContentText.setText(IMUtils.getEmotionContent(mContext, chatItemContentText, JSON.parseObject(session.getLatest_msg_content()).getString("content")));
                                layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                chatItemLayoutContent.setLayoutParams(layoutParams);

                                // The quote box's media views start hidden; the branch for the
                                // quoted type reopens the one it needs.
                                chatItemContentQuoteImage.setVisibility(View.GONE);
                                chatItemContentQuoteVideo.setVisibility(View.GONE);
                                chatItemContentQuoteVoice.setVisibility(View.GONE);
                                String quote_msg_type = JSON.parseObject(session.getLatest_msg_content()).getString("quote_msg_type");
                                // quote_msg_content is itself a JSON string inside the payload and
                                // is parsed a second time into quote_msg_contentJson.
                                String quote_msg_content = JSON.parseObject(session.getLatest_msg_content()).getString("quote_msg_content");
                                String quote_person_name = JSON.parseObject(session.getLatest_msg_content()).getString("quote_person_name");
                                JSONObject quote_msg_contentJson = JSON.parseObject(quote_msg_content);
                                // Each quoted type shows the quoted person's name and a colon.
                                // Media types add a thumbnail or duration; document types add a
                                // bracketed label plus "#" and their id field, e.g. a quoted sales
                                // order with order_id 88 ends with "#88". A type not listed sets
                                // no quote text, so the view keeps its previous text.
                                switch (quote_msg_type) {
                                    case "text":
                                        chatItemContentQuoteText.setText(quote_person_name + ":" + quote_msg_contentJson.getString("content"));
                                        break;
                                    case "image":

                                        chatItemContentQuoteImage.setVisibility(View.VISIBLE);
                                        chatItemContentQuoteText.setText(quote_person_name + ":");

                                        Glide.with(mContext).load(quote_msg_contentJson.getString("url"))
                                                .placeholder(R.mipmap.image_loading)
                                                .error(R.mipmap.image_loading)
                                                .into(chatItemContentQuoteImage);

                                        break;
                                    case "video":
                                        chatItemContentQuoteVideo.setVisibility(View.VISIBLE);
                                        chatItemContentQuoteText.setText(quote_person_name + ":");

                                        // Quoted videos show a snapshot frame requested by the
                                        // appended query string, not the video file itself.
                                        Glide.with(mContext).load(quote_msg_contentJson.getString("url") + "?x-oss-process=video/snapshot,t_10000,ar_auto,m_fast")
                                                .into(chatItemContentQuoteVideoPic);
                                        break;
                                    case "voice":
                                        chatItemContentQuoteVoice.setVisibility(View.VISIBLE);
                                        chatItemContentQuoteText.setText(quote_person_name + ":");
                                        LogUtils.d(TAG, "---ChatSendViewHolder---发送引用消息----QUOTE--duration----: " + quote_msg_contentJson.getString("duration"));
                                        // Same seconds-to-milliseconds conversion as the voice
                                        // message: the duration string with "000" appended.
                                        chatItemContentQuoteVoiceTime.setText(IMUtils.formatTime(Long.valueOf(quote_msg_contentJson.getString("duration") + "000")));
                                        break;
                                    case "file":
                                        chatItemContentQuoteText.setText(quote_person_name + ":" + "[文件]");
                                        break;
                                    case "map":
                                        chatItemContentQuoteText.setText(quote_person_name + ":" + "[地图]");
                                        break;
                                    case "fastBroadcast":
                                        chatItemContentQuoteText.setText(quote_person_name + ":" + "[广播消息]");
                                        break;
                                    case "quickOrderApply":
                                        chatItemContentQuoteText.setText(quote_person_name + ":" + "[向贵司申请商品查看/采购授权]");
                                        break;
                                    case "quickOrderShare":
                                        chatItemContentQuoteText.setText(quote_person_name + ":" + "[购货订单]#" + quote_msg_contentJson.getString("orderID"));
                                        break;
                                    case "quickPurchaseAndSalesShare":
                                        chatItemContentQuoteText.setText(quote_person_name + ":" + "[快采快售]#" + quote_msg_contentJson.getString("order_id"));
                                        break;
                                    case "waybillShare":
                                        chatItemContentQuoteText.setText(quote_person_name + ":" + "[承运物流]#" + quote_msg_contentJson.getString("order_id"));
                                        break;
                                    case "saleInfoShare":
                                        chatItemContentQuoteText.setText(quote_person_name + ":" + "[销售订单]#" + quote_msg_contentJson.getString("order_id"));
                                        break;
                                    case "purchaseInfoShare":
                                        chatItemContentQuoteText.setText(quote_person_name + ":" + "[采购订单]#" + quote_msg_contentJson.getString("order_id"));
                                        break;
                                    case "saleReturnInfoShare":
                                        chatItemContentQuoteText.setText(quote_person_name + ":" + "[销售退货单]#" + quote_msg_contentJson.getString("order_id"));
                                        break;
                                    case "purchaseReturnInfoShare":
                                        chatItemContentQuoteText.setText(quote_person_name + ":" + "[采购退货单]#" + quote_msg_contentJson.getString("order_id"));
                                        break;
                                    case "receiveInfoShare":
                                        chatItemContentQuoteText.setText(quote_person_name + ":" + "[收款单]#" + quote_msg_contentJson.getString("order_id"));
                                        break;
                                    case "payInfoShare":
                                        chatItemContentQuoteText.setText(quote_person_name + ":" + "[付款单]#" + quote_msg_contentJson.getString("order_id"));
                                        break;
                                    case "feeListAudit":
                                        chatItemContentQuoteText.setText(quote_person_name + ":" + "[费用单审批]#" + quote_msg_contentJson.getString("cost_id"));
                                        break;
                                    case "feeShare":
                                        chatItemContentQuoteText.setText(quote_person_name + ":" + "[费用单]#" + quote_msg_contentJson.getString("cost_id"));
                                        break;
                                    case "incomeAudit":
                                        chatItemContentQuoteText.setText(quote_person_name + ":" + "[其他收入单审批]#" + quote_msg_contentJson.getString("income_id"));
                                        break;
                                    case "incomeShare":
                                        chatItemContentQuoteText.setText(quote_person_name + ":" + "[其他收入单单]#" + quote_msg_contentJson.getString("income_id"));
                                        break;
                                    case "shareGoods":
                                        chatItemContentQuoteText.setText(quote_person_name + ":" + "[商品]" + "#" + quote_msg_contentJson.getString("goods_erp"));
                                        break;
                                }
                                break;
                            // File message: the name shown is derived from the url by
                            // FileUtils.getFileName, and the icon is chosen from the url's
                            // extension.
                            case "file":
                                chatItemLayoutFile.setVisibility(View.VISIBLE);
                                tvFileName.setText(FileUtils.getFileName(JSON.parseObject(session.getLatest_msg_content()).getString("url")));
                                LogUtils.d(TAG, "---IMActivity---发送消息----FILE--tvFileName----: " + tvFileName.getText().toString());
                                LogUtils.d(TAG, "---IMActivity---发送消息----FILE--url----: " + JSON.parseObject(session.getLatest_msg_content()).getString("url"));
                                try {
                                    // doc/docx, xls/xlsx and ppt/pptx share an icon per pair, pdf
                                    // has its own, and any other extension gets the generic icon.
                                    // A null extension makes the string switch throw; the catch
                                    // leaves the icon from the previous bind.
                                    switch (FileUtils.getExtensionName(JSON.parseObject(session.getLatest_msg_content()).getString("url"))) {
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
                            // Map message: the payload's url is a static map picture, shown with
                            // the place title and address.
                            case "map"://地图
                                LogUtils.d(TAG, "---IMActivity---发送消息----地图----: " + JSON.parseObject(session.getLatest_msg_content()).getString("address"));
                                chatItemLayoutMap.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(JSON.parseObject(session.getLatest_msg_content()).getString("url")).into(ivMapImage);
                                tvMapName.setText(JSON.parseObject(session.getLatest_msg_content()).getString("title"));
                                tvMapAddress.setText(JSON.parseObject(session.getLatest_msg_content()).getString("address"));
                                break;
                            // Contact cards draw nothing here; chatItemLayoutContact stays hidden
                            // from the reset.
                            case "contact":
                                break;
                            // Group-notice message with two forms: a non-empty group_notice shows
                            // in the notice card, and an empty one is shown as a group-rename
                            // notification.
                            case "notifyGroupNameNotice"://通知群公告
                                LogUtils.d(TAG, "---IMActivity---发送消息----群公告--: " + "notifyGroupNameNotice");
                                String group_notice = JSON.parseObject(session.getLatest_msg_content()).getString("group_notice");
                                if (!TextUtils.isEmpty(group_notice)) {
                                    chatItemLayoutNotice.setVisibility(View.VISIBLE);
                                    chatItemLayoutNoticeText.setText("群公告\n" + group_notice);
                                    // Five lines are allowed first so that, after layout,
                                    // getLineCount can report more than four. The posted check
                                    // then shows the "more" link and clamps the text to four
                                    // lines. The post is needed because the line count is only
                                    // known after the text view has been laid out.
                                    chatItemLayoutNoticeText.setMaxLines(5);
                                    chatItemLayoutNoticeText.post(() -> {
                                        //判断当前行是否大于4行
                                        if (chatItemLayoutNoticeText.getLineCount() > 4) {
                                            chatItemLayoutNoticeTextMore.setVisibility(View.VISIBLE);
                                        } else {
                                            chatItemLayoutNoticeTextMore.setVisibility(View.GONE);
                                        }
                                        //最多显示4行
                                        chatItemLayoutNoticeText.setMaxLines(4);
                                        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                                        chatItemLayoutContent.setLayoutParams(layoutParams);
                                    });
                                } else {

                                    // With no notice text, side_name is treated as the new group
                                    // name, and the bubble gives way to the notification strip.
                                    String side_name = JSON.parseObject(session.getLatest_msg_content()).getString("side_name");
                                    chatItemLayout.setVisibility(View.GONE);
                                    llFriend.setVisibility(View.GONE);
                                    chatItemHeader.setVisibility(View.GONE);
                                    chatItemNotification.setVisibility(View.VISIBLE);

                                    chatItemNotificationTv.setText("修改群名为\"" + side_name + "\"");
                                }


                                break;
                            // Fast-broadcast message: the payload's content plus a fixed hint
                            // line; the logged address field is not displayed.
                            case "fastBroadcast"://快速广播发起专属消息发送
                                LogUtils.d(TAG, "---IMActivity---发送消息----快速广播----: " + JSON.parseObject(session.getLatest_msg_content()).getString("address"));
                                chatItemLayoutFastBroadcast.setVisibility(View.VISIBLE);
                                tvFastBroadcastContent.setText(JSON.parseObject(session.getLatest_msg_content()).getString("content"));
                                tvFastBroadcastHint.setText("提示：如果本次未向您采购，请忽略本次\u2f34播消息");
                                break;
                            // Authorisation request: company_short_name followed by a fixed
                            // request wording, with fixed "view details" and hint texts.
                            case "quickOrderApply"://快速下单审批
                                LogUtils.d(TAG, "---IMActivity---发送消息----快速下单----: " + JSON.parseObject(session.getLatest_msg_content()).getString("address"));
                                chatItemLayoutQuickOrderApply.setVisibility(View.VISIBLE);
                                tvQuickOrderApplyText.setText(JSON.parseObject(session.getLatest_msg_content()).getString("company_short_name") + "向贵司申请商品授权");
                                tvQuickOrderApplyContent.setText("查看详情");
                                tvQuickOrderApplyHint.setText("[以便我们下单给你]");
                                break;
                            // Purchase-order share: the record card shows logistics name, goods
                            // count, amount, order id and date, each behind a fixed label, with
                            // the sender name in front of the card title.
                            case "quickOrderShare"://购货订单分享
                                LogUtils.d(TAG, "---IMActivity---发送消息----购货订单分享----: " + JSON.parseObject(session.getLatest_msg_content()).getString("address"));
                                chatItemLayoutOrderRecord.setVisibility(View.VISIBLE);
                                tvOrderRecordLogistics.setText("承运物流:" + JSON.parseObject(session.getLatest_msg_content()).getString("logistics_name"));
                                tvOrderRecordSum.setText("商品数量:" + JSON.parseObject(session.getLatest_msg_content()).getString("list_goods_num"));
                                tvOrderRecordPrice.setText("订单金额:" + JSON.parseObject(session.getLatest_msg_content()).getString("orderMoney"));
                                tvOrderRecordNum.setText("订单编号:" + JSON.parseObject(session.getLatest_msg_content()).getString("orderID"));
                                tvOrderRecordDate.setText("单据日期:" + JSON.parseObject(session.getLatest_msg_content()).getString("list_time"));
                                tvOrderRecord.setText(JSON.parseObject(session.getLatest_msg_content()).getString("name") + "购货订单");
                                break;
                            case "saleInfoShare"://销售订单
                                chatItemLayoutOrder.setVisibility(View.VISIBLE);
                                if ("1".equals(JSON.parseObject(session.getLatest_msg_content()).getString("if_hand"))) {
                                    tvOrderContent.setText("销售订单");
                                    tvOrderText.setText("查看详情");
                                } else {
                                    tvOrderContent.setText("我发送了一个销售单");
                                    tvOrderText.setText("立即处理");
                                }
                                tvOrderNum.setText("#" + JSON.parseObject(session.getLatest_msg_content()).getString("order_id"));
                                tvOrderPeople.setText("客户：" + JSON.parseObject(session.getLatest_msg_content()).getString("other_name"));
                                Glide.with(mContext).load(R.mipmap.ic_im_share_sale)
                                        .placeholder(R.mipmap.ic_im_share_sale)
                                        .error(R.mipmap.ic_im_share_sale)
                                        .into(ivOrderHead);
                                break;
                            // Purchase-order share, built like the sales branch but with a
                            // supplier label and the purchase icon.
                            case "purchaseInfoShare"://采购订单
                                chatItemLayoutOrder.setVisibility(View.VISIBLE);
                                if ("1".equals(JSON.parseObject(session.getLatest_msg_content()).getString("if_hand"))) {
                                    tvOrderContent.setText("采购订单");
                                    tvOrderText.setText("查看详情");
                                } else {
                                    tvOrderContent.setText("我发送了一个采购单");
                                    tvOrderText.setText("立即处理");
                                }
                                tvOrderNum.setText("#" + JSON.parseObject(session.getLatest_msg_content()).getString("order_id"));
                                tvOrderPeople.setText("供应商：" + JSON.parseObject(session.getLatest_msg_content()).getString("other_name"));
                                Glide.with(mContext).load(R.mipmap.ic_im_share_purchase).into(ivOrderHead);
                                break;
                            // The return, receipt and payment shares below use fixed titles and a
                            // "view details" action. Each uses a customer or supplier label and
                            // its own icon, with order_id shown after "#".
                            case "saleReturnInfoShare"://销售退货单
                                chatItemLayoutOrder.setVisibility(View.VISIBLE);
                                tvOrderContent.setText("销售退货单");
                                tvOrderNum.setText("#" + JSON.parseObject(session.getLatest_msg_content()).getString("order_id"));
                                tvOrderPeople.setText("客户：" + JSON.parseObject(session.getLatest_msg_content()).getString("other_name"));
                                tvOrderText.setText("查看详情");
                                Glide.with(mContext).load(R.mipmap.ic_im_share_salereturn).into(ivOrderHead);
                                break;
                            case "purchaseReturnInfoShare"://采购退货单
                                chatItemLayoutOrder.setVisibility(View.VISIBLE);
                                tvOrderContent.setText("采购退货单");
                                tvOrderNum.setText("#" + JSON.parseObject(session.getLatest_msg_content()).getString("order_id"));
                                tvOrderPeople.setText("供应商：" + JSON.parseObject(session.getLatest_msg_content()).getString("other_name"));
                                tvOrderText.setText("查看详情");
                                Glide.with(mContext).load(R.mipmap.ic_im_share_purchasereturn).into(ivOrderHead);
                                break;
                            case "receiveInfoShare"://收款单
                                chatItemLayoutOrder.setVisibility(View.VISIBLE);
                                tvOrderContent.setText("收款单");
                                tvOrderNum.setText("#" + JSON.parseObject(session.getLatest_msg_content()).getString("order_id"));
                                tvOrderPeople.setText("客户：" + JSON.parseObject(session.getLatest_msg_content()).getString("other_name"));
                                tvOrderText.setText("查看详情");
                                Glide.with(mContext).load(R.mipmap.ic_im_share_receive).into(ivOrderHead);
                                break;
                            case "payInfoShare"://付款单
                                chatItemLayoutOrder.setVisibility(View.VISIBLE);
                                tvOrderContent.setText("付款单");
                                tvOrderNum.setText("#" + JSON.parseObject(session.getLatest_msg_content()).getString("order_id"));
                                tvOrderPeople.setText("供应商：" + JSON.parseObject(session.getLatest_msg_content()).getString("other_name"));
                                tvOrderText.setText("查看详情");
                                Glide.with(mContext).load(R.mipmap.ic_im_share_pay).into(ivOrderHead);
                                break;
                            // Expense card in approval mode: the four detail lines and the first
                            // hint are shown, the large id and second hint hidden, with the
                            // approval background colour.
                            case "feeListAudit"://费用单审批
                                LogUtils.d(TAG, "---SendMessage-------费用单审批---: " + JSON.parseObject(session.getLatest_msg_content()));
                                LogUtils.d(TAG, "---SendMessage-------费用单审批---: " + JSON.parseObject(session.getLatest_msg_content()).getString("cost_unit"));
                                tvLinkKind.setVisibility(View.GONE);
                                tvLinkHint.setVisibility(View.GONE);
                                // Both expense modes fill every text view and differ only in which
                                // views are visible and in the background colour, so switching
                                // modes needs no extra resets.
                                chatItemLayoutExpense.setVisibility(View.VISIBLE);
                                tvExpenseCompany.setVisibility(View.VISIBLE);
                                tvExpenseId.setVisibility(View.VISIBLE);
                                tvExpenseType.setVisibility(View.VISIBLE);
                                tvExpensePrice.setVisibility(View.VISIBLE);
                                tvExpenseIdBig.setVisibility(View.GONE);
                                tvExpenseHint.setVisibility(View.VISIBLE);
                                tvExpenseHint2.setVisibility(View.GONE);
                                llExpense.setBackgroundColor(Color.parseColor("#80ffe7c0"));
                                tvExpenseCompany.setText("费用单位: " + JSON.parseObject(session.getLatest_msg_content()).getString("cost_unit"));
                                tvExpenseId.setText("费用单号: " + JSON.parseObject(session.getLatest_msg_content()).getString("cost_id"));
                                tvExpenseType.setText("费用类型: " + JSON.parseObject(session.getLatest_msg_content()).getString("cost_type"));
                                tvExpensePrice.setText("费用金额: " + JSON.parseObject(session.getLatest_msg_content()).getString("cost_price"));
                                tvExpenseIdBig.setText("费用单号:" + JSON.parseObject(session.getLatest_msg_content()).getString("cost_id"));
                                break;
                            // Expense card in share mode: only the large id line and the second
                            // hint are shown. The second hint carries cost_unit, and a different
                            // background colour is used.
                            case "feeShare"://费用单分享
                                LogUtils.d(TAG, "---SendMessage-------费用单转发---: " + JSON.parseObject(session.getLatest_msg_content()));
                                LogUtils.d(TAG, "---SendMessage-------费用单转发---: " + JSON.parseObject(session.getLatest_msg_content()).getString("cost_unit"));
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
                                tvExpenseCompany.setText("费用单位: " + JSON.parseObject(session.getLatest_msg_content()).getString("cost_unit"));
                                tvExpenseId.setText("费用单号: " + JSON.parseObject(session.getLatest_msg_content()).getString("cost_id"));
                                tvExpenseType.setText("费用类型: " + JSON.parseObject(session.getLatest_msg_content()).getString("cost_type"));
                                tvExpensePrice.setText("费用金额: " + JSON.parseObject(session.getLatest_msg_content()).getString("cost_price"));
                                tvExpenseIdBig.setText("费用单号:" + JSON.parseObject(session.getLatest_msg_content()).getString("cost_id"));
                                tvExpenseHint2.setText("费用物流: " + JSON.parseObject(session.getLatest_msg_content()).getString("cost_unit"));
                                break;
                            // Other-income approval: the title depends on if_hand, but the action
                            // text is the approval wording in both cases and is coloured orange.
                            case "incomeAudit"://其他收入单审批
                                LogUtils.d(TAG, "---SendMessage-------其他收入单审批---: " + JSON.parseObject(session.getLatest_msg_content()));
                                LogUtils.d(TAG, "---SendMessage-------其他收入单审批---: " + JSON.parseObject(session.getLatest_msg_content()).getString("income_id"));
                                chatItemLayoutOrder.setVisibility(View.VISIBLE);
                                if ("1".equals(JSON.parseObject(session.getLatest_msg_content()).getString("if_hand"))) {
                                    tvOrderContent.setText("其他收入单");
                                    tvOrderText.setText("审批申请");
                                } else {
                                    tvOrderContent.setText("我发送了一个其他收入单");
                                    tvOrderText.setText("审批申请");
                                }
                                tvOrderText.setTextColor(ContextCompat.getColor(mContext, R.color.orange_d48503));
                                tvOrderNum.setText("#" + JSON.parseObject(session.getLatest_msg_content()).getString("income_id"));
                                // The summary line is income_type, a full-width colon,
                                // income_price and a currency suffix; for example, type "rent"
                                // with price "200" reads "rent：200元".
                                tvOrderPeople.setText(JSON.parseObject(session.getLatest_msg_content()).getString("income_type") + "：" + JSON.parseObject(session.getLatest_msg_content()).getString("income_price") + "元");
                                Glide.with(mContext).load(R.mipmap.ic_im_otherincome_shenpi)
                                        .placeholder(R.mipmap.ic_im_otherincome_shenpi)
                                        .error(R.mipmap.ic_im_otherincome_shenpi)
                                        .into(ivOrderHead);
                                break;
                            // Other-income share: if_hand chooses between the "view details" and
                            // "process now" actions, and the share icon replaces the approval
                            // icon.
                            case "incomeShare"://其他收入单转发
                                LogUtils.d(TAG, "---SendMessage-------其他收入单转发---: " + JSON.parseObject(session.getLatest_msg_content()));
                                LogUtils.d(TAG, "---SendMessage-------其他收入单转发---: " + JSON.parseObject(session.getLatest_msg_content()).getString("income_id"));
                                chatItemLayoutOrder.setVisibility(View.VISIBLE);
                                if ("1".equals(JSON.parseObject(session.getLatest_msg_content()).getString("if_hand"))) {
                                    tvOrderContent.setText("其他收入单");
                                    tvOrderText.setText("查看详情");
                                } else {
                                    tvOrderContent.setText("我发送了一个其他收入单");
                                    tvOrderText.setText("立即处理");
                                }
                                tvOrderNum.setText("#" + JSON.parseObject(session.getLatest_msg_content()).getString("income_id"));
                                tvOrderPeople.setText(JSON.parseObject(session.getLatest_msg_content()).getString("income_type") + "：" + JSON.parseObject(session.getLatest_msg_content()).getString("income_price") + "元");
                                Glide.with(mContext).load(R.mipmap.ic_im_otherincome_share)
                                        .placeholder(R.mipmap.ic_im_otherincome_share)
                                        .error(R.mipmap.ic_im_otherincome_share)
                                        .into(ivOrderHead);
                                break;
                            // Adjustment approval: adjust_direction "1" reads as an increase and
                            // anything else as a decrease; adjust_type "0" is a receivable
                            // adjustment and anything else payable. For example, "1", "0" and
                            // price 50 give the receivable title and "increase：50元".
                            case "adjustAudit"://调整单审批
                                chatItemLayoutOrder.setVisibility(View.VISIBLE);
                                String adjust_direction_b = JSON.parseObject(session.getLatest_msg_content()).getString("adjust_direction");
                                String adjust_type_b = JSON.parseObject(session.getLatest_msg_content()).getString("adjust_type");
                                String adjust_direction_tv_b = adjust_direction_b.equals("1") ? "调整增加" : "调整减少";
                                String adjust_type_tv_b = adjust_type_b.equals("0") ? "应收调整单" : "应付调整单";
                                tvOrderContent.setText(adjust_type_tv_b);
                                tvOrderText.setText("审批申请");
                                tvOrderText.setTextColor(ContextCompat.getColor(mContext, R.color.orange_d48503));
                                tvOrderNum.setText("#" + JSON.parseObject(session.getLatest_msg_content()).getString("adjust_id"));
                                tvOrderPeople.setText(adjust_direction_tv_b + "：" + JSON.parseObject(session.getLatest_msg_content()).getString("adjust_price") + "元");
                                Glide.with(mContext).load(R.mipmap.ic_im_otherincome_shenpi)
                                        .placeholder(R.mipmap.ic_im_otherincome_shenpi)
                                        .error(R.mipmap.ic_im_otherincome_shenpi)
                                        .into(ivOrderHead);
                                break;
                            // Adjustment share: the same direction and type mapping as the
                            // approval branch, with a "view details" action and the share icon.
                            case "adjustShare"://调整单转发
                                chatItemLayoutOrder.setVisibility(View.VISIBLE);
                                String adjust_direction = JSON.parseObject(session.getLatest_msg_content()).getString("adjust_direction");
                                String adjust_type = JSON.parseObject(session.getLatest_msg_content()).getString("adjust_type");
                                String adjust_direction_tv = adjust_direction.equals("1") ? "调整增加" : "调整减少";
                                String adjust_type_tv = adjust_type.equals("0") ? "应收调整单" : "应付调整单";
                                tvOrderContent.setText(adjust_type_tv);
                                tvOrderText.setText("查看详情");
                                tvOrderNum.setText("#" + JSON.parseObject(session.getLatest_msg_content()).getString("adjust_id"));
                                tvOrderPeople.setText(adjust_direction_tv + "：" + JSON.parseObject(session.getLatest_msg_content()).getString("adjust_price") + "元");
                                Glide.with(mContext).load(R.mipmap.ic_im_otherincome_share)
                                        .placeholder(R.mipmap.ic_im_otherincome_share)
                                        .error(R.mipmap.ic_im_otherincome_share)
                                        .into(ivOrderHead);
                                break;
                            // Single-product share: name and image come from the payload.
                            case "shareGoods"://单品分享
                                LogUtils.d(TAG, "---IMActivity---发送消息----商品--------: " + msgContent);
                                LogUtils.d(TAG, "---IMActivity---发送消息----商品-source-: " + msgContent.getString("source"));
                                chatItemLayoutGoods.setVisibility(View.VISIBLE);
                                goodsNameTv.setText(msgContent.getString("goods_name"));
                                GlideUtils.loadChatGoosImg(mContext, msgContent.getString("goods_img"), goodsImg);
                                String source = msgContent.getString("source");
                                // source "9", "1" or "2" reads as a share to the named customer;
                                // any other source reads as a product inquiry started by that
                                // name.
                                if (!"9".equals(source) && !"1".equals(source) && !"2".equals(source)) {
                                    goodsSpecTv.setText(msgContent.getString("name") + "发起商品咨询");
                                } else {
                                    goodsSpecTv.setText("分享给客户:" + msgContent.getString("name"));
                                }
                                break;
                            // Product album share: title from shop_name, count from goods_sum, and
                            // pictures from the comma-separated photos field.
                            case "shareGoodsAlbum"://商品手册分享
                                chatItemLayoutGoodsAlbum.setVisibility(View.VISIBLE);
                                goodsalbumNameTv.setText(msgContent.getString("shop_name") + "的商品手册");
                                goodsalbumSpecTv.setText("共" + msgContent.getString("goods_sum") + "个商品");
                                LogUtils.d(TAG, "---IMActivity---发送消息----商品-msgContent-: " + msgContent);
                                LogUtils.d(TAG, "---IMActivity---发送消息----商品-goods_img-: " + msgContent.getString("goods_img"));
                                String photos = msgContent.getString("photos");
                                if (photos != null) {
                                    // Six or more entries fill the six-image grid from the first
                                    // six, and any further entries are not shown. Fewer entries
                                    // show only the first in the single image. For example,
                                    // "a,b,c,d,e,f,g" fills the grid with a to f. A null photos
                                    // field leaves all album images as they were.
                                    List<String> photoList = new ArrayList<>(Arrays.asList(photos.split(",")));
                                    if (photoList.size() >= 6) {
                                        goodsalbumImg.setVisibility(View.GONE);
                                        llgoodsalbumImg1.setVisibility(View.VISIBLE);
                                        llgoodsalbumImg2.setVisibility(View.VISIBLE);
                                        GlideUtils.loadChatGoosImg(mContext, photoList.get(0), goodsalbumImg1);
                                        GlideUtils.loadChatGoosImg(mContext, photoList.get(1), goodsalbumImg2);
                                        GlideUtils.loadChatGoosImg(mContext, photoList.get(2), goodsalbumImg3);
                                        GlideUtils.loadChatGoosImg(mContext, photoList.get(3), goodsalbumImg4);
                                        GlideUtils.loadChatGoosImg(mContext, photoList.get(4), goodsalbumImg5);
                                        GlideUtils.loadChatGoosImg(mContext, photoList.get(5), goodsalbumImg6);
                                    } else {
                                        goodsalbumImg.setVisibility(View.VISIBLE);
                                        llgoodsalbumImg1.setVisibility(View.GONE);
                                        llgoodsalbumImg2.setVisibility(View.GONE);
                                        GlideUtils.loadChatGoosImg(mContext, photoList.get(0), goodsalbumImg);
                                    }
                                }
                                break;
                            case "quickPurchaseAndSalesShare"://快采快售
                                LogUtils.d(TAG, "---IMActivity---发送消息----商品-msgContent-: " + JSON.parseObject(session.getLatest_msg_content()));
                                chatItemLayoutOrder.setVisibility(View.VISIBLE);
                                if ("1".equals(JSON.parseObject(session.getLatest_msg_content()).getString("if_hand"))) {
                                    if (TextUtils.equals("2", JSON.parseObject(session.getLatest_msg_content()).getString("order_type"))) {
                                        //采购快采快售
                                        tvOrderContent.setText("快采订单");
                                        tvOrderPeople.setText("供应商：" + JSON.parseObject(session.getLatest_msg_content()).getString("company_short_name"));
                                        Glide.with(mContext).load(R.mipmap.ic_im_share_quickpurchase)
                                                .into(ivOrderHead);
                                    } else {
                                        //销售快采快售
                                        tvOrderContent.setText("快售订单");
                                        tvOrderPeople.setText("客户：" + JSON.parseObject(session.getLatest_msg_content()).getString("company_short_name"));
                                        Glide.with(mContext).load(R.mipmap.ic_im_share_quicksale)
                                                .into(ivOrderHead);
                                    }
                                    tvOrderText.setText("查看详情");
                                } else {
                                    if (TextUtils.equals("2", JSON.parseObject(session.getLatest_msg_content()).getString("order_type"))) {
                                        //采购快采快售
                                        tvOrderContent.setText("我发送了一个快采单");
                                        tvOrderPeople.setText("供应商：" + JSON.parseObject(session.getLatest_msg_content()).getString("company_short_name"));
                                        Glide.with(mContext).load(R.mipmap.ic_im_share_quickpurchase)
                                                .into(ivOrderHead);
                                    } else {
                                        tvOrderContent.setText("我发送了一个快售单");
                                        tvOrderPeople.setText("客户：" + JSON.parseObject(session.getLatest_msg_content()).getString("company_short_name"));
                                        Glide.with(mContext).load(R.mipmap.ic_im_share_quicksale)
                                                .into(ivOrderHead);
                                    }
                                    tvOrderText.setText("立即处理");

                                }
                                tvOrderNum.setText("#" + JSON.parseObject(session.getLatest_msg_content()).getString("order_id"));
                                break;
                            // Friend-request message: the payload's content is shown in the
                            // request card.
                            case "addFriendAudit"://好友申请
                                LogUtils.d(TAG, "---IMActivity---发送消息----商品-msgContent-: " + msgContent);
                                chatItemLayoutAddFriendAudit.setVisibility(View.VISIBLE);
                                chatItemLayoutAddFriendAuditDetails.setText(msgContent.getString("content"));
                                tvQuickSalesLookdetails.setText("查看详情");
                                break;
                            // Business-card share: the title is carte_name plus a fixed suffix.
                            case "businessCardShare"://个人名片
                                LogUtils.d(TAG, "---IMActivity---发送消息----名片-msgContent-: " + msgContent);
                                chatItemLayoutCarte.setVisibility(View.VISIBLE);
                                chatItemLayoutCarteName.setText(msgContent.getString("carte_name") + "的电子名片");
                                // The add button appears only when the card's owner id differs
                                // from the stored owner_id, so a user's own card shows no add
                                // action.
                                if (!SpUtil.getString(mContext, "owner_id").equals(msgContent.getString("carte_ownerId"))) {
                                    chatItemLayoutCarteAdd.setVisibility(View.VISIBLE);
                                } else {
                                    chatItemLayoutCarteAdd.setVisibility(View.GONE);
                                }
                                String carte_img = msgContent.getString("carte_img");
                                // An image value starting with "http" loads as it is; anything
                                // else, including null, gets the same base address as the avatar
                                // in front of it and falls back to the no-upload drawable on
                                // failure.
                                if (carte_img != null && carte_img.startsWith("http")) {
                                    Glide.with(mContext).load(carte_img)
                                            .placeholder(R.drawable.ic_carte_no_upload)
                                            .error(R.drawable.ic_carte_no_upload)
                                            .into(chatItemLayoutCarteImg);
                                } else {
                                    Glide.with(mContext).load("https://files.example/" + carte_img)
                                            .placeholder(R.drawable.ic_carte_no_upload)
                                            .error(R.drawable.ic_carte_no_upload)
                                            .into(chatItemLayoutCarteImg);
                                }
                                break;
                            // Regular-customer share: a fixed title for customers with no order in
                            // over 30 days, and the payload's count in brackets.
                            case "regularShare"://常客分享
                                LogUtils.d(TAG, "---IMActivity---发送消息----超30天未下单常客户分享--: shareGoods");
                                LogUtils.d(TAG, "---IMActivity---发送消息----超30天未下单常客户分享-msgContent-: " + msgContent);
                                chatItemLayoutRegularShare.setVisibility(View.VISIBLE);
                                chatItemLayoutRegularShareName.setText("超30天未下单常客户");
                                chatItemLayoutRegularShareHint.setText("[共" + msgContent.getString("count") + "个客户]");
                                break;
                            // Sales-detail share reuses the regular-share card, with supplier_name
                            // in the title and the days since the last order from the time field.
                            case "saleDataShare"://销售明细分享
                                LogUtils.d(TAG, "---IMActivity---发送消息----销售明细分享-msgContent-: " + msgContent);
                                chatItemLayoutRegularShare.setVisibility(View.VISIBLE);
                                chatItemLayoutRegularShareName.setText(msgContent.getString("supplier_name") + "的销售明细");
                                chatItemLayoutRegularShareHint.setText("[已" + msgContent.getString("time") + "天未下单]");
                                break;
                            // Waybill share: carrier name in the subject, the sender name, and
                            // goods count and kind count with unit suffixes.
                            case "waybillShare"://承运物流分享
                                LogUtils.d(TAG, "---IMActivity---发送消息----承运物流-msgContent-: " + JSON.parseObject(session.getLatest_msg_content()));
                                chatItemLayoutWaybill.setVisibility(View.VISIBLE);
                                tvWaybillText.setText(JSON.parseObject(session.getLatest_msg_content()).getString("self_name"));
                                tvWaybillSubject.setText(JSON.parseObject(session.getLatest_msg_content()).getString("other_name") + "承运运单");
                                tvWaybillSum.setText(JSON.parseObject(session.getLatest_msg_content()).getString("goods_num") + "件");
                                tvWaybillKind.setText(JSON.parseObject(session.getLatest_msg_content()).getString("goods_kind") + "种");
                                break;
                            // Unknown type: the default card shows the emotion-rendered
                            // version_content when the payload has a content field, and a fixed
                            // "new message type" label otherwise.
                            default://未知类型
                                LogUtils.d(TAG, "------发送消息----其他--content----: " + msgContent.getString("content"));
                                chatItemLayoutDefault.setVisibility(View.VISIBLE);
                                if (msgContent.getString("content") != null) {
                                    chatItemLayoutDefaultName.setText(IMUtils.getEmotionContent(mContext, chatItemContentText, msgContent.getString("version_content")));
                                } else {
                                    chatItemLayoutDefaultName.setText("新消息类型");
                                }
                                break;
                        }
                        LogUtils.d(TAG, "------更新UI信息------显示状态--: " + session.getSendState());
                        // Send state applies after the content block: 3 is sending, 4 failed and 5
                        // sent. Any other value changes neither view here, so the fail icon stays
                        // as the reset or the image/video branch left it.
                        switch (session.getSendState()) {
                            case 3://发送中
                                //视频和图片自己显示发送状态
                                if ("video".equals(session.getMsg_type()) || "image".equals(session.getMsg_type())) {
                                    chatItemProgress.setVisibility(View.GONE);
                                } else {
                                    chatItemProgress.setVisibility(View.VISIBLE);
                                    chatItemFail.setVisibility(View.GONE);
                                }
                                break;
                            case 4://错误
                                LogUtils.d(TAG, "------更新UI信息------显示错误--: 4");
                                chatItemProgress.setVisibility(View.GONE);
                                chatItemFail.setVisibility(View.VISIBLE);
                                break;
                            case 5://成功
                                chatItemProgress.setVisibility(View.GONE);
                                chatItemFail.setVisibility(View.GONE);
                                break;
                        }
                    } else {
                        SessionDao.deletefornullient(session.getSession_id(), session.getMsg_id());
                    }
                    break;
            }
        }
    }


    /**
     * Each call starts a new thread. synchronized covers only the thread start, since the work
     * runs after the method returns. The CommonUtils.msgId() value is parsed as a long, and
     * mRecentTime is subtracted from it. On the UI thread, the re-edit link appears only when that
     * difference is at most 180,000 and the recalled text contains "content". For example, 120,000
     * shows the link and 200,000 hides it.
     */
    private synchronized void showRedit(long mRecentTime, String msgContent, String mContent) {
        new Thread(() -> {
            try {
                String msgId = CommonUtils.msgId();
                // A null or empty id becomes "0", which makes the difference negative and
                // therefore inside the re-edit window.
                if (TextUtils.isEmpty(msgId) || "".equals(msgId)) msgId = "0";
                long msgId_date = Long.parseLong(msgId);
                long currentTime = msgId_date - mRecentTime;

                LogUtils.d(TAG, "---==========判断是否显示重新编辑=================-latest_msg_time: " + mRecentTime);
                LogUtils.d(TAG, "---==========判断是否显示重新编辑=================-latest_msg_content: " + msgContent);
                ((Activity) mContext).runOnUiThread(() -> {
                    LogUtils.d(TAG, "---====判断是否显示重新编辑=====contains: " + msgContent.contains("content"));
                    // A recalled payload without a content field, such as a voice or image body,
                    // cannot be re-edited, so the link stays hidden whatever the time difference.
                    if (currentTime > 180 * 1000 || !msgContent.contains("content")) {
                        chatItemNotificationEdit.setVisibility(View.GONE);
                    } else {
                        chatItemNotificationEdit.setVisibility(View.VISIBLE);
                    }
                    chatItemNotification.setVisibility(View.VISIBLE);
                    // The strip always says the user recalled a message at the formatted time
                    // passed in from setData.
                    chatItemNotificationTv.setText("你于" + mContent + "撤回了一条消息");
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Each long-click forwards the pressed view and the row's Integer tag to its own adapter
     * callback. Returning true consumes the event, so the plain click listener on the same view
     * does not also fire.
     */
    private void setItemLongClick() {
        chatItemContentImage.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickImage(v, (Integer) itemView.getTag());
            return true;
        });
        ivItemVideoPic.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickVideo(v, (Integer) itemView.getTag());
            return true;
        });
        chatItemLayoutVoice2.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickVoice(v, (Integer) itemView.getTag());
            return true;
        });
        chatItemContentText.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickText(v, (Integer) itemView.getTag());
            return true;
        });
        chatItemContentQuote.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickQuote(v, (Integer) itemView.getTag());
            return true;
        });
        chatItemLayoutFile.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickFile(v, (Integer) itemView.getTag());
            return true;
        });
        chatItemLayoutMap.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickMap(v, (Integer) itemView.getTag());
            return true;
        });
        chatItemLayoutLink.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickLink(v, (Integer) itemView.getTag());
            return true;
        });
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

    /**
     * Attaches the fixed click listeners once per holder; each passes the row's Integer tag as the
     * position. Some callbacks receive a view other than the one tapped: the quote box passes the
     * quote voice icon, the voice view passes chatItemVoice, and the video thumbnail passes the
     * video container.
     */
    public void setItemClick() {
        this.chatItemContentQuote.setOnClickListener(v -> onItemClickListener.onQuoteClick(chatItemContentQuoteVoiceImage, (Integer) itemView.getTag()));
        this.chatItemNotificationEdit.setOnClickListener(v -> onItemClickListener.onReditClick(chatItemNotificationEdit, (Integer) itemView.getTag()));
        this.chatItemContentImage.setOnClickListener(v -> onItemClickListener.onImageClick(chatItemContentImage, (Integer) itemView.getTag()));
        this.ivItemVideoPic.setOnClickListener(v -> onItemClickListener.onVideoClick(chatItemVideo, (Integer) itemView.getTag()));
        this.chatItemLayoutMap.setOnClickListener(v -> onItemClickListener.onMapClick(v, (Integer) itemView.getTag()));
        this.chatItemLayoutVoice2.setOnClickListener(v -> onItemClickListener.onVoiceClick(chatItemVoice, (Integer) itemView.getTag()));
        this.chatItemLayoutFile.setOnClickListener(v -> onItemClickListener.onFileClick(v, (Integer) itemView.getTag()));
        this.chatItemLayoutLink.setOnClickListener(v -> onItemClickListener.onLinkClick(v, (Integer) itemView.getTag()));
        this.chatItemLayoutWaybill.setOnClickListener(v -> onItemClickListener.onWaybillClick(v, (Integer) itemView.getTag()));
        this.chatItemLayoutOrder.setOnClickListener(v -> onItemClickListener.onOrderClick(v, (Integer) itemView.getTag()));
        this.chatItemLayoutExpense.setOnClickListener(v -> onItemClickListener.onExpenseClick(v, (Integer) itemView.getTag()));
        this.chatItemLayoutOrderRecord.setOnClickListener(v -> onItemClickListener.onOrderRecordClick(v, (Integer) itemView.getTag()));
        this.chatItemLayoutQuickOrderApply.setOnClickListener(v -> onItemClickListener.onQuickOrderApplyClick(v, (Integer) itemView.getTag()));
        // A tap on the fail icon is reported to onSendFailClick with the row position.
        this.chatItemFail.setOnClickListener(v -> onItemClickListener.onSendFailClick(v, (Integer) itemView.getTag()));
        this.selectBtn.setOnClickListener(v -> onItemClickListener.onMultiSelect(v, (Integer) itemView.getTag()));
        this.chatItemLayoutNoticeTextMore.setOnClickListener(v -> onItemClickListener.onNoticeClick(v, (Integer) itemView.getTag()));
        this.chatItemLayoutAddFriendAudit.setOnClickListener(v -> onItemClickListener.onAddFriendAuditClick(v, (Integer) itemView.getTag()));
        this.chatItemLayoutCarte.setOnClickListener(v -> onItemClickListener.onCarteClick(v, (Integer) itemView.getTag()));
        this.chatItemLayoutCarteAdd.setOnClickListener(v -> onItemClickListener.onCarteAddClick(v, (Integer) itemView.getTag()));
        this.chatItemLayoutRegularShare.setOnClickListener(v -> onItemClickListener.onRegularShareClick(v, (Integer) itemView.getTag()));
        // The product card reports through onLinkClick, the same callback as the link card, so the
        // adapter tells them apart by the message at that position.
        this.chatItemLayoutGoods.setOnClickListener(v -> onItemClickListener.onLinkClick(v, (Integer) itemView.getTag()));
        this.chatItemLayoutGoodsAlbum.setOnClickListener(v -> onItemClickListener.onGoodsAlbumClick(v, (Integer) itemView.getTag()));
        // The unknown-type card reports to onDefaultClick.
        this.chatItemLayoutDefault.setOnClickListener(v -> onItemClickListener.onDefaultClick(v, (Integer) itemView.getTag()));
    }


}
