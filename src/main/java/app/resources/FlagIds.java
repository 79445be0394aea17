package app.resources;

/**
 * Resource id constants.
 */
public abstract class FlagIds {

    /**
     * Non-final statics are not compile-time constants and cannot serve as switch case labels.
     */
    public static int flagId1 = 2131099709;

    public static int flagId2 = 2131099710;

    public static int flagId3 = 2131099714;

    public static int flagId4 = 2131099725;

    public static int flagId5 = 2131099740;

    public static int flagId6 = 2131099795;

    public static int flagId7 = 2131100473;

    public static int flagId8 = 2131100488;

    public static int flagId9 = 2131100489;

    public static int flagId10 = 2131100492;
}
