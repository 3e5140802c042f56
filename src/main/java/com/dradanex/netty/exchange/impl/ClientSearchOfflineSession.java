/*
 * Builds local chat sessions from server-side offline session data. searchOfflineSession posts a
 * "getOfflineSession" request for one person, passes the returned sessions to handleOfflineSession
 * and then runs each group change through ModifyGroupHandle. ClientReconnect also calls
 * handleOfflineSession directly. For each entry, handleOfflineSession ensures group and sender
 * info are cached, then creates the session with saveSessionInfo or merges newer data into the
 * existing one, and stores the latest message with saveLatestMsg. After the loop it fires one
 * screen refresh and starts a background thread that notifies the server.
 */
package com.dradanex.netty.exchange.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.client.MXClient;
import com.dradanex.netty.client.NettyClient;
import com.dradanex.netty.config.Config;
import com.dradanex.netty.event.IGroupInfo;
import com.dradanex.netty.event.IPersonInfo;
import com.dradanex.netty.event.IReceiveMessage;
import com.dradanex.netty.event.ISession;
import com.dradanex.netty.exchange.AbsSearchOfflineSession;
import com.dradanex.netty.msghandle.ModifyGroupHandle;
import com.dradanex.netty.thread.NotifyImMangeDeleteOfflineSession;
import com.dradanex.netty.util.http.HttpUtil;
import com.dradanex.netty.util.log.LogUtils;
import com.dradanex.netty.util.taskexecutor.ThreanameFactory;

/**
 * 类名:ClientSearchOfflineSession.java<br>
 * 功能简要:获取离线会话业务实现类<br>
 */
public class ClientSearchOfflineSession extends AbsSearchOfflineSession {
	
	public static ClientSearchOfflineSession instance = new ClientSearchOfflineSession();
	
	public static IReceiveMessage receiveMessageEvent = MXClient.bulidEvent.getReceiveMessage();//推送消息事件
	
	private ISession session = MXClient.bulidEvent.getSession();//会话事件
	
	private IPersonInfo personInfo = MXClient.bulidEvent.getPersonInfo();//个人信息
	
	private IGroupInfo groupInfo = MXClient.bulidEvent.getGroupInfo();//群信息
	
	@Override
	public void searchOfflineSession(String personId) throws Exception{
		JSONObject msg = new JSONObject();
		// The token is read from Config at call time and sent together with the person id.
		msg.put("loginUserId", personId);
		msg.put("token",Config.TOKEN);
		JSONObject msgResult = HttpUtil.http.connectManage(msg, "getOfflineSession");
		JSONArray offlineSessions = msgResult.getJSONArray("offlineSession");
		if(offlineSessions!=null && !offlineSessions.isEmpty()){
			//单聊、群聊,会话生成
			handleOfflineSession(offlineSessions);
		}
		//群信息变更和会话生成时更新群名称、成员头像
		JSONArray modifyGroupMsgs = msgResult.getJSONArray("modifyGroupMsg");
		if(modifyGroupMsgs!=null && !modifyGroupMsgs.isEmpty()){
			// The raw cast lets every element be treated as a JSONObject. An element of another
			// type throws ClassCastException, which leaves the loop and propagates to the caller.
			for(JSONObject modifyGroupMsg : (Iterable<JSONObject>)(Iterable) modifyGroupMsgs){
				ModifyGroupHandle.instance.handle(modifyGroupMsg,false);
			}
		}
	}
	
