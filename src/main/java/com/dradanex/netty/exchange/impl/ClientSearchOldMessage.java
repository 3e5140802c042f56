/*
 * Answers chat-history queries from local storage, from the server or from both, depending on the
 * request's queryType. Server queries add the logged-in user and token to the caller's msg in
 * place and post it through HttpUtil to "getHistoryMsg" or "getHistoryMsgCount". Local queries go
 * to the message event from MXClient.bulidEvent.
 */
package com.dradanex.netty.exchange.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.client.MXClient;
import com.dradanex.netty.config.Config;
import com.dradanex.netty.exchange.AbsSearchOldMessage;
import com.dradanex.netty.util.http.HttpUtil;
import com.dradanex.netty.util.log.LogUtils;

/**
 * 类名:ClientSearchOldMessage.java<br>
 * 功能简要:服务器接口获取历史聊天记录业务实现类<br>
 */
public class ClientSearchOldMessage extends AbsSearchOldMessage {
	
	public static final ClientSearchOldMessage clientSearchOldMessage = new ClientSearchOldMessage();
	
	/**
	 * 获取具体聊天记录
	 * @param msg
	 * @return
	 * @throws Exception
	 */
	@Override
	public JSONArray searchOldMessage(JSONObject msg) throws Exception {
		// "manage" goes straight to the server, and "localAndManage" tries local storage first.
		// Any other value, including a missing one, queries local storage only.
		String queryType = msg.getString("queryType");//查询数据方式
		if("manage".equals(queryType)){//服务器获取历史消息
			return getHistoryMsgsForManage(msg);
		}else if("localAndManage".equals(queryType)){//服务器和本地获取历史消息，先从本地获取，本地没有则从服务器获取，否则直接返回本地获取消息
			JSONArray msgResult = getHistoryMsgsForLocal(msg);
			// The server is asked only when the local result is empty. A local result of even one
			// row is returned without any server rows.
			if(msgResult.size()==0){//若本地消息没有则从服务器查询
				return getHistoryMsgsForManage(msg);
			}else{
				return msgResult;
			}
		}else{//默认从本地查询消息
			return getHistoryMsgsForLocal(msg);
		}
	}

	/**
	 * 获取历史消息条数
	 * @param msg
	 * @return
	 * @throws Exception
	 */
	public int searchOldMessageCount(JSONObject msg) throws Exception {
        msg.put("loginUserId", Config.USER_NAME);
        msg.put("token", Config.TOKEN);
        JSONObject msgResult = HttpUtil.http.connectManage(msg, "getHistoryMsgCount");
		LogUtils.systemOutLog("查询线上离线消息数量,返回的结果:"+msgResult.toJSONString());
        // getIntValue yields 0 when the response has no count.
        return msgResult.getIntValue("count");
	}

	/**
	 * 获取上下文相关历史消息
	 * @param msg
	 * @return
	 * @throws Exception
	 */
	@Override
	public JSONArray searchOldMessageContext(JSONObject msg) throws Exception {
		// Context queries always go to the server, whatever queryType says.
		return getHistoryMsgsForManage(msg);
	}
	
	
	/**
	 * 从服务器获取历史消息
	 * @param msg
	 * @return
	 * @throws Exception
	 */
	private JSONArray getHistoryMsgsForManage(JSONObject msg) throws Exception{
		msg.put("loginUserId", Config.USER_NAME);
		msg.put("token", Config.TOKEN);
		JSONObject msgResult = HttpUtil.http.connectManage(msg, "getHistoryMsg");
		LogUtils.systemOutLog("查询线上离线消息,返回的结果:"+msgResult.toJSONString());
		// fastjson returns null here when the response has no historyMsgList.
		return msgResult.getJSONArray("historyMsgList");
	}
	
	
	/**
	 * 从本地数据库获取历史消息
	 * @param msg
	 * @return
	 */
	private JSONArray getHistoryMsgsForLocal(JSONObject msg) {
		JSONArray msgResult = MXClient.bulidEvent.getMessage().getHistoryMsgsForLocal(msg);
		LogUtils.systemOutLog("查询本地离线消息,返回的结果:"+msgResult.toJSONString());
		return msgResult;
	}

}
