/*
 * Removes a buddy. The msgContent string is parsed as JSON, and its otherSideId is handed to
 * personEvent.dismissBuddy; the result is an empty JSON object.
 */
package com.dradanex.netty.msghandle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class DismissBuddyHandle extends MsgHandleParent {

    public static final DismissBuddyHandle instance = new DismissBuddyHandle();

    private DismissBuddyHandle() {
    }

    @Override
    public JSONObject handle(JSONObject msg, boolean isOn){
        String msgContent = msg.getString("msgContent");
        JSONObject msgJson = JSON.parseObject(msgContent);
        //获取好友imUserId
        String otherSideId = msgJson.getString("otherSideId");
        personEvent.dismissBuddy(otherSideId);
        return new JSONObject();
    }
}
