package com.melsania.buy.youmaimai.chat.search;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.GaoDeMapPpintActivity;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.activity.Person_zoomImage;
import com.melsania.buy.youmaimai.chat.adapter.ChatAdapter;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.util.MediaManager;
import com.melsania.buy.youmaimai.ui.book.productdetail.ProductDetailActivity;
import com.melsania.buy.youmaimai.ui.book.receivable.ReceiptsDetailsActivity;
import com.melsania.buy.youmaimai.ui.order.activity.ChatPurchaseDetailActivity;
import com.melsania.buy.youmaimai.ui.order.activity.ChatReturnOrderDetailActivity;
import com.melsania.buy.youmaimai.ui.order.activity.ChatSaleDetailActivity;
import com.melsania.buy.youmaimai.ui.quickbuy.accredit.CustomerAccreditActivity;
import com.melsania.buy.youmaimai.ui.usercenter.BigImageActivity;
import com.melsania.buy.youmaimai.ui.usercenter.points.PoinsActivity;
import com.melsania.buy.youmaimai.ui.usercenter.salesreturn.SalesReturnDetailActivity;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;

import java.io.File;

/**
 * Click handler that ChatAdapter uses for chat history rows. Every callback reads
 * ChatHistoryLocalActivity.messageInfos at the adapter position, so that static list must hold the
 * same rows in the same order as the adapter shows, or a tap opens the wrong message.
 */
class ChatHistoryItemClickListener implements ChatAdapter.onItemClickListener {
    final ChatHistoryLocalActivity chatActivity;

    /**
     * Callbacks left empty make taps on those items do nothing in this history screen.
     */
    @Override
    public void onAddFriendAuditClick(View v, int position) {

    }

    @Override
    public void onMapClick(View v, int position) {
        String onChatContent = ChatHistoryLocalActivity.messageInfos.get(position).getLatest_msg_content();
        JSONObject jsonObject1 = JSONObject.parseObject(onChatContent);
        LogUtils.d("ymm", "---IMActivity---点击地图---: " + ChatHistoryLocalActivity.messageInfos.get(position).getFilepath());
        // 获取到当前点击条目的是地图，则进入地图详情界面
        String url = jsonObject1.getString("url");
        String latitude = jsonObject1.getString("latitude");
        String longitude = jsonObject1.getString("longitude");
        String address = jsonObject1.getString("address");
        LogUtils.d("ymm", "---IMActivity---点击地图getLatitude---: " + latitude);
        LogUtils.d("ymm", "---IMActivity---点击地图getLongitude---: " + longitude);
        LogUtils.d("ymm", "---IMActivity---点击地图getAddress---: " + address);

        // The JSON must contain "url", since length() is called on it. Only an empty url reaches
        // the toast. The url itself is not forwarded, only the coordinates and the address.
        if (url.length() > 0) {
            Intent mapIntent = new Intent(chatActivity, GaoDeMapPpintActivity.class);
            mapIntent.putExtra("canChange", "0");
            mapIntent.putExtra("args", "2");
            mapIntent.putExtra("imLat", latitude);
            // The receiver reads the longitude under the key "imaLng". Renaming it on one side
            // alone loses the value.
            mapIntent.putExtra("imaLng", longitude);
            mapIntent.putExtra("address", address);
            // Request code 101 routes the map screen's result back to
            // chatActivity.onActivityResult.
            chatActivity.startActivityForResult(mapIntent, 101);
        } else {
            NToast.shortToast(chatActivity.getApplication(), "位置不存在");
        }
    }

    /**
     * Holds the activity strongly. All screens are launched from it, and the voice state is shared
     * through its fields.
     */
    ChatHistoryItemClickListener(ChatHistoryLocalActivity activity) {
        this.chatActivity = activity;
    }

    public void onHeaderClick(int position) {
        String onChatContent = ChatHistoryLocalActivity.messageInfos.get(position).getHead_url();
        LogUtils.d("ymm", "---IMActivity---点击头像---: " + onChatContent);

        if (onChatContent.length() > 0) {
            Intent intent = new Intent(chatActivity, Person_zoomImage.class);
            // Paths containing "upload/" are server-relative and get the site base address
            // prefixed, so "upload/a.jpg" becomes base + "upload/a.jpg". Any other value is passed
            // as it is.
            if (onChatContent.contains("upload/")) {
                intent.putExtra("imageUrl", "https://shop.example/" + onChatContent);
            } else {

                intent.putExtra("imageUrl", onChatContent);
            }

            // isShow is a String and isGuD an int. The receiving screen must read each with the
            // matching getter.
            intent.putExtra("isShow", "100");
            intent.putExtra("isGuD", 0);
            chatActivity.startActivity(intent);
        } else {
            NToast.shortToast(chatActivity.getApplication(), "图片不存在");
        }

    }

