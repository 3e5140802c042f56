/*
 * Callbacks around sending a message: page update, failure and success. DEFAULT logs a fixed text
 * for each and ignores the payload, so a null argument is harmless there.
 */
package com.dradanex.netty.event;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.util.log.LogUtils;

public interface ISendMessage<T> {
    ISendMessage DEFAULT=new ISendMessage<JSONObject>() {

        @Override
        public void sendMessage(JSONObject boolMessage) {
            LogUtils.systemOutLog("消息发送更新页面");
        }

        @Override
        public void faileMessage(JSONObject boolMessage) {
            LogUtils.systemOutLog("消息发送失败!");
        }

        @Override
        public void sendMessageSuccessful(JSONObject message) {
            LogUtils.systemOutLog("消息发送成功");
        }
    };

    /**
     * Generic payload; EventBuild keeps a JSONObject-typed handler here.
     */
    void sendMessage(T boolMessage);

    void faileMessage(T boolMessage);

    void sendMessageSuccessful(T message);

}
