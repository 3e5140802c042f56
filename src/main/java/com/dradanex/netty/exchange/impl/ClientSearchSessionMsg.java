/*
 * Pulls one conversation's offline messages from the server when Config.GET_OFFLINE_MSG is false.
 * It refreshes that group's info if its members changed, passes the messages to MsgHandleParent
 * and notifies the server on a background thread. When the flag is true it only fires a screen
 * refresh. The method always returns null; results reach the app through the handlers and events
 * instead.
 */
package com.dradanex.netty.exchange.impl;

import java.util.List;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.client.MXClient;
import com.dradanex.netty.client.NettyClient;
import com.dradanex.netty.config.Config;
import com.dradanex.netty.event.IGroupInfo;
import com.dradanex.netty.event.IReceiveMessage;
import com.dradanex.netty.exchange.AbsSearchSessionMsg;
import com.dradanex.netty.msghandle.MsgHandleParent;
import com.dradanex.netty.thread.NotifyImMangeDeleteOfflineMsg;
import com.dradanex.netty.util.http.HttpUtil;
import com.dradanex.netty.util.taskexecutor.ThreanameFactory;

/**
 * 类名:ClientSearchSessionMsg.java<br>
 * 功能简要:查询离线消息业务实现类<br>
 */
public class ClientSearchSessionMsg extends AbsSearchSessionMsg {
	
	public final static AbsSearchSessionMsg instance = new ClientSearchSessionMsg();//单例模式
	
	public static IReceiveMessage receiveMessageEvent = MXClient.bulidEvent.getReceiveMessage();//推送消息事件
	
	private IGroupInfo groupInfo = MXClient.bulidEvent.getGroupInfo();//群信息
	
	@Override
	public JSONArray searchSessionMsg(JSONObject msg) throws Exception {
		if(!Config.GET_OFFLINE_MSG){
			msg.put("loginUserId", Config.USER_NAME);
			msg.put("token", Config.TOKEN);
			JSONObject resultsMsg = HttpUtil.http.connectManage(msg, "pullOfflineMsg");
			//群信息若有变化则更新群信息
			boolean isPersonChange = resultsMsg.getBoolean("isPersonChange");
			JSONArray offlineMsgs = resultsMsg.getJSONArray("offlineMsg");
			if(isPersonChange){//若离线期间群成员变化则更新群成员
				// The group refreshed is the one named in the request, not one taken from the
				// response.
				String groupId = msg.getString("groupId");
				groupInfo.selectOneGroupInfo(groupId);
			}
			if(offlineMsgs!=null && !offlineMsgs.isEmpty()){
				// The array is serialised and parsed again into the List<JSONObject> form that
				// MsgHandleParent.execute takes.
				List<JSONObject> offlineMsgList = JSON.parseArray(offlineMsgs.toJSONString(), JSONObject.class);
				MsgHandleParent.execute(offlineMsgList,false);//处理离线消息
				// The notify thread receives the request together with the raw offline array and
				// runs without blocking this call.
				NettyClient.client.executor.executeCommon(new ThreanameFactory("NotifyImMangeDeleteOfflineMsg")
						.newThread(new NotifyImMangeDeleteOfflineMsg(msg,offlineMsgs)));
			}
		}else{
			receiveMessageEvent.buddyMsg(null,"ClientSearchSessionMsg");
		}
		return null;
	}
}
