/*
 * Stores an incoming one-to-one chat message for the local user. It looks up the buddy session by
 * the sender's personal id and Config.USER_NAME, and drops a repeat with an empty result. An
 * existing session gets its latest-message fields refreshed; otherwise a new session is built with
 * the sender's head image. The message is then tagged with session_id, converted and saved, and
 * the converted form is returned.
 */
package com.dradanex.netty.msghandle;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.config.Config;

public class BuddyMsgHandle extends MsgHandleParent {

    /**
     * Single shared instance, reachable only through this field because the constructor is
     * private.
     */
    public static final BuddyMsgHandle instance = new BuddyMsgHandle();

    private BuddyMsgHandle() {
    }

    @Override
    public JSONObject handle(JSONObject msg, boolean isOn) throws Exception {
        String senderPersonalId = msg.getString("senderPersonalId");
        JSONObject sessionInfo;
        sessionInfo = sessionEvent.selectBuddySession(senderPersonalId, Config.USER_NAME);
        if (sessionInfo != null) {
            // The repeat check runs only when a session already exists; nothing is updated or
            // saved for a repeat.
            if (checkRepeat(msg, sessionInfo)) {
                return new JSONObject();
            }
            // msgId is compared with latest_msg_time, so with a stored 1650, msgId 1700 refreshes
            // the session while 1600 leaves it alone; in both cases the message is still saved
            // below.
            if (msg.getLong("msgId").compareTo(sessionInfo.getLong("latest_msg_time")) >= 0) {
                //修改会话信息
                updateSessionConversion(msg, sessionInfo);
                sessionEvent.updateSession(sessionInfo);
            }
            msg.put("session_id", sessionInfo.getString("session_id"));
        } else {
            //保存会话信息
            sessionInfo = addSessionConversion(msg);
            // The sender's head_url is looked up with the message's senderId and version.
            JSONObject personInfo = getPersonInfo(msg.getString("senderId"), msg.getIntValue("version"));
            //添加好友头像
            sessionInfo.put("head_url", personInfo.getString("head_url"));
            int sessionRes = sessionEvent.addSession(sessionInfo);
            // A non-positive insert count aborts with an exception before any message is saved.
            if (sessionRes <= 0) {
                throw new Exception("保存会话信息失败");
            }
            msg.put("session_id", sessionInfo.getString("session_id"));
        }
        //保存消息
        // 处理msg,以便于存储至数据库
        JSONObject msgConver = msgConversion(msg);
        sessionEvent.saveSessionMessage(msgConver);
        return msgConver;
    }
}
