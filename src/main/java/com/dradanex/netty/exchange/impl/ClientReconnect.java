/*
 * Handles reconnection. When a token is held, it posts a "pullAllOfflineMsg" request through
 * HttpUtil to fetch what was missed while offline. It then feeds the offline sessions to the
 * shared ClientSearchOfflineSession, refreshes each changed group and dispatches the offline
 * messages to MsgHandleParent. The Netty client is restarted only after all of these steps.
 * Without a token it falls back to ClientLoginOn's login. A failure whose message is one of three
 * token errors also leads to login; any other failure is rethrown wrapped with its cause.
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
import com.dradanex.netty.exchange.AbsReconnect;
import com.dradanex.netty.msghandle.MsgHandleParent;
import com.dradanex.netty.thread.NotifyImMangeDeleteAllOfflineMsg;
import com.dradanex.netty.util.http.HttpUtil;
import com.dradanex.netty.util.log.LogUtils;
import com.dradanex.netty.util.taskexecutor.ThreanameFactory;

/**
 * 类名:ClientReconnect.java<br>
 * 功能简要:重连业务实现类<br>
 */
public class ClientReconnect extends AbsReconnect<JSONObject> {
	
	public final static ClientReconnect clientReconnect = new ClientReconnect();
	
	public static IReceiveMessage receiveMessageEvent = MXClient.bulidEvent.getReceiveMessage();//推送消息事件
	
	//离线、重连时生成回话
	private ClientSearchOfflineSession searchOfflineSession = ClientSearchOfflineSession.instance;
	
	private IGroupInfo groupInfo = MXClient.bulidEvent.getGroupInfo();//群信息
	
    @Override
    public void reconnect(JSONObject msg) throws Exception{
    	LogUtils.systemOutLog("走了断线重连");
        try{
        	// Only a null token selects the login path; any non-null token, even an empty one,
        	// attempts reconnection.
        	if(Config.TOKEN!=null){//token参数不等于空时直接重连
        		// The caller's msg is changed in place, so it still carries the token when it is
        		// later handed to login in the catch block.
        		msg.put("token", Config.TOKEN);
        		JSONObject msgResult = HttpUtil.http.connectManage(msg, "pullAllOfflineMsg");//获取离线会话,离线消息,群成员变更群
        		JSONArray offlineSessions = msgResult.getJSONArray("offlineSession");
        		if(offlineSessions!=null && !offlineSessions.isEmpty()){
        			searchOfflineSession.handleOfflineSession(offlineSessions);
        		}
        		boolean isPersonChange = msgResult.getBoolean("isPersonChange");
        		if(isPersonChange){//若离线期间群成员变化则更新群成员
        			JSONArray changGroups = msgResult.getJSONArray("changGroups");
        			for(Object groupId : changGroups){
        				groupInfo.selectOneGroupInfo(groupId.toString());
        			}
        		}
        		JSONArray offlineMsg = msgResult.getJSONArray("offlineMsg");
        		if(offlineMsg!=null && !offlineMsg.isEmpty()){
        			// The array is serialised and parsed again to get a typed List<JSONObject>,
        			// which is the form MsgHandleParent.execute takes.
        			List<JSONObject> offlineMsgList = JSON.parseArray(offlineMsg.toJSONString(), JSONObject.class);
        			MsgHandleParent.execute(offlineMsgList,false);//处理离线消息
        			// The delete notice runs on its own thread from the client executor with the
        			// original array, so reconnect does not wait for it before restarting Netty.
        			NettyClient.client.executor.executeCommon(new ThreanameFactory("NotifyImMangeDeleteAllOfflineMsg")
        					.newThread(new NotifyImMangeDeleteAllOfflineMsg(offlineMsg)));
        		}else{
        			LogUtils.systemOutLog("走了断线重连,刷新了页面");
        			// With no offline messages, the receive event still fires with a null message
        			// and the "reconnect" tag so the screen refreshes.
        			receiveMessageEvent.buddyMsg(null,"reconnect");
        		}
        		NettyClient.client.startNetty();
        	}else{
        		LogUtils.systemOutLog("走了重新登录");
        		ClientLoginOn.clientLoginOn.login(msg);
        	}
        }catch(Exception e){
        	// Only an exact match on the expired, wrong or missing token messages leads to login.
        	// This also covers exceptions thrown by the earlier login fallback.
        	if("token失效".equals(e.getMessage()) || "token错误".equals(e.getMessage()) || "token缺失".equals(e.getMessage())){//重连失败时如果是token失效则尝试重新登录
        		LogUtils.systemOutLog("走了重新登录,原因为:"+e.getMessage());
        		ClientLoginOn.clientLoginOn.login(msg);
        	}else{
        		throw new Exception("重连失败，失败原因："+e.getMessage(),e);
        	}
        }
    }
}
