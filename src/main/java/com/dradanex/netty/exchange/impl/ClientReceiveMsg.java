/*
 * Handles an incoming chat exchange by parsing its JSON content and queuing it, with its msg id,
 * as a ReceiveMsgTask in the shared message cache. Processing happens there, not in this call.
 */
package com.dradanex.netty.exchange.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.exchange.AbsReceiveMsg;
import com.dradanex.netty.messagecache.impl.MessageCache;
import com.dradanex.netty.model.protobuf.ExchangeData;
import com.dradanex.netty.util.delayqueue.ReceiveMsgTask;

import io.netty.channel.ChannelHandlerContext;

public class ClientReceiveMsg extends AbsReceiveMsg {

    public static ClientReceiveMsg clientReceiveMsg = new ClientReceiveMsg();


    @Override
    public void receiveMsg(ChannelHandlerContext ctx, ExchangeData.Exchange data) throws Exception {
        String msg_id = data.getMsgId();
        JSONObject obj = JSON.parseObject(data.getMsgContent());
        ReceiveMsgTask msgRunnable = new ReceiveMsgTask(msg_id, obj);
        MessageCache.getInstance().add(msgRunnable, null);
    }
}