    @Override
    public void onLongHeaderClick(View v, int position) {

    }

    public void onImageClick(View view, int position) {
        // 获取到当前点击条目的是图片，则进入图片详情
        String onChatContent = ChatHistoryLocalActivity.messageInfos.get(position).getLatest_msg_content();
        JSONObject jsonObject1 = JSONObject.parseObject(onChatContent);
        LogUtils.d("ymm", "---IMActivity---点击图片---: " + ChatHistoryLocalActivity.messageInfos.get(position).getFilepath());
        String url = jsonObject1.getString("url");
        if (url.length() > 0) {
            Intent intent = new Intent(chatActivity, BigImageActivity.class);

            // The same relative-path rule as the avatar applies: only urls containing "upload/"
            // are prefixed.
            if (url.contains("upload/")) {
                intent.putExtra("url", "https://shop.example/" + url);
            } else {

                intent.putExtra("url", url);
            }

            chatActivity.startActivity(intent);
        } else {
            NToast.shortToast(chatActivity.getApplication(), "图片不存在");
        }
    }

    @Override
    public void onLongClickImage(View v, final int position) {
        // Long presses on images, voice, text, video, files, links, expenses, friend audits and
        // maps all open the same chatContextMenu for that position.
        chatActivity.chatContextMenu(v, position);

    }

    public void onDefaultClick(View view, int position) {

    }

    public void onVoiceClick(ImageView voice, int position) {
        LogUtils.d("ymm", "---IMActivity---点击语音---: " + position);
        String onChatContent = ChatHistoryLocalActivity.messageInfos.get(position).getLatest_msg_content();
        JSONObject jsonObject1 = JSONObject.parseObject(onChatContent);
        // This reset must run before the switch below. It paints the previously playing bubble
        // with the old res. Once res is reassigned, an incoming bubble could be given the outgoing
        // still icon, or the reverse.
        if (chatActivity.animView != null) {
            chatActivity.animView.setImageResource(chatActivity.res);
            chatActivity.animView = null;
        }
        LogUtils.d("ymm", "---IMActivity---点击语音--getType-: " + ChatHistoryLocalActivity.messageInfos.get(position).getType());

        // Only types 1 (received) and 2 (sent) set the icons. Any other type keeps the
        // animationRes and res from the last voice tap.
        switch (ChatHistoryLocalActivity.messageInfos.get(position).getType()) {
            // 收到对方的语音消息
            case 1:

                chatActivity.animationRes = R.drawable.voice_left;
                chatActivity.res = R.mipmap.icon_voice_left3;

                break;

            // 自己发出的语音消息
            case 2:
                chatActivity.animationRes = R.drawable.voice_right;
                chatActivity.res = R.mipmap.icon_voice_right3;
                break;
        }

        // Only one bubble is tracked at a time. The next tap stops this bubble's animation through
        // the reset above.
        chatActivity.animView = voice;
        chatActivity.animView.setImageResource(chatActivity.animationRes);
        // The cast needs animationRes to be an animation-list drawable. A plain image resource
        // here throws ClassCastException.
        chatActivity.animationDrawable = (AnimationDrawable) voice.getDrawable();
        chatActivity.animationDrawable.start();
        LogUtils.d("ymm", "---IMActivity---点击语音---: " + jsonObject1.getString("url"));
        // 播放语音，结束后恢复静止图片
        MediaManager.playSound(jsonObject1.getString("url"),
                new MediaPlayer.OnCompletionListener() {

                    // The still icon is set on whichever view is in animView when playback ends,
                    // using the res chosen at the last tap.
                    public void onCompletion(MediaPlayer mp) {
                        chatActivity.animView.setImageResource(chatActivity.res);
                    }
                });

    }

