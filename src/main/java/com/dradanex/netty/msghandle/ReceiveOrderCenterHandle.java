/*
 * Hands an order-center message to receiveMessageEvent.buddyMsg, tagged with this handler's name,
 * and returns an empty JSONObject because no session is produced here; flag is only logged.
 */
package com.dradanex.netty.msghandle;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.util.log.LogUtils;

/**
 * 接单中心消息
 */
public class ReceiveOrderCenterHandle extends MsgHandleParent {
    public static final ReceiveOrderCenterHandle instance = new ReceiveOrderCenterHandle();
    private ReceiveOrderCenterHandle(){}

    @Override
    public JSONObject handle(JSONObject msg, boolean flag) throws Exception {
        LogUtils.systemOutLog("ReceiveOrderCenterHandle,参数:" + msg);
        LogUtils.systemOutLog("ReceiveOrderCenterHandle,参数:" + flag);
        receiveMessageEvent.buddyMsg(msg, "ReceiveOrderCenterHandle");
        return new JSONObject();
    }
}
