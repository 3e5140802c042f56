/*
 * Handles order push messages by logging them, handing the raw message to iOtherMessageEvent, and
 * answering with an empty object.
 */
package com.dradanex.netty.msghandle;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.util.log.LogUtils;

public class OrderPushHandle extends MsgHandleParent{

    /**
     * Shared handler; the private constructor leaves this as the only instance.
     */
    public static final OrderPushHandle instance = new OrderPushHandle();

    private OrderPushHandle(){}

    /**
     * 消息处理
     *
     * @param msg        消息
     * @param needAnswer 0-不需要，1-需要,客户端需要返回确认状态
     * @return 返回消息
     * @throws Exception 抛出异常
     */
    @Override
    public JSONObject handle(JSONObject msg, boolean needAnswer) throws Exception {
        LogUtils.systemOutLog("OrderPushHandle,参数:" + msg);
        LogUtils.systemOutLog("OrderPushHandle,参数:" + needAnswer);
        //处理订单推送
        iOtherMessageEvent.handleOrderPushMsg(msg);
        return new JSONObject();
    }
}