    @Override
    public void onLongClickVoice(View v, final int position) {

        chatActivity.chatContextMenu(v, position);

    }

    @Override
    public void onLongClickText(View v, int position) {

        chatActivity.chatContextMenu(v, position);

    }

    @Override
    public void onBuyRecordClick(int position) {

    }

    @Override
    public void onBuyRecordDetail(int position) {

    }

    @Override
    public void onOrderRecordClick(View view, int position) {

    }

    @Override
    public void onOrderCenterClick(int position) {

    }

    @Override
    public void onCheckPointsClick(int position) {
        // The position is not used. Points always open the same screen.
        chatActivity.startActivity(new Intent(chatActivity, PoinsActivity.class));
    }

    @Override
    public void onCheckOrderClick(int position) {

    }

    @Override
    public void onCheckOrder2Click(int position) {

    }

    @Override
    public void onCheckOrder3Click(int position) {

    }

    @Override
    public void onCheckOrder4Click(int position) {

    }

    @Override
    public void onOrderCenterDetail(int position) {

    }

    @Override
    public void onLongClickQuote(View view, int position) {

    }

    @Override
    public void onLongClickRegularShare(View view, int position) {

    }

    public void onVideoClick(View view, int position) {
        // 点击视频，则交给外部应用播放
        String onChatContent = ChatHistoryLocalActivity.messageInfos.get(position).getLatest_msg_content();
        JSONObject jsonObject1 = JSONObject.parseObject(onChatContent);
        LogUtils.d("ymm", "---IMActivity---点击视频111---: " + ChatHistoryLocalActivity.messageInfos.get(position).getFilepath());
        String url = jsonObject1.getString("url");
        if (url.length() > 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets the external player run in its own task. The MIME type is the bare
            // "video", so resolution depends on apps matching that type.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(Uri.parse(url), "video");
            chatActivity.startActivity(intent);


        } else {
            // Video reuses the image-missing toast text.
            NToast.shortToast(chatActivity.getApplication(), "图片不存在");
        }

    }

    @Override
    public void onLongClickVideo(View v, final int position) {

        chatActivity.chatContextMenu(v, position);

    }

    public void onFileClick(View view, int position) {

        LogUtils.d("ChatHistoryLocalActivity", "---IMActivity---onStop----messageInfos-----onFileClick-----: " + ChatHistoryLocalActivity.messageInfos);
        String onChatContent = ChatHistoryLocalActivity.messageInfos.get(position).getLatest_msg_content();
        JSONObject jsonObject1 = JSONObject.parseObject(onChatContent);
        LogUtils.d("ChatHistoryLocalActivity", "---IMActivity---onStop----messageInfos-----url-----: " + jsonObject1.getString("url"));
        // The MIME type comes from the stored message record, not from the JSON content.
        DaoSessionInfo messageInfo = ChatHistoryLocalActivity.messageInfos.get(position);
        // 用外部应用打开文件
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LogUtils.d("ChatHistoryLocalActivity", "---IMActivity---onStop----messageInfos-----urfilel-----: " + new File(jsonObject1.getString("url")));
        LogUtils.d("ChatHistoryLocalActivity", "---IMActivity---onStop----messageInfos-----messageInfo.getMimeType()-----: " + messageInfo.getMimeType());

        // The read grant is added only on Android 7.0 (API 24) and later, where files are shared
        // through content URIs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The url is parsed as given. A bare path yields a Uri with no scheme.
        Uri uri = Uri.parse(jsonObject1.getString("url"));
        //设置intent的data和Type属性。
        intent.setDataAndType(uri, messageInfo.getMimeType());
        //跳转
        chatActivity.startActivity(intent);
    }

    @Override
    public void onLongClickFile(View view, final int position) {
        LogUtils.d("ChatHistoryLocalActivity", "---IMActivity---会话------onLongClickFile---position-----: " + position);

        // 长按出现删除转发等
        chatActivity.chatContextMenu(view, position);

    }

