/*
 * Applies group membership changes: msgContent may list added members under addPerson and removed
 * ones under delPerson, each handled on its own, and the raw notice is then saved as a session
 * message.
 */
package com.dradanex.netty.msghandle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.exchange.impl.ClientSendMsg;
import com.dradanex.netty.util.log.LogUtils;

/**
 * @Description:群新增人员与删除人员通知
 **/
public class OperateGroupPersonHandle extends MsgHandleParent{

    public static final OperateGroupPersonHandle instance = new OperateGroupPersonHandle();

    private OperateGroupPersonHandle(){}

    /**
     * 消息处理
     *
     * @param msg        消息
     * @param needAnswer 0-不需要，1-需要,客户端需要返回确认状态
     * @return 返回消息
     */
    @Override
    public JSONObject handle(JSONObject msg, boolean needAnswer) {
        LogUtils.systemOutLog("OperateGroupPersonHandle,参数:" + msg);
        final String msgContent = msg.getString("msgContent");
        final JSONObject obj = JSON.parseObject(msgContent);
        // The id is copied under group_id next to groupId on the same object that both member
        // calls receive.
        obj.put("group_id", obj.getString("groupId"));
        if (obj.containsKey("addPerson")) {
            final JSONArray addPersonArr = obj.getJSONArray("addPerson");
            // A missing or empty array skips the call, so a notice with only delPerson runs just
            // deleteGroupMembers; when both lists are present, additions run before deletions.
            if (addPersonArr != null && !addPersonArr.isEmpty()){
                groupEvent.addGroupMembers(obj);
            }
        }
        if (obj.containsKey("delPerson")) {
            final JSONArray deleteIdArr = obj.getJSONArray("delPerson");
            if (deleteIdArr != null && !deleteIdArr.isEmpty()){
                groupEvent.deleteGroupMembers(obj);
            }
        }
        // 保存会话消息
        ClientSendMsg.clientSendMsg.saveSessionMessage(msg);
        return new JSONObject();
    }

}
