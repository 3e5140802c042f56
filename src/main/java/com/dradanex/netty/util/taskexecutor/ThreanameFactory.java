package com.dradanex.netty.util.taskexecutor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 按名称创建后台线程（name-1, name-2 ...）。
 */
public class ThreanameFactory implements ThreadFactory {

    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    public ThreanameFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
