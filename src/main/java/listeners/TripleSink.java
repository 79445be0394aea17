package listeners;

import source.EventSource;
import state.State;

/**
 * 三参数回调接口。
 */
public interface TripleSink {
    /**
     * Receives an event together with two State values in one call.
     */
    void accept(EventSource event, State a, State b);
}
