package app.resources;

/**
 * Resource id constants.
 */
public abstract class ThemeAttrs {

    /**
     * Static but not final, so every read sees the last assigned value, and javac cannot inline
     * these.
     */
    public static int themeAttr1 = 2130772021;

    public static int themeAttr2 = 2130772022;

    public static int themeAttr3 = 2130772023;

    public static int themeAttr4 = 2130772024;

    public static int themeAttr5 = 2130772025;

    public static int themeAttr6 = 2130772027;

    public static int themeAttr7 = 2130772028;

    public static int themeAttr8 = 2130772050;

    public static int themeAttr9 = 2130772051;

    public static int themeAttr10 = 2130772054;
}
