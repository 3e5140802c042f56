package com.dradanex.netty.client;

/**
 * 客户端运行状态：退出类型与消息缓存开关。
 */
public class NettyContext {

    public enum NettyQuiType {
        LOGINOFF
    }

    public enum NettyCacheType {
        ON, OFF
    }

    private volatile NettyQuiType type;
    private volatile NettyCacheType cachetype = NettyCacheType.OFF;

    public void setType(NettyQuiType type) {
        this.type = type;
    }

    public void setCachetype(NettyCacheType cachetype) {
        this.cachetype = cachetype;
    }
}
