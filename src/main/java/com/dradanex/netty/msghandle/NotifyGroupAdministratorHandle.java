/*
 * Applies a group administrator change notice: msgContent is parsed as JSON for the change,
 * groupId names the group, and afterwards the raw notice is stored as a session message through
 * ClientSendMsg.
 */
package com.dradanex.netty.msghandle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.exchange.impl.ClientSendMsg;
import com.dradanex.netty.util.log.LogUtils;

/**
 * @Description:修改群管理员
 **/
public class NotifyGroupAdministratorHandle extends MsgHandleParent{

    /**
     * Shared handler; the private constructor leaves this as the only instance.
     */
    public static final NotifyGroupAdministratorHandle instance = new NotifyGroupAdministratorHandle();

    private NotifyGroupAdministratorHandle(){}

    /**
     * 消息处理
     *
     * @param msg    消息
     * @param needAnswer 0-不需要，1-需要,客户端需要返回确认状态
     * @return 返回消息
     * @throws Exception 异常
     */
    @Override
    public JSONObject handle(JSONObject msg, boolean needAnswer) throws Exception {
        LogUtils.systemOutLog("NotifyGroupAdministratorHandle,参数:" + msg.toJSONString());
        final String msgContent = msg.getString("msgContent");
        final String groupId = msg.getString("groupId");
        final JSONObject obj = JSON.parseObject(msgContent);
        JSONObject tmpGroupInfo = this.groupEvent.selectGroupInfo(groupId);
        // When the group is not found locally, selectOneGroupInfo is called by id instead, so the
        // parsed change is not applied to that group in this call.
        if (tmpGroupInfo == null) {
            this.groupEvent.selectOneGroupInfo(groupId);
        } else {
            this.groupEvent.setGroupManagement(obj);
        }
        // 保存会话消息
        ClientSendMsg.clientSendMsg.saveSessionMessage(msg);
        // An empty object is the reply for this notice.
        return new JSONObject();
    }

}
