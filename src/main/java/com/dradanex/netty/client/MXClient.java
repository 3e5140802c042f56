package com.dradanex.netty.client;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.event.EventBuild;
import com.dradanex.netty.exchange.impl.ClentWithdrawMsg;
import com.dradanex.netty.exchange.impl.ClientLoginOn;
import com.dradanex.netty.exchange.impl.ClientLoginOut;
import com.dradanex.netty.exchange.impl.ClientReconnect;
import com.dradanex.netty.exchange.impl.ClientSearchOldMessage;
import com.dradanex.netty.exchange.impl.ClientSendMsg;
import com.dradanex.netty.reconn.impl.ReconnImpl;
import com.dradanex.netty.util.log.LogUtils;

import io.netty.channel.Channel;

/**
 * IM 客户端入口。回调须在任何 IM 类加载前注册到 bulidEvent，例如
 * {@code MXClient.bulidEvent.buidEvent(conn).buidEvent(session)...}；
 * 本类加载时不加载其他 IM 类。
 */
public class MXClient {

    public static final EventBuild bulidEvent = EventBuild.getEventBuild();

    public static final MXClient mxClient = new MXClient();

    /**
     * 登录：HTTP userLogin 取得服务地址与 token，处理离线数据后建立长连接。
     *
     * @param params loginUserId, appKey, phoneKey（及 personalId）
     */
    public void login(JSONObject params) throws Exception {
        ClientLoginOn.clientLoginOn.login(params);
    }

    public void logout(String imUserId) throws Exception {
        JSONObject params = new JSONObject();
        params.put("loginUserId", imUserId);
        ClientLoginOut.clientLoginOut.t = params;
        ClientLoginOut.clientLoginOut.loginOff();
    }

    public void sendMsg(JSONObject msg) throws Exception {
        ClientSendMsg.clientSendMsg.sendMsg(msg);
    }

    public void withdrawMsg(JSONObject msg) throws Exception {
        ClentWithdrawMsg.clentWithdrawMsg.withdrawMsg(msg);
    }

    public JSONArray getHistoryMsg(JSONObject params) throws Exception {
        return ClientSearchOldMessage.clientSearchOldMessage.searchOldMessage(params);
    }

    public int getHistoryMsgCount(JSONObject params) throws Exception {
        return ClientSearchOldMessage.clientSearchOldMessage.searchOldMessageCount(params);
    }

    public boolean channelIsActive() {
        Channel channel = NettyClient.client.getChannel();
        return channel != null && channel.isActive();
    }

    /**
     * 断线重连（后台执行）：有 token 时拉取离线数据后重连，否则重新登录；失败时转入定时重连。
     * 已退出登录或正在重连时不做处理。
     */
    public void resetConnect(String userName, String appKey, String phoneKey) {
        final NettyClient client = NettyClient.client;
        synchronized (this) {
            if (client.checkStatus() || client.isReconnecting()) {
                return;
            }
            client.setReconnecting(true);
        }
        bulidEvent.getConn().reconnection();
        final JSONObject params = new JSONObject();
        params.put("loginUserId", userName);
        params.put("appKey", appKey);
        params.put("phoneKey", phoneKey);
        client.executor.executeCommon(new Runnable() {
            @Override
            public void run() {
                try {
                    ClientReconnect.clientReconnect.reconnect(params);
                } catch (Exception e) {
                    LogUtils.systemOutLog("重连失败，转入定时重连:" + e.getMessage());
                    new ReconnImpl().reconnSrever();
                }
            }
        });
    }
}
