package app.resources2;

/**
 * Dimension resource ids.
 */
public abstract class DimenIds {
    /**
     * Not final, so this is read at runtime and cannot be a switch case label.
     */
    public static int dimenA = 2131166009;
}
