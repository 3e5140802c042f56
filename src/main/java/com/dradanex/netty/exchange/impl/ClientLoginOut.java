/*
 * Logs the client out. It clears the start flag, sends a loginOut exchange over the open
 * connection, stops the message cache and then closes the client.
 */
package com.dradanex.netty.exchange.impl;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.client.NettyClient;
import com.dradanex.netty.config.Config;
import com.dradanex.netty.exchange.AbsLoginOff;
import com.dradanex.netty.messagecache.impl.MessageCache;
import com.dradanex.netty.model.protobuf.ExchangeData;
import com.dradanex.netty.util.CommonUtils;

/**
 * @Description 登出
 */
public class ClientLoginOut extends AbsLoginOff<JSONObject> {

    public static final ClientLoginOut clientLoginOut = new ClientLoginOut();

    @Override
    public void loginOff(JSONObject params) throws Exception {
        Config.STAR_TNETTY_STATUS = false;
        // 发送退出消息
        NettyClient nettyClient = NettyClient.client;
        ExchangeData.Exchange.Builder build = CommonUtils.protobufBuild(new JSONObject(),"loginOut");
        // Sent before close, while the channel is still open to carry it.
        nettyClient.sendMsg(build);
        MessageCache.getInstance().stop();
        nettyClient.setIsCommand(true);
        nettyClient.close();
    }
}
