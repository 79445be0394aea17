package res;

/**
 * Resource ids that this package's code reads, by type; each is the app's own R field.
 */
public abstract class R {

    public abstract static class string {
        public static int log_tag = com.star.moki.R.string.log_tag;
    }
}
