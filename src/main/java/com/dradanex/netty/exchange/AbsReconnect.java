/*
 * Base for reconnecting to the server with parameters P, plus a fixed success text.
 */
package com.dradanex.netty.exchange;

/**
 * @Description 重连服务端
 */
public abstract class AbsReconnect<P> {

    public abstract void reconnect(P params) throws Exception;

    /**
     * 重新连接回复消息
     */
    public String reconnect(){
       return "重连成功";
    }

}
