package com.melsania.buy.youmaimai.chat;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.config.AliyunConfig;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.GaoDeMapActivity;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.activity.Person_zoomImage;
import com.melsania.buy.youmaimai.activity.ReceiptsDetailsActivity;
import com.melsania.buy.youmaimai.chat.adapter.ChatAdapter;
import com.melsania.buy.youmaimai.chat.bean.MessageBean;
import com.melsania.buy.youmaimai.chat.groupmanage.activity.AddFriendAuditActivity;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.newtalk.BigTextActivity;
import com.melsania.buy.youmaimai.chat.newtalk.IMBuddyDetailsActivity;
import com.melsania.buy.youmaimai.chat.util.MediaManager;
import com.melsania.buy.youmaimai.chat.util.OssUploadUtils;
import com.melsania.buy.youmaimai.db.dao.GroupPersonDao;
import com.melsania.buy.youmaimai.ui.book.productdetail.ProductDetailActivity;
import com.melsania.buy.youmaimai.ui.order.activity.ChatPurchaseDetailActivity;
import com.melsania.buy.youmaimai.ui.order.activity.ChatReturnOrderDetailActivity;
import com.melsania.buy.youmaimai.ui.order.activity.ChatSaleDetailActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.CustomerAccreditActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.OrderRecordActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.QuickBuyActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.buy.activity.RecordDetailActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.activity.ReceiveDetailActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.activity.ReceiveOrderActivity;
import com.melsania.buy.youmaimai.ui.usercenter.BigImageActivity;
import com.melsania.buy.youmaimai.ui.usercenter.carte.cartedetail.CarteDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.points.PoinsActivity;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnDetailActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.OkManager;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Taps on the messages of the chat screen (IMActivity): each opens what the message points at
 * (picture, video, voice, file, place, document, goods, card...); long presses open the message
 * menu.
 */
class ChatDataCallback implements ChatAdapter.onItemClickListener {

    final IMActivity imActivity;
    /** The voice message playing, with the still image it returns to. */
    private ImageView animView;
    private int stillRes;

    ChatDataCallback(IMActivity imActivity) {
        this.imActivity = imActivity;
    }

    private static DaoSessionInfo item(int position) {
        return IMActivity.mMessageList.get(position);
    }

