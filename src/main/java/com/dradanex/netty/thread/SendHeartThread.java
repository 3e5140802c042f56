/*
 * Sends one heartbeat frame on the context given at construction: a protobuf Exchange of type
 * heart whose JSON content carries the user id. Each run sends exactly one frame.
 */
package com.dradanex.netty.thread;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.config.Config;
import com.dradanex.netty.model.protobuf.ExchangeData;
import com.dradanex.netty.util.CommonUtils;
import com.dradanex.netty.util.log.LogUtils;

import io.netty.channel.ChannelHandlerContext;

public class SendHeartThread implements Runnable {

    private ChannelHandlerContext ctx;

    public SendHeartThread(ChannelHandlerContext ctx) {
        this.ctx = ctx;
    }

    @Override
    public void run() {
        try {
            JSONObject heart = new JSONObject();
            heart.put("imUserId", Config.USER_NAME);

            ExchangeData.Exchange.Builder builder = ExchangeData.Exchange.newBuilder();
            builder.setMsgId(CommonUtils.localMsgId());
            builder.setMsgType("heart");
            builder.setMsgContent(heart.toJSONString());
            ctx.writeAndFlush(builder.build());
        } catch (Exception e) {
            LogUtils.systemOutLog("心跳发送失败");
            e.printStackTrace();
        }
    }
}
