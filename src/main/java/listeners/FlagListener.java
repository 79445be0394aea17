/*
 * Callback that receives two boolean flags together in one call.
 */
package listeners;

/**
 * 布尔标志监听器。
 */
public interface FlagListener {
    void onFlags(boolean flag1, boolean flag2);
}
