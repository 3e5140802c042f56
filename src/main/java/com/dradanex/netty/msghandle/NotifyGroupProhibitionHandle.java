/*
 * Applies group-wide or personal mute notices: it parses msgContent, passes it to groupProhibition
 * when the group named by the outer groupId exists locally, otherwise fetches that group by id,
 * and then saves the notice as a session message.
 */
package com.dradanex.netty.msghandle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.exchange.impl.ClientSendMsg;
import com.dradanex.netty.util.log.LogUtils;

/**
 * @Description:群禁言和本人禁言
 **/
public class NotifyGroupProhibitionHandle extends MsgHandleParent{

    /**
     * Shared handler; the private constructor leaves this as the only instance.
     */
    public static final NotifyGroupProhibitionHandle instance = new NotifyGroupProhibitionHandle();

    private NotifyGroupProhibitionHandle(){}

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
        LogUtils.systemOutLog("NotifyWoNotifyGroupProhibitionHandle,参数:" + msg.toJSONString());
        final String msgContent = msg.getString("msgContent");
        final JSONObject obj = JSON.parseObject(msgContent);
        final String groupId = msg.getString("groupId");
        JSONObject tmpGroupInfo = this.groupEvent.selectGroupInfo(groupId);
        // An unknown group is only fetched here, so the mute content is not applied to it in this
        // call.
        if (tmpGroupInfo == null) {
            this.groupEvent.selectOneGroupInfo(groupId);
        } else {
            this.groupEvent.groupProhibition(obj);
        }
        // 保存会话消息
        ClientSendMsg.clientSendMsg.saveSessionMessage(msg);
        return new JSONObject();
    }

}
