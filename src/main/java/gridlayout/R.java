package gridlayout;

/**
 * Resource ids that this package's code reads, by type; each is the app's own R field.
 */
public abstract class R {

    public abstract static class attr {
        public static int grid_spacing = com.star.moki.R.attr.grid_spacing;
        public static int grid_spacing_divider = com.star.moki.R.attr.grid_spacing_divider;
    }
}
