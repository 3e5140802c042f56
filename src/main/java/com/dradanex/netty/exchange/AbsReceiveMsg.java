/*
 * Base for handling an incoming chat exchange on a channel: the abstract method processes it, and
 * the no-argument overload returns a fixed acknowledgement text.
 */
package com.dradanex.netty.exchange;

import com.dradanex.netty.model.protobuf.ExchangeData;

import io.netty.channel.ChannelHandlerContext;

/**
 * 接收到消息
 */
public abstract class AbsReceiveMsg {

    /**
     * 接收到消息
     * @param ctx
     * @param data
     */
    public abstract void receiveMsg(ChannelHandlerContext ctx, ExchangeData.Exchange data) throws Exception;
    /**
     * 回复消息
     */
    public String receiveMsg(){
       return "接收到消息";
    }


}
