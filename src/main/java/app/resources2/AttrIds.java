/*
 * Exposes two adjacent values, attrA and attrB, as reassignable static ints.
 */
package app.resources2;

/**
 * Attribute resource ids.
 */
public abstract class AttrIds {
    public static int attrA = 2130771982;
    public static int attrB = 2130771983;
}