    private static JSONObject content(int position) {
        try {
            JSONObject object = JSONObject.parseObject(item(position).getLatest_msg_content());
            return object == null ? new JSONObject() : object;
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private boolean mine(int position) {
        return TextUtils.equals(imActivity.personId, item(position).getSender_id());
    }

    private void open(Intent intent) {
        imActivity.startActivity(intent);
    }

    private static String fullUrl(String url) {
        return url != null && url.contains("upload/") && !url.startsWith("http") ? "https://shop.example/" + url : url;
    }

    // ------------------------------------------------------------------ long presses: the menu

    @Override
    public void onLongClickText(View v, int position) {
        imActivity.chatContextMenu(v, position);
    }

    @Override
    public void onLongClickLink(View v, int position) {
        imActivity.chatContextMenu(v, position);
    }

    @Override
    public void onLongClickImage(View v, int position) {
        imActivity.chatContextMenu(v, position);
    }

    @Override
    public void onLongClickGoodsAlbum(View view, int position) {
        imActivity.chatContextMenu(view, position);
    }

    @Override
    public void onLongClickVoice(View imageView, int position) {
        imActivity.chatContextMenu(imageView, position);
    }

    @Override
    public void onLongClickCarte(View view, int position) {
        imActivity.chatContextMenu(view, position);
    }

    @Override
    public void onLongClickFile(View view, int position) {
        imActivity.chatContextMenu(view, position);
    }

    @Override
    public void onLongClickRegularShare(View view, int position) {
        imActivity.chatContextMenu(view, position);
    }

    @Override
    public void onLongClickQuote(View view, int position) {
        imActivity.chatContextMenu(view, position);
    }

    @Override
    public void onLongClickExpense(View imageView, int position) {
        imActivity.chatContextMenu(imageView, position);
    }

    @Override
    public void onLongClickAddFriendAudit(View view, int position) {
        imActivity.chatContextMenu(view, position);
    }

    @Override
    public void onLongClickVideo(View view, int position) {
        imActivity.chatContextMenu(view, position);
    }

    @Override
    public void onLongClickWaybill(View view, int position) {
        imActivity.chatContextMenu(view, position);
    }

    @Override
    public void onLongClickOrder(View view, int position) {
        imActivity.chatContextMenu(view, position);
    }

    @Override
    public void onLongClickGoods(View view, int position) {
        imActivity.chatContextMenu(view, position);
    }

    @Override
    public void onLongClickMap(View view, int position) {
        imActivity.chatContextMenu(view, position);
    }

    /** In a group, a long press on a head mentions its person. */
    @Override
    public void onLongHeaderClick(View v, int position) {
        if (imActivity.isBuddy() || mine(position)) {
            return;
        }
        if (imActivity.atTextWatcher != null) {
            imActivity.atTextWatcher.insertTextForAtIndex(item(position).getPerson_name(), item(position).getSender_id());
            imActivity.showInput();
        }
    }

    // ------------------------------------------------------------------ media

    @Override
    public void onHeaderClick(int position) {
        DaoSessionInfo info = item(position);
        if (mine(position)) {
            if (!TextUtils.isEmpty(info.getHead_url())) {
                open(new Intent(imActivity, Person_zoomImage.class).putExtra("imageUrl", fullUrl(info.getHead_url()))
                        .putExtra("isShow", "100").putExtra("isGuD", 0));
            }
            return;
        }
        String impersonId = imActivity.beinviter_imperson_id;
        if (!imActivity.isBuddy()) {
            DaoGroupPersonInfo person = GroupPersonDao.select(imActivity.im_id, info.getSender_id());
            if (person == null) {
                return;
            }
            impersonId = person.getImperson_id();
        }
        IMBuddyDetailsActivity.start(imActivity, impersonId, info.getHead_url(), "buddy");
    }

    @Override
    public void onImageClick(View v, int position) {
        String url = content(position).getString("url");
        if (TextUtils.isEmpty(url)) {
            NToast.shortToast(imActivity, "图片不存在");
            return;
        }
        open(new Intent(imActivity, BigImageActivity.class).putExtra("url", fullUrl(url)));
    }

    @Override
    public void onVideoClick(View view, int position) {
        String url = content(position).getString("url");
        if (TextUtils.isEmpty(url)) {
            NToast.shortToast(imActivity, "视频不存在");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(Uri.parse(url), "video/*");
        open(intent);
    }

    /** Plays the voice message; its image animates until playback ends. */
    @Override
    public void onVoiceClick(ImageView imageView, int position) {
        if (animView != null) {
            animView.setImageResource(stillRes);
        }
        boolean received = item(position).getType() == 1;
        stillRes = received ? R.mipmap.icon_voice_left3 : R.mipmap.icon_voice_right3;
        animView = imageView;
        imageView.setImageResource(received ? R.drawable.voice_left : R.drawable.voice_right);
        if (imageView.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) imageView.getDrawable()).start();
        }
        ImageView playing = imageView;
        int still = stillRes;
        MediaManager.playSound(content(position).getString("url"), mp -> playing.setImageResource(still));
    }

    @Override
    public void onFileClick(View v, int position) {
        String url = content(position).getString("url");
        if (TextUtils.isEmpty(url)) {
            NToast.shortToast(imActivity, "文件不存在");
            return;
        }
        String mimeType = item(position).getMimeType();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(Uri.parse(url), TextUtils.isEmpty(mimeType) ? "*/*" : mimeType);
        open(intent);
    }

    @Override
    public void onMapClick(View view, int position) {
        JSONObject place = content(position);
        GaoDeMapActivity.start(imActivity, place.getString("latitude"), place.getString("longitude"),
                place.getString("address"), place.getString("title"), place.getString("url"));
    }

    /** Scrolls to the message a quote refers to. */
    @Override
    public void onQuoteClick(ImageView imageView, int position) {
        String msgId = content(position).getString("quote_msg_id");
        for (int i = 0; i < IMActivity.mMessageList.size(); i++) {
            if (TextUtils.equals(msgId, IMActivity.mMessageList.get(i).getMsg_id())) {
                imActivity.chatList.scrollToPosition(i);
                return;
            }
        }
        NToast.shortToast(imActivity, "原消息不在当前记录中");
    }

    // ------------------------------------------------------------------ documents and goods

    /** Goods links, and documents marked by order_type (1/2 orders, 3/4 returns, 5/6 receipts, 7/8 goods). */
    @Override
    public void onLinkClick(View v, int position) {
        DaoSessionInfo info = item(position);
        JSONObject link = content(position);
        if ("shareGoods".equals(info.getMsg_type())) {
            openGoods(link);
        } else {
            openDocument(link.getString("order_type"), link.getString("order_id"), mine(position), link);
        }
    }

    private void openGoods(JSONObject link) {
        // In a partner group the group's document rights decide who may open the goods.
        if (!imActivity.isBuddy() && imActivity.groupMember != null && "会话组".equals(imActivity.groupMember.getGroup_type())) {
            DaoGroupPersonInfo self = GroupPersonDao.select(imActivity.im_id, imActivity.personId);
            Map<String, Object> params = new HashMap<>();
            params.put("group_id", imActivity.groupShortId);
            params.put("group_person_id", self == null ? "" : self.getGroup_person_id());
            imActivity.showProgress(true);
            OkManager.getInstance().doPost(imActivity, "https://shop.example/api.php/getGroupOrderAuthInfo", params,
                    new GroupOrderAuthCallback(imActivity, imActivity, link.getString("source"), link.getString("s_owner_id"),
                            link.getString("b_owner_id"), link.getString("goods_id"), link.getString("bid"), link.getString("sid"),
                            link.getString("name"), link.getString("shop_name"), link.getString("s_type_name"),
                            link.getString("customer_type_name")));
            return;
        }
        String source = link.getString("source");
        boolean customerSide = "2".equals(source) || "4".equals(source);
        Intent intent = new Intent(imActivity, ProductDetailActivity.class);
        intent.putExtra("id", link.getString("goods_id"));
        intent.putExtra("type", "1");
        intent.putExtra("customer_id", customerSide ? link.getString("bid") : link.getString("sid"));
        intent.putExtra("u_id", "");
        for (String key : new String[]{"source", "site_id", "site_name", "type_id", "name", "sid", "bid", "shop_name", "sender_pid"}) {
            intent.putExtra(key, link.getString(key));
        }
        intent.putExtra("sup_tel", link.getString("tel"));
        open(intent);
    }

    private void openDocument(String orderType, String orderId, boolean mine, JSONObject link) {
        if (TextUtils.isEmpty(orderType) || TextUtils.isEmpty(orderId)) {
            return;
        }
        switch (orderType) {
            case "1":
            case "2":
                if (mine) {
                    open(new Intent(imActivity, OrderDetailActivity.class).putExtra("id", orderId).putExtra("note", "")
                            .putExtra("order_type", "1".equals(orderType) ? 0 : 1));
                } else if ("1".equals(orderType)) {
                    ChatSaleDetailActivity.start(imActivity, orderId, imActivity.groupShortId, "");
                } else {
                    String branch = imActivity.groupMember == null ? "" : imActivity.groupMember.getSelf_supplier_branch_id();
                    ChatPurchaseDetailActivity.start(imActivity, orderId, imActivity.groupShortId, branch, "");
                }
                break;
            case "3":
            case "4":
                if (mine) {
                    open(new Intent(imActivity, SalesReturnDetailActivity.class).putExtra("id", orderId)
                            .putExtra("order_type", "3".equals(orderType) ? 0 : 1));
                } else {
                    ChatReturnOrderDetailActivity.start(imActivity, orderId, "3".equals(orderType) ? 0 : 1, "");
                }
                break;
            case "5":
            case "6":
            case "9":
            case "10":
                Intent receipt = new Intent(imActivity, ReceiptsDetailsActivity.class);
                receipt.putExtra("order_type", "5".equals(orderType) ? 0 : 1);
                receipt.putExtra("receive_id", orderId);
                if (!mine) {
                    receipt.putExtra("fromIM", "other");
                }
                open(receipt);
                break;
            case "7":
            case "8":
                Intent goods = new Intent(imActivity, ProductDetailActivity.class).putExtra("id", orderId).putExtra("type", "1")
                        .putExtra("sup_tel", link.getString("tel"));
                if (!mine) {
                    goods.putExtra("isClick", false);
                }
                open(goods);
                break;
            default:
                break;
        }
    }

    /** Shared orders, returns and receipts (the share cards of IMActivity). */
    @Override
    public void onOrderClick(View view, int position) {
        JSONObject link = content(position);
        String orderType;
        switch (String.valueOf(item(position).getMsg_type())) {
            case "saleInfoShare":
                orderType = "1";
                break;
            case "purchaseInfoShare":
                orderType = "2";
                break;
            case "saleReturnInfoShare":
                orderType = "3";
                break;
            case "purchaseReturnInfoShare":
                orderType = "4";
                break;
            case "receiveInfoShare":
                orderType = "5";
                break;
            case "payInfoShare":
                orderType = "6";
                break;
            case "quickPurchaseAndSalesShare":
                RecordDetailActivity.start(imActivity, link.getString("order_id"));
                return;
            default:
                return;
        }
        openDocument(orderType, link.getString("order_id"), mine(position), link);
    }

    @Override
    public void onExpenseClick(View view, int position) {
        JSONObject link = content(position);
        openDocument(link.getString("order_type"), firstOf(link.getString("cost_id"), link.getString("income_id"), link.getString("order_id")), mine(position), link);
    }

    private static String firstOf(String... values) {
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    @Override
    public void onOrderRecordClick(View view, int position) {
        RecordDetailActivity.start(imActivity, content(position).getString("orderID"));
    }

    @Override
    public void onBuyRecordDetail(int position) {
        RecordDetailActivity.start(imActivity, content(position).getString("order_id"));
    }

    @Override
    public void onBuyRecordClick(int position) {
        OrderRecordActivity.start(imActivity);
    }

    @Override
    public void onOrderCenterDetail(int position) {
        ReceiveDetailActivity.start(imActivity, content(position).getString("order_id"), "", "");
    }

    @Override
    public void onOrderCenterClick(int position) {
        ReceiveOrderActivity.start(imActivity, 1);
    }

    @Override
    public void onCheckPointsClick(int position) {
        open(new Intent(imActivity, PoinsActivity.class));
    }

    /** The partner's logistics account: the partner's goods rights. */
    @Override
    public void onCheckOrderClick(int position) {
        onCheckOrder2Click(position);
    }

    @Override
    public void onCheckOrder2Click(int position) {
        JSONObject link = content(position);
        CustomerAccreditActivity.start(imActivity, link.getString("id_side"), link.getString("friend_id"), "", "");
    }

    @Override
    public void onCheckOrder3Click(int position) {
        JSONObject link = content(position);
        QuickBuyActivity.start(imActivity, link.getString("id_side"), link.getString("shop_sid"), link.getString("friend_name"),
                link.getString("friend_id"), 1, imActivity.groupShortId, 0, SpUtil.getString(imActivity, "bid"));
    }

    /** Asks the partner for the rights on its goods. */
    @Override
    public void onCheckOrder4Click(int position) {
        JSONObject apply = new JSONObject();
        apply.put("company_short_name", SpUtil.getString(imActivity, "company_short_name"));
        apply.put("ownerId", imActivity.ownerid);
        imActivity.sendMessage("quickOrderApply", apply);
    }

    @Override
    public void onQuickOrderApplyClick(View v, int position) {
        CustomerAccreditActivity.start(imActivity, content(position).getString("ownerId"), "", "", "");
    }

    @Override
    public void onCarteClick(View v, int position) {
        open(new Intent(imActivity, CarteDetailActivity.class).putExtra("id", content(position).getString("carte_id")).putExtra("from", "IM"));
    }

    @Override
    public void onCarteAddClick(View v, int position) {
        onCarteClick(v, position);
    }

    @Override
    public void onAddFriendAuditClick(View v, int position) {
        JSONObject link = content(position);
        DaoGroupPersonInfo self = GroupPersonDao.select(imActivity.im_id, imActivity.personId);
        boolean manager = self != null && ("1".equals(self.getIs_creator()) || "1".equals(self.getIs_administrator()));
        AddFriendAuditActivity.start(imActivity, firstOf(link.getString("link_id"), link.getString("id")), manager ? "1" : "0");
    }

    @Override
    public void onNoticeClick(View view, int position) {
        open(new Intent(imActivity, BigTextActivity.class).putExtra("content", content(position).getString("group_notice")));
    }

    /** Waybills, regular-customer shares and goods albums have no screen of their own here. */
    @Override
    public void onWaybillClick(View view, int position) {
    }

    @Override
    public void onRegularShareClick(View v, int position) {
    }

    @Override
    public void onGoodsAlbumClick(View imageView, int position) {
    }

    // ------------------------------------------------------------------ message state

    /** A recalled text of one's own goes back into the input. */
    @Override
    public void onReditClick(View imageView, int position) {
        String text = content(position).getString("content");
        if (!TextUtils.isEmpty(text)) {
            imActivity.editText.setText(text);
            imActivity.editText.setSelection(text.length());
            imActivity.showInput();
        }
    }

    /** Sends a failed message again; a file not yet uploaded is uploaded first (MessageUploadCallback). */
    @Override
    public void onSendFailClick(View view, int position) {
        DaoSessionInfo info = item(position);
        String url = content(position).getString("url");
        if (!TextUtils.isEmpty(info.getFilepath()) && (url == null || !url.startsWith("http"))) {
            MessageBean bean = new MessageBean();
            bean.setWidth(info.getWidth());
            bean.setHeight(info.getHeight());
            OssUploadUtils.getInstance().upLoadFile(imActivity, AliyunConfig.accessKeyId, AliyunConfig.accessKeySecret, "",
                    bean, info.getFilepath(), info.getMsg_type(), new MessageUploadCallback(this, info));
        } else {
            imActivity.repetitionSend(info);
        }
    }

    /** A message of a kind this version cannot show: offers the newer version. */
    @Override
    public void onDefaultClick(View view, int position) {
        HintDialog dialog = new HintDialog(imActivity, "升级新版本", "", "取消", "确定");
        dialog.show();
        dialog.setOnDialogClick(new VersionUpdateClickListener(this, dialog));
    }

    /** Selectable messages (2) toggle to selected (1) and back. */
    @Override
    public void onMultiSelect(View imageView, int position) {
        DaoSessionInfo info = item(position);
        if (info.getIsSelect() == 0) {
            return;
        }
        info.setIsSelect(info.getIsSelect() == 1 ? 2 : 1);
        imActivity.chatAdapter.notifyItemChanged(position);
    }
}
