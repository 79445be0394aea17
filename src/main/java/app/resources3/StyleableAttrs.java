/*
 * Holds seven int arrays, each with int fields that name positions in it, all assigned by the
 * static initializer when the class first loads. Callers read an entry as
 * attrGroupX[attrGroupX_n]. Every index field's value equals its numeric suffix, so
 * attrGroupThree_9 is 9 and selects 2130970057. Arrays and fields are public, static and not
 * final, so each read sees the current runtime value and any code can replace them.
 */
package app.resources3;

// Styleable attribute arrays, each followed by the indices into it.
public abstract class StyleableAttrs {
   /**
    * Five entries, but index fields exist only for positions 2, 3 and 4; positions 0 and 1 have no
    * named constant.
    */
   public static int[] attrGroupOne;
   public static int attrGroupOne_2;
   public static int attrGroupOne_3;
   public static int attrGroupOne_4;
   /**
    * Three entries, with one index field per position from 0 to 2.
    */
   public static int[] attrGroupTwo;
   public static int attrGroupTwo_0;
   public static int attrGroupTwo_1;
   public static int attrGroupTwo_2;
   /**
    * Eighteen entries, matched one-to-one by attrGroupThree_0 to attrGroupThree_17. Its first
    * eight values equal attrGroupFour's first eight, and the two arrays differ from position 8 on.
    */
   public static int[] attrGroupThree;
   public static int attrGroupThree_0;
   public static int attrGroupThree_1;
   public static int attrGroupThree_2;
   public static int attrGroupThree_3;
   public static int attrGroupThree_4;
   public static int attrGroupThree_5;
   public static int attrGroupThree_6;
   public static int attrGroupThree_7;
   public static int attrGroupThree_8;
   public static int attrGroupThree_9;
   public static int attrGroupThree_10;
   public static int attrGroupThree_11;
   public static int attrGroupThree_12;
   public static int attrGroupThree_13;
   public static int attrGroupThree_14;
   public static int attrGroupThree_15;
   public static int attrGroupThree_16;
   public static int attrGroupThree_17;
   /**
    * Twenty-two entries; index fields cover positions 0 to 21 except 4, so that slot is reachable
    * only through the literal index.
    */
   public static int[] attrGroupFour;
   public static int attrGroupFour_0;
   public static int attrGroupFour_1;
   public static int attrGroupFour_2;
   public static int attrGroupFour_3;
   public static int attrGroupFour_5;
   public static int attrGroupFour_6;
   public static int attrGroupFour_7;
   public static int attrGroupFour_8;
   public static int attrGroupFour_9;
   public static int attrGroupFour_10;
   public static int attrGroupFour_11;
   public static int attrGroupFour_12;
   public static int attrGroupFour_13;
   public static int attrGroupFour_14;
   public static int attrGroupFour_15;
   public static int attrGroupFour_16;
   public static int attrGroupFour_17;
   public static int attrGroupFour_18;
   public static int attrGroupFour_19;
   public static int attrGroupFour_20;
   public static int attrGroupFour_21;
   /**
    * Thirty-seven entries with an index field for every position from 0 to 36, the largest group
    * here.
    */
   public static int[] attrGroupFive;
   public static int attrGroupFive_0;
   public static int attrGroupFive_1;
   public static int attrGroupFive_2;
   public static int attrGroupFive_3;
   public static int attrGroupFive_4;
   public static int attrGroupFive_5;
   public static int attrGroupFive_6;
   public static int attrGroupFive_7;
   public static int attrGroupFive_8;
   public static int attrGroupFive_9;
   public static int attrGroupFive_10;
   public static int attrGroupFive_11;
   public static int attrGroupFive_12;
   public static int attrGroupFive_13;
   public static int attrGroupFive_14;
   public static int attrGroupFive_15;
   public static int attrGroupFive_16;
   public static int attrGroupFive_17;
   public static int attrGroupFive_18;
   public static int attrGroupFive_19;
   public static int attrGroupFive_20;
   public static int attrGroupFive_21;
   public static int attrGroupFive_22;
   public static int attrGroupFive_23;
   public static int attrGroupFive_24;
   public static int attrGroupFive_25;
   public static int attrGroupFive_26;
   public static int attrGroupFive_27;
   public static int attrGroupFive_28;
   public static int attrGroupFive_29;
   public static int attrGroupFive_30;
   public static int attrGroupFive_31;
   public static int attrGroupFive_32;
   public static int attrGroupFive_33;
   public static int attrGroupFive_34;
   public static int attrGroupFive_35;
   public static int attrGroupFive_36;
   /**
    * Two entries, at positions 0 and 1; neither value appears in any other array here.
    */
   public static int[] attrGroupSix;
   public static int attrGroupSix_0;
   public static int attrGroupSix_1;
   /**
    * Ten entries with index fields 0 to 9.
    */
   public static int[] attrGroupSeven;
   public static int attrGroupSeven_0;
   public static int attrGroupSeven_1;
   public static int attrGroupSeven_2;
   public static int attrGroupSeven_3;
   public static int attrGroupSeven_4;
   public static int attrGroupSeven_5;
   public static int attrGroupSeven_6;
   public static int attrGroupSeven_7;
   public static int attrGroupSeven_8;
   public static int attrGroupSeven_9;

