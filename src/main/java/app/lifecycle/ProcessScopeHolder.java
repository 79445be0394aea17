package app.lifecycle;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

public abstract class ProcessScopeHolder {
    /**
     * Coroutine scope tied to the lifecycle of the whole process.
     */
    public static final LifecycleCoroutineScope scope;

    static {
        // Runs once at class load, so every caller shares one scope bound to the single process
        // lifecycle owner.
        scope = LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.Companion.get());
    }

    public static final LifecycleCoroutineScope getScope() {
        return scope;
    }
}
