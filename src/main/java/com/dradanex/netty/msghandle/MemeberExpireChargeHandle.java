/*
 * Records a membership-expiry notice as a session message. It gets a session from
 * handleSession(msg, 1), copies that session's session_id into msg, builds the stored row with
 * organizeSessionMsg, and saves it. The session is returned, not the message.
 */
package com.dradanex.netty.msghandle;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.util.log.LogUtils;

public class MemeberExpireChargeHandle extends MsgHandleParent {

    public static final MemeberExpireChargeHandle instance = new MemeberExpireChargeHandle();

    private MemeberExpireChargeHandle() {
    }

    @Override
    public JSONObject handle(JSONObject msg, boolean isOn) throws Exception {
        LogUtils.systemOutLog("MemeberExpireChargeHandle,参数:" +msg);
        JSONObject session = handleSession(msg, 1);
        String sessionId = session.getString("session_id");
        msg.put("session_id",sessionId);

        JSONObject messageInfoSession=organizeSessionMsg(sessionId,msg);
        int i = sessionEvent.saveSessionMessage(messageInfoSession);
        // A save count of zero or less is a failure and raises an exception after the session has
        // already been handled.
        if(i<=0){
            throw new Exception("保存消息失败");
        }

        return session;
    }
}
