/*
 * Seventeen public static int fields, stringFirst through stringSeventeenth, are filled by the
 * static initializer when the class first loads.
 */
package app.resources3;

public abstract class StringIds {
   public static int stringFirst;
   public static int stringSecond;
   public static int stringThird;
   public static int stringFourth;
   public static int stringFifth;
   public static int stringSixth;
   public static int stringSeventh;
   public static int stringEighth;
   public static int stringNinth;
   public static int stringTenth;
   public static int stringEleventh;
   public static int stringTwelfth;
   public static int stringThirteenth;
   public static int stringFourteenth;
   public static int stringFifteenth;
   public static int stringSixteenth;
   public static int stringSeventeenth;

   static {
      // The values run consecutively from 2131886767 to 2131886783, each one above the last. The
      // fields are not final, so readers get the value last assigned at run time and no
      // compile-time inlined copy.
      stringFirst = 2131886767;
      stringSecond = 2131886768;
      stringThird = 2131886769;
      stringFourth = 2131886770;
      stringFifth = 2131886771;
      stringSixth = 2131886772;
      stringSeventh = 2131886773;
      stringEighth = 2131886774;
      stringNinth = 2131886775;
      stringTenth = 2131886776;
      stringEleventh = 2131886777;
      stringTwelfth = 2131886778;
      stringThirteenth = 2131886779;
      stringFourteenth = 2131886780;
      stringFifteenth = 2131886781;
      stringSixteenth = 2131886782;
      stringSeventeenth = 2131886783;
   }
}
