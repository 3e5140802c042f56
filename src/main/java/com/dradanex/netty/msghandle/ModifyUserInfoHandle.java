/*
 * Refreshes the locally stored person record from the msgContent JSON object. It returns an empty
 * JSON object.
 */
package com.dradanex.netty.msghandle;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.util.log.LogUtils;

public class ModifyUserInfoHandle extends MsgHandleParent {

    public static final ModifyUserInfoHandle instance = new ModifyUserInfoHandle();

    private ModifyUserInfoHandle() {
    }

    @Override
    public JSONObject handle(JSONObject msg, boolean isOn) throws Exception {
        LogUtils.systemOutLog("ModifyUserInfoHandle,参数:" + msg.toJSONString() + "isOnline:" + isOn);
        // msgContent is read as a JSON object directly, not parsed from a string as in the other
        // handlers.
        JSONObject msgContent = msg.getJSONObject("msgContent");
        personEvent.renewLocalPersonInfo(msgContent);
        return new JSONObject();
    }
}
