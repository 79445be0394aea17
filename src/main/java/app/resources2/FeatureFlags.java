package app.resources2;

/**
 * Global switch that is active when either the debug or the enabled flag is set.
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();

    public static boolean debug;

    public static boolean enabled = true;

    /**
     * Debug alone keeps this true even after setEnabled(false).
     */
    public final boolean isActive() {
        return debug || enabled;
    }

    /**
     * Both setters write static fields, so a change is seen through any instance.
     */
    public final void setEnabled(boolean enable) {
        enabled = enable;
    }

    public final void setDebug(boolean active) {
        debug = active;
    }
}
