package com.dradanex.netty.exchange;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * 查询消息
 */
public abstract class AbsSearchOldMessage {

    /**
     * 查询消息
     * @param params
     * @return
     * @throws Exception
     */
    public abstract JSONArray searchOldMessage(JSONObject params) throws Exception;

    /**
     * 查询上下文聊天记录
     * @param paramsObject
     * @return
     * @throws Exception
     */
    public abstract JSONArray searchOldMessageContext(JSONObject paramsObject) throws Exception;


}