	/**
	 * 会话生成
	 * @param offlineSessions 离线会话
	 * @throws Exception
	 */
	public void handleOfflineSession(JSONArray offlineSessions) throws Exception{
		LogUtils.systemOutLog("handleOfflineSession,参数:"+offlineSessions.toJSONString());
		// Each entry is handled inside its own try, so a bad entry is logged and skipped while the
		// rest continue. The single refresh event and the notify thread still run once after the
		// loop.
		for(Object sessionStr : offlineSessions){
			try{
				JSONObject offlineSession = (JSONObject)sessionStr;
				String senderId = offlineSession.getString("senderId");//最新消息发送人id
				String msgType = offlineSession.getString("msgType");//消息类型
				String msgContent = offlineSession.getString("msgContent");//消息内容
				String groupId = offlineSession.getString("groupId");//群id
				String msgId = offlineSession.getString("msgId");//消息id
				String sessionType = offlineSession.getString("type");//会话类型
				String senderPid = offlineSession.getString("senderPid");//消息发送人类型
				int unreadNum = offlineSession.getIntValue("unreadNum");//离线消息数量
                String receiverId = offlineSession.getString("receiverId");												//消息接受人id		
                String senderPersonalId = offlineSession.getString("senderPersonalId");								//发送人个人id
                String receiverPersonalId = offlineSession.getString("receiverPersonalId");							//接受人个人id
				JSONObject localSession = null;//本地会话
				if("buddy".equals(sessionType)){
					// Buddy sessions are keyed here by the sender's personal id plus the logged-in
					// Config.USER_NAME.
					localSession = session.selectBuddySession(senderPersonalId,Config.USER_NAME);
				}
				if("group".equals(sessionType)){
					localSession = session.selectGroupSession(groupId,Config.USER_NAME);
					//本地没有群信息时从服务器获取
					if(groupId!=null && !groupId.isEmpty() && groupInfo.selectGroupInfo(groupId)==null){
						groupInfo.selectOneGroupInfo(groupId);
					}
				}
				//获取发送人信息放入本地缓存，供后边取出使用,群聊系统通知除外
				if(!"system".equals(sessionType)){
					checkPersonInfo(senderId);
				}
				// A type other than buddy or group never finds a local session, so such an entry
				// is always saved as new.
				if(localSession == null || localSession.isEmpty()){//本地会话为空时
					localSession = saveSessionInfo(offlineSession);//保存会话信息并返回本地会话
				}else{//否则校验消息是不是最新消息，若是则更新最新消息
					// The merge happens only when the offline msgId, compared as a long, is not
					// older than the local latest_msg_time. For example, 1005 against 1000 merges,
					// but 995 against 1000 leaves the local session untouched; saveLatestMsg still
					// runs with the local values. A non-numeric msgId throws, and the entry is
					// skipped by the catch.
					if(Long.valueOf(msgId).compareTo(localSession.getLong("latest_msg_time")) >= 0){
    					int localUnreadNum = localSession.getIntValue("unread_num");//本地会话未读数量
				    	//用离线会话信息更新本地会话
				    	localSession.put("latest_msg_time", msgId);
				    	localSession.put("latest_msg_content", msgContent);
				    	localSession.put("latest_sender_id", senderId);
				    	localSession.put("latest_sender_pid", senderPid);
						localSession.put("other_personal_id", senderPersonalId);											//对方个人id
						localSession.put("receiver_id", receiverId);														//接收人id
						localSession.put("sender_personal_id", senderPersonalId);											//发送人个人id
						localSession.put("receiver_personal_id", receiverPersonalId);										//接受人个人id
						localSession.put("msg_id", msgId);
						localSession.put("msg_type", msgType);
				    	// Unread counts are added rather than replaced, so a local 3 plus an
				    	// offline 2 gives 5. getIntValue yields 0 for a missing count.
				    	localSession.put("unread_num", localUnreadNum+unreadNum);//需要将离线消息中的数量对应相加
				    	if(offlineSession.containsKey("atGroupPersons")){//群聊离线消息时存在未读等信息时回话表中更新
				    		// atGroupPersons is stored as its string form, whatever JSON type it
				    		// arrived as.
				    		localSession.put("atGroupPersons", offlineSession.get("atGroupPersons").toString());
				    	}
				    	//保存会话扩充信息到本地
						session.updateSession(localSession);
    				}
				}
				//保存最新消息
				saveLatestMsg(localSession,groupId);
			}catch(Exception e){
				// Only the entry's content is logged; the exception itself is dropped.
				LogUtils.systemOutLog("离线会话处理出现异常,消息内容:"+sessionStr.toString());
			}
		}
		//通知界面刷新消息
		receiveMessageEvent.buddyMsg(new JSONObject(),"ClientSearchOfflineSession");//推送消息事件
		//通知im管理后台更新离线会话状态
		NettyClient.client.executor.executeCommon(new ThreanameFactory("NotifyImMangeDeleteOfflineSession")
				.newThread(new NotifyImMangeDeleteOfflineSession()));
	}
	
