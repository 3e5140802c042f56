package com.melsania.buy.youmaimai.model.event;

/**
 * 说明：当前账号在别的地方登陆，退出到登陆界面，连接中，需要调用的方法
 */

public class ReconnectEvent {//其他功能直接connect,就先断开原连接，否则中断后会出现原来的连接重连成功，一会原来连接又掉，官方是备用连接

}
