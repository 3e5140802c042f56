package com.dradanex.netty.exchange;

import com.alibaba.fastjson.JSONObject;

public abstract class AbsWithdrawMsg {
    /**
     * 撤回消息
     * @param paramsObject 参数
     * @throws Exception
     */
    public abstract void withdrawMsg(JSONObject paramsObject) throws Exception;
    /**
     * 恢复消息
     */
    public String withdrawMsg(){
       // Default text shown in place of a message the user withdrew.
       return "我撤回了一条消息";
    }

}
