/*
 * Records an incoming team message: it resolves the message's session, stamps that session's id
 * into the message, builds a session-message record from both and saves it, then returns the
 * session.
 */
package com.dradanex.netty.msghandle;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.util.log.LogUtils;

public class MyTeamHandle extends MsgHandleParent{


    public static final MyTeamHandle instance = new MyTeamHandle();

    private MyTeamHandle(){}

    /**
     * 消息处理
     *
     * @param msg    消息
     * @param needAnswer 0-不需要，1-需要,客户端需要返回确认状态
     * @return 返回消息
     * @throws Exception 抛出异常
     */
    @Override
    public JSONObject handle(JSONObject msg, boolean needAnswer) throws Exception {
        LogUtils.systemOutLog("MyTeamHandle,参数:" + msg);
        //保存会话
        final JSONObject session = handleSession(msg,1);
        final String sessionId = session.getString("session_id");
        //保存消息
        msg.put("session_id",sessionId);
        final JSONObject sessionMessage = organizeSessionMsg(sessionId,msg);
        // handleSession must run first, because its session_id is written into msg before
        // organizeSessionMsg reads it; a count of zero or less aborts with an exception rather
        // than returning the session.
        int insertMsgCount = sessionEvent.saveSessionMessage(sessionMessage);
        if (insertMsgCount <= 0) {
            throw new Exception("保存消息失败");
        }
        return session;
    }


}
