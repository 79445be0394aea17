package app.resources;

/**
 * Resource ids that this package's code reads, by type; each is the app's own R field.
 */
public abstract class R {

    public abstract static class string {
        public static int canceled = com.star.moki.R.string.canceled;
        public static int complete = com.star.moki.R.string.complete;
        public static int fail = com.star.moki.R.string.fail;
        public static int progress = com.star.moki.R.string.progress;
        public static int success = com.star.moki.R.string.success;
    }
}
