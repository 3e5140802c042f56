/*
 * Callbacks for the connection lifecycle: connect start, success, disconnect and reconnect. They
 * also include a network availability check. DEFAULT, which EventBuild.getConn returns when no
 * handler is set, only logs each event.
 */
package com.dradanex.netty.event;

import com.dradanex.netty.util.log.LogUtils;

/***
 *账号连接失败状态回调
 */
public interface IConn {
    IConn DEFAULT = new IConn() {
        @Override
        public void faileMessage() {
            LogUtils.systemOutLog("与服务器断开连接!!!");
        }

        @Override
        public void successfulMessage() {
            LogUtils.systemOutLog("sdk告知客户端连接成功");
        }

        @Override
        public void reconnection() {
            LogUtils.systemOutLog("sdk告知客户端重连");
        }

        @Override
        public void startMessage() {
            LogUtils.systemOutLog("sdk告知客户端开始链接netty");
        }

        // Always reports the network as available, so any caller gated on this check goes ahead.
        @Override
        public boolean isNetworkAvailable() {
            return true;
        }
    };

    //网络状态
    void successfulMessage();

    //网络状态
    void faileMessage();

    //网络状态
    void reconnection();

    //开始链接netty
    void startMessage();

    /**
     * Implementations decide whether a connection attempt should proceed; the default answers
     * true.
     */
    public boolean isNetworkAvailable();

}
