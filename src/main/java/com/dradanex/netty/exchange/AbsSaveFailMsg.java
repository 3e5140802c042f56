/*
 * Base for storing messages that failed, with a public payload field.
 */
package com.dradanex.netty.exchange;

/**
 * @Description 保存失败的消息
 */
public abstract class AbsSaveFailMsg<T> {

    public T t;

    public abstract void saveFailMsg(T params) throws Exception;


}
