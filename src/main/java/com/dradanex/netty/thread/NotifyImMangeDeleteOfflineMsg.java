/*
 * Reports through deleteOfflineMsg that one session's offline messages were received. It sends the
 * smallest msgId of the batch, the session type, the buddy as senderId and, for groups only, the
 * groupId, plus the logged-in user and token. Failures of the HTTP call are printed and not
 * rethrown.
 */
package com.dradanex.netty.thread;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.config.Config;
import com.dradanex.netty.util.http.HttpUtil;

import java.util.Collections;
import java.util.List;

public class NotifyImMangeDeleteOfflineMsg implements Runnable {

    private JSONObject dataJson;
    private JSONArray offlineMsg;

    public NotifyImMangeDeleteOfflineMsg(JSONObject dataJson, JSONArray offlineMsg) {
        this.dataJson = dataJson;
        this.offlineMsg = offlineMsg;
    }

    @Override
    public void run() {
        JSONObject params = new JSONObject();
        String sessionType = dataJson.getString("sessionType");

        JSONObject gainMinMsgObject = this.gainMinMsgObject(offlineMsg);
        params.put("minMsgId", gainMinMsgObject.get("msgId"));
        params.put("type", sessionType);
        if ("group".equals(sessionType)) {
            params.put("groupId", dataJson.getString("groupId"));
        }
        // senderId is sent for group sessions too, always taken from buddyId.
        params.put("senderId", dataJson.getString("buddyId"));
        params.put("loginUserId", Config.USER_NAME);
        params.put("token", Config.TOKEN);
        try {
            HttpUtil.http.connectManage(params, "deleteOfflineMsg");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An ascending sort on numeric msgId leaves the smallest at index 0; ids 30, 7, 18 give 7. An
     * empty array makes get(0) throw.
     */
    private JSONObject gainMinMsgObject(JSONArray offlineMsg) {
        List<JSONObject> msgLst = JSON.parseArray(offlineMsg.toJSONString(), JSONObject.class);
        if (msgLst.size() > 1) {
            Collections.sort(msgLst, (obj1, obj2) -> {
                long msgId1 = obj1.getLong("msgId");
                long msgId2 = obj2.getLong("msgId");
                if (msgId1 > msgId2) {
                    return 1;
                } else if (msgId1 == msgId2) {
                    return 0;
                } else {
                    return -1;
                }
            });
        }
        return msgLst.get(0);
    }
}