	/**
	 * 保存最新消息
	 * @param session 本地会话
	 * @param groupId 群聊id
	 * @throws Exception
	 */
	public void saveLatestMsg(JSONObject session,String groupId) throws Exception{
		// The message row is built from the session map's snake_case keys, not from the offline
		// entry. When no merge happened, the row therefore repeats the local latest message.
		String sessionId = session.getString("session_id");//会话id
		String msgId = session.getString("msg_id");//消息id
		String senderId = session.getString("latest_sender_id");//消息发送人id
		String senderPid = session.getString("latest_sender_pid");//消息发送人类型
		String msgContent = session.getString("latest_msg_content");//消息内容
		String sessionType = session.getString("session_type");//会话类型
		String msg_type = session.getString("msg_type");//消息类型
		String sender_personal_id = session.getString("sender_personal_id");//发送人个人id
		String receiver_personal_id = session.getString("receiver_personal_id");//接受人个人id
		String receiver_id = session.getString("receiver_id");//接收人id
		JSONObject latestmsg = new JSONObject();//最新消息
		latestmsg.put("session_id", sessionId);//会话id
		latestmsg.put("msg_id", msgId);//消息id作为最新消息key
		latestmsg.put("sender_id", senderId);//消息发送人
		latestmsg.put("sender_pid", senderPid);//消息发送人类型
		latestmsg.put("msg_content", msgContent);//消息内容
		latestmsg.put("msg_type", msg_type);
		latestmsg.put("session_type", sessionType);
		latestmsg.put("group_id", groupId);
		latestmsg.put("receiver_id", receiver_id);						//接收人id
		latestmsg.put("sender_personal_id", sender_personal_id);		//消息发送人个人id
		latestmsg.put("receiver_personal_id", receiver_personal_id);	//消息接收人个人id
		latestmsg.put("latest_msg_time", msgId);
		latestmsg.put("latest_msg_content", msgContent);
		latestmsg.put("latest_sender_id", senderId);
		latestmsg.put("other_personal_id", receiver_personal_id);
		// A result of zero or less counts as failure. Inside handleOfflineSession, the resulting
		// exception is caught per entry, so only that entry is affected.
		if(this.session.saveSessionMessage(latestmsg)<=0){
			throw new Exception("保存最新消息失败");
		}
	}
	
	/**
	 * 保存会话信息
	 * @param offlineSession
	 * @throws Exception
	 */
	private JSONObject saveSessionInfo(JSONObject offlineSession) throws Exception{
		// Maps the offline entry's camelCase fields onto local snake_case session keys.
		// other_personal_id takes the sender's personal id, and unread_num starts from the server
		// count.
		LogUtils.systemOutLog("saveSessionInfo1,参数:"+offlineSession.toJSONString());
		String msgType = offlineSession.getString("msgType");//消息类型
		String msgContent = offlineSession.getString("msgContent");//消息内容
		String msgId = offlineSession.getString("msgId");//消息id
		String senderId = offlineSession.getString("senderId");//最新消息发送人id
		String senderPid = offlineSession.getString("senderPid");//消息发送人类型
        String senderPersonalId = offlineSession.getString("senderPersonalId");								//发送人个人id
        String receiverPersonalId = offlineSession.getString("receiverPersonalId");							//接受人个人id
	    String receiverId = offlineSession.getString("receiverId");												//消息接受人id
        int unreadNum = offlineSession.getIntValue("unreadNum");//离线消息数量
    	JSONObject sessionInfo = new JSONObject();
        sessionInfo.put("session_type", offlineSession.getString("type"));												//会话类型
    	sessionInfo.put("group_id", offlineSession.getString("groupId"));												//群id，群消息时使用
    	// other_side_id is read with its snake_case key from the offline entry, unlike the
    	// camelCase keys around it.
    	sessionInfo.put("other_side_id", offlineSession.getString("other_side_id"));									//单聊并且作为key的id
    	sessionInfo.put("latest_msg_time", msgId);																		//最新消息时间		
    	sessionInfo.put("msg_id", msgId);																				//消息id作为最新消息key
	    sessionInfo.put("msg_type", msgType);																			//消息类型
        sessionInfo.put("latest_msg_content", msgContent);																//消息内容
        sessionInfo.put("latest_sender_id", senderId);																	//消息发送人
	    sessionInfo.put("latest_sender_pid", senderPid);																//消息发送人类型
        sessionInfo.put("other_personal_id", senderPersonalId);											//对方个人id
        sessionInfo.put("sender_personal_id", senderPersonalId);														//发送人个人id
        sessionInfo.put("receiver_personal_id", receiverPersonalId);													//接受人个人id
	    sessionInfo.put("receiver_id", receiverId);																		//接收人id
	    sessionInfo.put("unread_num", unreadNum);																		//未读数量
    	//保存会话扩充信息到本地
    	if(session.addSession(sessionInfo)<=0){
    		// The exception reaches the per-entry catch in handleOfflineSession, so that entry
    		// also gets no latest message saved.
    		throw new Exception("保存会话信息失败");
    	}
    	// The returned map becomes localSession in the caller and is the source for saveLatestMsg.
    	return sessionInfo;
	}
	
	/**
	 * 判读个人信息是否存在本地缓存，没有则从服务器获取
	 * @param senderId
	 */
	private void checkPersonInfo(String senderId){
		// A null or empty cached record triggers selectOnePersonInfo, whose return value is not
		// used here.
		JSONObject senderInfo = personInfo.selectPersonInfoById(senderId);
		if(senderInfo==null || senderInfo.isEmpty()){
			personInfo.selectOnePersonInfo(senderId);
		}
	}
}
