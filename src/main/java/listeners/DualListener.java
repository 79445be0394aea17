package listeners;

/**
 * 复合监听器，同时继承 {@link EventListener} 和 {@link ValueListener}。
 */
public interface DualListener extends EventListener, ValueListener {
}
