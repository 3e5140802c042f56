/*
 * Dispatches decoded Exchange messages from the server by msgType and keeps the connection alive.
 * Reads route login, receiveMsg and answerMsg to their handler singletons, and loginOut to a
 * logout of the configured user. Write-idle events send a heartbeat and read-idle events
 * reconnect. An inactive channel notifies IConn and reconnects unless checkStatus() is true.
 * Logout and reconnects all use the credentials held in Config.
 */
package com.dradanex.netty.handle;

import com.dradanex.netty.client.MXClient;
import com.dradanex.netty.client.NettyClient;
import com.dradanex.netty.config.Config;
import com.dradanex.netty.event.EventBuild;
import com.dradanex.netty.event.IConn;
import com.dradanex.netty.exchange.impl.ClientAnswerMsg;
import com.dradanex.netty.exchange.impl.ClientLoginResult;
import com.dradanex.netty.exchange.impl.ClientReceiveMsg;
import com.dradanex.netty.model.protobuf.ExchangeData;
import com.dradanex.netty.thread.SendHeartThread;
import com.dradanex.netty.util.log.LogUtils;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleStateEvent;

/**
 * @describe netty接收消息事件处理类
 */
public class ClientResponseHeadler extends SimpleChannelInboundHandler<ExchangeData.Exchange> {
    /**
     * Connection-state callback taken from EventBuild at construction, so EventBuild must be set
     * up before the pipeline creates this handler.
     */
    private IConn conn;

    public ClientResponseHeadler() {
        super();
        conn = EventBuild.getEventBuild().getConn();
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, ExchangeData.Exchange msg) throws Exception {
        // msgType is matched as an exact string; any other value, including an empty one, is only
        // logged and the message is dropped.
        switch (msg.getMsgType()) {
            // 登录
            case "login":
                ClientLoginResult.instance.loginResult(msg);
                break;
            // 接收消息
            case "receiveMsg":
                ClientReceiveMsg.clientReceiveMsg.receiveMsg(ctx, msg);
                break;
            // 回执消息
            case "answerMsg":
                ClientAnswerMsg.clientAnswerMsg.answerMsg(ctx, msg);
                break;
            // 强制下线
            case "loginOut":
                // Forced logout uses Config.USER_NAME, not any id carried in msg.
                MXClient.mxClient.logout(Config.USER_NAME);
                break;
            default:
                LogUtils.systemOutLog("不支持的处理类型");
                break;
        }
    }

    /**
     * 空闲事件处理：写空闲发送心跳，读空闲断线重连
     *
     * @param ctx
     * @param evt
     * @throws java.lang.Exception
     */
    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws java.lang.Exception {
        if (evt instanceof IdleStateEvent) {
            IdleStateEvent event = (IdleStateEvent) evt;
            // Which idle states arrive depends on the idle handler configured earlier in the
            // pipeline; ALL_IDLE falls through to the log-only default.
            switch (event.state()) {
                case WRITER_IDLE:
                    // The heartbeat runs on the client's executor rather than on the event loop,
                    // and it receives this context.
                    NettyClient.client.executor.executeHeart(new SendHeartThread(ctx));
                    break;
                case READER_IDLE:
                    LogUtils.systemOutLog("进入断线重连!!!");
                    // A read timeout is treated as a dead connection; exceptions from resetConnect
                    // propagate out of this method, unlike in channelInactive.
                    MXClient.mxClient.resetConnect(Config.USER_NAME, Config.APP_KEY, Config.PHONE_KEY);
                    break;
                default:
                    LogUtils.systemOutLog("测试断线重连" + event.state());
                    break;
            }
        } else
            super.userEventTriggered(ctx, evt);
    }

    /**
     * 主动关闭，不做处理，如果不是主动关闭，继续重新连接
     *
     * @param ctx
     */
    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        // When checkStatus() returns true the close is treated as deliberate and nothing happens;
        // otherwise the user is told first and a reconnect follows.
        if (!NettyClient.client.checkStatus()) {
            /**
             * 发送连接断开消息
             */
            this.conn.faileMessage();
            // Reconnect failures are caught and logged here, so a failed attempt does not raise
            // from the inactive event.
            try {
                LogUtils.systemOutLog("重连并告知用户断线!!!" + Config.STAR_TNETTY_STATUS);
                MXClient.mxClient.resetConnect(Config.USER_NAME, Config.APP_KEY, Config.PHONE_KEY);
            } catch (Exception e) {
                LogUtils.systemOutLog("channelInactive重连失败," + e.getMessage());
                e.printStackTrace();
            }

        }
    }

    /**
     * 异常重连处理方法
     *
     * @param ctx
     * @param cause
     * @throws java.lang.Exception
     */
    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws java.lang.Exception {
        // The cause is forwarded along the pipeline first, then the channel is closed. Closing
        // fires channelInactive, which signals the failure and reconnects unless checkStatus()
        // returns true.
        super.exceptionCaught(ctx, cause);
        Channel incoming = ctx.channel();
        if (incoming != null) {
            incoming.close();
            ctx.close();
        }
        LogUtils.systemOutLog("netty出错处理类:exceptionCaught" + Config.STAR_TNETTY_STATUS);
    }

}
