/*
 * Holds seven lettered string values and six taken from R.string fields, all mutable public static
 * ints.
 */
package app.resources2;

/**
 * String resource ids.
 */
public abstract class StringIds {
    /**
     * Values rise from stringA to stringG; stringF and stringG are adjacent, 2131886807 and
     * 2131886808.
     */
    public static int stringA = 2131886082;
    public static int stringB = 2131886145;
    public static int stringC = 2131886415;
    public static int stringD = 2131886753;
    public static int stringE = 2131886793;
    public static int stringF = 2131886807;
    public static int stringG = 2131886808;

    // Named members: each is the R field of its resource.
    public static int defaultDialogTitle = com.star.moki.R.string.defaultDialogTitle;
    /**
     * Copied from R.string once at class initialization, as defaultDialogTitle above is.
     */
    public static int defaultNegativeText = com.star.moki.R.string.defaultNegativeText;
    public static int defaultPositiveText = com.star.moki.R.string.defaultPositiveText;
    public static int defaultTipMessage = com.star.moki.R.string.defaultTipMessage;
    public static int loading = com.star.moki.R.string.loading;
    public static int ok = com.star.moki.R.string.ok;
}
