/*
 * Contract for handling a heartbeat exchange received on a channel; each implementation decides
 * what to do with it.
 */
package com.dradanex.netty.exchange;

import com.dradanex.netty.model.protobuf.ExchangeData;

import io.netty.channel.ChannelHandlerContext;

public abstract class AbsHeart {

    /**
     * 心跳
     * @param ctx
     * @param data
     */
    public abstract void heart(ChannelHandlerContext ctx, ExchangeData.Exchange data);

}
