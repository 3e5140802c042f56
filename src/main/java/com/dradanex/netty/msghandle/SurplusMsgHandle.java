/*
 * Forwards a surplus-related message to iOtherMessageEvent.handleSurplusMsg and returns an empty
 * JSONObject; unlike the session-based handlers, nothing is stored in a session here and flag is
 * unused.
 */
package com.dradanex.netty.msghandle;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.util.log.LogUtils;

/**
 * 余量相关消息
 */
public class SurplusMsgHandle extends MsgHandleParent {
    public static final SurplusMsgHandle instance = new SurplusMsgHandle();
    private SurplusMsgHandle(){}

    @Override
    public JSONObject handle(JSONObject msg, boolean flag) throws Exception {
        LogUtils.systemOutLog("SurplusMsgHandle,参数:" + msg);
        iOtherMessageEvent.handleSurplusMsg(msg);
        return new JSONObject();
    }
}
