/*
 * Callback receiving one CallEventSource value through its onValue method.
 */
package listeners;

import analytics.CallEventSource;

/**
 * 值监听器。
 */
public interface ValueListener {
    void onValue(CallEventSource value);
}
