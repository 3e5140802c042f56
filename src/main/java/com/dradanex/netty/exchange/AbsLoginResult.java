/*
 * Contract for acting on the login result carried in a received exchange.
 */
package com.dradanex.netty.exchange;

import com.dradanex.netty.model.protobuf.ExchangeData;

public abstract class AbsLoginResult {


    /**
     * 登录结果
     * @param data
     */
    public abstract void loginResult(ExchangeData.Exchange data) throws Exception;


}
