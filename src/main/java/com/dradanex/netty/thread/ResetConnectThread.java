/*
 * Makes one reconnect attempt per run and counts attempts in reconnCount, which lives on the
 * instance and so carries over between runs of the same object. On success the new channel
 * replaces the old one, the reconnecting and start flags are cleared, a login frame is sent, and
 * the reconnect pool is shut down. After five attempts, the next run reports connectFail and shuts
 * the pool down instead.
 */
package com.dradanex.netty.thread;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.client.NettyClient;
import com.dradanex.netty.config.Config;
import com.dradanex.netty.model.protobuf.ExchangeData;
import com.dradanex.netty.util.log.LogUtils;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

import java.util.Date;

public class ResetConnectThread implements Runnable {

    private int reconnCount = 1;
    private NettyClient client = NettyClient.client;

    @Override
    public void run() {
        try {
            // Runs with reconnCount 1 through 5 try to connect; the sixth run, with reconnCount 6,
            // falls to the give-up branch.
            if (reconnCount <= 5) {
                LogUtils.systemOutLog(new Date() + "：断线后第：" + reconnCount + "次执行连接");
                reconnCount++;
                // connect returns at once and the outcome arrives later in the listener, so this
                // run ends before the result is known.
                client.bootstrap.connect(Config.SERVER_IP, Config.SERVER_PORT).addListener(new ChannelFutureListener() {
                    @Override
                    public void operationComplete(ChannelFuture channelFuture) {
                        if (channelFuture.isSuccess()) {
                            client.connStatus("connectSuccess");
                            LogUtils.systemOutLog("连接成功");
                            // Resetting to 1 lets a later drop start a fresh count of five.
                            reconnCount = 1;
                            client.setChannel(channelFuture.channel());
                            client.setReconnecting(false);
                            login();
                            client.executor.destroyReconnectPool();
                            //状态复原
                            Config.STAR_TNETTY_STATUS = false;
                        } else {
                            LogUtils.systemOutLog("连接" + reconnCount + "失败");
                        }
                    }
                });
            } else {
                client.connStatus("connectFail");
                reconnCount = 1;
                NettyClient.client.setReconnecting(false);
                Config.STAR_TNETTY_STATUS = false;
                NettyClient.client.executor.destroyReconnectPool();
            }
        } catch (Exception e) {
            LogUtils.systemOutLog("连接失败报错!!!!");
            Config.STAR_TNETTY_STATUS = false;
        }
    }

    /**
     * Sends the login frame on the channel just set by the success path, using the current time in
     * milliseconds as msgId.
     */
    public void login() {
        ExchangeData.Exchange.Builder builder = ExchangeData.Exchange.newBuilder();
        builder.setMsgId(String.valueOf(new Date().getTime()));
        builder.setMsgType("login");
        JSONObject params = new JSONObject();
        params.put("token", Config.TOKEN);
        params.put("imUserId", Config.USER_NAME);
        builder.setMsgContent(params.toJSONString());
        NettyClient.client.getChannel().writeAndFlush(builder.build());
        NettyClient.client.setIsCommand(false);
    }
}
