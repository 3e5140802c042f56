/*
 * Acknowledges a received exchange by writing a new exchange back through the shared client
 * channel. That exchange carries only the original msgId and the type answerMsg, with no content.
 * A single static instance is exposed.
 */
package com.dradanex.netty.exchange.impl;

import com.dradanex.netty.client.NettyClient;
import com.dradanex.netty.exchange.AbsSendAnswer;
import com.dradanex.netty.model.protobuf.ExchangeData;
import com.dradanex.netty.util.log.LogUtils;

/**
 * 发送应答
 */
public class ClentSendAnswer extends AbsSendAnswer {
    public static final ClentSendAnswer clentSendAnswer = new ClentSendAnswer();
    @Override
    public void sendAnswer(ExchangeData.Exchange exchange) {
        LogUtils.systemOutLog("sendAnswer,参数");
        ExchangeData.Exchange.Builder bulid = ExchangeData.Exchange.newBuilder();
        bulid.setMsgId(exchange.getMsgId());
        bulid.setMsgType("answerMsg");
        NettyClient.client.getChannel().writeAndFlush(bulid.build());
    }

}
