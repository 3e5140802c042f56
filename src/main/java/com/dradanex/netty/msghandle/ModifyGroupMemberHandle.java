/*
 * Updates one member's power in a group. groupId comes from the outer message, and powers and
 * imUserId come from the JSON parsed out of msgContent. These become a row of group_id, power and
 * person_id for groupEvent.updateGroupMember. An empty JSON object is returned.
 */
package com.dradanex.netty.msghandle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.util.log.LogUtils;

public class ModifyGroupMemberHandle extends MsgHandleParent {

    public static final ModifyGroupMemberHandle instance = new ModifyGroupMemberHandle();

    private ModifyGroupMemberHandle() {
    }

    @Override
    public JSONObject handle(JSONObject msg, boolean isOn) {
        LogUtils.systemOutLog("ModifyGroupMemberHandle,参数:" + msg.toJSONString() + "isOnline:" + isOn);
        String groupId = msg.getString("groupId");
        String msgContent = msg.getString("msgContent");
        JSONObject msgJson = JSON.parseObject(msgContent);
        String powers = msgJson.getString("powers");
        String personId = msgJson.getString("imUserId");
        JSONObject groupUserInfo = new JSONObject();
        groupUserInfo.put("group_id", groupId);
        groupUserInfo.put("power", powers);
        groupUserInfo.put("person_id", personId);
        // The update count is not checked, so the method declares no checked exception.
        groupEvent.updateGroupMember(groupUserInfo);
        return new JSONObject();
    }
}
