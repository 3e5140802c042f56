/*
 * Carries out the long-press menu actions for one message in the local chat history list, using
 * the activity, the pressed item's index and its view. Copy puts the message's JSON "content"
 * value on the clipboard. Delete removes the row from the database, reloads a page-sized window of
 * messages, updates the session list's last message and refreshes the adapter. Withdraw builds a
 * "withdrawMsg" JSON envelope and sends it through MXClient on a background thread; for a buddy
 * chat the recipients come from activity fields, otherwise they come from the group's member
 * records. Forward, quote and multi-select only log the position. Every action reads and writes
 * the activity's fields directly.
 */
package com.melsania.buy.youmaimai.chat.search;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.chat.info.DaoGroupMemberInfo;
import com.melsania.buy.youmaimai.chat.info.DaoSessionInfo;
import com.melsania.buy.youmaimai.chat.util.LongClickCallBack;
import com.melsania.buy.youmaimai.db.dao.GroupDao;
import com.melsania.buy.youmaimai.db.dao.SessionDao;
import com.melsania.buy.youmaimai.db.dao.SessionListDao;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.dradanex.netty.client.MXClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ChatHistoryLocalActivityLongClick implements LongClickCallBack {
    final ChatHistoryLocalActivity activity;
    /**
     * Index into activity.messageInfos taken at press time; each action indexes that list with it
     * again when it runs.
     */
    final int position;
    /**
     * Used only to reach a Context for the clipboard service.
     */
    final View view;

    ChatHistoryLocalActivityLongClick(ChatHistoryLocalActivity activity, int position, View view) {

        this.activity = activity;
        this.position = position;
        this.view = view;
    }

    @Override
    public void transitContent() {
        LogUtils.d("ChatHistoryLocalActivity", "---IMActivity---会话-----转发消息----: " + position);
    }

    @Override
    public void copyToClipboard(){
        ClipboardManager cm = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The stored latest_msg_content is parsed as a JSON object and only its "content" string
        // is copied, e.g. {"content":"hi"} puts "hi" on the clipboard; content that is not a JSON
        // object makes this line throw, and nothing here catches it.
        ClipData mClipData = ClipData.newPlainText("Moa", JSONObject.parseObject(activity.messageInfos.get(position).getLatest_msg_content()).getString("content"));
        // 将ClipData内容放到系统剪贴板里。
        if (cm != null) {
            cm.setPrimaryClip(mClipData);
        }
    }

    @Override
    public void deleteContent() {
        //删除数据库数据，刷新界面
        SessionDao.delete(activity.sessionList.getSession_type(), activity.sessionList.getSession_id(), activity.messageInfos.get(position));
        // Only the exact type "buddy" takes the one-to-one query keyed by the receiver's personal
        // id; any other type, including null, is queried as a group keyed by group id.
        if (activity.sessionList.getSession_type() != null && activity.sessionList.getSession_type().equals("buddy"))   //单聊
            activity.dbList = SessionDao.select(activity.sessionList.getSession_type(), Long.valueOf(activity.sessionList.getSession_id()),
                    activity.sessionList.getReceiver_personal_id(), activity.personId, activity.page * 20);
        else   //群聊
            activity.dbList = SessionDao.select(activity.sessionList.getSession_type(), Long.valueOf(activity.sessionList.getSession_id()),
                    activity.sessionList.getGroup_id(), activity.personId, activity.page * 20);
        //用新会话列表刷新到sessionlist表
        if (!activity.dbList.isEmpty()) {
            // The last row of the reloaded list is written as the session's last message; if every
            // row is gone the list is empty and the session list entry is left as it was.
            DaoSessionInfo dbinfo = activity.dbList.get(activity.dbList.size() - 1);
            SessionListDao.updateLastMessage(dbinfo);
        }
        // messageInfos is replaced rather than edited, so later positions refer to the reloaded
        // list.
        activity.messageInfos.clear();
        activity.messageInfos.addAll(activity.dbList);
        activity.chatAdapter.addAllData(activity.dbList);
        // Jumps to the final item after the adapter has the new data.
        activity.chatList.scrollToPosition(activity.chatAdapter.getItemCount() - 1);
        // A zero delay still posts the refresh to the looper, so it runs after the current work;
        // new Handler() binds to the calling thread's looper, so this must run on a looper thread.
        new Handler().postDelayed(() -> {
            activity.chatAdapter.notifyDataSetChanged();
        }, 0L);
    }

    @Override
    public void withdrawContent() {
        LogUtils.d("ChatHistoryLocalActivity", "---IMActivity---会话-----撤回消息----: " + position);
        // Cleared on every withdrawal so recipients from an earlier call don't pile up; only the
        // group branch fills it.
        activity.personIdList.clear();
        if (activity.sessionList.getSession_type() != null && activity.sessionList.getSession_type().equals("buddy")) {   //单聊
            // The send runs off the calling thread; any exception is only printed, and the message
            // id is read from messageInfos when the thread runs.
            new Thread(() -> {
                try {
                    JSONObject jsonobject = new JSONObject();
                    jsonobject.put("msgId", activity.messageInfos.get(position).getMsg_id());
                    jsonobject.put("type", "buddy");
                    jsonobject.put("senderId", activity.self_ymmperson_id);
                    jsonobject.put("groupId", "");

                    // The outer envelope repeats type, sender and group from the inner message and
                    // also carries the receivers, the sender pid and both personal ids.
                    JSONObject jsonobject_center = new JSONObject();
                    jsonobject_center.put("msgContent", jsonobject);
                    jsonobject_center.put("msgType", "withdrawMsg");
                    jsonobject_center.put("type", "buddy");
                    jsonobject_center.put("version", "1");
                    jsonobject_center.put("senderId", activity.self_ymmperson_id);
                    jsonobject_center.put("groupId", "");
                    jsonobject_center.put("receiverIds", activity.imperson_id_List);
                    jsonobject_center.put("senderPid", activity.ownerid);
                    jsonobject_center.put("senderPersonalId", activity.inviter_imperson_id);
                    jsonobject_center.put("receiverPersonalId", activity.beinviter_imperson_id);
                    jsonobject_center.put("offMessageSaveType", "searchMsgRenewSession");  //更新会话
                    LogUtils.d("ChatHistoryLocalActivity", "---IMActivity---撤回消息---------------------: " + jsonobject_center);
                    MXClient.mxClient.withdrawMsg(jsonobject_center);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        } else {   //群聊
            // Recipients come from the member record of the current group for this person.
            DaoGroupMemberInfo groupData = GroupDao.select(activity.im_id, activity.personId);
            // A comma-separated id string is preferred when present, e.g. "a,b,c" with personId
            // "b" gives recipients a and c.
            if (groupData.getPersonIdList() != null) {
                List<String> strIds = Arrays.asList(groupData.getPersonIdList().split(","));
                List<String> personIdsList = new ArrayList<>(strIds);
                for (int i = 0; i < personIdsList.size(); i++) {
                    if (!TextUtils.equals(activity.personId, personIdsList.get(i))) {
                        activity.personIdList.add(personIdsList.get(i));
                    }
                }
            } else {
                // Without that string, each person_info entry is used except the sender and
                // entries whose is_hide is "1".
                for (int i = 0; i < groupData.getPerson_info().size(); i++) {
                    String person_id = groupData.getPerson_info().get(i).getPerson_id();
                    String is_hide = groupData.getPerson_info().get(i).getIs_hide();
                    if (!TextUtils.equals(activity.personId, person_id) && !TextUtils.equals("1", is_hide)) {
                        LogUtils.d("ChatHistoryLocalActivity", "---SendMessage-------刚进入------------person_id22222----: " + person_id);
                        activity.personIdList.add(person_id);
                    }
                }
            }
            new Thread(() -> {
                try {
                    JSONObject jsonobject = new JSONObject();
                    jsonobject.put("msgId", activity.messageInfos.get(position).getMsg_id());
                    jsonobject.put("type", "group");
                    jsonobject.put("senderId", activity.personId);
                    jsonobject.put("groupId", activity.im_id);

                    // The group envelope carries no personal ids; its receivers are the
                    // personIdList built above.
                    JSONObject jsonobject_center = new JSONObject();
                    jsonobject_center.put("msgContent", jsonobject);
                    jsonobject_center.put("msgType", "withdrawMsg");
                    jsonobject_center.put("type", "group");
                    jsonobject_center.put("version", "1");
                    jsonobject_center.put("senderId", activity.personId);
                    jsonobject_center.put("groupId", activity.im_id);
                    jsonobject_center.put("receiverIds", activity.personIdList);
                    jsonobject_center.put("senderPid", activity.ownerid);
                    jsonobject_center.put("offMessageSaveType", "searchMsgRenewSession");  //更新会话
                    LogUtils.d("ChatHistoryLocalActivity", "---IMActivity---撤回消息---------------------: " + jsonobject_center);
                    MXClient.mxClient.withdrawMsg(jsonobject_center);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    @Override
    public void quoteContent() {
        LogUtils.d("ChatHistoryLocalActivity", "---IMActivity---会话-----引用消息----: " + position);
    }

    @Override
    public void multipleContent() {
        LogUtils.d("ChatHistoryLocalActivity", "---IMActivity---会话-----多选消息----: " + position);
    }
}
