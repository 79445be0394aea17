package listeners;

import source.EventSource;

/**
 * 事件监听器。
 */
public interface EventListener {
    /**
     * Receives one EventSource; DualListener implementers must also provide onValue.
     */
    void onEvent(EventSource event);
}
