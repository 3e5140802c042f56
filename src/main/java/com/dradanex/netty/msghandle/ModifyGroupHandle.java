/*
 * Applies a group change described in the JSON inside msgContent. The change is chosen by
 * operate_type: modifyGroup, modifyName, or anything else, which updates contacts. Changes are
 * applied only when the group exists locally; otherwise selectOneGroupInfo is called and nothing
 * is changed. An empty JSON object is returned.
 */
package com.dradanex.netty.msghandle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.util.log.LogUtils;

public class ModifyGroupHandle extends MsgHandleParent {

    public static final ModifyGroupHandle instance = new ModifyGroupHandle();

    private ModifyGroupHandle() {
    }

    @Override
    public JSONObject handle(JSONObject msg, boolean isOn) throws Exception {
        LogUtils.systemOutLog("ModifyGroupHandle,参数:" + msg.toJSONString());
        String senderId = msg.getString("senderId");
        String msgContent = msg.getString("msgContent");
        JSONObject msgJson = JSON.parseObject(msgContent);
        //operate_type 操作类型  modifyGroup:修改群信息，modifyName:修改群名称
        String operateType = msgJson.getString("operate_type");
        String groupId = msgJson.getString("group_id");
        //群是否存在
        if (groupEvent.selectGroupInfo(groupId) != null) {
            if ("modifyGroup".equals(operateType)) {
                // A count of zero or less throws, so the caller sees failure for an unknown group
                // id.
                int n = groupEvent.updateGroupInfoByGroupId(msgJson);
                if (n <= 0) {
                    throw new Exception("修改群信息失败");
                }
            } else if ("modifyName".equals(operateType)) {
                // The name update's result is not checked, unlike the other two branches.
                groupEvent.updateGroupNameByGroupId(msgJson);
            } else {
                //判断发送人主账号信息是否在本地存在
                JSONObject ownPerson = groupEvent.selectMemberByGroupIdAndUserId(groupId, senderId);
                if (ownPerson == null) {
                    throw new Exception("发送人主账号信息查询失败");
                }
                boolean sameSide;
                // A null user id selects the member to compare with the sender; sameSide is true
                // when both have the same side value.
                JSONObject person = groupEvent.selectMemberByGroupIdAndUserId(groupId, null);
                sameSide = ownPerson.getString("side").equals(person.getString("side"));

                // sameSide decides how updateContactsByGroupId applies the change; a count of zero
                // or less throws.
                int m = groupEvent.updateContactsByGroupId(msgJson, sameSide);
                if (m <= 0) {
                    throw new Exception("修改群信息失败");
                }
            }
        } else {
            // The group is unknown locally, so its info is requested and the change itself is not
            // applied.
            groupEvent.selectOneGroupInfo(groupId);
        }
        return new JSONObject();
    }
}