   static {
      // Every array is stored in ascending numeric order and each index field follows position, so
      // inserting a value shifts later entries. Adding one before 2130970056 here would leave
      // attrGroupOne_4 = 4 pointing at the new value until the fields are renumbered.
      attrGroupOne = new int[]{2130968636, 2130969699, 2130970006, 2130970007, 2130970056};
      attrGroupOne_2 = 2;
      attrGroupOne_3 = 3;
      attrGroupOne_4 = 4;
      // The same value can sit at different positions in different arrays, so an index field is
      // only meaningful with its own array. For example, 2130970057 is at index 2 here, 9 in
      // attrGroupThree, 10 in attrGroupFour and 35 in attrGroupFive.
      attrGroupTwo = new int[]{2130970005, 2130970024, 2130970057};
      attrGroupTwo_0 = 0;
      attrGroupTwo_1 = 1;
      attrGroupTwo_2 = 2;
      attrGroupThree = new int[]{2130970005, 2130970007, 2130970011, 2130970012, 2130970013, 2130970014, 2130970015, 2130970016, 2130970038, 2130970057, 2130970061, 2130970062, 2130970063, 2130970064, 2130970065, 2130970066, 2130970067, 2130970070};
      attrGroupThree_0 = 0;
      attrGroupThree_1 = 1;
      attrGroupThree_2 = 2;
      attrGroupThree_3 = 3;
      attrGroupThree_4 = 4;
      attrGroupThree_5 = 5;
      attrGroupThree_6 = 6;
      attrGroupThree_7 = 7;
      attrGroupThree_8 = 8;
      attrGroupThree_9 = 9;
      attrGroupThree_10 = 10;
      attrGroupThree_11 = 11;
      attrGroupThree_12 = 12;
      attrGroupThree_13 = 13;
      attrGroupThree_14 = 14;
      attrGroupThree_15 = 15;
      attrGroupThree_16 = 16;
      attrGroupThree_17 = 17;
      // Length 22 makes attrGroupFour_21 the last valid index. Reading this array with
      // attrGroupThree's index fields would pick different values after position 7.
      attrGroupFour = new int[]{2130970005, 2130970007, 2130970011, 2130970012, 2130970013, 2130970014, 2130970015, 2130970016, 2130970025, 2130970038, 2130970057, 2130970061, 2130970062, 2130970063, 2130970065, 2130970066, 2130970067, 2130970068, 2130970069, 2130970070, 2130970071, 2130970072};
      attrGroupFour_0 = 0;
      attrGroupFour_1 = 1;
      attrGroupFour_2 = 2;
      attrGroupFour_3 = 3;
      attrGroupFour_5 = 5;
      attrGroupFour_6 = 6;
      attrGroupFour_7 = 7;
      attrGroupFour_8 = 8;
      attrGroupFour_9 = 9;
      attrGroupFour_10 = 10;
      attrGroupFour_11 = 11;
      attrGroupFour_12 = 12;
      attrGroupFour_13 = 13;
      attrGroupFour_14 = 14;
      attrGroupFour_15 = 15;
      attrGroupFour_16 = 16;
      attrGroupFour_17 = 17;
      attrGroupFour_18 = 18;
      attrGroupFour_19 = 19;
      attrGroupFour_20 = 20;
      attrGroupFour_21 = 21;
      // 2130970005 sits at index 2 here rather than 0 as in attrGroupTwo, attrGroupThree and
      // attrGroupFour, so attrGroupFive_2 is the field that reaches it.
      attrGroupFive = new int[]{16842986, 16842987, 2130970005, 2130970008, 2130970009, 2130970010, 2130970017, 2130970018, 2130970019, 2130970020, 2130970021, 2130970022, 2130970023, 2130970026, 2130970027, 2130970028, 2130970029, 2130970030, 2130970031, 2130970033, 2130970034, 2130970035, 2130970036, 2130970039, 2130970040, 2130970044, 2130970045, 2130970046, 2130970047, 2130970048, 2130970049, 2130970050, 2130970051, 2130970052, 2130970053, 2130970057, 2130970058};
      attrGroupFive_0 = 0;
      attrGroupFive_1 = 1;
      attrGroupFive_2 = 2;
      attrGroupFive_3 = 3;
      attrGroupFive_4 = 4;
      attrGroupFive_5 = 5;
      attrGroupFive_6 = 6;
      attrGroupFive_7 = 7;
      attrGroupFive_8 = 8;
      attrGroupFive_9 = 9;
      attrGroupFive_10 = 10;
      attrGroupFive_11 = 11;
      attrGroupFive_12 = 12;
      attrGroupFive_13 = 13;
      attrGroupFive_14 = 14;
      attrGroupFive_15 = 15;
      attrGroupFive_16 = 16;
      attrGroupFive_17 = 17;
      attrGroupFive_18 = 18;
      attrGroupFive_19 = 19;
      attrGroupFive_20 = 20;
      attrGroupFive_21 = 21;
      attrGroupFive_22 = 22;
      attrGroupFive_23 = 23;
      attrGroupFive_24 = 24;
      attrGroupFive_25 = 25;
      attrGroupFive_26 = 26;
      attrGroupFive_27 = 27;
      attrGroupFive_28 = 28;
      attrGroupFive_29 = 29;
      attrGroupFive_30 = 30;
      attrGroupFive_31 = 31;
      attrGroupFive_32 = 32;
      attrGroupFive_33 = 33;
      attrGroupFive_34 = 34;
      attrGroupFive_35 = 35;
      attrGroupFive_36 = 36;
      attrGroupSix = new int[]{2130969486, 2130969487};
      attrGroupSix_0 = 0;
      attrGroupSix_1 = 1;
      // 2130970034 appears here at index 1 and in attrGroupFive at index 20.
      attrGroupSeven = new int[]{2130970032, 2130970034, 2130970037, 2130970041, 2130970042, 2130970043, 2130970054, 2130970055, 2130970059, 2130970060};
      attrGroupSeven_0 = 0;
      attrGroupSeven_1 = 1;
      attrGroupSeven_2 = 2;
      attrGroupSeven_3 = 3;
      attrGroupSeven_4 = 4;
      attrGroupSeven_5 = 5;
      attrGroupSeven_6 = 6;
      attrGroupSeven_7 = 7;
      attrGroupSeven_8 = 8;
      attrGroupSeven_9 = 9;
   }
}
