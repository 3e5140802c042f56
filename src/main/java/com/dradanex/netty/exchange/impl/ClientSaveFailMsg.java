/*
 * Saves an outgoing message and its session locally, then reports the stored result through the
 * send-message failure event. saveFailMsg turns the nested msgContent object into text and hands
 * the message to saveSessionMessage. That method maps the camelCase message fields onto snake_case
 * storage keys and looks up the existing group or buddy session. It updates or adds that session,
 * saves the message row and passes the built map to faileMessage. If anything throws inside
 * saveFailMsg, faileMessage receives an empty JSONObject instead. Both event handlers are taken
 * from EventBuild when the singleton is created.
 */
package com.dradanex.netty.exchange.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.config.Config;
import com.dradanex.netty.event.EventBuild;
import com.dradanex.netty.event.ISendMessage;
import com.dradanex.netty.event.ISession;
import com.dradanex.netty.exchange.AbsSaveFailMsg;
import com.dradanex.netty.util.log.LogUtils;

/**
 * 类名:ClientSaveFailMsg.java<br>
 * 功能简要:消息转化成功失败转化处理实现类<br>
 */
public class ClientSaveFailMsg extends AbsSaveFailMsg<JSONObject>{
	
	public final static ClientSaveFailMsg clientSaveFailMsg = new ClientSaveFailMsg();
	
	private ISession session = EventBuild.getEventBuild().getSession();//会话事件
	
	private ISendMessage<JSONObject> sendMessage = EventBuild.getEventBuild().getSendMessage();//消息发送失败事件;
	
	@Override
	public void saveFailMsg(JSONObject msg){
		JSONObject msgResult = new JSONObject();
		try{
			// msgContent must arrive as a nested JSON object. The caller's msg is changed in place
			// to hold its JSON text, which is the form saveSessionMessage reads with getString.
			msg.put("msgContent",msg.getJSONObject("msgContent").toJSONString());
			saveSessionMessage(msg);
		}catch (Exception e) {
			//保存失败时以空对象通知消息发送失败
			sendMessage.faileMessage(msgResult);
		}
	}
	/**
	 *保存会话及消息
	 * @param msgObject  消息内容封装对象
	 */
	public void saveSessionMessage(JSONObject msgObject){
		LogUtils.systemOutLog("ClientSaveFailMsg,app传的值"+msgObject.toJSONString());
		String sessionType = msgObject.getString("type");																			//会话类型
		String msgId = msgObject.getString("msgId");																			//消息id
		String msgContent = msgObject.getString("msgContent");																//消息内容
		String senderId = msgObject.getString("senderId");																	//发送人id
		String senderPid = msgObject.getString("senderPid");																	//发送人类型
		String msgType = msgObject.getString("msgType");																		//消息类型
		String version = msgObject.getString("version");																		//消息版本号
		String groupId = msgObject.getString("groupId");																		//群id
		JSONObject session = null;																								//会话对象
		JSONObject value = new JSONObject();
		value.put("session_type", sessionType);
		// The message id is stored as latest_msg_time, so the session's time field holds the
		// message id value rather than a separate timestamp.
		value.put("latest_msg_time", msgId);																				//最新消息时间
		value.put("latest_msg_content", msgContent);																		//消息内容
		value.put("latest_sender_id", senderId);																			//消息发送人
		value.put("sender_id", senderId);																					//消息发送人
		value.put("sender_pid", senderPid);																					//消息发送人类型
		value.put("msg_id", msgId);																							//消息id
		value.put("msg_content", msgContent);
		value.put("msg_type", msgType);
		value.put("version", version);
		LogUtils.systemOutLog("传给app的值"+value.toJSONString());
		// A type other than "group" or "buddy" leaves session null, so such messages always go to
		// addSession.
		if ("group".equals(sessionType)) {
			value.put("group_id", groupId);
			session = this.session.selectGroupSession(groupId,Config.USER_NAME);
		}
		if ("buddy".equals(sessionType)) {
			String receiverId = msgObject.getString("receiverId"); 
			String sender_personal_id = msgObject.getString("senderPersonalId");
			String receiver_personal_id = msgObject.getString("receiverPersonalId");
			value.put("receiverId", receiverId);
			JSONArray receiverIds = msgObject.getJSONArray("receiverIds");
			LogUtils.systemOutLog("appkey,参数:"+Config.APP_KEY);
			// other_side_id is picked from receiverIds by whether an id contains "mmc", with the
			// test depending on which configured app key matches. Because put overwrites, the last
			// matching id wins; with no match the key is not set at all.
			if(Config.MMC_APP_KEY.equals(Config.APP_KEY)){
				for(Object receiver : receiverIds){//mmc的appKey对应的是个人id中含mmc
					if(receiver.toString().contains("mmc")){
						value.put("other_side_id", receiver.toString());
					}
				}
			}else if(Config.MY_APP_KEY.equals(Config.APP_KEY)){
				for(Object receiver : receiverIds){//密要云的appKey对应的是个人id中不含mmc
					if(!receiver.toString().contains("mmc")){
						value.put("other_side_id", receiver.toString());
					}
				}
			}else{
				// When neither app key matches, a fixed text is stored as other_side_id instead of
				// any receiver id.
				value.put("other_side_id", "暂无app");
			}
			value.put("other_personal_id", receiver_personal_id);
			value.put("receiver_personal_id", receiver_personal_id);
			value.put("sender_personal_id", sender_personal_id);
			// Buddy sessions are looked up by the receiver's personal id together with the
			// logged-in Config.USER_NAME.
			session = this.session.selectBuddySession(receiver_personal_id,Config.USER_NAME);
		}
		// Whether a session exists decides between update and add; the message row is saved in
		// both cases, and the same map feeds all three calls.
		if(session != null){ 
			this.session.updateSession(value); 
		}else{
			this.session.addSession(value);
		}
		this.session.saveSessionMessage(value);
		//保存或更新会话及保存消息成功后更新转化成功对应的消息状态值
		sendMessage.faileMessage(value);
	}

}
