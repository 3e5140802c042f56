/*
 * Hands system messages to MsgHandleParent.execute: the array is serialized and reparsed to get a
 * typed List of JSONObject, which is executed with the flag false.
 */
package com.dradanex.netty.exchange.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.exchange.AbsSystemMsg;
import com.dradanex.netty.msghandle.MsgHandleParent;

/**
 * @describe 系统消息实现类
 */
public class ClientSystemMsg extends AbsSystemMsg {
    public static final ClientSystemMsg instance = new ClientSystemMsg();

    @Override
    public void systemMsg(JSONArray array) throws Exception {
        String strs = array.toJSONString();
        MsgHandleParent.execute(JSON.parseArray(strs, JSONObject.class), false);
    }

}
