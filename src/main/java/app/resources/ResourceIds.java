/*
 * Declares attribute-id arrays and zero-based position constants as static data with no methods,
 * so any behaviour lives in the code that reads them. The int constants hold positions, not ids. A
 * constant picks an entry only when paired with the array it was counted against, and the same
 * number picks unrelated ids in different arrays. The arrays are built once, when the class is
 * initialized, and every reader shares those same objects. Because meaning rests on order, adding,
 * removing or reordering an array entry shifts every later position, and each constant counted
 * past that point must change to match.
 */
package app.resources;

// Styled-attribute tables: each int[] lists attribute ids, each int is an index into one of those lists.
public final class ResourceIds {
    /**
     * Positions start at 0, so 18 selects the nineteenth entry. For example, a 29-entry array such
     * as STYLEABLE_a accepts positions 0 to 28, and position 18 of it holds 2130969099.
     */
    public static final int ID_A0 = 18;
    /**
     * Each int here is a compile-time constant: static final with a literal initializer. The Java
     * compiler copies the number into every class that reads it. Changing a value here leaves
     * already-compiled readers using the old position until they are recompiled as well.
     */
    public static final int ID_A2 = 3;
    public static final int ID_A3 = 1;
    public static final int ID_A4 = 0;
    public static final int ID_A5 = 7;
    /**
     * An index of 43 works only with an array of at least 44 entries. Reading position 43 of a
     * shorter array, such as the 29-entry STYLEABLE_a, throws ArrayIndexOutOfBoundsException
     * rather than returning a default.
     */
    public static final int ID_A6 = 43;
    public static final int ID_B0 = 19;
    /**
     * Zero is the first position, so it is valid for every array with at least one entry,
     * including the single-entry STYLEABLE_b and STYLEABLE_c. It is not valid for the empty
     * STYLEABLE_d.
     */
    public static final int ID_B1 = 0;
    public static final int ID_B2 = 4;
    public static final int ID_B3 = 2;
    public static final int ID_B4 = 1;
    public static final int ID_B5 = 8;
    public static final int ID_B6 = 44;
    public static final int ID_C0 = 20;
    public static final int ID_C1 = 1;
    public static final int ID_C2 = 5;
    public static final int ID_C4 = 2;
    public static final int ID_C5 = 9;
    public static final int ID_C6 = 45;
    /**
     * Constants with equal values, such as this one, ID_A4 and ID_B1, are not interchangeable
     * names for one attribute. Each is a position in whichever array it is used with, so two zeros
     * can read unrelated ids.
     */
    public static final int ID_D = 0;
    public static final int ID_D0 = 21;
    public static final int ID_D2 = 6;
    public static final int ID_D3 = 0;
    public static final int ID_D4 = 3;
    public static final int ID_D5 = 10;
    public static final int ID_D6 = 46;
    public static final int ID_E = 1;
    public static final int ID_E0 = 22;
    public static final int ID_E1 = 0;
    public static final int ID_E2 = 7;
    public static final int ID_E3 = 1;
    public static final int ID_E4 = 4;
    public static final int ID_E5 = 12;
    public static final int ID_E6 = 47;
    public static final int ID_F = 2;
    public static final int ID_F0 = 23;
    public static final int ID_F1 = 1;
    public static final int ID_F2 = 8;
    public static final int ID_F3 = 2;
    public static final int ID_F4 = 5;
    public static final int ID_F5 = 14;
    public static final int ID_F6 = 48;
    public static final int ID_G = 3;
    public static final int ID_G0 = 24;
    public static final int ID_G1 = 2;
    public static final int ID_G2 = 9;
    public static final int ID_G4 = 6;
    public static final int ID_G6 = 49;
    public static final int ID_H = 4;
    public static final int ID_H0 = 25;
    public static final int ID_H1 = 3;
    public static final int ID_H2 = 10;
    public static final int ID_H4 = 7;
    public static final int ID_H5 = 0;
    public static final int ID_H6 = 50;
    public static final int ID_I = 5;
    public static final int ID_I0 = 26;
    public static final int ID_I1 = 4;
    public static final int ID_I2 = 11;
    public static final int ID_I3 = 0;
    public static final int ID_I6 = 51;
    public static final int ID_J = 6;
    public static final int ID_J0 = 27;
    public static final int ID_J1 = 5;
    public static final int ID_J2 = 12;
    public static final int ID_J3 = 1;
    public static final int ID_J5 = 0;
    public static final int ID_J6 = 52;
    public static final int ID_K0 = 28;
    public static final int ID_K1 = 6;
    public static final int ID_K2 = 13;
    public static final int ID_K3 = 2;
    public static final int ID_K5 = 1;
    public static final int ID_K6 = 53;
    public static final int ID_L0 = 29;
    public static final int ID_L1 = 7;
    public static final int ID_L2 = 14;
    public static final int ID_L5 = 2;
    public static final int ID_L6 = 54;
    public static final int ID_M0 = 30;
    public static final int ID_M1 = 15;
    /**
     * Equal numbers read different ids in different arrays. As a worked case, position 15 of
     * STYLEABLE_a holds 2130969076, while position 15 of the 18-entry STYLEABLE_N holds
     * 2130969359. ID_M1 and ID_M2 both being 15 says nothing about the ids they reach.
     */
    public static final int ID_M2 = 15;
    public static final int ID_M5 = 3;
    /**
     * A position of 57 needs an array of at least 58 entries. Most arrays here are far shorter;
     * STYLEABLE_B, with over a hundred entries, is one that is long enough.
     */
    public static final int ID_M6 = 57;
    public static final int ID_N0 = 31;
    public static final int ID_N1 = 16;
    public static final int ID_N2 = 16;
    public static final int ID_N5 = 4;
    public static final int ID_N6 = 58;
    public static final int ID_O = 0;
    public static final int ID_O0 = 32;
    public static final int ID_O1 = 17;
    public static final int ID_O2 = 19;
    public static final int ID_O5 = 5;
    public static final int ID_O6 = 59;
    public static final int ID_P = 1;
    public static final int ID_P0 = 33;
    public static final int ID_P1 = 18;
    public static final int ID_P2 = 20;
    public static final int ID_P4 = 0;
    public static final int ID_P5 = 6;
    public static final int ID_P6 = 60;
    public static final int ID_Q = 2;
    public static final int ID_Q0 = 34;
    public static final int ID_Q1 = 19;
    public static final int ID_Q5 = 7;
    public static final int ID_Q6 = 61;
    public static final int ID_R = 3;
    public static final int ID_R0 = 35;
    public static final int ID_R1 = 22;
    public static final int ID_R2 = 0;
    public static final int ID_R5 = 8;
    public static final int ID_R6 = 62;
    public static final int ID_S = 4;
    public static final int ID_S0 = 36;
    public static final int ID_S1 = 23;
    public static final int ID_S2 = 1;
    public static final int ID_S4 = 0;
    public static final int ID_S5 = 9;
    public static final int ID_S6 = 63;
    public static final int ID_T = 5;
    public static final int ID_T0 = 37;
    public static final int ID_T2 = 2;
    public static final int ID_T4 = 1;
    public static final int ID_T5 = 10;
    /**
     * 64 is the largest index constant in this class, so reading it needs an array of at least 65
     * entries. STYLEABLE_I5 has exactly 65, which makes 64 its last valid position.
     */
    public static final int ID_T6 = 64;
    public static final int ID_U = 6;
    public static final int ID_U0 = 39;
    public static final int ID_U1 = 0;
    public static final int ID_U4 = 2;
    public static final int ID_U5 = 11;
    public static final int ID_V = 7;
    public static final int ID_V0 = 40;
    public static final int ID_V2 = 1;
    public static final int ID_V4 = 3;
    public static final int ID_V5 = 12;
    /**
     * Values do not grow with the names: the value before this one is ID_U5 = 11, and ID_T6 just
     * above is 64, yet this is 0. Check a constant against the length of the array it is used
     * with, not against neighbouring names.
     */
    public static final int ID_V6 = 0;
    public static final int ID_W = 8;
    public static final int ID_W0 = 41;
    public static final int ID_W1 = 0;
    public static final int ID_W2 = 2;
    public static final int ID_W4 = 4;
    public static final int ID_W5 = 13;
    public static final int ID_W6 = 1;
    public static final int ID_X = 9;
    public static final int ID_X1 = 1;
    public static final int ID_X2 = 3;
    public static final int ID_X4 = 5;
    public static final int ID_X5 = 14;
    public static final int ID_X6 = 2;
    public static final int ID_Y = 10;
    public static final int ID_Y0 = 0;
    public static final int ID_Y2 = 4;
    public static final int ID_Y4 = 6;
    public static final int ID_Y5 = 15;
    public static final int ID_Z = 11;
    public static final int ID_Z0 = 1;
    public static final int ID_Z2 = 6;
    public static final int ID_Z4 = 7;
    public static final int ID_Z5 = 16;
    /**
     * ID_a0 = 12 and ID_A0 = 18 are separate fields because Java names are case-sensitive. Using
     * one in place of the other still compiles and silently reads a different position.
     */
    public static final int ID_a0 = 12;
    public static final int ID_a1 = 2;
    public static final int ID_a3 = 7;
    public static final int ID_a5 = 8;
    public static final int ID_a6 = 17;
    public static final int ID_b0 = 13;
    public static final int ID_b1 = 3;
    public static final int ID_b2 = 0;
    public static final int ID_b3 = 8;
    public static final int ID_b5 = 9;
    public static final int ID_b6 = 18;
    public static final int ID_c0 = 14;
    public static final int ID_c1 = 4;
    public static final int ID_c2 = 1;
    public static final int ID_c3 = 9;
    public static final int ID_c5 = 10;
    public static final int ID_c6 = 19;
    public static final int ID_d0 = 15;
    public static final int ID_d1 = 5;
    public static final int ID_d2 = 2;
    public static final int ID_d4 = 0;
    public static final int ID_d5 = 11;
    public static final int ID_d6 = 20;
    public static final int ID_e0 = 16;
    public static final int ID_e1 = 6;
    public static final int ID_e3 = 0;
    public static final int ID_e5 = 12;
    public static final int ID_e6 = 21;
    public static final int ID_f3 = 1;
    public static final int ID_f5 = 13;
    public static final int ID_f6 = 22;
    public static final int ID_g3 = 2;
    public static final int ID_g5 = 14;
    public static final int ID_g6 = 23;
    public static final int ID_h1 = 0;
    public static final int ID_h3 = 3;
    public static final int ID_h5 = 15;
    public static final int ID_h6 = 24;
    public static final int ID_i0 = 0;
    public static final int ID_i1 = 1;
    public static final int ID_i3 = 4;
    public static final int ID_i5 = 16;
    public static final int ID_i6 = 25;
    public static final int ID_j0 = 1;
    public static final int ID_j3 = 5;
    public static final int ID_j4 = 0;
    public static final int ID_j5 = 17;
    public static final int ID_j6 = 26;
    public static final int ID_k0 = 2;
    public static final int ID_k1 = 0;
    public static final int ID_k3 = 6;
    public static final int ID_k5 = 18;
    public static final int ID_k6 = 27;
    /**
     * ID_l (lowercase L, value 0) and ID_I (uppercase i, value 5) differ by one easily confused
     * letter. Both compile, so a swap between them reads position 0 instead of 5 with no error.
     */
    public static final int ID_l = 0;
    public static final int ID_l0 = 3;
    public static final int ID_l1 = 1;
    public static final int ID_l3 = 7;
    public static final int ID_l5 = 19;
    public static final int ID_l6 = 28;
    public static final int ID_m = 1;
    public static final int ID_m0 = 4;
    public static final int ID_m1 = 2;
    public static final int ID_m3 = 8;
    public static final int ID_m4 = 0;
    public static final int ID_m5 = 20;
    public static final int ID_m6 = 29;
    public static final int ID_n = 2;
    public static final int ID_n0 = 5;
    public static final int ID_n3 = 9;
    public static final int ID_n4 = 1;
    public static final int ID_n5 = 21;
    public static final int ID_n6 = 30;
    public static final int ID_o = 3;
    public static final int ID_o0 = 6;
    public static final int ID_o4 = 2;
    public static final int ID_o5 = 22;
    public static final int ID_o6 = 31;
    public static final int ID_p = 4;
    public static final int ID_p0 = 7;
    public static final int ID_p4 = 3;
    public static final int ID_p5 = 23;
    public static final int ID_p6 = 32;
    public static final int ID_q = 5;
    public static final int ID_q0 = 8;
    public static final int ID_q3 = 0;
    public static final int ID_q4 = 4;
    public static final int ID_q5 = 24;
    public static final int ID_q6 = 33;
    public static final int ID_r = 6;
    public static final int ID_r0 = 9;
    public static final int ID_r3 = 1;
    public static final int ID_r4 = 5;
    public static final int ID_r5 = 25;
    public static final int ID_r6 = 34;
    public static final int ID_s = 7;
    public static final int ID_s0 = 10;
    public static final int ID_s4 = 6;
    public static final int ID_s6 = 35;
    public static final int ID_t0 = 11;
    public static final int ID_t3 = 0;
    public static final int ID_t4 = 7;
    public static final int ID_t5 = 0;
    public static final int ID_t6 = 36;
    public static final int ID_u0 = 12;
    public static final int ID_u3 = 1;
    public static final int ID_u4 = 8;
    public static final int ID_u5 = 1;
    public static final int ID_u6 = 37;
    public static final int ID_v = 0;
    public static final int ID_v0 = 13;
    public static final int ID_v2 = 0;
    public static final int ID_v4 = 9;
    public static final int ID_v5 = 2;
    public static final int ID_v6 = 38;
    public static final int ID_w = 1;
    public static final int ID_w0 = 14;
    public static final int ID_w3 = 0;
    public static final int ID_w5 = 3;
    public static final int ID_w6 = 39;
    public static final int ID_x0 = 15;
    public static final int ID_x2 = 0;
    public static final int ID_x3 = 1;
    public static final int ID_x5 = 4;
    public static final int ID_x6 = 40;
    public static final int ID_y0 = 16;
    public static final int ID_y2 = 1;
    public static final int ID_y5 = 5;
    public static final int ID_y6 = 41;
    public static final int ID_z0 = 17;
    public static final int ID_z2 = 2;
    public static final int ID_z3 = 0;
    public static final int ID_z5 = 6;
    /**
     * Every index constant in this class lies between 0 and 64, so none can fail the lower bound
     * of an array access. Only the upper bound, set by the length of the array it is used with,
     * can be exceeded.
     */
    public static final int ID_z6 = 42;
    /**
     * Unlike the int constants, these arrays are created when the class is initialized. Reading
     * only an int constant does not trigger that initialization. The first access to any array
     * field builds every array in this class at once. This array has 29 entries, positions 0 to
     * 28.
     */
    public static final int[] STYLEABLE_a = new int[]{2130968652, 2130968659, 2130968660, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968910, 2130968928, 2130968929, 2130968956, 2130969062, 2130969069, 2130969076, 2130969077, 2130969080, 2130969099, 2130969117, 2130969239, 2130969335, 2130969383, 2130969390, 2130969391, 2130969515, 2130969519, 2130969625, 2130969637};
    /**
     * A single entry, so position 0 is the only valid one. Its value, 16842931, also sits at
     * position 0 of STYLEABLE_p2 and STYLEABLE_w1, so it reads the same id there; at any other
     * position it does not.
     */
    public static final int[] STYLEABLE_b = new int[]{16842931};
    /**
     * The value 16843071 sits at position 0 here and in STYLEABLE_g0, but at position 3 in
     * STYLEABLE_Z6 and at 11 in STYLEABLE_r1. A position that works for one of these arrays cannot
     * be carried over to another.
     */
    public static final int[] STYLEABLE_c = new int[]{16843071};
    /**
     * Zero entries, so no position is valid and any indexed read throws
     * ArrayIndexOutOfBoundsException. It is still a real, non-null array object, so passing it
     * differs from passing null: code that checks only for null will accept it.
     */
    public static final int[] STYLEABLE_d = new int[0];
    /**
     * Six entries, positions 0 to 5. Positions 0 and 1 hold the same ids as positions 0 and 1 of
     * STYLEABLE_a. Yet 2130969062 is at position 3 here and at position 13 in STYLEABLE_a, so only
     * the leading matches line up.
     */
    public static final int[] STYLEABLE_e = new int[]{2130968652, 2130968659, 2130968802, 2130969062, 2130969519, 2130969637};
    public static final int[] STYLEABLE_f = new int[]{2130968977, 2130969105};
    /**
     * Eight entries, so positions 0 to 7 are valid. Any constant of 8 or more reads past the end
     * of this array.
     */
    public static final int[] STYLEABLE_g = new int[]{16842994, 2130968714, 2130968715, 2130969227, 2130969228, 2130969331, 2130969445, 2130969447};
    /**
     * STYLEABLE_K4 holds these same six values in the same order, but it is a separate array
     * object. A reference comparison between the two is false while Arrays.equals is true, and a
     * write into one does not show up in the other.
     */
    public static final int[] STYLEABLE_h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_i = new int[]{16842960, 16843161};
    public static final int[] STYLEABLE_j = new int[]{16843161, 16843849, 16843850, 16843851};
    /**
     * The id 2130968956 is at position 3 here, at 12 in STYLEABLE_a, at 1 in STYLEABLE_L and at 4
     * in STYLEABLE_D1. Each array needs its own position constant even for a shared id.
     */
    public static final int[] STYLEABLE_k = new int[]{16842964, 16843919, 16844096, 2130968956, 2130968978, 2130969216, 2130969217, 2130969480};
    /**
     * Entries run in ascending numeric order, and positions follow this list order. Inserting a
     * value between 2130969475 and 2130969477 would move 2130969478 from position 3 to 4. Every
     * constant that pointed at 3 would then read a different id.
     */
    public static final int[] STYLEABLE_t = new int[]{2130969474, 2130969475, 2130969477, 2130969478};
    public static final int[] STYLEABLE_u = new int[]{2130969213, 2130969214};
    public static final int[] STYLEABLE_x = new int[]{16843033, 2130969465, 2130969623, 2130969624};
    public static final int[] STYLEABLE_y = new int[]{16843074, 2130969619, 2130969620, 2130969621};
    /**
     * Seven entries, positions 0 to 6. Its first value, 16842804, is also first in STYLEABLE_A,
     * STYLEABLE_C3 and STYLEABLE_U6, but later entries differ, so only position 0 reads the same
     * id across them.
     */
    public static final int[] STYLEABLE_z = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] STYLEABLE_A = new int[]{16842804, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968937, 2130968938, 2130968939, 2130968940, 2130968942, 2130968943, 2130968944, 2130968945, 2130969018, 2130969040, 2130969049, 2130969139, 2130969219, 2130969560, 2130969595};
    /**
     * final fixes only this field's reference; the roughly 127 elements can still be assigned
     * through it. Every reader gets this same array object, so a write made from one place is seen
     * by every later read anywhere in the program.
     */
    public static final int[] STYLEABLE_B = new int[]{16842839, 16842926, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968619, 2130968620, 2130968624, 2130968625, 2130968626, 2130968627, 2130968628, 2130968645, 2130968685, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968717, 2130968718, 2130968751, 2130968760, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968823, 2130968824, 2130968831, 2130968881, 2130968925, 2130968926, 2130968927, 2130968930, 2130968932, 2130968947, 2130968948, 2130968953, 2130968954, 2130968955, 2130969076, 2130969093, 2130969222, 2130969223, 2130969224, 2130969225, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969360, 2130969361, 2130969362, 2130969382, 2130969384, 2130969398, 2130969400, 2130969401, 2130969402, 2130969425, 2130969426, 2130969427, 2130969428, 2130969457, 2130969458, 2130969526, 2130969571, 2130969573, 2130969574, 2130969575, 2130969577, 2130969578, 2130969579, 2130969580, 2130969589, 2130969590, 2130969639, 2130969640, 2130969642, 2130969643, 2130969682, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705};
    public static final int[] STYLEABLE_C = new int[]{2130968653, 2130968663, 2130968665, 2130969078, 2130969281, 2130969341, 2130969681};
    public static final int[] STYLEABLE_K = new int[]{16843065, 2130969067, 2130969100, 2130969292, 2130969438, 2130969440, 2130969650, 2130969653, 2130969655};
    public static final int[] STYLEABLE_L = new int[]{2130968661, 2130968956, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130969070, 2130969353, 2130969355, 2130969356};
    public static final int[] STYLEABLE_M = new int[]{2130969112};
    /**
     * Eighteen entries, positions 0 to 17. Position 15 holds 2130969359, while the same position
     * in STYLEABLE_a holds 2130969076, a worked case of one number reading different ids.
     */
    public static final int[] STYLEABLE_N = new int[]{16843039, 16843840, 2130968661, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968678, 2130968679, 2130968680, 2130969057, 2130969353, 2130969355, 2130969356, 2130969359, 2130969432, 2130969435};
    public static final int[] STYLEABLE_f0 = new int[]{2130968629};
    public static final int[] STYLEABLE_g0 = new int[]{16843071, 16843072, 2130968732, 2130968733, 2130968734, 2130968736, 2130968737, 2130968738, 2130968872, 2130968873, 2130968875, 2130968876, 2130968878};
    public static final int[] STYLEABLE_h0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968754, 2130968755, 2130968758, 2130968759, 2130968761, 2130968762, 2130968763, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968776, 2130968777, 2130968778, 2130968780, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968968, 2130969068, 2130969081, 2130969085, 2130969413, 2130969432, 2130969435, 2130969442, 2130969591, 2130969600};
    public static final int[] STYLEABLE_X0 = new int[]{2130968753, 2130968772, 2130968773, 2130968774, 2130969429, 2130969448, 2130969449};
    public static final int[] STYLEABLE_f1 = new int[]{2130969101, 2130969103, 2130969104};
    public static final int[] STYLEABLE_g1 = new int[]{2130968791, 2130968794};
    public static final int[] STYLEABLE_j1 = new int[]{2130968792, 2130969273, 2130969430};
    public static final int[] STYLEABLE_n1 = new int[]{2130968806, 2130968807, 2130968879, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968989, 2130969051, 2130969284, 2130969420, 2130969422, 2130969481, 2130969625, 2130969627, 2130969628, 2130969638};
    public static final int[] STYLEABLE_o1 = new int[]{2130969151, 2130969152};
    public static final int[] STYLEABLE_p1 = new int[]{16843173, 16843551, 2130968630};
    public static final int[] STYLEABLE_q1 = new int[]{16843015, 2130968712, 2130968719, 2130968720};
    /**
     * The id 2130968667 is at position 29 here: 27 lower-valued ids come first, then 2130968634
     * and 2130968635. In STYLEABLE_s1 it is at 25, in STYLEABLE_u1 at 31 and in STYLEABLE_n2 at 9.
     * These long arrays share long runs of values but not positions.
     */
    public static final int[] STYLEABLE_r1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634, 2130968635, 2130968667, 2130968668, 2130968669, 2130968750, 2130968840, 2130968841, 2130968936, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969211, 2130969215, 2130969325, 2130969326, 2130969368, 2130969375, 2130969380, 2130969392, 2130969393, 2130969394, 2130969658, 2130969660, 2130969662, 2130969687};
    /**
     * Its first 25 entries differ from STYLEABLE_r1's leading run: it includes 16842965 to
     * 16842969 and 16844091 and 16844092, but not 16843551 to 16843560. Every shared id after that
     * run therefore lands at a different position than in STYLEABLE_r1.
     */
    public static final int[] STYLEABLE_s1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968667, 2130968668, 2130968669, 2130968750, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968837, 2130968840, 2130968841, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969145, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969211, 2130969212, 2130969215};
    public static final int[] STYLEABLE_t1 = new int[]{2130968864, 2130969379};
    /**
     * Two extra leading values, 16843189 and 16843190, at positions 13 and 14, push each later
     * shared id two places past where it sits in STYLEABLE_r1. For example, 2130968634 is at 29
     * here against 27 there.
     */
    public static final int[] STYLEABLE_u1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634, 2130968635, 2130968667, 2130968668, 2130968669, 2130968750, 2130968836, 2130968840, 2130968841, 2130968924, 2130968936, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969195, 2130969196, 2130969197, 2130969198, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969211, 2130969215, 2130969325, 2130969326, 2130969368, 2130969375, 2130969380, 2130969394, 2130969660, 2130969662};
    public static final int[] STYLEABLE_v1 = new int[]{2130969135, 2130969479};
    public static final int[] STYLEABLE_w1 = new int[]{16842931, 2130969148, 2130969149, 2130969150, 2130969199, 2130969209, 2130969210};
    public static final int[] STYLEABLE_x1 = new int[]{2130968643, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968911, 2130968912, 2130968913, 2130969290};
    public static final int[] STYLEABLE_y1 = new int[]{2130968641, 2130968642, 2130968666, 2130968809, 2130968941, 2130969056, 2130969456, 2130969607};
    public static final int[] STYLEABLE_z1 = new int[]{2130968805, 2130968956, 2130968987, 2130969068, 2130969442, 2130969446};
    public static final int[] STYLEABLE_A1 = new int[]{2130968670, 2130968671};
    public static final int[] STYLEABLE_D1 = new int[]{16842766, 2130968661, 2130968662, 2130968684, 2130968956, 2130968968, 2130968995, 2130968996, 2130969002, 2130969003, 2130969004, 2130969006, 2130969010, 2130969011, 2130969012, 2130969068, 2130969079, 2130969283, 2130969389, 2130969413, 2130969432, 2130969435, 2130969442, 2130969677};
    public static final int[] STYLEABLE_T1 = new int[]{2130968670};
    public static final int[] STYLEABLE_V1 = new int[]{2130969126, 2130969220};
    public static final int[] STYLEABLE_Y1 = new int[]{2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047};
    public static final int[] STYLEABLE_Z1 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969039, 2130969048, 2130969049, 2130969050, 2130969667};
    public static final int[] STYLEABLE_a2 = new int[]{16843017, 16843264, 2130969052};
    public static final int[] STYLEABLE_e2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] STYLEABLE_f2 = new int[]{16843173, 16844052};
    public static final int[] STYLEABLE_g2 = new int[]{2130968632, 2130968681, 2130968701, 2130968880, 2130968901, 2130969094, 2130969095, 2130969096, 2130969097, 2130969351, 2130969415, 2130969416, 2130969417, 2130969689};
    public static final int[] STYLEABLE_h2 = new int[]{2130969353, 2130969355, 2130969356, 2130969359};
    /**
     * Nineteen entries. It begins with the full run 16843551 to 16843560, whereas STYLEABLE_j2 and
     * STYLEABLE_l2 skip 16843552 and 16843553. A shared id such as 2130968903 therefore sits at 12
     * here and at 10 in those two arrays.
     */
    public static final int[] STYLEABLE_i2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968903, 2130969055, 2130969325, 2130969327, 2130969658, 2130969660, 2130969662};
    /**
     * STYLEABLE_j2 and STYLEABLE_l2 both have 21 entries and agree through position 15, then
     * diverge. Position 16 holds 2130969691 here but 2130969690 in STYLEABLE_l2, so swapping the
     * two arrays gives no error yet shifts every read from 16 on.
     */
    public static final int[] STYLEABLE_j2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968903, 2130969055, 2130969325, 2130969327, 2130969660, 2130969662, 2130969691, 2130969692, 2130969693, 2130969694, 2130969695};
    public static final int[] STYLEABLE_k2 = new int[]{2130968903, 2130968936, 2130969055, 2130969133, 2130969327, 2130969368, 2130969370, 2130969371, 2130969372, 2130969373, 2130969450, 2130969660};
    public static final int[] STYLEABLE_l2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968903, 2130969055, 2130969325, 2130969327, 2130969660, 2130969662, 2130969690, 2130969691, 2130969692, 2130969693, 2130969694};
    public static final int[] STYLEABLE_m2 = new int[]{2130969055, 2130969327, 2130969328, 2130969329, 2130969343, 2130969345, 2130969346, 2130969664, 2130969665, 2130969666, 2130969684, 2130969685, 2130969686};
    /**
     * Nine lower-valued ids come first, so 2130968667 sits at position 9 here, well before its
     * position in the longer STYLEABLE_r1, STYLEABLE_s1 and STYLEABLE_u1.
     */
    public static final int[] STYLEABLE_n2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968667, 2130968668, 2130968669, 2130968750, 2130968840, 2130968841, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969211, 2130969215, 2130969282, 2130969286, 2130969291, 2130969295};
    public static final int[] STYLEABLE_o2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968929, 2130968931, 2130969287, 2130969441};
    public static final int[] STYLEABLE_p2 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] STYLEABLE_q2 = new int[]{2130969098, 2130969102};
    public static final int[] STYLEABLE_r2 = new int[]{16843436, 16843437};
    public static final int[] STYLEABLE_s2 = new int[]{2130968654, 2130968655, 2130968656, 2130968657};
    public static final int[] STYLEABLE_t2 = new int[]{2130969250, 2130969251, 2130969252, 2130969253, 2130969254};
    public static final int[] STYLEABLE_u2 = new int[]{16843296};
    public static final int[] STYLEABLE_w2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968661, 2130968662, 2130968888, 2130968956, 2130969080, 2130969082, 2130969083, 2130969084, 2130969086, 2130969087, 2130969413, 2130969432, 2130969435, 2130969511, 2130969512};
    public static final int[] STYLEABLE_Q2 = new int[]{2130968752, 2130969429, 2130969449};
    public static final int[] STYLEABLE_U2 = new int[]{16843277, 2130968915, 2130968916, 2130968917, 2130968918, 2130969340, 2130969399, 2130969707, 2130969708, 2130969709};
    public static final int[] STYLEABLE_d3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969110, 2130969119, 2130969120, 2130969127, 2130969128, 2130969132};
    public static final int[] STYLEABLE_o3 = new int[]{16843237, 2130968735, 2130968754, 2130968756, 2130968757, 2130968758, 2130969413, 2130969432, 2130969435, 2130969476, 2130969511, 2130969512};
    public static final int[] STYLEABLE_p3 = new int[]{2130968719, 2130969678};
    /**
     * Same two values as STYLEABLE_p3, so positions 0 and 1 read the same ids from either array.
     * They remain two separate objects.
     */
    public static final int[] STYLEABLE_s3 = new int[]{2130968719, 2130969678};
    /**
     * 2130969432 and 2130969435 are at positions 0 and 1 here, at 7 and 8 in STYLEABLE_w4, and at
     * 21 and 22 in STYLEABLE_W3.
     */
    public static final int[] STYLEABLE_v3 = new int[]{2130969432, 2130969435};
    public static final int[] STYLEABLE_y3 = new int[]{16843958, 16844159, 2130969219};
    public static final int[] STYLEABLE_C3 = new int[]{16842804, 16844159, 2130969219};
    public static final int[] STYLEABLE_G3 = new int[]{2130968793, 2130969134};
    public static final int[] STYLEABLE_H3 = new int[]{2130969334, 2130969516, 2130969626};
    public static final int[] STYLEABLE_L3 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] STYLEABLE_M3 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968601, 2130968621, 2130968623, 2130968631, 2130968865, 2130969086, 2130969087, 2130969342, 2130969439, 2130969645};
    public static final int[] STYLEABLE_N3 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969388, 2130969513};
    public static final int[] STYLEABLE_O3 = new int[]{2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301};
    public static final int[] STYLEABLE_P3 = new int[]{2130968634, 2130968635, 2130968936, 2130969324, 2130969326, 2130969368, 2130969392, 2130969393, 2130969394, 2130969660};
    public static final int[] STYLEABLE_Q3 = new int[]{2130969344, 2130969347};
    public static final int[] STYLEABLE_R3 = new int[]{2130968639, 2130968902, 2130969145, 2130969302, 2130969325, 2130969443};
    public static final int[] STYLEABLE_S3 = new int[]{2130968919, 2130969146};
    public static final int[] STYLEABLE_T3 = new int[]{2130969556, 2130969557, 2130969558};
    public static final int[] STYLEABLE_U3 = new int[]{2130968661, 2130968956, 2130969109, 2130969114, 2130969115, 2130969118, 2130969130, 2130969131, 2130969132, 2130969138, 2130969288};
    public static final int[] STYLEABLE_V3 = new int[]{2130969061, 2130969289};
    public static final int[] STYLEABLE_W3 = new int[]{16842964, 16842973, 16843039, 2130968956, 2130969061, 2130969109, 2130969111, 2130969113, 2130969114, 2130969115, 2130969116, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969129, 2130969132, 2130969288, 2130969432, 2130969435};
    public static final int[] STYLEABLE_X3 = new int[]{2130968790, 2130969555};
    public static final int[] STYLEABLE_Y3 = new int[]{2130968644, 2130968933, 2130968934, 2130968935, 2130969218, 2130969278, 2130969285, 2130969330, 2130969338, 2130969349, 2130969414, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969646, 2130969647, 2130969648};
    public static final int[] STYLEABLE_Z3 = new int[]{16843126, 16843465, 2130969350};
    public static final int[] STYLEABLE_a4 = new int[]{2130969473};
    public static final int[] STYLEABLE_b4 = new int[]{16842972, 16843551, 2130969187, 2130969325, 2130969687};
    public static final int[] STYLEABLE_c4 = new int[]{2130969273};
    public static final int[] STYLEABLE_e4 = new int[]{2130969293, 2130969680};
    public static final int[] STYLEABLE_f4 = new int[]{2130969352, 2130969358};
    public static final int[] STYLEABLE_g4 = new int[]{16842948, 16842987, 16842993, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969147, 2130969412, 2130969455, 2130969466};
    public static final int[] STYLEABLE_h4 = new int[]{2130969106};
    public static final int[] STYLEABLE_i4 = new int[]{2130968677};
    public static final int[] STYLEABLE_k4 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968795, 2130968832, 2130968920, 2130969058, 2130969088, 2130969144, 2130969395, 2130969396, 2130969423, 2130969424, 2130969514, 2130969523, 2130969688};
    public static final int[] STYLEABLE_l4 = new int[]{2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968889, 2130968890, 2130968891, 2130968892, 2130968893};
    /**
     * 2130968872 to 2130968878 run consecutively at positions 0 to 6. STYLEABLE_g0 holds only some
     * of them, starting at position 8. For example, 2130968875 is at 3 here and at 10 there.
     */
    public static final int[] STYLEABLE_w4 = new int[]{2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130969432, 2130969435, 2130969511, 2130969512};
    public static final int[] STYLEABLE_x4 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969059, 2130969060, 2130969136, 2130969137, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969616, 2130969617, 2130969618, 2130969622, 2130969650, 2130969651, 2130969652, 2130969654};
    public static final int[] STYLEABLE_y4 = new int[]{2130969452, 2130969453, 2130969454};
    public static final int[] STYLEABLE_z4 = new int[]{16843039, 2130968622, 2130968636, 2130968658, 2130968661, 2130968662, 2130968956, 2130969279};
    public static final int[] STYLEABLE_I4 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969383};
    public static final int[] STYLEABLE_J4 = new int[]{16842960, 2130968842};
    public static final int[] STYLEABLE_K4 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_L4 = new int[]{16843161};
    public static final int[] STYLEABLE_M4 = new int[]{2130968921};
    /**
     * Fourteen entries, positions 0 to 13. 16843074 is at position 2 here but at 0 in STYLEABLE_y.
     */
    public static final int[] STYLEABLE_N4 = new int[]{16843044, 16843045, 16843074, 2130969444, 2130969459, 2130969524, 2130969525, 2130969527, 2130969613, 2130969614, 2130969615, 2130969649, 2130969656, 2130969657};
    public static final int[] STYLEABLE_O4 = new int[]{2130969678};
    public static final int[] STYLEABLE_Q4 = new int[]{16842754, 16842994, 16843087};
    /**
     * Twenty-six entries, positions 0 to 25. Values step by one from 2130969528 at position 0 to
     * 2130969550 at 22, then resume at 2130969552. Position 23 therefore holds 2130969552, and a
     * position found by subtracting the first id would be one too high from there on.
     */
    public static final int[] STYLEABLE_R4 = new int[]{2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550, 2130969552, 2130969553, 2130969554};
    /**
     * Sixteen entries, positions 0 to 15. Its last four values match the last four of STYLEABLE_A,
     * but 2130969560 is at 14 here and at 19 there.
     */
    public static final int[] STYLEABLE_s5 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969040, 2130969049, 2130969560, 2130969595};
    public static final int[] STYLEABLE_G5 = new int[]{2130969593};
    /**
     * Sixty-five entries, positions 0 to 64. This is exactly enough for the largest index
     * constant, 64. With one entry fewer, reading position 64 would throw.
     */
    public static final int[] STYLEABLE_I5 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968979, 2130969063, 2130969064, 2130969065, 2130969066, 2130969071, 2130969072, 2130969074, 2130969075, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969376, 2130969377, 2130969378, 2130969385, 2130969386, 2130969387, 2130969432, 2130969435, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969520, 2130969521, 2130969522};
    public static final int[] STYLEABLE_U6 = new int[]{16842804, 2130968966, 2130968967};
    /**
     * Thirty entries, positions 0 to 29. 2130968866 to 2130968871 sit at positions 5 to 10 here
     * but at 3 to 8 in STYLEABLE_a, because two more ids precede them here.
     */
    public static final int[] STYLEABLE_Y6 = new int[]{16842927, 16843072, 2130968713, 2130968803, 2130968804, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130969239, 2130969240, 2130969280, 2130969288, 2130969332, 2130969333, 2130969383, 2130969515, 2130969517, 2130969518, 2130969625, 2130969629, 2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636};
    public static final int[] STYLEABLE_Z6 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968661};
    public static final int[] STYLEABLE_a7 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969658};
    public static final int[] STYLEABLE_b7 = new int[]{16842960, 2130968651, 2130968838, 2130968839, 2130968949, 2130969146, 2130969322, 2130969368, 2130969467, 2130969659, 2130969661};
    public static final int[] STYLEABLE_c7 = new int[]{2130968842, 2130969408, 2130969409, 2130969410, 2130969411};
    public static final int[] STYLEABLE_d7 = new int[]{16842752, 16842970, 2130969354, 2130969357, 2130969605};
    public static final int[] STYLEABLE_e7 = new int[]{16842964, 2130968661, 2130968662};
    /**
     * A single entry, so only position 0 is valid. 16842948 is also at position 0 of STYLEABLE_r1,
     * STYLEABLE_s1, STYLEABLE_u1, STYLEABLE_n2 and STYLEABLE_g4, but at position 1 of
     * STYLEABLE_o2.
     */
    public static final int[] STYLEABLE_f7 = new int[]{16842948};
    /**
     * Three entries, positions 0 to 2. 16842994 is at position 1 here, at 0 in STYLEABLE_g and at
     * 1 in STYLEABLE_Q4.
     */
    public static final int[] STYLEABLE_g7 = new int[]{16842960, 16842994, 16842995};
}
