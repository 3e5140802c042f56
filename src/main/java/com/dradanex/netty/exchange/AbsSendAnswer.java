/*
 * Base for sending an acknowledgement for a received exchange; the no-argument overload returns a
 * fixed label text.
 */
package com.dradanex.netty.exchange;

import com.dradanex.netty.model.protobuf.ExchangeData;

/**
 * 发送应答
 */
public abstract class AbsSendAnswer<T> {

    /**
     *发送应答
     */
    public abstract void sendAnswer(ExchangeData.Exchange exchange);

    /**
     *发送应答
     */
    public String sendAnswer(){
       return "发送应答";
    }

}
