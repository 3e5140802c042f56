/*
 * Handles group name and group notice changes: handle parses msgContent, patches the locally found
 * group record field by field, then calls this class's own saveSessionMessage, which builds one
 * record used both for the session and for the stored message.
 */
package com.dradanex.netty.msghandle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.config.Config;
import com.dradanex.netty.util.CommonUtils;
import com.dradanex.netty.util.log.LogUtils;

/**
 * @Description: 修改群名与群公告通知处理类
 **/
public class NotifyGroupNameNoticeHandle extends MsgHandleParent{

    public static final NotifyGroupNameNoticeHandle instance = new NotifyGroupNameNoticeHandle();

    private NotifyGroupNameNoticeHandle(){}

    /**
     * 消息处理
     *
     * @param msg    消息
     * @param needAnswer 0-不需要，1-需要,客户端需要返回确认状态
     * @return 返回消息
     * @throws Exception 抛出异常
     */
    @Override
    public JSONObject handle(JSONObject msg, boolean needAnswer) throws Exception {
        LogUtils.systemOutLog("NotifyGroupNameNoticeHandle,参数:" + msg.toJSONString());
        final String msgContent = msg.getString("msgContent");
        final JSONObject obj = JSON.parseObject(msgContent);
        // Here the group id comes from group_id inside msgContent, while saveSessionMessage reads
        // groupId from the outer message.
        final String groupId = obj.getString("group_id");
        JSONObject tmpGroupInfo = this.groupEvent.selectGroupInfo(groupId);
        if (tmpGroupInfo != null) {
            // Each field is written only if its key is present, so a notice with only group_name
            // leaves group_notice untouched and runs a single update.
            if (obj.containsKey("group_name")) {
                tmpGroupInfo.put("group_name", obj.getString("group_name"));
                this.groupEvent.updateGroupNameByGroupId(tmpGroupInfo);
            }
            if (obj.containsKey("group_notice")) {
                tmpGroupInfo.put("group_notice", obj.getString("group_notice"));
                this.groupEvent.updateGroupNoticeByGroupId(tmpGroupInfo);
            }
        } else {
            this.groupEvent.selectOneGroupInfo(groupId);
        }
        // 保存会话消息
        saveSessionMessage(msg);
        return new JSONObject();
    }

    /**
     * 保存会话消息
     * @param msg 消息
     * @throws Exception 抛出异常
     */
    public void saveSessionMessage(JSONObject msg) throws Exception {
        LogUtils.systemOutLog("参数:NotifyGroupNameNoticeHandle");
        // 会话类型
        String type = msg.getString("type");
        // 消息id
        String msgId = CommonUtils.msgId();
        // 消息内容
        String msgContent = msg.getString("msgContent");
        // 发送人id
        String senderId = msg.getString("senderId");
        // 发送人pid
        String senderPid = msg.getString("senderPid");
        // 消息类型
        String msgType = msg.getString("msgType");
        //消息版本
        String version = msg.getString("version");
        // 群id
        String groupId = msg.getString("groupId");
        JSONObject session = new JSONObject();
        session.put("session_type", type);
        session.put("latest_msg_time", msgId);
        session.put("latest_msg_content", msgContent);
        session.put("latest_sender_id", senderId);
        session.put("sender_id", senderId);
        session.put("sender_pid", senderPid);
        session.put("msg_id", msgId);
        session.put("msg_content", msgContent);
        session.put("msg_type", msgType);
        session.put("version",version);
        JSONObject tmpSession = null;
        // Only group-type messages look up an existing session; any other type keeps tmpSession
        // null and takes the addSession branch.
        if ("group".equals(type)) {
            session.put("group_id", groupId);
            // 会话类型是群时，查询群会话
            tmpSession = sessionEvent.selectGroupSession(groupId, Config.USER_NAME);
        }
        if (tmpSession == null) {
            sessionEvent.addSession(session);
        } else {
            // tmpSession is replaced by the new record, whose latest_msg_time is msgId itself, so
            // the comparison sees equal values and updateSession runs whenever a group session was
            // found.
            tmpSession = session;
            Long tmpMsgId = Long.valueOf(msgId);
            Long latestMsgId = tmpSession.getLong("latest_msg_time");
            if (tmpMsgId.compareTo(latestMsgId) >= 0) {
                sessionEvent.updateSession(tmpSession);
            }
        }
        // 插入会话消息
        sessionEvent.saveSessionMessage(session);
    }

}
