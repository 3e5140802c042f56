package com.dradanex.netty.client;

import com.dradanex.netty.config.Config;
import com.dradanex.netty.event.EventBuild;
import com.dradanex.netty.event.IConn;
import com.dradanex.netty.handle.ClientResponseHeadler;
import com.dradanex.netty.handle.ProtobufMsgDecoder;
import com.dradanex.netty.handle.ProtobufMsgEncoder;
import com.dradanex.netty.model.protobuf.ExchangeData;
import com.dradanex.netty.reconn.IReconn;
import com.dradanex.netty.reconn.impl.ReconnImpl;
import com.dradanex.netty.thread.ResetConnectThread;
import com.dradanex.netty.util.log.LogUtils;
import com.dradanex.netty.util.taskexecutor.TaskExecutor;
import com.dradanex.netty.util.taskexecutor.ThreanameFactory;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.timeout.IdleStateHandler;

/**
 * netty 长连接：连接 Config.SERVER_IP:SERVER_PORT，用 token 登录；写空闲发心跳，读空闲或断开时重连
 * （见 ClientResponseHeadler）。
 */
public class NettyClient {

    private static final int WRITER_IDLE_SECONDS = 10;
    private static final int READER_IDLE_SECONDS = 30;
    private static final int CONNECT_TIMEOUT_MILLIS = 5000;

    public static final NettyClient client = new NettyClient();

    /** 连接状态回调（应用须在本类加载前注册到 MXClient.bulidEvent） */
    public static final IConn conn = EventBuild.getEventBuild().getConn();

    public final Bootstrap bootstrap;
    public final TaskExecutor executor = new TaskExecutor();

    private final NettyContext context = new NettyContext();
    private final IReconn reconn = new ReconnImpl();
    private volatile Channel channel;
    private volatile boolean reconnecting;
    /** true: 连接是按指令（退出登录）关闭的，不重连 */
    private volatile boolean isCommand;

    private NettyClient() {
        bootstrap = new Bootstrap()
                .group(new NioEventLoopGroup(1, new ThreanameFactory("im-netty")))
                .channel(NioSocketChannel.class)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, CONNECT_TIMEOUT_MILLIS)
                .option(ChannelOption.TCP_NODELAY, true)
                .option(ChannelOption.SO_KEEPALIVE, true)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(
                                new IdleStateHandler(READER_IDLE_SECONDS, WRITER_IDLE_SECONDS, 0),
                                new ProtobufMsgDecoder(ExchangeData.Exchange.getDefaultInstance()),
                                new ProtobufMsgEncoder(),
                                new ClientResponseHeadler());
                    }
                });
    }

    /**
     * 连接服务器并用 Config.TOKEN 登录；连接失败时转入定时重连（ReconnImpl）。
     */
    public void startNetty() {
        Config.STAR_TNETTY_STATUS = true;
        isCommand = false;
        EventBuild.getEventBuild().getConn().startMessage();
        dropChannel();
        LogUtils.systemOutLog("连接IM服务器 " + Config.SERVER_IP + ":" + Config.SERVER_PORT);
        bootstrap.connect(Config.SERVER_IP, Config.SERVER_PORT).addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) {
                if (future.isSuccess()) {
                    setChannel(future.channel());
                    Config.STAR_TNETTY_STATUS = false;
                    setReconnecting(false);
                    connStatus("connectSuccess");
                    new ResetConnectThread().login();
                } else {
                    LogUtils.systemOutLog("连接IM服务器失败:" + future.cause());
                    setReconnecting(true);
                    executor.executeCommon(new Runnable() {
                        @Override
                        public void run() {
                            reconn.reconnSrever();
                        }
                    });
                }
            }
        });
    }

    /** 旧连接先摘掉事件处理再关闭，避免触发断线重连 */
    private void dropChannel() {
        Channel old = channel;
        if (old != null && old.isOpen()) {
            ClientResponseHeadler handler = old.pipeline().get(ClientResponseHeadler.class);
            if (handler != null) {
                old.pipeline().remove(handler);
            }
            old.close();
        }
    }

    public void sendMsg(ExchangeData.Exchange.Builder builder) {
        Channel ch = channel;
        if (ch == null) {
            throw new IllegalStateException("IM尚未连接");
        }
        ch.writeAndFlush(builder.build());
    }

    public void close() {
        executor.destroyHeartPool();
        executor.destroyReconnectPool();
        setReconnecting(false);
        Channel ch = channel;
        if (ch != null) {
            ch.close();
        }
    }

    public void connStatus(String status) {
        IConn callback = EventBuild.getEventBuild().getConn();
        if ("connectSuccess".equals(status)) {
            callback.successfulMessage();
        } else if ("connectFail".equals(status)) {
            callback.faileMessage();
        }
    }

    /** @return true 表示连接是按指令关闭的（已退出），不应重连 */
    public boolean checkStatus() {
        return isCommand;
    }

    public void setIsCommand(boolean isCommand) {
        this.isCommand = isCommand;
    }

    public boolean isReconnecting() {
        return reconnecting;
    }

    public void setReconnecting(boolean reconnecting) {
        this.reconnecting = reconnecting;
    }

    public Channel getChannel() {
        return channel;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public NettyContext getContext() {
        return context;
    }
}