    @Override
    public void onLinkClick(View v, int position) {
        DaoSessionInfo messageInfo = ChatHistoryLocalActivity.messageInfos.get(position);
        String allChatContent = messageInfo.getLatest_msg_content();
        JSONObject jsonObject1 = JSONObject.parseObject(allChatContent);

        String senderId = messageInfo.getSender_id();
        String order_type = jsonObject1.getString("order_type");
        LogUtils.d("ChatHistoryLocalActivity", "---IMActivity---onStop----messageInfos-----跳转链接---order_type--: " + order_type);
        LogUtils.d("ChatHistoryLocalActivity", "---IMActivity---onStop----messageInfos-----跳转链接---getMsg_type--: " + messageInfo.getMsg_type());
        LogUtils.d("ChatHistoryLocalActivity", "---IMActivity---onStop----messageInfos-----跳转链接---personId--: " + chatActivity.personId);
        LogUtils.d("ChatHistoryLocalActivity", "---IMActivity---onStop----messageInfos-----跳转链接---goods_id--: " + jsonObject1.getString("goods_id"));
        LogUtils.d("ChatHistoryLocalActivity", "---IMActivity---onStop----messageInfos-----跳转链接---sid--: " + jsonObject1.getString("sid"));
        LogUtils.d("ChatHistoryLocalActivity", "---IMActivity---onStop----messageInfos-----跳转链接---bid--: " + jsonObject1.getString("bid"));
        LogUtils.d("ChatHistoryLocalActivity", "---IMActivity---onStop----messageInfos-----跳转链接---u_id--: " + "");
        LogUtils.d("ChatHistoryLocalActivity", "---IMActivity---onStop----messageInfos-----跳转链接---site_id--: " + jsonObject1.getString("site_id"));
        LogUtils.d("ChatHistoryLocalActivity", "---IMActivity---onStop----messageInfos-----跳转链接---site_name--: " + jsonObject1.getString("site_name"));
        LogUtils.d("ChatHistoryLocalActivity", "---IMActivity---onStop----messageInfos-----跳转链接---type_id--: " + jsonObject1.getString("type_id"));

        // getMsg_type() and senderId must not be null, because equals is called on them.
        // order_type is compared with TextUtils.equals, so a missing value simply matches no
        // branch and nothing opens.
        if (messageInfo.getMsg_type().equals("shareGoods")) {
            // For sources 1 and 3 the customer is the sid, and sender_pid is forwarded. Sources 2
            // and 4 use the bid instead, and sender_pid is not sent. Any other source opens
            // nothing.
            if (TextUtils.equals("1", jsonObject1.getString("source")) || TextUtils.equals("3", jsonObject1.getString("source"))) {
                Intent intent = new Intent(chatActivity, ProductDetailActivity.class);
                intent.putExtra("id", jsonObject1.getString("goods_id"));
                intent.putExtra("type", "1");
                intent.putExtra("customer_id", jsonObject1.getString("sid"));
                intent.putExtra("u_id", "");
                intent.putExtra("source", jsonObject1.getString("source"));
                intent.putExtra("site_id", jsonObject1.getString("site_id"));
                intent.putExtra("site_name", jsonObject1.getString("site_name"));
                intent.putExtra("type_id", jsonObject1.getString("type_id"));
                intent.putExtra("name", jsonObject1.getString("name"));
                intent.putExtra("sup_tel", jsonObject1.getString("tel"));
                intent.putExtra("sid", jsonObject1.getString("sid"));
                intent.putExtra("bid", jsonObject1.getString("bid"));
                intent.putExtra("shop_name", jsonObject1.getString("shop_name"));
                intent.putExtra("sender_pid", jsonObject1.getString("sender_pid"));
                // Goods shared by someone other than the current user open with isClick false.
                // Your own shared goods leave that extra unset.
                if (!senderId.equals(chatActivity.personId)) {
                    intent.putExtra("isClick", false);
                }
                chatActivity.startActivity(intent);
            } else if (TextUtils.equals("2", jsonObject1.getString("source")) || TextUtils.equals("4", jsonObject1.getString("source"))) {
                Intent intent = new Intent(chatActivity, ProductDetailActivity.class);
                intent.putExtra("id", jsonObject1.getString("goods_id"));
                intent.putExtra("type", "1");
                intent.putExtra("customer_id", jsonObject1.getString("bid"));
                intent.putExtra("u_id", "");
                intent.putExtra("source", jsonObject1.getString("source"));
                intent.putExtra("site_id", jsonObject1.getString("site_id"));
                intent.putExtra("site_name", jsonObject1.getString("site_name"));
                intent.putExtra("type_id", jsonObject1.getString("type_id"));
                intent.putExtra("name", jsonObject1.getString("name"));
                intent.putExtra("sup_tel", jsonObject1.getString("tel"));
                intent.putExtra("sid", jsonObject1.getString("sid"));
                intent.putExtra("bid", jsonObject1.getString("bid"));
                intent.putExtra("shop_name", jsonObject1.getString("shop_name"));

                if (!senderId.equals(chatActivity.personId)) {
                    intent.putExtra("isClick", false);
                }
                chatActivity.startActivity(intent);
            }
        } else if (TextUtils.equals("1", order_type)) {
            if (senderId.equals(chatActivity.personId)) {
                //跳转我的订单
                Intent intent = new Intent(chatActivity, OrderDetailActivity.class);
                intent.putExtra("id", jsonObject1.getString("order_id"));
                intent.putExtra("note", "");
                // For OrderDetailActivity this int separates sale (0, type 1) from purchase (1,
                // type 2). Keep it an int, because the receiver's getter must match.
                intent.putExtra("order_type", 0);
                chatActivity.startActivity(intent);

            } else {
                ChatSaleDetailActivity.start(chatActivity, jsonObject1.getString("order_id"), chatActivity.groupShortId, "");

            }
        } else if (TextUtils.equals("2", order_type)) {
            if (senderId.equals(chatActivity.personId)) {
                //跳转我的订单
                Intent intent = new Intent(chatActivity, OrderDetailActivity.class);
                intent.putExtra("id", jsonObject1.getString("order_id"));
                intent.putExtra("note", "");
                intent.putExtra("order_type", 1);
                chatActivity.startActivity(intent);

            } else {
                ChatPurchaseDetailActivity.start(chatActivity, jsonObject1.getString("order_id"), chatActivity.groupShortId, chatActivity.self_supplier_branch_id, "");

            }
        } else if (TextUtils.equals("3", order_type)) {
            if (senderId.equals(chatActivity.personId)) {
                //跳转我的退货单
                Intent intent = new Intent(chatActivity, SalesReturnDetailActivity.class);
                intent.putExtra("id", jsonObject1.getString("order_id"));
                intent.putExtra("order_type", 0);
                chatActivity.startActivity(intent);

            } else {
                // The third argument follows the same split: 0 for a type 3 return, 1 for a type 4
                // return.
                ChatReturnOrderDetailActivity.start(chatActivity, jsonObject1.getString("order_id"), 0, "");

            }
        } else if (TextUtils.equals("4", order_type)) {
            if (senderId.equals(chatActivity.personId)) {
                //跳转我的退货单
                Intent intent = new Intent(chatActivity, SalesReturnDetailActivity.class);
                intent.putExtra("id", jsonObject1.getString("order_id"));
                intent.putExtra("order_type", 1);
                chatActivity.startActivity(intent);

            } else {
                ChatReturnOrderDetailActivity.start(chatActivity, jsonObject1.getString("order_id"), 1, "");

            }
        } else if (TextUtils.equals("5", order_type)) {
            //跳转收款
            Intent intent1 = new Intent(chatActivity, ReceiptsDetailsActivity.class);
            intent1.putExtra("order_type", 0);
            intent1.putExtra("receive_id", jsonObject1.getString("order_id"));
            LogUtils.d("", "---==========长按弹窗=================-sender_id: " + senderId);
            LogUtils.d("", "---==========长按弹窗=================-personId: " + chatActivity.personId);
            if (!senderId.equals(chatActivity.personId)) {
                intent1.putExtra("fromIM", "other");
            }
            chatActivity.startActivity(intent1);
        } else if (TextUtils.equals("6", order_type)) {
            //跳转付款
            Intent intent1 = new Intent(chatActivity, ReceiptsDetailsActivity.class);
            intent1.putExtra("order_type", 1);
            intent1.putExtra("receive_id", jsonObject1.getString("order_id"));
            if (!senderId.equals(chatActivity.personId)) {
                intent1.putExtra("fromIM", "other");
            }
            chatActivity.startActivity(intent1);
        } else if (TextUtils.equals("7", order_type)) {
            Intent intent2 = new Intent(chatActivity, ProductDetailActivity.class);
            intent2.putExtra("id", jsonObject1.getString("order_id"));
            intent2.putExtra("sup_tel", jsonObject1.getString("tel"));
            intent2.putExtra("type", "1");
            if (!senderId.equals(chatActivity.personId)) {
                intent2.putExtra("isClick", false);
            }
            chatActivity.startActivity(intent2);
        } else if (TextUtils.equals("8", order_type)) {
            Intent intent3 = new Intent(chatActivity, ProductDetailActivity.class);
            intent3.putExtra("id", jsonObject1.getString("order_id"));
            intent3.putExtra("type", "1");
            chatActivity.startActivity(intent3);
        }
    }

