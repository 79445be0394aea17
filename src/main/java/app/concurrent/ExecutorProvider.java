package app.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Makes the executors background work runs on; ExecutorHub holds the one in use.
 */
public interface ExecutorProvider {
    /**
     * A new executor whose threads come from factory; mode hints how much power it may use.
     */
    ExecutorService create(ThreadFactory factory, PowerMode mode);
}
