/*
 * Draws one row of a reminder-style chat list whose layout holds many alternative panels
 * (invitation link, staff audit, waybill help, sign-off, order acceptance, new orders, price
 * change, warnings, team cards, store expansion and a default panel). The constructor inflates the
 * row, caches every child view once, and then attaches click and long-click listeners that forward
 * to ChatOtherAdapter.onItemClickListener. Each listener passes the position read from itemView's
 * tag. On each bind, setData decides whether the time header shows, parses the latest message
 * content as JSON and hides every panel. Nested switches on session type, message type and
 * sometimes a payload field then choose what to show and fill it. Records whose content is empty
 * or not a JSON object, or whose message type is null, are handed to SessionDao.deletefornullient
 * instead of being drawn.
 */
package com.melsania.buy.youmaimai.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.adapter.holder.BaseViewHolder;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.util.ChatDateUtil;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.chat.widget.BubbleLinearLayout;
import com.melsania.buy.youmaimai.chat.widget.GifTextView;
import com.melsania.buy.youmaimai.db.dao.SessionDao;
import com.melsania.buy.youmaimai.utils.DateUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each row is one DaoSessionInfo record; setData receives the whole list rather than a single item
 * so it can compare this record's time with the previous one.
 */
public class ReminderWorkViewHolder extends BaseViewHolder<DaoSessionInfo> {

    /**
     * Time header above the bubble; its visibility depends on the gap to the previous row, and the
     * withdraw branches force it visible and replace its text with a withdrawal notice.
     */
    private TextView chatItemDate;

    /**
     * Views of the invitation-link panel (hint, avatar, title) plus three worker text views that
     * the withdraw, staff-audit and account-binding branches write into.
     */
    private TextView tvLinkHint;
    private ImageView ivLinkHead;
    private TextView tvLinkText;
    private TextView tvLinkWorkerName;
    private TextView tvLinkWorkerText;
    private TextView tvLinkWorkerStation;
    /**
     * Outer row container; setItemClick routes its click to the same callback as the
     * waybill-assistance panel.
     */
    private RelativeLayout chatItemLayout;
    /**
     * Plain text bubble inside chatItemContent, used for fixed system notices and the price-change
     * tutorial sentence. The default branch also passes it to IMUtils.getEmotionContent.
     */
    private GifTextView chatItemContentText;
    private RelativeLayout chatItemContent;
    private Handler handler;
    private Context mContext;
    /**
     * Receiver of every click and long click on this row; each callback gets the touched view and
     * the Integer position kept in itemView's tag.
     */
    private ChatOtherAdapter.onItemClickListener onItemClickListener;
    private BubbleLinearLayout chatItemLayoutLink;
    /**
     * Staff-registration audit panel; the work branch also reuses it for the friend-to-account
     * binding notice by changing its three text lines.
     */
    private BubbleLinearLayout chatItemLayoutStaffRegistrationAudit;

    /**
     * Waybill-assistance panel: avatar, title, the sender's own name, carrier name and inviter
     * name.
     */
    private BubbleLinearLayout chatItemLayoutHelpTohandle;
    private ImageView chatItemLayoutHelpTohandleHead;
    private TextView chatItemLayoutHelpTohandleText;
    private TextView chatItemLayoutHelpTohandleDelivery;
    private TextView chatItemLayoutHelpTohandleLogistics;
    private TextView chatItemLayoutHelpTohandleFromname;

    /**
     * Goods sign-off panel with sender and carrier lines.
     */
    private BubbleLinearLayout chatItemLayoutCargoReceipt;
    private TextView chatItemLayoutCargoReceiptDelivery;
    private TextView chatItemLayoutCargoReceiptLogistics;


    private BubbleLinearLayout chatItemLayoutBroadcast;//广播消息
    private TextView chatItemLayoutBroadcastKh;
    private TextView chatItemLayoutBroadcastContent;
    private TextView chatItemLayoutBroadcastReason;
    private TextView chatItemLayoutBroadcastGys;

    private BubbleLinearLayout chatItemLayoutReceiveorderSystem;//接单消息
    private ImageView chatItemLayoutReceiveorderSystemOK;
    private TextView chatItemLayoutReceiveorderSystemTitle;
    private TextView chatItemLayoutReceiveorderSystemReason;
    private TextView chatItemLayoutReceiveorderSystemGys;


    private BubbleLinearLayout chatItemLayoutReceiveOrderCenter;//接单中心
    private TextView chatItemLayoutReceiveOrderCenterText;
    private ImageView chatItemLayoutReceiveOrderCenterHead;
    private TextView chatItemLayoutReceiveOrderCenterContent;
    private TextView chatItemLayoutReceiveOrderCenterSum;
    private TextView chatItemLayoutReceiveOrderCenterFrom;

    //----------------------调价助手-----------

    private BubbleLinearLayout chatItemLayoutPriceChange;
    /**
     * Price-change panel lines: goods count, the view-details label and the source order or
     * manual-send summary.
     */
    private TextView chatItemLayoutPriceChangeContent;
    private TextView chatItemLayoutPriceChangeSum;
    private TextView chatItemLayoutPriceChangeLook;

    //----------------------消息提醒-----------

    private BubbleLinearLayout chatItemLayoutMessageWarning;//消息通知系列
    /**
     * Warning panel lines shared by the cost check, expiration, unsalable and regular-customer
     * reminders; only the summary line differs between them.
     */
    private TextView chatItemLayoutMessageWarningContent;
    private TextView chatItemLayoutMessageWarningSum;
    private TextView chatItemLayoutMessageWarningLook;

    //----------------------满有团队-----------
    private BubbleLinearLayout chatItemLayoutManyou;
    /**
     * Team introduction card: a title, two body lines and a bottom label, all filled from fixed
     * text chosen by message type and content_type.
     */
    private TextView chatItemLayoutManyouTitle;
    private TextView chatItemLayoutManyouContent1, chatItemLayoutManyouContent2;
    private TextView chatItemLayoutManyouBottom;

    //----------------------店铺扩容-----------
    private BubbleLinearLayout chatItemLayoutStoreExpansion;
    /**
     * Store-expansion panel lines; the renewal reminder reuses the same panel and views with other
     * text.
     */
    private TextView chatItemLayoutStoreExpansionContent;
    private TextView chatItemLayoutStoreExpansionHint;
    private TextView chatItemLayoutStoreExpansionSum;
    private TextView chatItemLayoutStoreExpansionLook;

    //----------------------其他消息-----------
    private LinearLayout chatItemLayoutDefault;
    /**
     * Fallback panel for system message types that no case matches.
     */
    private TextView chatItemLayoutDefaultName;
    private TextView chatItemLayoutDefaultHint;
    /**
     * Log tag passed to LogUtils.d throughout setData.
     */
    private static final String TAG = "ReminderWorkViewHolder";


