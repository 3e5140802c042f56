/*
 * Callbacks for incoming messages and withdrawals, generic in payload type. DEFAULT is typed for
 * JSONObject and logs the payload's JSON text.
 */
package com.dradanex.netty.event;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.util.log.LogUtils;

public interface IReceiveMessage<T> {
    IReceiveMessage DEFAULT=new IReceiveMessage<JSONObject>() {

        @Override
        public void withdrawMsg(JSONObject message) {
            LogUtils.systemOutLog(message.toJSONString());
        }

        // The messageType argument is ignored here; only the payload is logged, and a null payload
        // throws.
        @Override
        public void buddyMsg(JSONObject message,String messageType) {
            LogUtils.systemOutLog(message.toJSONString());
        }
    };

    //1、撤回
    void withdrawMsg(T message);

    //1、消息接收后回调
    void buddyMsg(T message,String messageType);

}
