/*
 * Base for logging off. The no-argument loginOff first marks the shared client context as
 * LOGINOFF, then hands the public field t to the subclass.
 */
package com.dradanex.netty.exchange;

import com.dradanex.netty.client.NettyClient;
import com.dradanex.netty.client.NettyContext;

public abstract class AbsLoginOff<T> {

    public T t;

    public void loginOff() throws Exception {
        NettyClient.client.getContext().setType(NettyContext.NettyQuiType.LOGINOFF);
        loginOff(t);
    }

    public abstract void loginOff(T object) throws Exception;

}
