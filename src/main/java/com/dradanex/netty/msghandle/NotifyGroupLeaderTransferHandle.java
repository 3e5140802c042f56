/*
 * Applies a group owner transfer notice: msgContent is parsed as JSON, groupId selects the group,
 * and the raw notice is then saved as a session message through ClientSendMsg.
 */
package com.dradanex.netty.msghandle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.exchange.impl.ClientSendMsg;
import com.dradanex.netty.util.log.LogUtils;

/**
 * @Description:转让群主
 **/
public class NotifyGroupLeaderTransferHandle extends MsgHandleParent{

    /**
     * Shared handler; the private constructor leaves this as the only instance.
     */
    public static final NotifyGroupLeaderTransferHandle instance = new NotifyGroupLeaderTransferHandle();

    private NotifyGroupLeaderTransferHandle(){}

    /**
     * 消息处理
     *
     * @param msg    消息
     * @param needAnswer 0-不需要，1-需要,客户端需要返回确认状态
     * @return 返回消息
     */
    @Override
    public JSONObject handle(JSONObject msg, boolean needAnswer) {
        LogUtils.systemOutLog("NotifyGroupLeaderTransferHandle,参数:" + msg);
        final String msgContent = msg.getString("msgContent");
        final String groupId = msg.getString("groupId");
        final JSONObject obj = JSON.parseObject(msgContent);
        JSONObject tmpGroupInfo = this.groupEvent.selectGroupInfo(groupId);
        // A missing local group leads to selectOneGroupInfo by id rather than updateGroupLeader,
        // so the transfer content is applied only to groups already found.
        if (tmpGroupInfo == null) {
            this.groupEvent.selectOneGroupInfo(groupId);
        } else {
            this.groupEvent.updateGroupLeader(obj);
        }
        // 保存会话消息
        ClientSendMsg.clientSendMsg.saveSessionMessage(msg);
        return new JSONObject();
    }
}