    /**
     * The order of calls matters: findViewByIds must fill the fields before setItemLongClick and
     * setItemClick attach listeners to them. mContext and onItemClickListener are assigned
     * afterwards, which still works because the lambdas read these fields only when a click
     * happens.
     */
    public ReminderWorkViewHolder(ViewGroup viewGroup, ChatOtherAdapter.onItemClickListener onItemClickListener, Handler handler) {
        // attachToRoot is false, so the inflated row is not added to viewGroup here; viewGroup
        // only supplies layout parameters and the Context.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.chat_item_chat_reminder_work, viewGroup, false));
        View view = itemView;
        findViewByIds(view);
        setItemLongClick();
        setItemClick();
        mContext = viewGroup.getContext();
        this.onItemClickListener = onItemClickListener;
        this.handler = handler;
    }

    /**
     * Runs once per holder so setData can reuse the cached references on every rebind. It looks up
     * all views at once, including panels that a given message will keep hidden.
     */
    private void findViewByIds(View view) {
        chatItemContentText = view.findViewById(R.id.chat_item_content_text);
        chatItemContent = view.findViewById(R.id.chat_item_layout_content);
        chatItemLayout = view.findViewById(R.id.chat_item_layout);
        chatItemDate = view.findViewById(R.id.chat_item_date);
        tvLinkHint = view.findViewById(R.id.tv_link_hint);
        tvLinkText = view.findViewById(R.id.tv_link_text);
        ivLinkHead = view.findViewById(R.id.iv_link_head);
        tvLinkWorkerName = view.findViewById(R.id.tv_link_worker_name);
        tvLinkWorkerText = view.findViewById(R.id.tv_link_worker_text);
        tvLinkWorkerStation = view.findViewById(R.id.tv_link_station);

        //会话链接
        chatItemLayoutLink = view.findViewById(R.id.chat_item_layout_link);
        // Audit panel lookup; its worker lines were found above under the tv_link_* ids.
        chatItemLayoutStaffRegistrationAudit = view.findViewById(R.id.chat_item_layout_staff_registration_audit);

        //运单协助布局
        chatItemLayoutHelpTohandle = view.findViewById(R.id.chat_item_layout_help_to_handle);

        //运单签收布局
        chatItemLayoutCargoReceipt = view.findViewById(R.id.chat_item_layout_cargo_receipt);
        //运单协助布局占位
        chatItemLayoutHelpTohandleHead = view.findViewById(R.id.iv_help_to_handle_head);
        // Assistance panel children; setData fills them only in the waybillAssistance case.
        chatItemLayoutHelpTohandleText = view.findViewById(R.id.tv_help_to_handle_text);
        chatItemLayoutHelpTohandleDelivery = view.findViewById(R.id.tv_delivery_name);
        chatItemLayoutHelpTohandleLogistics = view.findViewById(R.id.tv_logistics_name);
        chatItemLayoutHelpTohandleFromname = view.findViewById(R.id.tv_processedwork_fromname);
        //运单签收布局占位
        chatItemLayoutCargoReceiptDelivery = view.findViewById(R.id.tv_sign_delivery_name);
        // Sign-off panel children, filled only in the goodsSignForward case.
        chatItemLayoutCargoReceiptLogistics = view.findViewById(R.id.tv_sign_logistics_name);

        //广播消息布局	chat_item_layout_broadcast
        chatItemLayoutBroadcast = view.findViewById(R.id.chat_item_layout_broadcast);
        // Broadcast panel children; setData hides the broadcast panel on every JSON bind, and
        // setItemClick wires its click to onBroadcastClick.
        chatItemLayoutBroadcastKh = view.findViewById(R.id.tv_broadcast_kh);
        chatItemLayoutBroadcastContent = view.findViewById(R.id.tv_broadcast_content);
        chatItemLayoutBroadcastReason = view.findViewById(R.id.tv_broadcast_reason);
        chatItemLayoutBroadcastGys = view.findViewById(R.id.tv_broadcast_gys);

        //接单消息系统	chat_item_layout_receiveordersystem
        chatItemLayoutReceiveorderSystem = view.findViewById(R.id.chat_item_layout_receiveordersystem);
        // Order-acceptance children: tick icon, title, refusal reason and supplier line.
        chatItemLayoutReceiveorderSystemOK = view.findViewById(R.id.iv_receiveordersystem_ok);
        chatItemLayoutReceiveorderSystemTitle = view.findViewById(R.id.tv_receiveordersystem_title);
        chatItemLayoutReceiveorderSystemReason = view.findViewById(R.id.tv_receiveordersystem_reason);
        chatItemLayoutReceiveorderSystemGys = view.findViewById(R.id.tv_receiveordersystem_gys);

        //接单中心chat_item_layout_receiveordercenter
        chatItemLayoutReceiveOrderCenter = view.findViewById(R.id.chat_item_layout_receiveordercenter);
        // New-order card children; setData sets the action label, buyer line, totals and order
        // source.
        chatItemLayoutReceiveOrderCenterText = view.findViewById(R.id.tv_receiveordercenter_text);
        chatItemLayoutReceiveOrderCenterHead = view.findViewById(R.id.iv_receiveordercenter_head);
        chatItemLayoutReceiveOrderCenterContent = view.findViewById(R.id.tv_receiveordercenter_content);
        chatItemLayoutReceiveOrderCenterSum = view.findViewById(R.id.tv_receiveordercenter_sum);
        chatItemLayoutReceiveOrderCenterFrom = view.findViewById(R.id.tv_receiveordercenter_from);

        //-------------------调价助手----------------

        //调价助手chat_item_layout_priceChange
        chatItemLayoutPriceChange = view.findViewById(R.id.chat_item_layout_priceChange);
        chatItemLayoutPriceChangeContent = view.findViewById(R.id.tv_priceChange_content);
        chatItemLayoutPriceChangeLook = view.findViewById(R.id.tv_priceChange_look);
        chatItemLayoutPriceChangeSum = view.findViewById(R.id.tv_priceChange_sum);

        //----------------------消息提醒----------------------
        //消息提醒chat_item_layout_messagewarning
        chatItemLayoutMessageWarning = view.findViewById(R.id.chat_item_layout_messagewarning);
        chatItemLayoutMessageWarningContent = view.findViewById(R.id.tv_messagewarning_content);
        chatItemLayoutMessageWarningLook = view.findViewById(R.id.tv_messagewarning_look);
        chatItemLayoutMessageWarningSum = view.findViewById(R.id.tv_messagewarning_sum);

        //----------------------满有团队-----------------------

        //满有团队布局chat_item_layout_manyouteam
        chatItemLayoutManyou = view.findViewById(R.id.chat_item_layout_manyouteam);
        chatItemLayoutManyouTitle = view.findViewById(R.id.tv_manyouteam_title);
        chatItemLayoutManyouContent1 = view.findViewById(R.id.tv_manyouteam1);
        chatItemLayoutManyouContent2 = view.findViewById(R.id.tv_manyouteam2);
        chatItemLayoutManyouBottom = view.findViewById(R.id.tv_manyouteam_bottom);

        //----------------------店铺扩容-----------------------

        //店铺扩容布局chat_item_layout_store_expansion
        chatItemLayoutStoreExpansion = view.findViewById(R.id.chat_item_layout_store_expansion);
        // Expansion panel children, shared by the storeExpansion and renewalReminder branches.
        chatItemLayoutStoreExpansionContent = view.findViewById(R.id.tv_store_expansion_content);
        chatItemLayoutStoreExpansionHint = view.findViewById(R.id.tv_store_expansion_hint);
        chatItemLayoutStoreExpansionLook = view.findViewById(R.id.tv_store_expansion_look);
        chatItemLayoutStoreExpansionSum = view.findViewById(R.id.tv_store_expansion_sum);

        //----------------------其他-----------------------

        //其他chat_item_layout_default
        chatItemLayoutDefault = view.findViewById(R.id.chat_item_layout_default);
        // Default panel children; only the name line is written by setData.
        chatItemLayoutDefaultName = view.findViewById(R.id.tv_default_name);
        chatItemLayoutDefaultHint = view.findViewById(R.id.tv_default_hint);

    }

