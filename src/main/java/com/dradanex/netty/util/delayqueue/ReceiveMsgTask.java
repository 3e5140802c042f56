/*
 * Holds a message id and its JSON body, equal when ids match and ordered by the id's numeric
 * value.
 */
package com.dradanex.netty.util.delayqueue;

import com.alibaba.fastjson.JSONObject;

/**
 * 接收消息延迟任务
 *
 */
public class ReceiveMsgTask implements Comparable<ReceiveMsgTask>{
	
	/**
	 * 延迟任务唯一编号
	 */
	private String msgId;
	/**
	 * 消息内容
	 */
	private JSONObject msgJson;
	
	public ReceiveMsgTask(String msgId,JSONObject msgJson) {
		this.msgId = msgId;
		this.msgJson = msgJson;
	}
	
	public String getMsgId() {
		return msgId;
	}
	
	public JSONObject getMsgJson() {
		return msgJson;
	}
	
	@Override
	public boolean equals(Object obj) {
		ReceiveMsgTask receiveMsgTask = (ReceiveMsgTask)obj;
		return this.msgId.equals(receiveMsgTask.getMsgId());
	}

	@Override
	public int compareTo(ReceiveMsgTask receiveMsgTask) {
		// Each call parses both ids as long, so ids must be decimal numbers; "999" sorts before
		// "1000" here, though as strings it would follow it.
		if(Long.parseLong(this.msgId) > Long.parseLong(receiveMsgTask.getMsgId())) {
			return 1;
		}else if(Long.parseLong(this.msgId) < Long.parseLong(receiveMsgTask.getMsgId())){
			return -1;
		}else {
			return 0;
		}
	}
}
