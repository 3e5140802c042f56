package com.melsania.buy.youmaimai.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfo;
import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.transit.TransitGroupListActivity;
import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.chat.util.LongClickCallBack;
import com.melsania.buy.youmaimai.db.dao.GroupDao;
import com.melsania.buy.youmaimai.db.dao.GroupPersonDao;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;
import com.dradanex.netty.client.MXClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Long-press menu actions for one chat message. position indexes both the static
 * IMActivity.mMessageList and the chat adapter, and view supplies the context for the clipboard.
 */
class IMMessageMenuListener extends MessageItemListener {
    final IMActivity activity;
    final int position;
    final View view;

    IMMessageMenuListener(IMActivity activity, int position, View view) {
        super(activity, position);
        this.activity = activity;
        this.position = position;
        this.view = view;
    }

    @Override
    public void deleteContent() {
        // Deletion happens only after confirmation. The listener gets this handler and the dialog
        // so it can act and then dismiss.
        final CustomBaseDialog dialog = new CustomBaseDialog(this.activity, "确认删除吗?", "确认", "取消", "提示");
        dialog.setListener(new IMMessageMenuDeleteListener(this, dialog));
        dialog.show();
    }

    @Override
    public void withdrawContent() {
        LogUtils.d("IMActivity", "--------撤回消息----: " + this.position);
        // A null or non-"buddy" session type takes the group path below.
        if (this.activity.mSessionList.getSession_type() != null && this.activity.mSessionList.getSession_type().equals("buddy")) {
            this.activity.showProgress(true, "正在撤回...");
            // The buddy path sends imperson_id_List as receivers, so personIdList is cleared here
            // but never refilled.
            this.activity.personIdList.clear();
            (new Thread(() -> {
                try {
                    JSONObject content = new JSONObject();
                    // The message id is read from the static list when the thread runs, not when
                    // the menu was opened.
                    content.put("msgId", IMActivity.mMessageList.get(position).getMsg_id());
                    content.put("type", "buddy");
                    content.put("senderId", activity.personId);
                    content.put("groupId", "");
                    // version_content is the fallback text for receivers whose client cannot show
                    // a withdrawMsg.
                    content.put("version_content", "您收到一个撤回消息，由于当前版本较低，无法展示，请升级到最新版本");
                    JSONObject message = new JSONObject();
                    message.put("msgContent", content);
                    message.put("msgType", "withdrawMsg");
                    message.put("type", "buddy");
                    message.put("version", "1");
                    message.put("senderId", activity.personId);
                    message.put("groupId", "");
                    // Buddy recalls also carry the personal ids of sender and receiver. The group
                    // message carries neither.
                    message.put("receiverIds", activity.imperson_id_List);
                    message.put("senderPid", activity.ownerid);
                    message.put("senderPersonalId", IMUtils.getImPersonId(activity));
                    message.put("receiverPersonalId", activity.beinviter_imperson_id);
                    message.put("offMessageSaveType", "searchMsgRenewSession");
                    LogUtils.d("IMActivity", "------撤回消息---------------------: " + message);
                    MXClient.mxClient.withdrawMsg(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            })).start();
        } else {
            this.activity.showProgress(true, "正在撤回...");
            this.activity.personIdList.clear();
            // info is used without a null check, so the current person must have a GroupDao row
            // for im_id.
            DaoGroupMemberInfo info = GroupDao.select(this.activity.im_id, this.activity.personId);
            // "0" marks a closed group. The progress shown above stays up and nothing is sent.
            if (TextUtils.equals("0", info.getIs_open())) {
                NToast.shortToast(this.activity, "该会话组已关闭，不支持撤回");
            } else {
                int i;
                // A comma-separated personIdList wins over person_info. For example, "a,b,c" with
                // personId "b" gives receivers [a, c], and duplicates are kept.
                if (info.getPersonIdList() != null) {
                    List idList = Arrays.asList(info.getPersonIdList().split(","));
                    List ids = new ArrayList(idList);

                    for(i = 0; i < ids.size(); ++i) {
                        if (!TextUtils.equals(this.activity.personId, (CharSequence)ids.get(i))) {
                            this.activity.personIdList.add(ids.get(i));
                        }
                    }
                } else {
                    // For the person_info fallback, the sender and members with is_hide "1" are
                    // skipped.
                    for(i = 0; i < info.getPerson_info().size(); ++i) {
                        String personId = info.getPerson_info().get(i).getPerson_id();
                        String isHide = info.getPerson_info().get(i).getIs_hide();
                        if (!TextUtils.equals(this.activity.personId, personId) && !TextUtils.equals("1", isHide)) {
                            this.activity.personIdList.add(personId);
                        }
                    }
                }

                (new Thread(() -> {
                    try {
                        JSONObject content = new JSONObject();
                        content.put("msgId", IMActivity.mMessageList.get(position).getMsg_id());
                        content.put("type", "group");
                        content.put("senderId", activity.personId);
                        content.put("groupId", activity.im_id);
                        content.put("version_content", "您收到一个撤回消息，由于当前版本较低，无法展示，请升级到最新版本");
                        JSONObject message = new JSONObject();
                        message.put("msgContent", content);
                        message.put("msgType", "withdrawMsg");
                        message.put("type", "group");
                        message.put("version", "1");
                        message.put("senderId", activity.personId);
                        message.put("groupId", activity.im_id);
                        message.put("receiverIds", activity.personIdList);
                        message.put("senderPid", activity.ownerid);
                        message.put("offMessageSaveType", "searchMsgRenewSession");
                        LogUtils.d("IMActivity", "------撤回消息---------------------: " + message);
                        MXClient.mxClient.withdrawMsg(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                })).start();
            }
        }
    }

    @Override
    public void transitContent() {
        LogUtils.d("IMActivity", "--------转发消息----: " + this.position);
        // Only "会话组" groups check forwarding permission through getGroupTransitAuthInfo. Other
        // sessions open the forward picker directly with the message content, type and session
        // type.
        if ("group".equals(this.activity.session_type) && "会话组".equals(this.activity.groupMember.getGroup_type())) {
            DaoGroupPersonInfo info = GroupPersonDao.select(this.activity.im_id, this.activity.personId);
            this.activity.getGroupTransitAuthInfo(null, info.getGroup_person_id(), this.position, 0);
        } else {
            Intent intent = new Intent(this.activity, TransitGroupListActivity.class);
            intent.putExtra("content", IMActivity.mMessageList.get(this.position).getLatest_msg_content());
            intent.putExtra("msg_type", IMActivity.mMessageList.get(this.position).getMsg_type());
            intent.putExtra("session_type", IMActivity.mMessageList.get(this.position).getSession_type());
            intent.putExtra("start_type", "2");
            this.activity.startActivity(intent);
        }
    }

    @Override
    public void copyToClipboard() {
        ClipboardManager clipboard = (ClipboardManager)this.view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // latest_msg_content must parse as a JSON object. The ClipData is built before the
        // clipboard null check.
        ClipData data = ClipData.newPlainText("Moa", JSONObject.parseObject(IMActivity.mMessageList.get(this.position).getLatest_msg_content()).getString("content"));
        // The toast appears only when the clipboard service exists.
        if (clipboard != null) {
            NToast.shortToast(this.activity, "已复制");
            clipboard.setPrimaryClip(data);
        }

    }

    @Override
    public void quoteContent() {
        // Quoting is refused only for group sessions whose member is_open is "0". Null session
        // types are allowed.
        if (this.activity.mSessionList.getSession_type() == null || !this.activity.mSessionList.getSession_type().equals("group") || !TextUtils.equals("0", this.activity.groupMember.getIs_open())) {
            String text;
            DaoSessionInfo info = IMActivity.mMessageList.get(this.position);
            this.activity.quoteSessionInfo = info;
            // The content is parsed for every type, but only text and fastBroadcast read its
            // content field.
            JSONObject object = JSONObject.parseObject(IMActivity.mMessageList.get(this.position).getLatest_msg_content());
            String personName = info.getPerson_name();
            // A switch on a null String throws NullPointerException, so msg_type must be set.
            switch(info.getMsg_type()) {
                case "adjustAudit":
                    text = "[分享了一个待审批调整单]";
                    break;
                case "adjustShare":
                    text = "[分享了一个调整单]";
                    break;
                case "fastBroadcast":
                    text = "[广播消息]" + object.getString("content");
                    break;
                case "feeListAudit":
                    text = "[分享了一个待审批费用单]";
                    break;
                case "feeShare":
                    text = "[分享了一个费用单]";
                    break;
                case "file":
                    text = "[文件]";
                    break;
                case "image":
                    text = "[图片]";
                    break;
                case "incomeAudit":
                    text = "[分享了一个待审批其他收入单]";
                    break;
                case "incomeShare":
                    text = "[分享了一个其他收入单]";
                    break;
                case "map":
                    text = "[位置]";
                    break;
                case "payInfoShare":
                    text = "[分享了一个付款单]";
                    break;
                case "purchaseInfoShare":
                    text = "[分享了一个采购订单]";
                    break;
                case "purchaseReturnInfoShare":
                    text = "[分享了一个采购退货单]";
                    break;
                case "quickOrderApply":
                    text = "[向贵司申请商品查看/采购授权]";
                    break;
                case "quickOrderShare":
                    text = "[分享了一个购货订单]";
                    break;
                case "quickPurchaseAndSalesShare":
                    text = "[分享了一个快采快售单]";
                    break;
                case "receiveInfoShare":
                    text = "[分享了一个收款单]";
                    break;
                case "saleInfoShare":
                    text = "[分享了一个销售订单]";
                    break;
                case "saleReturnInfoShare":
                    text = "[分享了一个销售退货单]";
                    break;
                case "shareGoods":
                    text = "[分享了一个商品]";
                    break;
                case "shareGoodsAlbum":
                    text = "[分享了一个商品手册]";
                    break;
                case "text":
                    text = object.getString("content");
                    break;
                case "video":
                    text = "[视频]";
                    break;
                case "voice":
                    text = "[语音]";
                    break;
                case "waybillShare":
                    text = "[承运物流]";
                    break;
                // Unlisted types show the raw latest_msg_content.
                default:
                    text = info.getLatest_msg_content();
            }

            this.activity.changeQuote(true, personName, text);
            (new Handler()).postDelayed(new IMMessageMenuShowInputRunnable(this), 100L);
        } else {
            NToast.shortToast(this.activity, "该会话组已关闭，不支持引用");
        }

    }

    @Override
    public void multipleContent() {
        LogUtils.d("IMActivity", "--------多选消息----: " + this.position);
        DaoSessionInfo pressed = this.activity.chatAdapter.getItem(this.position);

        // Selection states: 1 is the pressed message whatever its type, 2 is a listed type that
        // may be selected, and 0 is everything else.
        for (DaoSessionInfo item : this.activity.chatAdapter.getData()) {
            // The pressed message must have a non-null msg_id.
            if (pressed.getMsg_id().equals(item.getMsg_id())) {
                item.setIsSelect(1);
            } else if (!"text".equals(item.getMsg_type()) && !"image".equals(item.getMsg_type()) && !"video".equals(item.getMsg_type()) && !"voice".equals(item.getMsg_type()) && !"file".equals(item.getMsg_type()) && !"map".equals(item.getMsg_type()) && !"fastBroadcast".equals(item.getMsg_type()) && !"quickOrderApply".equals(item.getMsg_type()) && !"quickOrderShare".equals(item.getMsg_type()) && !"shareGoods".equals(item.getMsg_type()) && !"shareGoodsAlbum".equals(item.getMsg_type()) && !"notifyGroupNameNotice".equals(item.getMsg_type()) && !"quickPurchaseAndSalesShare".equals(item.getMsg_type()) && !"addFriendAudit".equals(item.getMsg_type()) && !"saleInfoShare".equals(item.getMsg_type()) && !"purchaseInfoShare".equals(item.getMsg_type()) && !"saleReturnInfoShare".equals(item.getMsg_type()) && !"purchaseReturnInfoShare".equals(item.getMsg_type()) && !"receiveInfoShare".equals(item.getMsg_type()) && !"payInfoShare".equals(item.getMsg_type()) && !"feeListAudit".equals(item.getMsg_type()) && !"feeShare".equals(item.getMsg_type()) && !"incomeAudit".equals(item.getMsg_type()) && !"incomeShare".equals(item.getMsg_type())) {
                item.setIsSelect(0);
            } else {
                item.setIsSelect(2);
            }
        }

        this.activity.chatAdapter.notifyDataSetChanged();
        this.activity.showMultipleView();
    }
}
