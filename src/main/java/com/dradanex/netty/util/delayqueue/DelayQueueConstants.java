package com.dradanex.netty.util.delayqueue;

/**
 * 延迟队列常量类
 *
 */
public class DelayQueueConstants {

	/**
	 * 消息到期时间，以毫秒为单位
	 */
	public static final long MSG_DELAYQUEUE_TIME = 5000;
	/**
	 * 消息重发次数
	 */
	public static final int MSG_DELAYQUEUE_RETRYFREQUENCY = 3;

}
