/*
 * Applies a group-settings notice to the local group and then saves the notice as a session
 * message. msgType on the outer message picks the groupEvent setter, and each setter receives the
 * JSON parsed from msgContent. An unknown local group is requested through selectOneGroupInfo
 * instead, with no setting changed.
 */
package com.dradanex.netty.msghandle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.exchange.impl.ClientSendMsg;
import com.dradanex.netty.util.log.LogUtils;

public class ModifyGroupSettingsHandle extends MsgHandleParent {
    public static final ModifyGroupSettingsHandle instance = new ModifyGroupSettingsHandle();

    private ModifyGroupSettingsHandle() {
    }

    @Override
    public JSONObject handle(JSONObject msg, boolean isOn) throws Exception {
        LogUtils.systemOutLog("ModifyGroupSettingsHandle,参数:" + msg.toJSONString());
        String msgContent = msg.getString("msgContent");
        String groupId = msg.getString("groupId");
        JSONObject msgJSON = JSON.parseObject(msgContent);

        //群是否存在
        if (groupEvent.selectGroupInfo(groupId) != null) {
            // msgType is read from the outer message, not from the parsed content.
            String msgType = msg.getString("msgType");
            // The checks are separate ifs, but they test distinct strings, so at most one setter
            // runs; an unmatched msgType changes nothing.
            if ("notifyCreatorEditGroupName".equals(msgType)) {
                groupEvent.creatorEditGroupName(msgJSON);
            }
            if ("notifyGroupIsAt".equals(msgType)) {
                groupEvent.groupIsAt(msgJSON);
            }
            if ("notifyGroupIsOpen".equals(msgType)) {
                groupEvent.groupIsOpen(msgJSON);
            }
            if ("notifyGroupAllProhibition".equals(msgType)) {
                groupEvent.groupIsAllProhibition(msgJSON);
            }
            if ("groupReopen".equals(msgType)) {
                groupEvent.groupReopen(msgJSON);
            }
            if ("notifyGroupIsLurk".equals(msgType)) {
                groupEvent.notifyGroupIsLurk(msgJSON);
            }
            if ("notifyGroupIsHide".equals(msgType)) {
                groupEvent.notifyGroupIsHide(msgJSON);
            }
            if ("notifyGroupFriendsAuth".equals(msgType)) {
                groupEvent.notifyGroupFriendsAuth(msgJSON);
            }
            if ("notifyGroupForwardAuth".equals(msgType)) {
                groupEvent.notifyGroupForwardAuth(msgJSON);
            }
            if ("notifyGroupOrderAuth".equals(msgType)) {
                groupEvent.notifyGroupOrderAuth(msgJSON);
            }
            if ("notifyGroupStationLinkAuth".equals(msgType)) {
                groupEvent.setGroupStationLinkAuth(msgJSON);
            }
        } else {
            groupEvent.selectOneGroupInfo(groupId);
        }

        //保存消息
        ClientSendMsg.clientSendMsg.saveSessionMessage(msg);
        return new JSONObject();
    }
}
