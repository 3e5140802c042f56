/*
 * Singleton cache that batches ReceiveMsgTask items in a queue and hands each batch to
 * MsgHandleParent.execute. Tasks enter through add, and the base class's scheduled task also
 * flushes whenever the queue is non-empty. A flush drains the queue into a list, stores each
 * task's msgId in its JSON, and passes all of them on in one call.
 */
package com.dradanex.netty.messagecache.impl;

import com.alibaba.fastjson.JSONObject;
import com.dradanex.netty.messagecache.AbsCacheExceptionHandle;
import com.dradanex.netty.messagecache.AbsMessageCache;
import com.dradanex.netty.msghandle.MsgHandleParent;
import com.dradanex.netty.util.delayqueue.ReceiveMsgTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public class MessageCache extends AbsMessageCache<ReceiveMsgTask> {
	private static MessageCache instance;

	public MessageCache(LinkedBlockingQueue queue) {
		super(queue);
	}

	public static MessageCache getInstance() {
		if (instance == null) {

			LinkedBlockingQueue queue = new LinkedBlockingQueue();

			instance = new MessageCache(queue);
			instance.setMax(10);
			// Defaults: the size limit is 10 queued tasks, and cacheStart waits one second between
			// scheduled flushes.
			instance.setFrushMessagebySecond(1);
		}
		return instance;
	}

	
	@Override
	public void frush() throws Exception {
		 
		ArrayList<ReceiveMsgTask> list2=new ArrayList<ReceiveMsgTask>();
		
        Collections.sort(list2);
        
        messageQueue.drainTo(list2);
        
        processTask(list2);
        
	}

	@Override
	public void clear() {
       messageQueue.clear();
	}

	@Override
	public synchronized void add(ReceiveMsgTask t,AbsCacheExceptionHandle h) throws Exception {
		// With Max 10, when 10 tasks are queued the next add drains and processes those 10 first,
		// then queues the new task, leaving a size of 1.
		if(messageQueue.size()>=this.getMax()){
			frush();
		}
		
		messageQueue.add(t);
		
	}

	@Override
	public void remove(ReceiveMsgTask t) {
		messageQueue.remove(t);
	}

	@Override
	public void contains(ReceiveMsgTask t) {
		messageQueue.contains(t);
	}

	
	/**
	 * 把缓存的消息交给消息处理
	 *@param list2
	 * @throws Exception 
	 */
	private void processTask(List<ReceiveMsgTask> list2) throws Exception {
		List<JSONObject> list=new ArrayList<JSONObject>();
		for(ReceiveMsgTask task:list2){
			String msgId=task.getMsgId();
			JSONObject msgJson = task.getMsgJson();
			// The msgId key is written into the object returned by getMsgJson, so the handler can
			// identify each message from the JSON alone.
			msgJson.put("msgId",msgId);
			list.add(msgJson);
		}
		MsgHandleParent.execute(list,true);
	}
	
	@Override
	public void stop() {
		
		super.stop();
	}
	
}
