/*
 * Supplies locally stored message history for a JSONObject query; DEFAULT returns null, so callers
 * must handle a missing history.
 */
package com.dradanex.netty.event;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public interface IMessage {
    IMessage DEFAULT=new IMessage() {

        @Override
        public JSONArray getHistoryMsgsForLocal(JSONObject knumber) {
            return null;
        }

    } ;

    JSONArray getHistoryMsgsForLocal(JSONObject knumber);

}
