/*
 * Applies a withdraw notice. It finds the group or one-to-one session of the logged-in user, marks
 * the stored message as withdrawn, and, if that message was the session's latest, marks the
 * session too. Nothing is written when either the session or the stored message is missing.
 */
package com.dradanex.netty.msghandle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.config.Config;
import com.dradanex.netty.util.log.LogUtils;

/**
 * 撤回消息
 */
public class WithdrawMsgHandle extends MsgHandleParent {

    public static final WithdrawMsgHandle instance = new WithdrawMsgHandle();
    private WithdrawMsgHandle(){}

    @Override
    public JSONObject handle(JSONObject msg, boolean flag){
        LogUtils.systemOutLog("WithdrawMsgHandle,参数:" + msg);
        // The notice's own msgId is what gets written into latest_msg_time below; the id of the
        // withdrawn message is read from msgContent instead.
        String withdrawMsgId = msg.getString("msgId");
        JSONObject content = JSON.parseObject(msg.getString("msgContent"));

        JSONObject session;
        if ("group".equals(content.getString("type"))) {
            String groupId = msg.getString("groupId");
            session = sessionEvent.selectGroupSession(groupId, Config.USER_NAME);
        } else {
            String otherId = msg.getString("senderPersonalId");
            session = sessionEvent.selectBuddySession(otherId, Config.USER_NAME);
        }
        // A missing session is handed back as is, which may be null.
        if (session == null || session.isEmpty()) {
            return session;
        }

        JSONObject oldMsgObj = sessionEvent.selectOneSessionMessage(msg);
        if(oldMsgObj == null){
            return session;
        }
        oldMsgObj.put("msg_type", "withdrawMsg");
        oldMsgObj.put("latest_msg_time", withdrawMsgId);
        sessionEvent.updateSessionMessage(oldMsgObj);

        String msgId = content.getString("msgId");
        if (session.getString("latest_msg_time").equals(msgId)) {
            session.put("msg_type", "withdrawMsg");
            session.put("latest_msg_time", withdrawMsgId);
            sessionEvent.updateSession(session);
        }
        return session;
    }
}
