/*
 * Resends queued exchanges each time their delay runs out, until the retry count is spent or
 * remove() cancels them. The constructor starts one pool thread that blocks on take() and passes
 * each due task to processTask.
 */
package com.dradanex.netty.util.delayqueue;

import com.dradanex.netty.client.NettyClient;
import com.dradanex.netty.event.EventBuild;
import com.dradanex.netty.event.ISendMessage;
import com.dradanex.netty.model.protobuf.ExchangeData;

import io.netty.channel.Channel;

import java.util.concurrent.DelayQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 延迟队列（主动向服务器发送数据，超时未确认则重发）
 *
 */
public class SendMsgDelayQueue {

	public static final SendMsgDelayQueue sendMsgDelayQueue = new SendMsgDelayQueue();

	private ISendMessage sendMessage = EventBuild.getEventBuild().getSendMessage();

	private DelayQueue<SendMsgDelayTask> delayQueue = new DelayQueue<SendMsgDelayTask>();
	
	private ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,new LinkedBlockingQueue<Runnable>());

	public SendMsgDelayQueue() {
		pool.execute(new Runnable() {
			@Override
			public void run() {
				excuteThread();
			}
		});
	}

	/**
	 * 向延迟队列中添加数据
	 */
	public void put(SendMsgDelayTask sendMsgDelayTask) {
		delayQueue.put(sendMsgDelayTask);
	}

	/**
	 * 从延迟任务队列中移除任务，一般是任务处理完毕，或者任务取消时调用
	 */
	public void remove(SendMsgDelayTask sendMsgDelayTask) {
		delayQueue.remove(sendMsgDelayTask);
	}
	
	/**
	 * 从延迟任务队列中移除任务，一般是任务处理完毕，或者任务取消时调用
	 */
	public void remove(String msgId) {
		// The key's expire of 0 does not matter: DelayQueue.remove matches via equals, which
		// compares only msgId.
		delayQueue.remove(new SendMsgDelayTask(msgId,0));
	}
	
	/**
	 * 循环取队列数据
	 */
	private void excuteThread() {
		
		try {

			while (true) {
				SendMsgDelayTask sendMsgDelayTask = delayQueue.take();
				processTask(sendMsgDelayTask);
			}
			
		} catch (Exception e) {
			
			// The replacement loop is submitted before the exception is rethrown, so the queue
			// keeps being drained after a failure.
			pool.execute(new Runnable() {
				@Override
				public void run() {
					excuteThread();
				}
			});
			
			throw new RuntimeException("执行延迟任务失败，失败原因：" + e.getMessage());
		}
	}

	/**
	 * 处理延迟任务
	 */
	private void processTask(SendMsgDelayTask sendMsgDelayTask) {

		Channel channel = NettyClient.client.getChannel();
		if (channel == null) {// 断网情况  channel 为 null
			// The task's expire is not reset, so it is due again at once and is taken again on the
			// next take().
			put(sendMsgDelayTask);
			return;
		}

		// 待发送的消息
		ExchangeData.Exchange exchange = sendMsgDelayTask.getExchange();
		// 发送消息到服务器
		channel.writeAndFlush(exchange);

		int frequency = sendMsgDelayTask.getFrequency();
		// Starting from 3, writes happen at frequency 3, 2, 1 and 0, 5000 ms apart; the fourth
		// write is followed by faileMessage.
		if (frequency > 0) {
			sendMsgDelayTask.setExpire(DelayQueueConstants.MSG_DELAYQUEUE_TIME);
			frequency--;
			sendMsgDelayTask.setFrequency(frequency);
			put(sendMsgDelayTask);
		} else { // 重试次数已用完，消息发送失败。
			sendMessage.faileMessage(exchange.getMsgId());
		}

	}
}
