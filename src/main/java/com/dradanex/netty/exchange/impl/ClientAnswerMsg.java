/*
 * Handles an acknowledgement from the server. It removes the pending send task with the same msg
 * id from the send delay queue, then logs the id; ctx is not used.
 */
package com.dradanex.netty.exchange.impl;

import com.dradanex.netty.exchange.AbsAnswerMsg;
import com.dradanex.netty.model.protobuf.ExchangeData;
import com.dradanex.netty.util.delayqueue.SendMsgDelayQueue;
import com.dradanex.netty.util.log.LogUtils;

import io.netty.channel.ChannelHandlerContext;

/**
 * @Description 接收到消息
 */
public class ClientAnswerMsg extends AbsAnswerMsg {

    public static final ClientAnswerMsg clientAnswerMsg = new ClientAnswerMsg();

    @Override
    public void answerMsg(ChannelHandlerContext ctx, ExchangeData.Exchange data) {
        String msg_id = data.getMsgId();
        SendMsgDelayQueue.sendMsgDelayQueue.remove(msg_id);
        LogUtils.systemOutLog("客户端接收到服务端应答："+ msg_id);
    }
}