    @Override
    public void onExpenseClick(View v, int position) {

        DaoSessionInfo messageInfo = ChatHistoryLocalActivity.messageInfos.get(position);
        String allChatContent = messageInfo.getLatest_msg_content();
        JSONObject jsonObject1 = JSONObject.parseObject(allChatContent);

        String senderId = messageInfo.getSender_id();
        String order_type = jsonObject1.getString("order_type");

        // Types 9 and 10 open the same payment-side receipt screen (order_type 1). Any other value
        // is ignored.
        if (TextUtils.equals("9", order_type)) {
            Intent intent1 = new Intent(chatActivity, ReceiptsDetailsActivity.class);
            intent1.putExtra("order_type", 1);
            intent1.putExtra("receive_id", jsonObject1.getString("order_id"));
            if (!senderId.equals(chatActivity.personId)) {
                intent1.putExtra("fromIM", "other");
            }
            chatActivity.startActivity(intent1);
        } else if (TextUtils.equals("10", order_type)) {
            Intent intent1 = new Intent(chatActivity, ReceiptsDetailsActivity.class);
            intent1.putExtra("order_type", 1);
            intent1.putExtra("receive_id", jsonObject1.getString("order_id"));
            if (!senderId.equals(chatActivity.personId)) {
                intent1.putExtra("fromIM", "other");
            }
            chatActivity.startActivity(intent1);
        }

    }

