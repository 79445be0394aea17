/*
 * Holds seven lettered style values and seven taken from R.style fields, as reassignable public
 * static ints.
 */
package app.resources2;

/**
 * Style resource ids.
 */
public abstract class StyleIds {
    /**
     * styleA and styleB are adjacent, as are styleD to styleF; nothing here enforces that order.
     */
    public static int styleA = 2131951912;
    public static int styleB = 2131951913;
    public static int styleC = 2131951923;
    public static int styleD = 2131952387;
    public static int styleE = 2131952388;
    public static int styleF = 2131952389;
    public static int styleG = 2131952776;

    // Named members: each is the R field of its resource.
    public static int alertDialog = com.star.moki.R.style.alertDialog;
    /**
     * Each is an int copied once from R.style when this class initializes, alertDialog above
     * included.
     */
    public static int bottomDialogAnimation = com.star.moki.R.style.bottomDialogAnimation;
    public static int bottomSheetAlternate = com.star.moki.R.style.bottomSheetAlternate;
    public static int bottomSheetDefault = com.star.moki.R.style.bottomSheetDefault;
    public static int dialog = com.star.moki.R.style.dialog;
    public static int dialogDark = com.star.moki.R.style.dialogDark;
    public static int tipDialog = com.star.moki.R.style.tipDialog;
}
