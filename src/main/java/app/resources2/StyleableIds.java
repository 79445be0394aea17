/*
 * Keeps thirty-two int arrays of attribute values, sixteen of them followed by a run of int fields
 * whose values are positions in the array declared just before them, and ends with fields taken
 * from R.styleable. Nothing links an index field to its array except its number, so inserting or
 * removing an element shifts every later position and leaves the old numbers pointing at different
 * values. Several arrays have identical contents yet are separate objects, so writing into one
 * element changes only that array. No field is final, so any code can reassign them.
 */
package app.resources2;

/**
 * Styleable attribute arrays, each followed by the indices of its attributes.
 */
public abstract class StyleableIds {
    /**
     * Five values in rising order, but only positions 0 and 1 get index fields below; reading
     * positions 2 to 4 needs the literal numbers 2, 3 or 4, and anything past 4 is out of bounds.
     */
    public static int[] styleableAttrsA = {
            2130968636,
            2130969699,
            2130970006,
            2130970007,
            2130970056
    };
    /**
     * indexA_0 selects 2130968636 and indexA_1 selects 2130969699; both stay right only while
     * those two values keep the first two slots.
     */
    public static int indexA_0 = 0;
    public static int indexA_1 = 1;
    /**
     * Seventeen consecutive values, 2130969858 through 2130969874, so the value at position i is
     * 2130969858 + i; for example position 5 holds 2130969863. BigR1 through BigX1 further down
     * repeat this exact sequence as seven more, separate arrays.
     */
    public static int[] styleableAttrsD = {
            2130969858,
            2130969859,
            2130969860,
            2130969861,
            2130969862,
            2130969863,
            2130969864,
            2130969865,
            2130969866,
            2130969867,
            2130969868,
            2130969869,
            2130969870,
            2130969871,
            2130969872,
            2130969873,
            2130969874
    };
    /**
     * These seventeen fields cover every position of D, 0 to 16, in order. Because BigR1 to BigX1
     * share D's contents, the same numbers select the same values there too, but only as long as
     * all eight arrays stay identical.
     */
    public static int indexD_0 = 0;
    public static int indexD_1 = 1;
    public static int indexD_2 = 2;
    public static int indexD_3 = 3;
    public static int indexD_4 = 4;
    public static int indexD_5 = 5;
    public static int indexD_6 = 6;
    public static int indexD_7 = 7;
    public static int indexD_8 = 8;
    public static int indexD_9 = 9;
    public static int indexD_10 = 10;
    public static int indexD_11 = 11;
    public static int indexD_12 = 12;
    public static int indexD_13 = 13;
    public static int indexD_14 = 14;
    public static int indexD_15 = 15;
    public static int indexD_16 = 16;
    /**
     * Five rising values in two adjacent pairs and one single: 2130969838 and 2130969839, then
     * 2130969982, then 2130970322 and 2130970323.
     */
    public static int[] styleableAttrsV = {
            2130969838,
            2130969839,
            2130969982,
            2130970322,
            2130970323
    };
    /**
     * All five positions of V are covered; indexV_4 selects the last value, 2130970323.
     */
    public static int indexV_0 = 0;
    public static int indexV_1 = 1;
    public static int indexV_2 = 2;
    public static int indexV_3 = 3;
    public static int indexV_4 = 4;
    /**
     * Six consecutive values from 2130968849, so position i holds 2130968849 + i; position 5 holds
     * 2130968854.
     */
    public static int[] styleableAttrsBigB = {
            2130968849,
            2130968850,
            2130968851,
            2130968852,
            2130968853,
            2130968854
    };
    /**
     * indexBigB_0 to indexBigB_5 cover every slot; using 6 would run past the end of the
     * six-element array.
     */
    public static int indexBigB_0 = 0;
    public static int indexBigB_1 = 1;
    public static int indexBigB_2 = 2;
    public static int indexBigB_3 = 3;
    public static int indexBigB_4 = 4;
    public static int indexBigB_5 = 5;
    /**
     * Seventeen consecutive values from 2130969000 to 2130969016. Its length equals D's, so D's
     * index numbers fit here too, but they select different values: position 3 is 2130969003 here
     * and 2130969861 in D.
     */
    public static int[] styleableAttrsBigI = {
            2130969000,
            2130969001,
            2130969002,
            2130969003,
            2130969004,
            2130969005,
            2130969006,
            2130969007,
            2130969008,
            2130969009,
            2130969010,
            2130969011,
            2130969012,
            2130969013,
            2130969014,
            2130969015,
            2130969016
    };
    /**
     * Index fields 0 to 16 cover the whole array; indexBigI_16 selects 2130969016.
     */
    public static int indexBigI_0 = 0;
    public static int indexBigI_1 = 1;
    public static int indexBigI_2 = 2;
    public static int indexBigI_3 = 3;
    public static int indexBigI_4 = 4;
    public static int indexBigI_5 = 5;
    public static int indexBigI_6 = 6;
    public static int indexBigI_7 = 7;
    public static int indexBigI_8 = 8;
    public static int indexBigI_9 = 9;
    public static int indexBigI_10 = 10;
    public static int indexBigI_11 = 11;
    public static int indexBigI_12 = 12;
    public static int indexBigI_13 = 13;
    public static int indexBigI_14 = 14;
    public static int indexBigI_15 = 15;
    public static int indexBigI_16 = 16;
    /**
     * Twelve rising values with uneven gaps, for example 2130968884 and 2130968885 side by side,
     * then a jump to 2130969109, so no position can be worked out from a value by subtraction as
     * with D.
     */
    public static int[] styleableAttrsA0 = {
            2130968884,
            2130968885,
            2130969109,
            2130969267,
            2130969548,
            2130969633,
            2130969741,
            2130969781,
            2130969782,
            2130969818,
            2130969820,
            2130969822
    };
    /**
     * Every position 0 to 11 has a field; indexA0_11 selects the last value, 2130969822.
     */
    public static int indexA0_0 = 0;
    public static int indexA0_1 = 1;
    public static int indexA0_2 = 2;
    public static int indexA0_3 = 3;
    public static int indexA0_4 = 4;
    public static int indexA0_5 = 5;
    public static int indexA0_6 = 6;
    public static int indexA0_7 = 7;
    public static int indexA0_8 = 8;
    public static int indexA0_9 = 9;
    public static int indexA0_10 = 10;
    public static int indexA0_11 = 11;
    /**
     * Two values, the first far smaller than the second; indexN0_0 and indexN0_1 below address
     * both.
     */
    public static int[] styleableAttrsN0 = {
            16843173,
            2130969516
    };
    public static int indexN0_0 = 0;
    public static int indexN0_1 = 1;
    /**
     * A single value with no index fields; 0 is its only valid position.
     */
    public static int[] styleableAttrsQ0 = {
            2130969283
    };
    /**
     * Forty-three rising values; its first element, 16842913, also opens J1, K1, L1, M1, W1, X1,
     * Y1, BigB1, BigC1 and BigQ1. K1 and its copies drop three of R0's values, 2130968671,
     * 2130968719 and 2130968727, so a position taken from R0 points elsewhere in those arrays:
     * position 1 is 2130968671 here but 2130968672 in K1.
     */
    public static int[] styleableAttrsR0 = {
            16842913,
            2130968671,
            2130968672,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130968719,
            2130968720,
            2130968721,
            2130968722,
            2130968723,
            2130968724,
            2130968725,
            2130968727,
            2130968728,
            2130968729,
            2130968730,
            2130968731,
            2130968988,
            2130968989,
            2130968990,
            2130968991,
            2130968992,
            2130968993,
            2130969058,
            2130969130,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969810,
            2130969812,
            2130969813,
            2130969814,
            2130969825,
            2130969844,
            2130969845,
            2130969846,
            2130969847,
            2130970380
    };
    /**
     * One field per position, 0 through 42, in order with no gaps.
     */
    public static int indexR0_0 = 0;
    public static int indexR0_1 = 1;
    public static int indexR0_2 = 2;
    public static int indexR0_3 = 3;
    public static int indexR0_4 = 4;
    public static int indexR0_5 = 5;
    public static int indexR0_6 = 6;
    public static int indexR0_7 = 7;
    public static int indexR0_8 = 8;
    public static int indexR0_9 = 9;
    public static int indexR0_10 = 10;
    public static int indexR0_11 = 11;
    public static int indexR0_12 = 12;
    public static int indexR0_13 = 13;
    public static int indexR0_14 = 14;
    public static int indexR0_15 = 15;
    public static int indexR0_16 = 16;
    public static int indexR0_17 = 17;
    public static int indexR0_18 = 18;
    public static int indexR0_19 = 19;
    public static int indexR0_20 = 20;
    public static int indexR0_21 = 21;
    public static int indexR0_22 = 22;
    public static int indexR0_23 = 23;
    public static int indexR0_24 = 24;
    public static int indexR0_25 = 25;
    /**
     * indexR0_26 selects 2130969058, a value W1 does not hold, so this number has no matching
     * position in W1.
     */
    public static int indexR0_26 = 26;
    public static int indexR0_27 = 27;
    public static int indexR0_28 = 28;
    public static int indexR0_29 = 29;
    public static int indexR0_30 = 30;
    public static int indexR0_31 = 31;
    public static int indexR0_32 = 32;
    /**
     * Position 33 here holds 2130969810, while J1 and Y1 put 2130969311 there and fill 33 to 41
     * with nine other values, so from 33 upward R0's positions and theirs no longer agree.
     */
    public static int indexR0_33 = 33;
    public static int indexR0_34 = 34;
    public static int indexR0_35 = 35;
    public static int indexR0_36 = 36;
    public static int indexR0_37 = 37;
    public static int indexR0_38 = 38;
    public static int indexR0_39 = 39;
    public static int indexR0_40 = 40;
    public static int indexR0_41 = 41;
    /**
     * indexR0_42 selects the last element, 2130970380; 43 would be out of bounds.
     */
    public static int indexR0_42 = 42;
    /**
     * Fifty-eight rising values: R0's first 33 (through 2130969276), then nine from 2130969311 to
     * 2130969321 skipping 2130969313 and 2130969319, then R0's nine from 2130969810 to 2130969847,
     * then six from 2130970227 to 2130970232, and R0's final 2130970380. It has no index fields;
     * Y1 repeats it element for element.
     */
    public static int[] styleableAttrsJ1 = {
            16842913,
            2130968671,
            2130968672,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130968719,
            2130968720,
            2130968721,
            2130968722,
            2130968723,
            2130968724,
            2130968725,
            2130968727,
            2130968728,
            2130968729,
            2130968730,
            2130968731,
            2130968988,
            2130968989,
            2130968990,
            2130968991,
            2130968992,
            2130968993,
            2130969058,
            2130969130,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969311,
            2130969312,
            2130969314,
            2130969315,
            2130969316,
            2130969317,
            2130969318,
            2130969320,
            2130969321,
            2130969810,
            2130969812,
            2130969813,
            2130969814,
            2130969825,
            2130969844,
            2130969845,
            2130969846,
            2130969847,
            2130970227,
            2130970228,
            2130970229,
            2130970230,
            2130970231,
            2130970232,
            2130970380
    };
    /**
     * Forty values: R0 without 2130968671, 2130968719 and 2130968727, in the same order. M1, X1,
     * BigB1 and BigQ1 hold this same sequence, and none of the five has index fields.
     */
    public static int[] styleableAttrsK1 = {
            16842913,
            2130968672,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130968720,
            2130968721,
            2130968722,
            2130968723,
            2130968724,
            2130968725,
            2130968728,
            2130968729,
            2130968730,
            2130968731,
            2130968988,
            2130968989,
            2130968990,
            2130968991,
            2130968992,
            2130968993,
            2130969058,
            2130969130,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969810,
            2130969812,
            2130969813,
            2130969814,
            2130969825,
            2130969844,
            2130969845,
            2130969846,
            2130969847,
            2130970380
    };
    /**
     * Fifty-three values: J1 without 2130968671, 2130968719, 2130968727, 2130969314 and
     * 2130970227. BigC1 repeats this sequence, so BigC1's index fields give the same positions
     * here, for instance 47 selects 2130970228.
     */
    public static int[] styleableAttrsL1 = {
            16842913,
            2130968672,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130968720,
            2130968721,
            2130968722,
            2130968723,
            2130968724,
            2130968725,
            2130968728,
            2130968729,
            2130968730,
            2130968731,
            2130968988,
            2130968989,
            2130968990,
            2130968991,
            2130968992,
            2130968993,
            2130969058,
            2130969130,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969311,
            2130969312,
            2130969315,
            2130969316,
            2130969317,
            2130969318,
            2130969320,
            2130969321,
            2130969810,
            2130969812,
            2130969813,
            2130969814,
            2130969825,
            2130969844,
            2130969845,
            2130969846,
            2130969847,
            2130970228,
            2130970229,
            2130970230,
            2130970231,
            2130970232,
            2130970380
    };
    /**
     * Same forty values as K1 in the same order, as its own array object; a contents comparison
     * with K1 matches, a reference comparison does not.
     */
    public static int[] styleableAttrsM1 = {
            16842913,
            2130968672,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130968720,
            2130968721,
            2130968722,
            2130968723,
            2130968724,
            2130968725,
            2130968728,
            2130968729,
            2130968730,
            2130968731,
            2130968988,
            2130968989,
            2130968990,
            2130968991,
            2130968992,
            2130968993,
            2130969058,
            2130969130,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969810,
            2130969812,
            2130969813,
            2130969814,
            2130969825,
            2130969844,
            2130969845,
            2130969846,
            2130969847,
            2130970380
    };
    /**
     * Nine rising values: 2130968718, 2130968726, the six from 2130968988 to 2130968993, then
     * 2130969355. The index fields below skip position 2, which holds 2130968988.
     */
    public static int[] styleableAttrsN1 = {
            2130968718,
            2130968726,
            2130968988,
            2130968989,
            2130968990,
            2130968991,
            2130968992,
            2130968993,
            2130969355
    };
    /**
     * Positions 0 and 1 select 2130968718 and 2130968726.
     */
    public static int indexN1_0 = 0;
    public static int indexN1_1 = 1;
    /**
     * Numbering resumes at 3 (2130968989) and runs to 8 (2130969355); position 2 can only be
     * reached with a literal 2.
     */
    public static int indexN1_3 = 3;
    public static int indexN1_4 = 4;
    public static int indexN1_5 = 5;
    public static int indexN1_6 = 6;
    public static int indexN1_7 = 7;
    public static int indexN1_8 = 8;
    /**
     * Thirty-seven values: K1 without 2130969058, 2130969825 and 2130970380. The first 23
     * positions match K1, but from position 23 on every value sits one or more slots earlier, for
     * example 2130969130 is at 23 here and 24 in K1, and the array ends at 2130969847.
     */
    public static int[] styleableAttrsW1 = {
            16842913,
            2130968672,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130968720,
            2130968721,
            2130968722,
            2130968723,
            2130968724,
            2130968725,
            2130968728,
            2130968729,
            2130968730,
            2130968731,
            2130968988,
            2130968989,
            2130968990,
            2130968991,
            2130968992,
            2130968993,
            2130969130,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969810,
            2130969812,
            2130969813,
            2130969814,
            2130969844,
            2130969845,
            2130969846,
            2130969847
    };
    /**
     * Another copy of K1's forty values, separate from K1, M1, BigB1 and BigQ1.
     */
    public static int[] styleableAttrsX1 = {
            16842913,
            2130968672,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130968720,
            2130968721,
            2130968722,
            2130968723,
            2130968724,
            2130968725,
            2130968728,
            2130968729,
            2130968730,
            2130968731,
            2130968988,
            2130968989,
            2130968990,
            2130968991,
            2130968992,
            2130968993,
            2130969058,
            2130969130,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969810,
            2130969812,
            2130969813,
            2130969814,
            2130969825,
            2130969844,
            2130969845,
            2130969846,
            2130969847,
            2130970380
    };
    /**
     * Holds J1's fifty-eight values in the same order as a separate array; unlike J1 it has two
     * index fields, below.
     */
    public static int[] styleableAttrsY1 = {
            16842913,
            2130968671,
            2130968672,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130968719,
            2130968720,
            2130968721,
            2130968722,
            2130968723,
            2130968724,
            2130968725,
            2130968727,
            2130968728,
            2130968729,
            2130968730,
            2130968731,
            2130968988,
            2130968989,
            2130968990,
            2130968991,
            2130968992,
            2130968993,
            2130969058,
            2130969130,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969311,
            2130969312,
            2130969314,
            2130969315,
            2130969316,
            2130969317,
            2130969318,
            2130969320,
            2130969321,
            2130969810,
            2130969812,
            2130969813,
            2130969814,
            2130969825,
            2130969844,
            2130969845,
            2130969846,
            2130969847,
            2130970227,
            2130970228,
            2130970229,
            2130970230,
            2130970231,
            2130970232,
            2130970380
    };
    /**
     * 35 selects 2130969314: positions 0 to 32 hold the shared prefix ending at 2130969276, and 33
     * and 34 hold 2130969311 and 2130969312. L1 and BigC1 lack this value, so 35 there selects
     * 2130969318 instead.
     */
    public static int indexY1_35 = 35;
    /**
     * 51 selects 2130970227: positions 33 to 41 hold the nine values from 2130969311 and 42 to 50
     * the nine from 2130969810, so the six from 2130970227 start at 51. This value is also absent
     * from L1 and BigC1.
     */
    public static int indexY1_51 = 51;
    /**
     * Again K1's forty values as a separate array, with no index fields.
     */
    public static int[] styleableAttrsBigB1 = {
            16842913,
            2130968672,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130968720,
            2130968721,
            2130968722,
            2130968723,
            2130968724,
            2130968725,
            2130968728,
            2130968729,
            2130968730,
            2130968731,
            2130968988,
            2130968989,
            2130968990,
            2130968991,
            2130968992,
            2130968993,
            2130969058,
            2130969130,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969810,
            2130969812,
            2130969813,
            2130969814,
            2130969825,
            2130969844,
            2130969845,
            2130969846,
            2130969847,
            2130970380
    };
    /**
     * L1's fifty-three values in the same order as a separate array. Because it lacks 2130968671,
     * 2130968719 and 2130968727, its shared prefix ends at position 29, three earlier than in J1
     * and Y1.
     */
    public static int[] styleableAttrsBigC1 = {
            16842913,
            2130968672,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130968720,
            2130968721,
            2130968722,
            2130968723,
            2130968724,
            2130968725,
            2130968728,
            2130968729,
            2130968730,
            2130968731,
            2130968988,
            2130968989,
            2130968990,
            2130968991,
            2130968992,
            2130968993,
            2130969058,
            2130969130,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969311,
            2130969312,
            2130969315,
            2130969316,
            2130969317,
            2130969318,
            2130969320,
            2130969321,
            2130969810,
            2130969812,
            2130969813,
            2130969814,
            2130969825,
            2130969844,
            2130969845,
            2130969846,
            2130969847,
            2130970228,
            2130970229,
            2130970230,
            2130970231,
            2130970232,
            2130970380
    };
    /**
     * Positions 30 to 37 are the eight values 2130969311, 2130969312, 2130969315 to 2130969318,
     * then 2130969320 and 2130969321; for example indexBigC1_32 selects 2130969315.
     */
    public static int indexBigC1_30 = 30;
    public static int indexBigC1_31 = 31;
    public static int indexBigC1_32 = 32;
    public static int indexBigC1_33 = 33;
    public static int indexBigC1_34 = 34;
    public static int indexBigC1_35 = 35;
    public static int indexBigC1_36 = 36;
    public static int indexBigC1_37 = 37;
    /**
     * Positions 38 to 46 hold the nine values from 2130969810 and get no fields; numbering resumes
     * at 47 for 2130970228 up to 51 for 2130970232, and 52, the final 2130970380, has none. The
     * thirteen indexed slots are exactly the values BigC1 holds that K1 does not.
     */
    public static int indexBigC1_47 = 47;
    public static int indexBigC1_48 = 48;
    public static int indexBigC1_49 = 49;
    public static int indexBigC1_50 = 50;
    public static int indexBigC1_51 = 51;
    /**
     * K1's forty values once more, held in their own array without index fields.
     */
    public static int[] styleableAttrsBigQ1 = {
            16842913,
            2130968672,
            2130968673,
            2130968674,
            2130968675,
            2130968676,
            2130968677,
            2130968720,
            2130968721,
            2130968722,
            2130968723,
            2130968724,
            2130968725,
            2130968728,
            2130968729,
            2130968730,
            2130968731,
            2130968988,
            2130968989,
            2130968990,
            2130968991,
            2130968992,
            2130968993,
            2130969058,
            2130969130,
            2130969272,
            2130969273,
            2130969274,
            2130969275,
            2130969276,
            2130969810,
            2130969812,
            2130969813,
            2130969814,
            2130969825,
            2130969844,
            2130969845,
            2130969846,
            2130969847,
            2130970380
    };
    /**
     * D's seventeen consecutive values again, 2130969858 to 2130969874, with no index fields;
     * indexD_0 to indexD_16 line up with its positions while the contents stay equal.
     */
    public static int[] styleableAttrsBigR1 = {
            2130969858,
            2130969859,
            2130969860,
            2130969861,
            2130969862,
            2130969863,
            2130969864,
            2130969865,
            2130969866,
            2130969867,
            2130969868,
            2130969869,
            2130969870,
            2130969871,
            2130969872,
            2130969873,
            2130969874
    };
    /**
     * Same seventeen values as D and BigR1; a write to one element here changes only this array.
     */
    public static int[] styleableAttrsBigS1 = {
            2130969858,
            2130969859,
            2130969860,
            2130969861,
            2130969862,
            2130969863,
            2130969864,
            2130969865,
            2130969866,
            2130969867,
            2130969868,
            2130969869,
            2130969870,
            2130969871,
            2130969872,
            2130969873,
            2130969874
    };
    /**
     * Seventeen values equal to D's; position 16 holds 2130969874.
     */
    public static int[] styleableAttrsBigT1 = {
            2130969858,
            2130969859,
            2130969860,
            2130969861,
            2130969862,
            2130969863,
            2130969864,
            2130969865,
            2130969866,
            2130969867,
            2130969868,
            2130969869,
            2130969870,
            2130969871,
            2130969872,
            2130969873,
            2130969874
    };
    /**
     * Equal in contents to D, yet a reference comparison with any of its copies is false because
     * each initializer creates a new array.
     */
    public static int[] styleableAttrsBigU1 = {
            2130969858,
            2130969859,
            2130969860,
            2130969861,
            2130969862,
            2130969863,
            2130969864,
            2130969865,
            2130969866,
            2130969867,
            2130969868,
            2130969869,
            2130969870,
            2130969871,
            2130969872,
            2130969873,
            2130969874
    };
    public static int[] styleableAttrsBigV1 = {
            2130969858,
            2130969859,
            2130969860,
            2130969861,
            2130969862,
            2130969863,
            2130969864,
            2130969865,
            2130969866,
            2130969867,
            2130969868,
            2130969869,
            2130969870,
            2130969871,
            2130969872,
            2130969873,
            2130969874
    };
    public static int[] styleableAttrsBigW1 = {
            2130969858,
            2130969859,
            2130969860,
            2130969861,
            2130969862,
            2130969863,
            2130969864,
            2130969865,
            2130969866,
            2130969867,
            2130969868,
            2130969869,
            2130969870,
            2130969871,
            2130969872,
            2130969873,
            2130969874
    };
    /**
     * Last of the seven copies of D's sequence; none of them has index fields.
     */
    public static int[] styleableAttrsBigX1 = {
            2130969858,
            2130969859,
            2130969860,
            2130969861,
            2130969862,
            2130969863,
            2130969864,
            2130969865,
            2130969866,
            2130969867,
            2130969868,
            2130969869,
            2130969870,
            2130969871,
            2130969872,
            2130969873,
            2130969874
    };
    /**
     * Four rising values with wide gaps between them; indexBigY1_0 to indexBigY1_3 below cover
     * every position.
     */
    public static int[] styleableAttrsBigY1 = {
            2130969126,
            2130969515,
            2130969698,
            2130969808
    };
    public static int indexBigY1_0 = 0;
    public static int indexBigY1_1 = 1;
    public static int indexBigY1_2 = 2;
    public static int indexBigY1_3 = 3;
    /**
     * Three rising values; indexD2_2 selects the last, 2130970120.
     */
    public static int[] styleableAttrsD2 = {
            2130969347,
            2130969490,
            2130970120
    };
    public static int indexD2_0 = 0;
    public static int indexD2_1 = 1;
    public static int indexD2_2 = 2;
    /**
     * Ten rising values, including the adjacent pairs 2130969702 and 2130969703, and 2130969768
     * and 2130969769; the ten fields below cover positions 0 to 9.
     */
    public static int[] styleableAttrsH2 = {
            2130968695,
            2130968713,
            2130969280,
            2130969353,
            2130969702,
            2130969703,
            2130969768,
            2130969769,
            2130969787,
            2130969843
    };
    public static int indexH2_0 = 0;
    public static int indexH2_1 = 1;
    public static int indexH2_2 = 2;
    public static int indexH2_3 = 3;
    public static int indexH2_4 = 4;
    public static int indexH2_5 = 5;
    public static int indexH2_6 = 6;
    public static int indexH2_7 = 7;
    public static int indexH2_8 = 8;
    public static int indexH2_9 = 9;
    /**
     * Nine rising values, the first two far smaller than the rest; fields 0 to 8 cover them, with
     * indexS2_0 selecting 16842973.
     */
    public static int[] styleableAttrsS2 = {
            16842973,
            16843033,
            2130968883,
            2130969329,
            2130969712,
            2130969714,
            2130969715,
            2130970278,
            2130970280
    };
    public static int indexS2_0 = 0;
    public static int indexS2_1 = 1;
    public static int indexS2_2 = 2;
    public static int indexS2_3 = 3;
    public static int indexS2_4 = 4;
    public static int indexS2_5 = 5;
    public static int indexS2_6 = 6;
    public static int indexS2_7 = 7;
    public static int indexS2_8 = 8;
    /**
     * Seven consecutive values, 2130969962 to 2130969968, so position i holds 2130969962 + i.
     * Fields exist only for positions 0, 2, 3, 5 and 6; positions 1 and 4 have none.
     */
    public static int[] styleableAttrsBigC2 = {
            2130969962,
            2130969963,
            2130969964,
            2130969965,
            2130969966,
            2130969967,
            2130969968
    };
    public static int indexBigC2_0 = 0;
    /**
     * indexBigC2_2 selects 2130969964, skipping position 1 (2130969963).
     */
    public static int indexBigC2_2 = 2;
    public static int indexBigC2_3 = 3;
    /**
     * Position 4 (2130969966) is skipped; indexBigC2_5 selects 2130969967 and indexBigC2_6 the
     * last value, 2130969968.
     */
    public static int indexBigC2_5 = 5;
    public static int indexBigC2_6 = 6;

