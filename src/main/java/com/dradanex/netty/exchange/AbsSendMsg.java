/*
 * Base for sending a message of type T, with a public payload field.
 */
package com.dradanex.netty.exchange;

public abstract class AbsSendMsg<T> {

    public T t;

    public abstract void sendMsg(T params) throws Exception;

}
