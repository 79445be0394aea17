/*
 * Holds thirty-four lettered view values in rising order and ten more taken from R.id fields, all
 * as public static ints that any code can reassign.
 */
package app.resources2;

/**
 * View resource ids.
 */
public abstract class ViewIds {
    /**
     * Being non-final, none of these is a compile-time constant, so readers fetch the current
     * field value at run time rather than a number inlined when they were compiled; the values
     * rise from viewA through viewZ and on through viewBigA to viewBigH.
     */
    public static int viewA = 2131361943;
    public static int viewB = 2131361982;
    public static int viewC = 2131361999;
    public static int viewD = 2131362071;
    public static int viewE = 2131362074;
    public static int viewF = 2131362081;
    public static int viewG = 2131362083;
    public static int viewH = 2131362285;
    public static int viewI = 2131362358;
    public static int viewJ = 2131362384;
    public static int viewK = 2131362388;
    public static int viewL = 2131362397;
    public static int viewM = 2131362454;
    public static int viewN = 2131362459;
    public static int viewO = 2131362461;
    public static int viewP = 2131362474;
    public static int viewQ = 2131362628;
    public static int viewR = 2131362666;
    public static int viewS = 2131362667;
    public static int viewT = 2131362670;
    public static int viewU = 2131362694;
    public static int viewV = 2131362696;
    public static int viewW = 2131362790;
    public static int viewX = 2131362858;
    public static int viewY = 2131362861;
    public static int viewZ = 2131362900;
    public static int viewBigA = 2131362933;
    public static int viewBigB = 2131362965;
    public static int viewBigC = 2131362974;
    public static int viewBigD = 2131363030;
    public static int viewBigE = 2131363065;
    public static int viewBigF = 2131363067;
    public static int viewBigG = 2131363069;
    public static int viewBigH = 2131363072;

    // Named members: each is the R field of its resource.
    public static int cancel = com.star.moki.R.id.cancel;
    /**
     * The R.id values are copied once, when this class initializes; reassigning one of these
     * fields afterwards leaves the R.id field untouched.
     */
    public static int confirm = com.star.moki.R.id.confirm;
    public static int divider = com.star.moki.R.id.divider;
    public static int ivLeft = com.star.moki.R.id.iv_left;
    public static int ivRight = com.star.moki.R.id.iv_right;
    public static int message = com.star.moki.R.id.message;
    public static int tipContent = com.star.moki.R.id.tip_content;
    public static int title = com.star.moki.R.id.title;
    public static int tvRight = com.star.moki.R.id.tv_right;
    public static int tvTitle = com.star.moki.R.id.tv_title;
}
