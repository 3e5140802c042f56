/*
 * Base for logging in with a parameter object of type P, plus a fixed success reply text.
 */
package com.dradanex.netty.exchange;

/**
 * 登录
 */
public abstract class AbsLoginOn<P> {

    /**
     * 登录
     * @param paramsObject
     */
    public abstract void login(P paramsObject) throws Exception;
    /**
     * 登录回复消息
     */
    public String login(){
        return "登录成功";
    }

}
