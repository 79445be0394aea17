package app.resources;

/**
 * Resource id constants.
 */
public abstract class ArrayIds {

    /**
     * Not final, so any class may reassign these and later reads see it.
     */
    public static int arrayId1 = 2130903046;

    public static int arrayId2 = 2130903047;
}
