/*
 * Acknowledges a received message by sending an answerMsg frame that reuses that message's msgId,
 * with the user id as JSON content, on the client's current channel.
 */
package com.dradanex.netty.thread;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.client.NettyClient;
import com.dradanex.netty.config.Config;
import com.dradanex.netty.model.protobuf.ExchangeData;

/**
 * 发送消息应答-线程
 */
public class SendMsgAnswer implements Runnable {

    private String msgId;

    public SendMsgAnswer(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public void run() {
        ExchangeData.Exchange.Builder builder = ExchangeData.Exchange.newBuilder();
        builder.setMsgId(msgId);
        builder.setMsgType("answerMsg");
        JSONObject params = new JSONObject();
        params.put("imUserId", Config.USER_NAME);
        builder.setMsgContent(params.toJSONString());
        // The channel is read when run executes, so the answer goes out on whichever channel
        // NettyClient holds at that moment.
        NettyClient.client.getChannel().writeAndFlush(builder.build());
    }
}