    /**
     * Returns true only when content parses as a JSON object. Text such as "[1,2]" or plain words
     * throws JSONException and gives false, so the caller treats it as not drawable. The check
     * uses org.json, while setData parses the same text again with fastjson to read the fields.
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
     * Binds the record at position. mMsgs must contain position, and also position - 1 when
     * position is above 0, because the previous record's time is read for the header decision.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void setData(List<DaoSessionInfo> mMsgs, int position) {
        final DaoSessionInfo data = mMsgs.get(position);
        // Formatted once and reused: as the header text, and inside the withdrawal sentences of
        // the system and price-change branches.
        String dateString = ChatDateUtil.getConversationFormatDate(data.getLatest_msg_time(), mContext);
        LogUtils.d(TAG, "其他消息详情页----data.getMsg_type()----: " + data.getMsg_type());
        // The first row always shows its time. Later rows show it only when
        // ChatDateUtil.isShowChatTime judges the gap between this and the previous record's time
        // against a limit of 3 * 60 = 180, in whatever unit that method uses.
        if (position == 0) {
            chatItemDate.setVisibility(View.VISIBLE);
        } else {
            if (ChatDateUtil.isShowChatTime(data.getLatest_msg_time(), mMsgs.get(position - 1).getLatest_msg_time(), 3 * 60)) {
                chatItemDate.setVisibility(View.VISIBLE);
            } else {
                chatItemDate.setVisibility(View.GONE);
            }
        }
        // The text is set even when the header is hidden; branches that force the header visible
        // either rely on this text or overwrite it with a withdrawal notice.
        chatItemDate.setText(dateString);
        LogUtils.d(TAG, "其他消息详情页------------data.getLatest_msg_content()---: " + data.getLatest_msg_content());
        // Empty content skips all drawing and ends in the outer else, which passes the session id
        // and message id to SessionDao.deletefornullient; the views keep what they held before.
        if (!TextUtils.isEmpty(data.getLatest_msg_content())) {
            // Requiring a non-null message type here lets every inner switch on getMsg_type below
            // run without its own null check, since switching on a null String throws
            // NullPointerException.
            if (isJson(data.getLatest_msg_content())&&data.getMsg_type()!= null) {
                // fastjson's getString returns null for a missing key, so string concatenations
                // below print the word null for absent fields.
                com.alibaba.fastjson.JSONObject msgContent = com.alibaba.fastjson.JSONObject.parseObject(data.getLatest_msg_content());
                // Holders are recycled across rows, so every panel is hidden first and the
                // matching branch turns one back on. A branch that shows nothing leaves the row
                // with only the date header.
                chatItemLayoutStaffRegistrationAudit.setVisibility(View.GONE);
                chatItemLayoutLink.setVisibility(View.GONE);
                chatItemContent.setVisibility(View.GONE);
                chatItemContentText.setVisibility(View.GONE);
                chatItemLayoutHelpTohandle.setVisibility(View.GONE);
                chatItemLayoutCargoReceipt.setVisibility(View.GONE);
                chatItemLayoutBroadcast.setVisibility(View.GONE);
                chatItemLayoutReceiveorderSystem.setVisibility(View.GONE);
                chatItemLayoutReceiveOrderCenter.setVisibility(View.GONE);
                chatItemLayoutStoreExpansion.setVisibility(View.GONE);
                chatItemLayoutPriceChange.setVisibility(View.GONE);
                chatItemLayoutMessageWarning.setVisibility(View.GONE);
                chatItemLayoutManyou.setVisibility(View.GONE);
                chatItemLayoutDefault.setVisibility(View.GONE);
                // a missing session type matches no case
                switch (data.getSession_type() == null ? "" : data.getSession_type()) {
                    // System notices: a second switch on message type picks the withdrawal header,
                    // a fixed text notice, the order-acceptance panel, the invitation-link panel,
                    // the store-expansion panel or the default panel.
                    case "system": {
                        switch (data.getMsg_type()) {
                            // A withdrawal shows no panel. The header is forced visible and its
                            // text becomes the record's person name, the formatted time and a
                            // withdrawal phrase. The worker name and station text views are also
                            // written from name and stationName.
                            case "withdrawMsg": {
                                LogUtils.d(TAG, "工作提醒详情页----withdrawMsg--content----: " + msgContent.getString("content"));
                                chatItemDate.setVisibility(View.VISIBLE);
                                tvLinkWorkerName.setText(msgContent.getString("name"));
                                tvLinkWorkerText.setText(msgContent.getString("stationName"));
                                chatItemDate.setText(data.getPerson_name() + "于" + dateString + "撤回了一条消息");
                                break;
                            }
                            case "modifyOss": {
                                LogUtils.d(TAG, "工作提醒详情页----modifyOss--content----: " + msgContent.getString("content"));
                                // modifyOss, dismissBuddy and modifyUserInfo all use the plain
                                // text bubble with a bracketed notice. Both the container and its
                                // text view must be made visible, because both were hidden above.
                                chatItemContent.setVisibility(View.VISIBLE);
                                chatItemContentText.setVisibility(View.VISIBLE);
                                chatItemContentText.setText("[系统消息：修改oss配置信息]");
                                break;
                            }
                            case "dismissBuddy": {
                                LogUtils.d(TAG, "工作提醒详情页----dismissBuddy--content----: " + msgContent.getString("content"));
                                chatItemContent.setVisibility(View.VISIBLE);
                                chatItemContentText.setVisibility(View.VISIBLE);
                                chatItemContentText.setText("[系统消息：解除好友]");
                                break;
                            }
                            case "modifyUserInfo": {
                                LogUtils.d(TAG, "工作提醒详情页----modifyUserInfo--content----: " + msgContent.getString("userName"));
                                chatItemContent.setVisibility(View.VISIBLE);
                                chatItemContentText.setVisibility(View.VISIBLE);
                                // Only this notice embeds a payload field, userName; the other two
                                // are fixed.
                                chatItemContentText.setText("[系统消息：" + msgContent.getString("userName") + "该账户信息已修改]");
                                break;
                            }
                            // Order-acceptance result. The content text is compared exactly with
                            // the accepted phrase to choose between the success layout and the
                            // refusal layout; any other value, including null, takes the refusal
                            // path.
                            case "fastOrderSystemMsg": {
                                LogUtils.d(TAG, "工作提醒详情页----modifyUserInfo--content----: " + msgContent.getString("userName"));
                                chatItemLayoutReceiveorderSystem.setVisibility(View.VISIBLE);
                                LogUtils.d(TAG, "工作提醒详情页----接单消息样式--content----: " + msgContent.getString("content"));
                                LogUtils.d(TAG, "工作提醒详情页----接单消息样式--buyer_name----: " + msgContent.getString("buyer_name"));
                                LogUtils.d(TAG, "工作提醒详情页----接单消息样式--seller_name----: " + msgContent.getString("seller_name"));
                                LogUtils.d(TAG, "工作提醒详情页----接单消息样式--mark----: " + msgContent.getString("mark"));
                                if ("您的订单我们已经接单".equals(msgContent.getString("content"))) {
                                    // Success: the tick is shown and the reason is set INVISIBLE
                                    // rather than GONE, so it still keeps its space in the panel.
                                    chatItemLayoutReceiveorderSystemOK.setVisibility(View.VISIBLE);
                                    chatItemLayoutReceiveorderSystemReason.setVisibility(View.INVISIBLE);
                                    chatItemLayoutReceiveorderSystemTitle.setText(msgContent.getString("content"));
                                } else {
                                    // Refusal: the tick is removed and mark becomes the visible
                                    // reason line.
                                    chatItemLayoutReceiveorderSystemOK.setVisibility(View.GONE);
                                    chatItemLayoutReceiveorderSystemReason.setVisibility(View.VISIBLE);
                                    chatItemLayoutReceiveorderSystemReason.setText(msgContent.getString("mark"));

                                    // The title gets a three-character apology prefix, and the
                                    // span over 0 to 3 colours exactly that prefix orange. For
                                    // content "缺货" the text is "抱歉：缺货" and only the first three
                                    // characters change colour.
                                    String text = "抱歉：" + msgContent.getString("content");
                                    final SpannableStringBuilder sp = new SpannableStringBuilder();
                                    sp.append(text);
                                    //设置文字点击事件
                                    sp.setSpan(new ClickableSpan() {
                                        // onClick only logs; the span is there for its colour, and
                                        // updateDrawState drops the underline that ClickableSpan
                                        // draws by default.
                                        @Override
                                        public void onClick(View view) {
                                            LogUtils.d("inadpater", "--------out-------用户服务协议点击事件");
                                        }

                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            //去掉下划线
                                            super.updateDrawState(ds);
                                            ds.setColor(mContext.getResources().getColor(R.color.orange_ff6600));
                                            ds.setUnderlineText(false);
                                        }
                                    }, 0, 3, 0);
                                    // LinkMovementMethod lets a ClickableSpan receive touches
                                    // inside a TextView; without it the span would only change the
                                    // colour.
                                    chatItemLayoutReceiveorderSystemTitle.setMovementMethod(LinkMovementMethod.getInstance());
                                    chatItemLayoutReceiveorderSystemTitle.setText(sp);
                                }
                                // The supplier line is written for both outcomes, from
                                // seller_name.
                                chatItemLayoutReceiveorderSystemGys.setText("供应商：" + msgContent.getString("seller_name"));
                                break;
                            }
                            // Fixed invitation text with a bundled avatar; no payload field is
                            // shown, only content is logged. The systemWarning text case repeats
                            // this block.
                            case "text": {
                                LogUtils.d(TAG, "工作提醒详情页----text--content----: " + msgContent.getString("content"));
                                chatItemLayoutLink.setVisibility(View.VISIBLE);
                                tvLinkText.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(R.mipmap.ic_wode_khgl).into(ivLinkHead);
                                tvLinkText.setText("星河商行邀请您创建会话");
                                tvLinkHint.setText("来自于职员:李明的好友");
                                break;
                            }
                            // Store-expansion notice. source picks the wording: "2" is the
                            // customer's own reminder naming customer_name, and "3" names sales
                            // billing as the source. Any other value, including a missing key,
                            // names the ordering customer.
                            case "storeExpansion": {
                                LogUtils.d(TAG, "店铺扩容----text--content----: " + msgContent.getString("content"));
                                chatItemLayoutStoreExpansion.setVisibility(View.VISIBLE);
                                String source = msgContent.getString("source");
                                if ("2".equals(source)) {
                                    chatItemLayoutStoreExpansionContent.setText("客户提醒：店铺显示商品需扩容");
                                    chatItemLayoutStoreExpansionHint.setText("我的常购商品有点多，当前店铺已经显示不全了");
                                    chatItemLayoutStoreExpansionSum.setText("[发送客户：" + msgContent.getString("customer_name") + "]");
                                } else if ("3".equals(source)) {
                                    chatItemLayoutStoreExpansionContent.setText("专属店铺扩容提示");
                                    // The 30-item limit is fixed text, not read from the payload.
                                    chatItemLayoutStoreExpansionHint.setText("您的专属店铺系统最多展示30个商品。已有客户的常购商品已超过此数量，客户登录店铺时商品会显示不全。");
                                    chatItemLayoutStoreExpansionSum.setText("[提示来源:销售开单]");
                                } else {
                                    chatItemLayoutStoreExpansionContent.setText("专属店铺扩容提示");
                                    chatItemLayoutStoreExpansionHint.setText("您的专属店铺系统最多展示30个商品。该客户新下单商品已\u2f46法\u2f83动添加\u2f84其专属店铺，此举会影响您商品的销售。");
                                    chatItemLayoutStoreExpansionSum.setText("[下单客户：" + msgContent.getString("customer_name") + "]");
                                }
                                break;
                            }
                            // Unknown system message types fall back to the default panel. The
                            // null test is on content, while the shown text is version_content
                            // passed through IMUtils.getEmotionContent together with
                            // chatItemContentText.
                            default: {
                                LogUtils.d(TAG, "------发送消息----其他--content----: " + msgContent.getString("content"));
                                chatItemLayoutDefault.setVisibility(View.VISIBLE);
                                if (msgContent.getString("content") != null) {
                                    chatItemLayoutDefaultName.setText(IMUtils.getEmotionContent(mContext, chatItemContentText, msgContent.getString("version_content")));
                                } else {
                                    // Without content the default panel shows a generic
                                    // new-message-type label.
                                    chatItemLayoutDefaultName.setText("新消息类型");
                                }
                                break;
                            }
                        }
                        break;
                    }
                    // Warning notices. text repeats the invitation-link layout, and the four
                    // reminder types share the warning panel with a fixed view-details label,
                    // differing only in the summary line.
                    case "systemWarning": {
                        switch (data.getMsg_type()) {
                            case "text": {
                                LogUtils.d(TAG, "工作提醒详情页----text--content----: " + msgContent.getString("content"));
                                chatItemLayoutLink.setVisibility(View.VISIBLE);
                                tvLinkText.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(R.mipmap.ic_wode_khgl).into(ivLinkHead);
                                tvLinkText.setText("星河商行邀请您创建会话");
                                tvLinkHint.setText("来自于职员:李明的好友");
                                break;
                            }
                            // checkGoodsCost uses mark as the summary. The next three types build
                            // a count line from number instead; for example, number "5" gives
                            // "[共5个商品]".
                            case "checkGoodsCost": {
                                LogUtils.d(TAG, "工作提醒详情页----text--content----: " + msgContent.getString("content"));
                                LogUtils.d(TAG, "工作提醒详情页----text--mark----: " + msgContent.getString("mark"));
                                chatItemLayoutMessageWarning.setVisibility(View.VISIBLE);
                                chatItemLayoutMessageWarningContent.setText(msgContent.getString("content"));
                                chatItemLayoutMessageWarningLook.setText("查看详情");
                                chatItemLayoutMessageWarningSum.setText(msgContent.getString("mark"));
                                break;
                            }
                            case "expirationReminder": {
                                LogUtils.d(TAG, "工作提醒详情页----text--content----: " + msgContent.getString("content"));
                                chatItemLayoutMessageWarning.setVisibility(View.VISIBLE);
                                chatItemLayoutMessageWarningContent.setText(msgContent.getString("content"));
                                chatItemLayoutMessageWarningLook.setText("查看详情");
                                chatItemLayoutMessageWarningSum.setText("[共" + msgContent.getString("number") + "个商品]");
                                break;
                            }
                            case "unsalableReminder": {
                                LogUtils.d(TAG, "工作提醒详情页----text--content----: " + msgContent.getString("content"));
                                chatItemLayoutMessageWarning.setVisibility(View.VISIBLE);
                                chatItemLayoutMessageWarningContent.setText(msgContent.getString("content"));
                                chatItemLayoutMessageWarningLook.setText("查看详情");
                                chatItemLayoutMessageWarningSum.setText("[共" + msgContent.getString("number") + "个商品]");
                                break;
                            }
                            // Same as the two cases above, but the count is of regular customers
                            // rather than goods.
                            case "regularReminder": {
                                LogUtils.d(TAG, "工作提醒详情页----text--content----: " + msgContent.getString("content"));
                                chatItemLayoutMessageWarning.setVisibility(View.VISIBLE);
                                chatItemLayoutMessageWarningContent.setText(msgContent.getString("content"));
                                chatItemLayoutMessageWarningLook.setText("查看详情");
                                chatItemLayoutMessageWarningSum.setText("[共" + msgContent.getString("number") + "个常客户]");
                                break;
                            }
                            // Other warning types show nothing beyond the header.
                            default:
                                break;
                        }
                        break;

                    }
                    // Work reminders. Staff audit and account binding share the audit panel, and
                    // conversation invites use the link panel. Waybill assistance and goods
                    // sign-off each have their own panel, while addNewFriends and sendNews only
                    // log.
                    case "work": {
                        LogUtils.d(TAG, "工作提醒详情页----工作提醒--------data.getMsg_type()---: " + data.getMsg_type());
                        switch (data.getMsg_type()) {
                            // workcheck forces the header visible and fills the three worker lines
                            // with a fixed title, the staff name and the station name from the
                            // payload.
                            case "workcheck": {
                                LogUtils.d(TAG, "工作提醒详情页----职员审核--name----: " + msgContent.getString("name"));
                                chatItemLayoutStaffRegistrationAudit.setVisibility(View.VISIBLE);
                                chatItemDate.setVisibility(View.VISIBLE);
                                LogUtils.d(TAG, "---IMActivity---AcceptMessage----data.getPerson_name----: " + data.getPerson_name());
                                tvLinkWorkerText.setText("职员注册审核");
                                tvLinkWorkerName.setText("职员:" + msgContent.getString("name"));
                                tvLinkWorkerStation.setText("岗位:" + msgContent.getString("stationName"));
                                break;
                            }
                            // Unlike the fixed system text case, the invitation text here is built
                            // from invite_name and accept_name in the payload.
                            case "createImConversation": {
                                LogUtils.d(TAG, "工作提醒详情页----创建会话--name----: " + msgContent.getString("name"));
                                chatItemLayoutLink.setVisibility(View.VISIBLE);
                                tvLinkText.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(R.mipmap.ic_wode_khgl).into(ivLinkHead);
                                tvLinkText.setText(msgContent.getString("invite_name") + "邀请您创建会话");
                                tvLinkHint.setText("来自于职员:" + msgContent.getString("accept_name") + "的好友");
                                break;
                            }
                            case "addNewFriends": {
                                LogUtils.d(TAG, "工作提醒详情页----添加新朋友--name----: " + msgContent.getString("name"));
                                break;
                            }
                            case "sendNews": {
                                LogUtils.d(TAG, "工作提醒详情页----发送广播消息--name----: " + msgContent.getString("name"));
                                break;
                            }
                            // Reuses the audit panel with a different title; sender_name and
                            // wl_name fill the name and station lines.
                            case "waybillBindContacts": {
                                LogUtils.d(TAG, "工作提醒详情页----好友绑定往来账户--name----: " + msgContent.getString("name"));
                                chatItemLayoutStaffRegistrationAudit.setVisibility(View.VISIBLE);
                                chatItemDate.setVisibility(View.VISIBLE);
                                LogUtils.d(TAG, "---IMActivity---AcceptMessage----data.getPerson_name----: " + data.getPerson_name());
                                tvLinkWorkerText.setText("好友绑定往来账户");
                                tvLinkWorkerName.setText("好友:" + msgContent.getString("sender_name"));
                                tvLinkWorkerStation.setText("往来账户:" + msgContent.getString("wl_name"));
                                break;
                            }
                            // The avatar is a bundled mipmap loaded through Glide, not an image
                            // from the payload; the four text lines come from name, self_name,
                            // carrier_name and invite_name.
                            case "waybillAssistance": {
                                LogUtils.d(TAG, "工作提醒详情页----运单协助--name----: " + msgContent.getString("name"));
                                chatItemLayoutHelpTohandle.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(R.mipmap.ic_wode_khgl).into(chatItemLayoutHelpTohandleHead);
                                chatItemLayoutHelpTohandleText.setText(msgContent.getString("name"));
                                chatItemLayoutHelpTohandleDelivery.setText(msgContent.getString("self_name"));
                                chatItemLayoutHelpTohandleLogistics.setText(msgContent.getString("carrier_name"));
                                chatItemLayoutHelpTohandleFromname.setText(msgContent.getString("invite_name"));
                                break;
                            }
                            // Sign-off panel lines come from sender_name and carrier_name.
                            case "goodsSignForward": {
                                LogUtils.d(TAG, "工作提醒详情页----货物签收--name----: " + msgContent.getString("name"));
                                chatItemLayoutCargoReceipt.setVisibility(View.VISIBLE);
                                chatItemLayoutCargoReceiptDelivery.setText(msgContent.getString("sender_name"));
                                chatItemLayoutCargoReceiptLogistics.setText(msgContent.getString("carrier_name"));
                                break;
                            }
                            default:
                                break;
                        }
                        break;
                    }
                    // newFriend, and further down receivable and payable, are matched but draw
                    // nothing, so the row shows only the header.
                    case "newFriend": {
                        break;
                    }
                    // Team introduction cards. The panel is shown before the inner switches, so it
                    // appears for any message type in this session. msg_type picks the business
                    // kind and content_type picks the card.
                    case "myTeam": {
                        chatItemLayoutManyou.setVisibility(View.VISIBLE);
                        switch (data.getMsg_type()) {
                            //生产商
                            case "producer":
                                LogUtils.d(TAG, "满有团队-------------生产商---: " + msgContent.getString("content_type"));
                                // A String switch needs a non-null value, so producer payloads are
                                // expected to carry content_type. An unknown value leaves the four
                                // lines as they are.
                                switch (msgContent.getString("content_type")) {
                                    case "communicate":
                                        chatItemLayoutManyouTitle.setText("企业高效的内部沟通平台");
                                        chatItemLayoutManyouContent1.setText("默认创建企业全员沟通群");
                                        chatItemLayoutManyouContent2.setText("基于组织架构职员间可畅快沟通");
                                        chatItemLayoutManyouBottom.setText("内部快捷沟通");
                                        break;
                                    case "simpleOrderFlow":
                                        chatItemLayoutManyouTitle.setText("如何构建极简订单流");
                                        chatItemLayoutManyouContent1.setText("\u2f40持创建部\u2ed4，职员仅查看本部\u2ed4订单。");
                                        chatItemLayoutManyouContent2.setText("所有关联岗位\u2fbc效协同，信息实时共享。");
                                        chatItemLayoutManyouBottom.setText("\u2fbc效订单管理");
                                        break;
                                    case "goodsChannelFlow":
                                        chatItemLayoutManyouTitle.setText("如何透视商品的渠道流向");
                                        chatItemLayoutManyouContent1.setText("\u2f40持\u2f63产商创建品牌并上传云品牌中\u2f3c。");
                                        chatItemLayoutManyouContent2.setText("客户引\u2f64商品留下\u2f9c迹，洞察商品渠道流向。");
                                        chatItemLayoutManyouBottom.setText("品牌中\u2f3c功能");
                                        break;
                                    case "receiveCustomerOrder":
                                        chatItemLayoutManyouTitle.setText("如何在线接收客户订单");
                                        chatItemLayoutManyouContent1.setText("邀请客户成为企业好友");
                                        chatItemLayoutManyouContent2.setText("让客户通过“快速订货”极简下单");
                                        chatItemLayoutManyouBottom.setText("轻松在线接单");
                                        break;
                                    default:
                                        break;

                                }
                                break;
                            //批发商
                            case "wholesaler":
                                LogUtils.d(TAG, "满有团队-------------批发商---: " + msgContent.getString("content_type"));
                                //满有团队内容替换
                                switch (msgContent.getString("content_type")) {
                                    // The communicate card text is the same for producer,
                                    // wholesaler, retailer and restaurant.
                                    case "communicate":
                                        chatItemLayoutManyouTitle.setText("企业高效的内部沟通平台");
                                        chatItemLayoutManyouContent1.setText("默认创建企业全员沟通群");
                                        chatItemLayoutManyouContent2.setText("基于组织架构职员间可畅快沟通");
                                        chatItemLayoutManyouBottom.setText("内部快捷沟通");
                                        break;
                                    case "receiveCustomerOrder":
                                        chatItemLayoutManyouTitle.setText("如何在线接收客户订单");
                                        chatItemLayoutManyouContent1.setText("发送\u2f29程序店铺码给客户");
                                        chatItemLayoutManyouContent2.setText("让客户在微信中下单给你");
                                        chatItemLayoutManyouBottom.setText("轻松在线接单");
                                        break;
                                    // fastShipping is matched only for wholesalers.
                                    case "fastShipping":
                                        chatItemLayoutManyouTitle.setText("在批发市场实现快速发货");
                                        chatItemLayoutManyouContent1.setText("免传单：\u2ed4头开单、库管直接打印出货");
                                        chatItemLayoutManyouContent2.setText("免送单：库管货单打两联，\u2f00联直接交物流");
                                        chatItemLayoutManyouBottom.setText("快速发货神器");
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            //零售商
                            case "retailer":
                                LogUtils.d(TAG, "满有团队-------------零售商---: " + msgContent.getString("content_type"));
                                switch (msgContent.getString("content_type")) {
                                    case "communicate":
                                        chatItemLayoutManyouTitle.setText("企业高效的内部沟通平台");
                                        chatItemLayoutManyouContent1.setText("默认创建企业全员沟通群");
                                        chatItemLayoutManyouContent2.setText("基于组织架构职员间可畅快沟通");
                                        chatItemLayoutManyouBottom.setText("内部快捷沟通");
                                        break;
                                    case "fastOrderGoods":
                                        chatItemLayoutManyouTitle.setText("如何快速采购订货");
                                        chatItemLayoutManyouContent1.setText("邀请供应商成为企业好友");
                                        chatItemLayoutManyouContent2.setText("利\u2f64“快速订货”功能实现极简采购订货");
                                        chatItemLayoutManyouBottom.setText("快速发货神器");
                                        break;
                                    // noGoodsSale is matched only under retailer, and
                                    // noGoodsPurchase only under restaurant.
                                    case "noGoodsSale":
                                        chatItemLayoutManyouTitle.setText("零售商默认开启“\u2f46品采销”");
                                        chatItemLayoutManyouContent1.setText("\u2f46需录\u2f0a商品，\u2f64图\u2f5a、语\u2fb3轻松开单");
                                        chatItemLayoutManyouContent2.setText("\u2fbc效记账，轻松分享要账");
                                        chatItemLayoutManyouBottom.setText("专\u2f64于零售商");
                                        break;
                                    default:
                                        break;

                                }
                                break;
                            //餐厅
                            case "restaurant":
                                LogUtils.d(TAG, "满有团队-------------批发商---: " + msgContent.getString("content_type"));
                                //满有团队内容替换
                                switch (msgContent.getString("content_type")) {
                                    case "communicate":
                                        chatItemLayoutManyouTitle.setText("企业高效的内部沟通平台");
                                        chatItemLayoutManyouContent1.setText("默认创建企业全员沟通群");
                                        chatItemLayoutManyouContent2.setText("基于组织架构职员间可畅快沟通");
                                        chatItemLayoutManyouBottom.setText("内部快捷沟通");
                                        break;
                                    case "fastOrderGoods":
                                        chatItemLayoutManyouTitle.setText("如何快速采购订货");
                                        chatItemLayoutManyouContent1.setText("邀请供应商成为企业好友");
                                        chatItemLayoutManyouContent2.setText("利\u2f64“快速订货”功能实现极简采购订货");
                                        chatItemLayoutManyouBottom.setText("快速发货神器");
                                        break;
                                    case "noGoodsPurchase":
                                        chatItemLayoutManyouTitle.setText("餐厅默认开启“\u2f46品采购”");
                                        chatItemLayoutManyouContent1.setText("邀请供应商成为企业好友");
                                        chatItemLayoutManyouContent2.setText("只\u2f64语\u2fb3创建采购订单发送给供应商");
                                        chatItemLayoutManyouBottom.setText("专\u2f64于餐厅");
                                        break;
                                    default:
                                        break;

                                }
                                break;
                            // Points cards take their title from content; the body and bottom
                            // lines are fixed.
                            case "points":
                                LogUtils.d(TAG, "满有团队-------------积分---: " + msgContent.getString("content_type"));
                                switch (msgContent.getString("content_type")) {
                                    case "pointsRedemption":
                                        chatItemLayoutManyouTitle.setText(msgContent.getString("content"));
                                        chatItemLayoutManyouContent1.setText("邀请企业好友，获得\u2fbc额积分");
                                        chatItemLayoutManyouContent2.setText("续费时\u2f64积分扣减续费\u2fa6额");
                                        chatItemLayoutManyouBottom.setText("了解详情");
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // New-order card. The buyer line is buyerName followed by a five-character
                    // suffix, and the span covers that suffix. For buyerName "ABC" the text is
                    // "ABC给您下单了" (8 characters), so the span runs from 3 to 8.
                    case "receiveOrderCenter": {
                        chatItemLayoutReceiveOrderCenter.setVisibility(View.VISIBLE);
                        String buyerName = msgContent.getString("buyerName") + "给您下单了";
                        final SpannableStringBuilder sp = new SpannableStringBuilder();
                        sp.append(buyerName);
                        //设置文字点击事件
                        sp.setSpan(new ClickableSpan() {
                            // onClick only logs; the span recolours the suffix with chat_send_text
                            // and removes the underline.
                            @Override
                            public void onClick(View view) {
                                LogUtils.d("inadpater", "--------out-------用户服务协议点击事件");
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                //去掉下划线
                                super.updateDrawState(ds);
                                ds.setColor(mContext.getResources().getColor(R.color.chat_send_text));
                                ds.setUnderlineText(false);
                            }
                        }, buyerName.length() - 5, buyerName.length(), 0);
                        chatItemLayoutReceiveOrderCenterContent.setMovementMethod(LinkMovementMethod.getInstance());
                        chatItemLayoutReceiveOrderCenterContent.setText(sp);

                        // An empty or missing allPrice shows a no-price label instead of an
                        // amount.
                        String string = msgContent.getString("allPrice");
                        String allPrice;
                        if (TextUtils.isEmpty(string)) {
                            allPrice = "暂无价格";
                        } else {
                            allPrice = string;
                        }
                        msgContent.getString("bulk_goods_num");
                        // The count shown comes from list_goods_num, for example "合计:3件    金额:120"
                        // for 3 items and allPrice "120".
                        chatItemLayoutReceiveOrderCenterSum.setText("合计:" + msgContent.getString("list_goods_num") + "件    金额:" + allPrice);
                        // The action label is fixed; taps on the card go to onReceiveOrderCenter
                        // through setItemClick.
                        chatItemLayoutReceiveOrderCenterText.setText("立即接单");
                        // order_source "1" is labelled coupon. "0" and every other value,
                        // including a missing key, are labelled online ordering.
                        String orderSource = msgContent.getString("order_source");
                        if ("0".equals(orderSource)) {
                            chatItemLayoutReceiveOrderCenterFrom.setText("[订单来源：在线订货]");
                        } else if ("1".equals(orderSource)) {
                            chatItemLayoutReceiveOrderCenterFrom.setText("[订单来源：优惠券]");
                        } else {
                            chatItemLayoutReceiveOrderCenterFrom.setText("[订单来源：在线订货]");
                        }
                        break;
                    }
                    // Price-change assistant. withdrawMsg works like the system withdrawal but
                    // takes person_name from the payload rather than from the record, and also
                    // hides the text container.
                    case "priceChange": {
                        switch (data.getMsg_type()) {
                            case "withdrawMsg": {
                                LogUtils.d(TAG, "调价助手详情页------------msgContent---: " + msgContent);
                                LogUtils.d(TAG, "调价助手详情页----withdrawMsg--content----: " + msgContent.getString("content"));
                                chatItemDate.setVisibility(View.VISIBLE);
                                chatItemContent.setVisibility(View.GONE);
                                chatItemDate.setText(msgContent.getString("person_name") + "于" + dateString + "撤回了一条调价通知");

                                break;
                            }
                            case "priceChange": {
                                LogUtils.d(TAG, "调价助手详情页------------msgContent---: " + msgContent);
                                // type "2" puts a tutorial sentence with a tappable tail into the
                                // text bubble. Any other value, including a missing one, shows the
                                // price-change panel with goods_count.
                                String type = msgContent.getString("type");
                                if ("2".equals(type)) {
                                    chatItemContent.setVisibility(View.VISIBLE);
                                    chatItemContentText.setVisibility(View.VISIBLE);
                                    final SpannableStringBuilder sp = new SpannableStringBuilder();
                                    String f1 = "调价助手是一款批量调价工具，当采购价格变化时系统会自动通知，还可手动选择商品进行调价。";
                                    String f2 = "现在去手动调价";
                                    // The span covers the last 4 characters of f1 + f2. f2 has 7
                                    // characters, so the span starts 3 characters into f2 and
                                    // covers its final four. Tapping it calls onPriceChangeClick
                                    // with the text view and the tag position, the same callback
                                    // the panel click uses.
                                    sp.append(f1 + f2);
                                    //设置文字点击事件
                                    sp.setSpan(new ClickableSpan() {
                                        @Override
                                        public void onClick(View view) {
                                            onItemClickListener.onPriceChangeClick(chatItemContentText, (Integer) itemView.getTag());
                                        }

                                        @Override
                                        public void updateDrawState(TextPaint ds) {
                                            //去掉下划线
                                            super.updateDrawState(ds);
                                            ds.setColor(mContext.getResources().getColor(R.color.blue_348EF2));
                                            ds.setUnderlineText(false);
                                        }
                                    }, f1.length() + f2.length() - 4, f1.length() + f2.length(), 0);
                                    chatItemContentText.setMovementMethod(LinkMovementMethod.getInstance());
                                    chatItemContentText.setText(sp);
                                } else {
                                    // The panel text reads, for example, "有12个商品需要调价" for
                                    // goods_count "12".
                                    chatItemLayoutPriceChange.setVisibility(View.VISIBLE);
                                    chatItemLayoutPriceChangeContent.setText("有" + msgContent.getString("goods_count") + "个商品需要调价");
                                    chatItemLayoutPriceChangeLook.setText("查看详情");
                                    // An order_id that is neither empty nor "0" is shown as the
                                    // source order; for example, "1024" gives "[来自采购订单:1024]", and
                                    // "0" or empty shows manual sending. isEmpty is called
                                    // directly on the value, so the payload is expected to carry
                                    // order_id.
                                    String order_id = msgContent.getString("order_id");
                                    if (!order_id.isEmpty() && !order_id.equals("0")) {
                                        chatItemLayoutPriceChangeSum.setText("[来自采购订单:" + order_id + "]");
                                    } else {
                                        chatItemLayoutPriceChangeSum.setText("手动发送");
                                    }
                                    chatItemLayoutPriceChangeSum.setVisibility(View.VISIBLE);
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        break;
                    }
                    case "receivable": {
                        break;
                    }
                    case "payable": {
                        break;
                    }
                    // The renewal reminder reuses the store-expansion panel. expire_time goes
                    // through DateUtils.timeStamp2Date into a yyyy-MM-dd date inside a fixed
                    // sentence, the view-details label is hidden, and the summary line shows a
                    // blue view-details label in its place.
                    case "renewalReminder": {
                        LogUtils.d(TAG, "续费提醒详情页------------msgContent---: " + msgContent);
                        String data1 = DateUtils.timeStamp2Date(msgContent.getString("expire_time"), "yyyy-MM-dd");
                        chatItemLayoutStoreExpansion.setVisibility(View.VISIBLE);
                        chatItemLayoutStoreExpansionContent.setText("功能到期续费提示");
                        chatItemLayoutStoreExpansionHint.setText("您的会员资格有效期至" + data1 + "，逾期订单模块将无法继续使用，请及时续费");
                        chatItemLayoutStoreExpansionLook.setVisibility(View.GONE);
                        chatItemLayoutStoreExpansionSum.setText("查看详情");
                        chatItemLayoutStoreExpansionSum.setTextColor(mContext.getResources().getColor(R.color.blue_348EF2));
                        break;
                    }
                    // Unknown session types draw nothing after the reset above.
                    default:
                        break;
                }
            } else {
                // Reached when the content is not a JSON object or the message type is null; the
                // record is handed to SessionDao.deletefornullient by session id and message id.
                SessionDao.deletefornullient(data.getSession_id(),data.getMsg_id());
            }
        } else {
            SessionDao.deletefornullient(data.getSession_id(),data.getMsg_id());
        }
    }

    /**
     * Long clicks are wired only for the text bubble, the link panel and the audit panel.
     * Returning true consumes the event, so a normal click does not also fire when the finger
     * lifts.
     */
    private void setItemLongClick() {
        chatItemContentText.setOnLongClickListener(v -> {
            // itemView's tag must hold an Integer position set outside this class. It is read at
            // the moment of the click, so a recycled holder reports the row it is currently bound
            // to.
            onItemClickListener.onLongClickText(v, (Integer) itemView.getTag());
            return true;
        });
        chatItemLayoutLink.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickLink(v, (Integer) itemView.getTag());
            return true;
        });
        chatItemLayoutStaffRegistrationAudit.setOnLongClickListener(v -> {
            onItemClickListener.onLongClickAudit(v, (Integer) itemView.getTag());
            return true;
        });
    }

    /**
     * One callback per panel. The outer chatItemLayout and the assistance panel both call
     * onHelpTohandleClick, and the warning panel and its view-details label both call
     * onMessageWarningClick.
     */
    public void setItemClick() {
        chatItemContentText.setOnClickListener(v -> onItemClickListener.onTextClick(v, (Integer) itemView.getTag()));
        chatItemLayoutLink.setOnClickListener(v -> onItemClickListener.onLinkClick(v, (Integer) itemView.getTag()));
        chatItemLayoutStaffRegistrationAudit.setOnClickListener(v -> onItemClickListener.onAuditClick(v, (Integer) itemView.getTag()));
        chatItemLayoutHelpTohandle.setOnClickListener(v -> onItemClickListener.onHelpTohandleClick(v, (Integer) itemView.getTag()));
        chatItemLayout.setOnClickListener(v -> onItemClickListener.onHelpTohandleClick(v, (Integer) itemView.getTag()));
        chatItemLayoutCargoReceipt.setOnClickListener(v -> onItemClickListener.onCargoReceiptClick(v, (Integer) itemView.getTag()));
        chatItemLayoutBroadcast.setOnClickListener(v -> onItemClickListener.onBroadcastClick(v, (Integer) itemView.getTag()));
        chatItemLayoutReceiveorderSystem.setOnClickListener(v -> onItemClickListener.onReceiveorderSystemClick(v, (Integer) itemView.getTag()));
        chatItemLayoutReceiveOrderCenter.setOnClickListener(v -> onItemClickListener.onReceiveOrderCenter(v, (Integer) itemView.getTag()));
        chatItemLayoutMessageWarning.setOnClickListener(v -> onItemClickListener.onMessageWarningClick(v, (Integer) itemView.getTag()));
        chatItemLayoutMessageWarningLook.setOnClickListener(v -> onItemClickListener.onMessageWarningClick(v, (Integer) itemView.getTag()));
        chatItemLayoutManyou.setOnClickListener(v -> onItemClickListener.onManyouTeamClick(v, (Integer) itemView.getTag()));
        // Both this panel and the tutorial span built in setData end in onPriceChangeClick; the
        // span passes chatItemContentText as the view.
        chatItemLayoutPriceChange.setOnClickListener(v -> onItemClickListener.onPriceChangeClick(v, (Integer) itemView.getTag()));
        chatItemLayoutStoreExpansion.setOnClickListener(v -> onItemClickListener.onStoreExpansionClick(v, (Integer) itemView.getTag()));
        chatItemLayoutDefault.setOnClickListener(v -> onItemClickListener.onDefaultClick(v, (Integer) itemView.getTag()));
    }
}
