package com.dradanex.netty.exchange;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public abstract class AbsSearchSessionMsg {

    /**
     * 查询回话详情
     * @param params 参数
     * @return 选择的回话信息
     */
    public abstract JSONArray searchSessionMsg(JSONObject params) throws Exception;

    /**
     * 回复消息
     * @return 回复消息
     */
    public String searchSessionMsg(){
       // Default reply text once session details are found; subclasses may override it.
       return "查询会话详情成功";
    }



}
