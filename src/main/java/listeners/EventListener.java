/*
 * Callback receiving a single CallEventSource event through its onEvent method.
 */
package listeners;

import analytics.CallEventSource;

/**
 * 事件监听器。
 */
public interface EventListener {
    void onEvent(CallEventSource event);
}
