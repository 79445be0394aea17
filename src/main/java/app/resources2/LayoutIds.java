/*
 * Holds seventeen lettered layout values and four taken from R.layout fields, as mutable public
 * static ints.
 */
package app.resources2;

/**
 * Layout resource ids.
 */
public abstract class LayoutIds {
    /**
     * Not final, so none of these can appear as a switch case label, and each read returns
     * whatever was last assigned; the values rise from layoutA to layoutQ.
     */
    public static int layoutA = 2131558444;
    public static int layoutB = 2131558446;
    public static int layoutC = 2131558505;
    public static int layoutD = 2131558508;
    public static int layoutE = 2131558535;
    public static int layoutF = 2131558536;
    public static int layoutG = 2131558543;
    public static int layoutH = 2131558552;
    public static int layoutI = 2131558607;
    public static int layoutJ = 2131558673;
    public static int layoutK = 2131558704;
    public static int layoutL = 2131558705;
    public static int layoutM = 2131558706;
    public static int layoutN = 2131558707;
    public static int layoutO = 2131558709;
    public static int layoutP = 2131558712;
    public static int layoutQ = 2131558725;

    // Named members: each is the R field of its resource.
    public static int dialogDefaultAlert = com.star.moki.R.layout.dialog_default_alert;
    /**
     * Copied from R.layout once when the class initializes, like dialogDefaultAlert just above.
     */
    public static int fragmentPermissionResult = com.star.moki.R.layout.fragment_permission_result;
    public static int tipDialog = com.star.moki.R.layout.tip_dialog;
    public static int viewCommonTitle = com.star.moki.R.layout.view_common_title;
}
