package app.concurrent;

/**
 * Hint passed to ExecutorProvider.create; PoolExecutorFactory does not read it.
 */
public enum PowerMode {
    /**
     * The executor should be optimized for <b>low power</b> consumption.
     */
    LOW_POWER,

    /**
     * The executor should be optimized for <b>High-speed</b>.
     */
    HIGH_SPEED
}