    // Named members: each is the R field of its resource.
    public static int backgroundIndex = com.star.moki.R.styleable.ShapeAttrs_background;
    /**
     * The array fields here are assigned the R.styleable array reference, not a copy, so writing
     * an element through ballPulseFooter changes the same array R.styleable.BallPulseFooter points
     * to. The int fields, backgroundIndex above included, copy their value once, when this class
     * is initialized.
     */
    public static int[] ballPulseFooter = com.star.moki.R.styleable.BallPulseFooter;
    /**
     * ballPulseFooterNormalColor and ballPulseFooterPulseColor take their values from
     * BallPulseFooter_ fields, the same prefix as the array above.
     */
    public static int ballPulseFooterNormalColor = com.star.moki.R.styleable.BallPulseFooter_normalColor;
    public static int ballPulseFooterPulseColor = com.star.moki.R.styleable.BallPulseFooter_pulseColor;
    /**
     * fillColorIndex and the other values read from ShapeAttrs_ fields, backgroundIndex included,
     * share their prefix with the shapeAttrs array declared further down.
     */
    public static int fillColorIndex = com.star.moki.R.styleable.ShapeAttrs_fillColor;
    public static int matchWidthIndex = com.star.moki.R.styleable.ShapeAttrs_matchWidth;
    public static int orientationIndex = com.star.moki.R.styleable.ShapeAttrs_android_orientation;
    public static int ratioIndex = com.star.moki.R.styleable.ShapeAttrs_ratio;
    /**
     * Like ballPulseFooter, this shares the R.styleable.ShapeAttrs array object rather than
     * holding a copy.
     */
    public static int[] shapeAttrs = com.star.moki.R.styleable.ShapeAttrs;
    public static int strokeWidthIndex = com.star.moki.R.styleable.ShapeAttrs_strokeWidth;
    public static int widthFractionIndex = com.star.moki.R.styleable.ShapeAttrs_widthFraction;
}
