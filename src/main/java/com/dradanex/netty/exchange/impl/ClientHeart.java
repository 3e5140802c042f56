/*
 * Handles heartbeat replies from the server by logging them. Neither the context nor the exchange
 * is used or passed on to any interface.
 */
package com.dradanex.netty.exchange.impl;

import com.dradanex.netty.exchange.AbsHeart;
import com.dradanex.netty.model.protobuf.ExchangeData;
import com.dradanex.netty.util.log.LogUtils;

import io.netty.channel.ChannelHandlerContext;

/**
 * 服务端传来的心跳 不传给接口
 */
public class ClientHeart extends AbsHeart {

    public static final ClientHeart clientHeart = new ClientHeart();

    @Override
    public void heart( ChannelHandlerContext ctx, ExchangeData.Exchange data) {
        LogUtils.systemOutLog("接收到服务端的心跳回复");
    }

}
