package app.resources;

/**
 * Resource id constants.
 */
public abstract class ExtraIds {

    /**
     * Values run consecutively from 2131296256 to 2131296262, one per field in declaration order.
     */
    public static int extraId1 = 2131296256;
    
    public static int extraId2 = 2131296257;
    
    public static int extraId3 = 2131296258;
    
    public static int extraId4 = 2131296259;
    
    public static int extraId5 = 2131296260;
    
    public static int extraId6 = 2131296261;
    
    public static int extraId7 = 2131296262;
}
