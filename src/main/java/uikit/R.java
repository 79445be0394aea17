package uikit;

/**
 * Resource ids that this package's code reads, by type; each is the app's own R field.
 */
public abstract class R {

    public abstract static class color {
        public static int highlight = com.star.moki.R.color.highlight;
    }
}
