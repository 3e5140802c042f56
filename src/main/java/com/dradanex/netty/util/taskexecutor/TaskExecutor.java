package com.dradanex.netty.util.taskexecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 客户端线程池：普通任务、心跳、断线重连各用一个池。
 */
public class TaskExecutor {

    private final ExecutorService commonPool = Executors.newCachedThreadPool(new ThreanameFactory("im-common"));
    private ExecutorService heartPool;
    private ScheduledExecutorService reconnectPool;

    public void executeCommon(Runnable task) {
        commonPool.execute(task);
    }

    public synchronized void executeHeart(Runnable task) {
        if (heartPool == null) {
            heartPool = Executors.newSingleThreadExecutor(new ThreanameFactory("im-heart"));
        }
        heartPool.execute(task);
    }

    public synchronized void destroyHeartPool() {
        if (heartPool != null) {
            heartPool.shutdownNow();
            heartPool = null;
        }
    }

    /**
     * 每隔 delaySeconds 秒执行一次重连任务，直到 destroyReconnectPool。
     */
    public synchronized void executeReconnect(Runnable task, long delaySeconds) {
        destroyReconnectPool();
        reconnectPool = Executors.newSingleThreadScheduledExecutor(new ThreanameFactory("im-reconnect"));
        reconnectPool.scheduleWithFixedDelay(task, delaySeconds, delaySeconds, TimeUnit.SECONDS);
    }

    public synchronized void destroyReconnectPool() {
        if (reconnectPool != null) {
            reconnectPool.shutdown();
            reconnectPool = null;
        }
    }
}
