/*
 * Restarts the connection after a drop. Heartbeats are stopped, the calling thread polls every two
 * seconds until the network is reported available, and then a ResetConnectThread is handed to the
 * reconnect executor with delaytime.
 */
package com.dradanex.netty.reconn.impl;

import com.dradanex.netty.client.NettyClient;
import com.dradanex.netty.reconn.IReconn;
import com.dradanex.netty.thread.ResetConnectThread;

public class ReconnImpl implements IReconn {

    private static final long delaytime = 10;

    @Override
    public void reconnSrever() {
        NettyClient.client.executor.destroyHeartPool();
        while (!NettyClient.conn.isNetworkAvailable()) {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        NettyClient.client.executor.executeReconnect(new ResetConnectThread(), delaytime);
    }
}
