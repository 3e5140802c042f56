package com.dradanex.netty.exchange;

import com.alibaba.fastjson.JSONArray;

/**
 * 系统消息
 */
public abstract class AbsSystemMsg {

    /**
     * 系统消息
     * @param params
     * @throws Exception
     */
    public abstract void systemMsg(JSONArray params) throws Exception;


}
