package com.dradanex.netty.messagecache;

import com.dradanex.netty.client.NettyClient;
import com.dradanex.netty.client.NettyContext;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 消息缓存的父类，具体缓存请自行扩展实现
 *@param <T>
 */
public abstract class AbsMessageCache<T> {

	/**
	 * Threshold read by subclasses' add. As an int field it is 0 until setMax runs.
	 */
	private int Max;// 当前容器的最大数
	/**
	 * Delay in seconds between timer runs. It must be positive before cacheStart, or scheduling
	 * throws IllegalArgumentException.
	 */
	private int frushMessagebySecond;
	ScheduledThreadPoolExecutor executor;

	/**
	 * @return the max
	 */
	public int getMax() {
		return Max;
	}

	/**
	 * @param max
	 *            the max to set
	 */
	public void setMax(int max) {
		Max = max;
	}

	/**
	 * @return the frushMessagebySecond
	 */
	public int getFrushMessagebySecond() {
		return frushMessagebySecond;
	}

	/**
	 * @param frushMessagebySecond
	 *            the frushMessagebySecond to set
	 */
	public void setFrushMessagebySecond(int frushMessagebySecond) {
		this.frushMessagebySecond = frushMessagebySecond;
	}

	public LinkedBlockingQueue<T> messageQueue;

	private AbsCacheExceptionHandle handle;

	public AbsMessageCache(LinkedBlockingQueue messageQueue) {

		this.messageQueue = messageQueue;

	}

	/**
	 * 刷新缓存
	 */
	public abstract void frush() throws Exception;

	/**
	 * 清空缓存
	 */
	public abstract void clear();

	/**
	 * 添加缓存
	 * 
	 * @param t
	 */
	public abstract void add(final T t, AbsCacheExceptionHandle handle)
			throws Exception;

	/**
	 * 弹出指定的缓存
	 * 
	 * @param t
	 */
	public abstract void remove(final T t);

	/**
	 * 判断一个指定的缓存是否存在
	 * 
	 * @param t
	 */
	public abstract void contains(final T t);

	/**
	 * 缓存的启动
	 */
	public void cacheStart() {
		executor = (ScheduledThreadPoolExecutor) Executors
				.newScheduledThreadPool(1);
		NettyClient.client.getContext().setCachetype(NettyContext.NettyCacheType.ON);
		// The first run starts at once. Each later run starts the given seconds after the previous
		// one ends, so runs never overlap.
		executor.scheduleWithFixedDelay(new Runnable() {

			@Override
			public void run() {
				// Catching here keeps the schedule alive; an exception escaping run would cancel
				// all later runs.
				try {
					cacheTask();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}, 0, frushMessagebySecond, TimeUnit.SECONDS);

	}

	/**
	 * 消息缓存任务 检查当前消息队列是否需要刷新操作
	 * 
	 * @throws Exception
	 */
	protected synchronized void cacheTask() throws Exception {
		// An empty queue skips both the flush and the clear. Holding the lock keeps a synchronized
		// add from queuing a message between the flush and the clear, which would wipe it unhandled.
		if (messageQueue.size() > 0) {
			frush();
			clear();
		}

	}

	public void stop() {
		
		NettyClient.client.getContext().setCachetype(NettyContext.NettyCacheType.OFF);
			
		// Guards a stop before cacheStart. After shutdown, no further periodic runs start.
		if (executor != null)
			executor.shutdown();
	}

}
