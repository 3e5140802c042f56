/*
 * Base for handling the server's acknowledgement of a message: subclasses act on the incoming
 * exchange, and the no-argument overload returns a fixed reply text.
 */
package com.dradanex.netty.exchange;

import com.dradanex.netty.model.protobuf.ExchangeData;

import io.netty.channel.ChannelHandlerContext;

/**
 * @Description 服务端消息已经收到
 */
public abstract class AbsAnswerMsg {

    /**
     *服务端消息已经收到
     */
    public String answerMsg(){
       return "接收到消息";
    }

    public abstract void answerMsg(ChannelHandlerContext ctx, ExchangeData.Exchange msg);

}
