/*
 * Logs a contact message and passes it to iOtherMessageEvent.handleContactMsg. It returns an empty
 * JSON object and saves no session message.
 */
package com.dradanex.netty.msghandle;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.util.log.LogUtils;

public class ContactMsgHandle extends MsgHandleParent {

    public static final ContactMsgHandle instance = new ContactMsgHandle();

    private ContactMsgHandle() {
    }

    @Override
    public JSONObject handle(JSONObject msg, boolean isOn) throws Exception {
        LogUtils.systemOutLog("ContactMsgHandle,参数:" + msg);
        iOtherMessageEvent.handleContactMsg(msg);
        return new JSONObject();
    }
}
