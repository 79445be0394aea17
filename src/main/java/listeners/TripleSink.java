/*
 * Callback receiving one CallEventSource together with two State values at once.
 */
package listeners;

import analytics.CallEventSource;
import state.State;

/**
 * 三参数回调接口。
 */
public interface TripleSink {
    void accept(CallEventSource event, State a, State b);
}
