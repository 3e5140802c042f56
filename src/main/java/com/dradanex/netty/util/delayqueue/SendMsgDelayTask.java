/*
 * A Delayed entry for SendMsgDelayQueue carrying an exchange, its remaining retries and an
 * absolute expiry in epoch milliseconds.
 */
package com.dradanex.netty.util.delayqueue;

import com.dradanex.netty.model.protobuf.ExchangeData;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

/**
 * 延迟任务（主动向服务器发送数据）
 *
 */
public class SendMsgDelayTask implements Delayed{

	/**
	 * 延迟任务唯一编号
	 */
	private String msgId;

	/**
	 * 剩余重试次数
	 */
	private int frequency;

	/**
	 * 到期时间，毫秒为单位的绝对unix时间戳，即System.currentTimeMillis()
	 * 的返回值
	 */
	private long expire;

	private ExchangeData.Exchange exchange;

	/**
	 * Lookup-key form: exchange stays null and frequency 0, so it carries nothing to send and
	 * serves equality matching.
	 */
	public SendMsgDelayTask(String msgId, long expire) {
		this.msgId = msgId;
		this.expire = expire;
	}

	public SendMsgDelayTask(String msgId, ExchangeData.Exchange exchange) {
		this.msgId = msgId;
		this.exchange = exchange;
		// 设置剩余重试次数
		this.frequency = DelayQueueConstants.MSG_DELAYQUEUE_RETRYFREQUENCY;
		// 设置消息到期时间
		this.expire = System.currentTimeMillis() + DelayQueueConstants.MSG_DELAYQUEUE_TIME;
	}

	public String getMsgId() {
		return msgId;
	}

	public ExchangeData.Exchange getExchange() {
		return exchange;
	}

	public int getFrequency() {
		return frequency;
	}

	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}

	/**
	 * Takes a relative delay, unlike the field, and adds the current time; setExpire(5000) makes
	 * the task due 5 s from now.
	 */
	public void setExpire(long delay) {
		this.expire = delay + System.currentTimeMillis();
	}

	@Override
	public long getDelay(TimeUnit unit) {
		return unit.convert(expire - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
	}

	@Override
	public int compareTo(Delayed next) {
		// Orders by the difference of remaining delays cast to int; 5000 ms left against 2000 ms
		// gives 3000, so the sooner task comes first.
		return (int) (this.getDelay(TimeUnit.MILLISECONDS) - next.getDelay(TimeUnit.MILLISECONDS));
	}

	@Override
	public boolean equals(Object obj) {
		SendMsgDelayTask sendMsgDelayTask = (SendMsgDelayTask) obj;
		return this.msgId.equals(sendMsgDelayTask.getMsgId());
	}
}
