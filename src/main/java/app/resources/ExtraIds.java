/*
 * Holds resource ids as public static ints that any code can read or overwrite as ExtraIds.name;
 * seven are number literals and the rest copy R font entries when the class is initialized.
 */
package app.resources;

/**
 * Resource id constants.
 */
public abstract class ExtraIds {

    /**
     * The seven literals rise by exactly one from each field to the next, so extraId7 equals
     * extraId1 plus 6.
     */
    public static int extraId1 = 2131296256;
    
    public static int extraId2 = 2131296257;
    
    public static int extraId3 = 2131296258;
    
    public static int extraId4 = 2131296259;
    
    public static int extraId5 = 2131296260;
    
    public static int extraId6 = 2131296261;
    
    public static int extraId7 = 2131296262;

    // Named members: each is the R field of its resource.
    public static int fontBlack = com.star.moki.R.font.font_black;
    public static int fontBlackItalic = com.star.moki.R.font.font_black_italic;
    public static int fontBold = com.star.moki.R.font.font_bold;
    public static int fontBoldItalic = com.star.moki.R.font.font_bold_italic;
    public static int fontMedium = com.star.moki.R.font.font_medium;
    public static int fontRegular = com.star.moki.R.font.font_regular;
    public static int fontSemiBold = com.star.moki.R.font.font_semi_bold;
    public static int numberTextStyle = com.star.moki.R.font.number_text_style;
    public static int title_font = com.star.moki.R.font.title_font;
}
