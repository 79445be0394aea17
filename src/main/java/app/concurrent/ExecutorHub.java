/*
 * Supplies ExecutorService instances through a replaceable ExecutorProvider. provider starts as
 * DEFAULT, a PoolExecutorFactory, and is volatile so that a replacement set on one thread is seen
 * by getProvider callers on other threads.
 */
package app.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池配置入口类
 */
public abstract class ExecutorHub {
    public static final ExecutorProvider DEFAULT = new PoolExecutorFactory();
    public static volatile ExecutorProvider provider = DEFAULT;

    public static ExecutorProvider getProvider() {
        return provider;
    }

    public static class PoolExecutorFactory implements ExecutorProvider {
        @Override
        public ExecutorService create(ThreadFactory factory, PowerMode mode) {
            // create builds a single-thread executor.
            return newExecutor(1, factory, mode);
        }

        // power mode ignored
        public ExecutorService newExecutor(int maxPoolSize, ThreadFactory factory, PowerMode mode) {
            // Core and maximum size are equal and the queue is unbounded, so extra tasks wait in
            // the queue rather than adding threads. Because core timeout is allowed, threads that
            // stay idle for 60 seconds exit and the pool can drop to zero.
            final ThreadPoolExecutor executor = new ThreadPoolExecutor(
                    maxPoolSize,
                    maxPoolSize,
                    60L,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(),
                    factory
            );
            executor.allowCoreThreadTimeOut(true);
            // The wrapper hides the ThreadPoolExecutor, so callers cannot cast it back and change
            // its settings.
            return Executors.unconfigurableExecutorService(executor);
        }
    }
}
