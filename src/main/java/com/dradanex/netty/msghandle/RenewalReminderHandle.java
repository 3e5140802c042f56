/*
 * Passes a renewal-reminder message unchanged to iOtherMessageEvent.handleRenewalReminderMsg and
 * returns an empty JSONObject; no session is looked up or saved, and flag is ignored.
 */
package com.dradanex.netty.msghandle;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.util.log.LogUtils;

/**
 * 续期提醒消息
 */
public class RenewalReminderHandle extends MsgHandleParent {
    public static final RenewalReminderHandle instance = new RenewalReminderHandle();
    private RenewalReminderHandle(){}

    @Override
    public JSONObject handle(JSONObject msg, boolean flag) throws Exception {
        LogUtils.systemOutLog("RenewalReminderHandle,参数:" + msg);
        iOtherMessageEvent.handleRenewalReminderMsg(msg);
        return new JSONObject();
    }
}
