/*
 * Handles a price-change push: handleSession finds or creates its session, that session's id is
 * stamped onto the message, and organizeSessionMsg plus saveSessionMessage store it there. The
 * session object is what the caller gets back.
 */
package com.dradanex.netty.msghandle;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.util.log.LogUtils;

/**
 * 价格变动消息
 */
public class PriceChangeHandle extends MsgHandleParent {
    public static final PriceChangeHandle instance = new PriceChangeHandle();
    private PriceChangeHandle(){}

    @Override
    public JSONObject handle(JSONObject msg, boolean flag) throws Exception {
        LogUtils.systemOutLog("PriceChangeHandle,参数:" + msg);
        JSONObject session = handleSession(msg, 1);
        String sessionId = session.getString("session_id");
        msg.put("session_id", sessionId);
        JSONObject msgObj = organizeSessionMsg(sessionId, msg);
        // A save count of zero or less becomes an exception, so a session is only returned once
        // its message is stored.
        if (sessionEvent.saveSessionMessage(msgObj) <= 0) {
            throw new Exception("保存消息失败");
        }
        return session;
    }
}
