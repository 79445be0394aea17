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

    // Named members: each is the R field of its resource.
    public static int availableColors = com.star.moki.R.array.availableColors;
    public static int defaultColors = com.star.moki.R.array.defaultColors;
}