    @Override
    public void onLongClickLink(View v, final int position) {
        LogUtils.d("ChatHistoryLocalActivity", "---IMActivity---会话------onLongClickLink---position-----: " + position);
        chatActivity.chatContextMenu(v, position);

    }

    @Override
    public void onLongClickExpense(View v, int position) {
        LogUtils.d("ChatHistoryLocalActivity", "---IMActivity---会话------onLongClickExpense---position-----: " + position);
        chatActivity.chatContextMenu(v, position);

    }

    @Override
    public void onCarteClick(View v, int position) {

    }

    @Override
    public void onCarteAddClick(View v, int position) {

    }

    @Override
    public void onNoticeClick(View v, int position) {

    }

    @Override
    public void onQuoteClick(ImageView v, int position) {

    }

    @Override
    public void onRegularShareClick(View view, int position) {

    }

    @Override
    public void onGoodsAlbumClick(View view, int position) {

    }

    @Override
    public void onOrderClick(View v, final int position) {

    }

    @Override
    public void onWaybillClick(View v, final int position) {

    }

    @Override
    public void onLongClickWaybill(View v, final int position) {

    }

    @Override
    public void onQuickOrderApplyClick(View v, final int position) {
        String onChatContent = ChatHistoryLocalActivity.messageInfos.get(position).getLatest_msg_content();
        JSONObject jsonObject1 = JSONObject.parseObject(onChatContent);
        // Only ownerId is taken from the message. The other three arguments are always empty
        // strings.
        CustomerAccreditActivity.start(chatActivity, jsonObject1.getString("ownerId"), "", "", "");
        //跳转授信流程

    }

    @Override
    public void onLongClickCarte(View v, int position) {

    }

    @Override
    public void onMultiSelect(View v, int position) {

    }

    @Override
    public void onLongClickOrder(View v, int position) {

    }

    @Override
    public void onLongClickAddFriendAudit(View v, int position) {
        chatActivity.chatContextMenu(v, position);

    }

    @Override
    public void onLongClickGoods(View v, int position) {

    }

    @Override
    public void onLongClickGoodsAlbum(View v, int position) {

    }

    @Override
    public void onLongClickMap(View v, int position) {
        chatActivity.chatContextMenu(v, position);

    }

    @Override
    public void onReditClick(View v, int position) {

    }

    @Override
    public void onSendFailClick(View v, int position) {

    }

}
