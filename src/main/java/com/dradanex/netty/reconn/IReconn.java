/*
 * Declares the one reconnect hook, reconnSrever; DEFAULT implements it by only logging a line,
 * without opening any connection.
 */
package com.dradanex.netty.reconn;

import com.dradanex.netty.util.log.LogUtils;

/**
 * 重连接口
 */
public interface IReconn {

    IReconn DEFAULT = new IReconn() {
        @Override
        public void reconnSrever() {
            LogUtils.systemOutLog("执行重连逻辑");
        }
    };

    void reconnSrever();

}
