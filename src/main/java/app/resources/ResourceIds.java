/*
 * Holds shared int arrays of attribute ids, plus int constants that name positions inside some of
 * them. No methods are declared, so all behaviour comes from Java's static initialization and from
 * callers reading the fields. Each array is created once, when the class initializes, and that
 * same object is handed to every reader; final fixes only the reference, so the elements stay
 * writable. The index constants are compile-time constants that javac copies into calling code, so
 * an array's element order and its constants must be edited together and every caller recompiled.
 * ATTRS_86 and ATTRS_87 take one element from the imported R class instead of a literal.
 */
package app.resources;

import com.welnenix.computerclauncher.R;

/**
 * Attribute id arrays for styleable groups. Each ATTRS_n_INDEX_k constant is the
 * position of an attribute inside the array ATTRS_n.
 */
public abstract class ResourceIds {

    /**
     * ATTRS_1 has 29 elements, at positions 0 to 28, and no index constants are declared for it,
     * so a reader has to count positions by hand. For example, 2130969003 sits at position 12 and
     * 2130969799 is last, at 28.
     */
    public static final int[] ATTRS_1 = new int[]{2130968656, 2130968663, 2130968664, 2130968904, 2130968905,
            2130968906, 2130968907, 2130968908, 2130968909, 2130968950, 2130968969, 2130968970, 2130969003,
            2130969126, 2130969134, 2130969140, 2130969141, 2130969145, 2130969164, 2130969187, 2130969314,
            2130969469, 2130969519, 2130969526, 2130969527, 2130969648, 2130969652, 2130969785, 2130969799};

    /**
     * One-element array. The same value 16842931 is also the first element of ATTRS_44, ATTRS_69
     * and ATTRS_102, so index 0 selects it in all four arrays.
     */
    public static final int[] ATTRS_2 = new int[]{16842931};

    /**
     * Like ATTRS_2, this holds a single value. 16843071 reappears as the first element of ATTRS_27
     * and at position 11 of ATTRS_39.
     */
    public static final int[] ATTRS_3 = new int[]{16843071};

    /**
     * Empty array of length 0: any indexed read such as ATTRS_4[0] throws
     * ArrayIndexOutOfBoundsException, and a loop over it runs zero times. ATTRS_14 comes from a
     * second new int[0], so the two are distinct objects and ATTRS_4 == ATTRS_14 is false.
     */
    public static final int[] ATTRS_4 = new int[0];

    /**
     * Five of its six ids also occur in ATTRS_1, but not always at the same position. 2130968656
     * and 2130968663 sit at 0 and 1 in both arrays, while 2130969126 is at 3 here and at 13 in
     * ATTRS_1. A position worked out for one array cannot be reused for another.
     */
    public static final int[] ATTRS_5 = new int[]{2130968656, 2130968663, 2130968818, 2130969126, 2130969652,
            2130969799};

    public static final int[] ATTRS_6 = new int[]{2130969030, 2130969170};

    public static final int[] ATTRS_7 = new int[]{16842994, 2130968732, 2130968735, 2130969302, 2130969303,
            2130969465, 2130969592, 2130969600};

    /**
     * Holds the same six values, in the same order, as ATTRS_124, but the two are separate arrays.
     * Writing an element of one leaves the other unchanged, and comparing them takes
     * Arrays.equals, since == compares the references.
     */
    public static final int[] ATTRS_8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public static final int[] ATTRS_9 = new int[]{16842960, 16843161};

    /**
     * Begins with 16843161, which is also the second element of ATTRS_9 and the only element of
     * ATTRS_125. That id is therefore at position 0 here, at 1 in ATTRS_9 and at 0 in ATTRS_125.
     */
    public static final int[] ATTRS_10 = new int[]{16843161, 16843849, 16843850, 16843851};

    public static final int[] ATTRS_11 = new int[]{16842964, 16843919, 16844096, 2130969003, 2130969031,
            2130969291, 2130969292, 2130969293, 2130969638};

    public static final int[] ATTRS_12 = new int[]{2130969629, 2130969630, 2130969634, 2130969635};

    public static final int[] ATTRS_13 = new int[]{2130969287, 2130969288, 2130969289};

    /**
     * Second empty array; see ATTRS_4 for how reads and loops behave on length 0.
     */
    public static final int[] ATTRS_14 = new int[0];

    public static final int[] ATTRS_15 = new int[]{16843033, 2130969618, 2130969782, 2130969783};

    public static final int[] ATTRS_16 = new int[]{16843074, 2130969776, 2130969777, 2130969778};

    public static final int[] ATTRS_17 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
            16843667};

    /**
     * ATTRS_18 has 22 elements and no index constants. Its ids 2130969099, 2130969108, 2130969694
     * and 2130969749 sit at positions 16, 17, 20 and 21 here, and at 12 to 15 in ATTRS_131. So
     * ATTRS_131's constants do not apply to this array.
     */
    public static final int[] ATTRS_18 = new int[]{16842804, 2130968649, 2130968650, 2130968651, 2130968652,
            2130968653, 2130968983, 2130968984, 2130968985, 2130968986, 2130968988, 2130968989, 2130968990,
            2130968991, 2130969007, 2130969063, 2130969099, 2130969108, 2130969216, 2130969295, 2130969694,
            2130969749};

    /**
     * Starts with 16842839 and 16842926, followed by a long rising run of ids. The run has gaps:
     * 2130968591 is skipped between 2130968590 and 2130968592. So a position cannot be computed by
     * subtracting the first id; it has to be counted.
     */
    public static final int[] ATTRS_19 = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580,
            2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
            2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597,
            2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605,
            2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968624, 2130968626, 2130968627,
            2130968628, 2130968629, 2130968647, 2130968705, 2130968724, 2130968725, 2130968726, 2130968727,
            2130968728, 2130968737, 2130968738, 2130968765, 2130968776, 2130968832, 2130968833, 2130968834,
            2130968836, 2130968837, 2130968838, 2130968839, 2130968864, 2130968866, 2130968888, 2130968919,
            2130968966, 2130968967, 2130968968, 2130968972, 2130968977, 2130968996, 2130968997, 2130969000,
            2130969001, 2130969002, 2130969140, 2130969158, 2130969298, 2130969299, 2130969300, 2130969301,
            2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311,
            2130969312, 2130969496, 2130969497, 2130969498, 2130969518, 2130969520, 2130969534, 2130969536,
            2130969537, 2130969538, 2130969563, 2130969564, 2130969565, 2130969566, 2130969610, 2130969611,
            2130969659, 2130969717, 2130969719, 2130969720, 2130969721, 2130969723, 2130969724, 2130969725,
            2130969726, 2130969737, 2130969738, 2130969802, 2130969803, 2130969805, 2130969806, 2130969842,
            2130969856, 2130969857, 2130969858, 2130969859, 2130969860, 2130969861, 2130969862, 2130969863,
            2130969864, 2130969865};

    public static final int[] ATTRS_20 = new int[]{2130968645, 2130968657, 2130968667, 2130968668, 2130968669,
            2130968670, 2130968671, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678,
            2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130969142, 2130969143, 2130969215,
            2130969394, 2130969398, 2130969475, 2130969477, 2130969840, 2130969841};

    /**
     * Nine elements, at positions 0 to 8. The constants below name positions 1 through 8; no
     * constant is declared for position 0, which holds 16843065.
     */
    public static final int[] ATTRS_21 = new int[]{16843065, 2130969131, 2130969165, 2130969409, 2130969585,
            2130969587, 2130969814, 2130969817, 2130969822};

    /**
     * Each ATTRS_21 constant equals the position it names. ATTRS_21[ATTRS_21_INDEX_1] reads
     * 2130969131.
     */
    public static final int ATTRS_21_INDEX_1 = 1;

    public static final int ATTRS_21_INDEX_2 = 2;

    public static final int ATTRS_21_INDEX_3 = 3;

    public static final int ATTRS_21_INDEX_4 = 4;

    public static final int ATTRS_21_INDEX_5 = 5;

    public static final int ATTRS_21_INDEX_6 = 6;

    public static final int ATTRS_21_INDEX_7 = 7;

    /**
     * 8 is the last valid position, because ATTRS_21 has length 9: ATTRS_21[ATTRS_21_INDEX_8]
     * reads 2130969822, and index 9 would throw.
     */
    public static final int ATTRS_21_INDEX_8 = 8;

    /**
     * 17 elements with no index constants. 2130969003 is at position 2 and 2130969548 is last, at
     * 16.
     */
    public static final int[] ATTRS_22 = new int[]{2130968625, 2130968665, 2130969003, 2130969049, 2130969050,
            2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969135, 2130969403, 2130969468,
            2130969488, 2130969490, 2130969491, 2130969548};

    public static final int[] ATTRS_23 = new int[]{16843072, 2130968894, 2130969181, 2130969572, 2130969580};

    /**
     * 24 elements, at positions 0 to 23. The constants name every position except 22, which holds
     * 2130969580.
     */
    public static final int[] ATTRS_24 = new int[]{16843039, 16843040, 16843840, 2130968665, 2130968690,
            2130968691, 2130968692, 2130968693, 2130968694, 2130968696, 2130968697, 2130968698, 2130968699,
            2130969116, 2130969341, 2130969342, 2130969343, 2130969488, 2130969490, 2130969491, 2130969495,
            2130969572, 2130969580, 2130969584};

    public static final int ATTRS_24_INDEX_0 = 0;

    public static final int ATTRS_24_INDEX_1 = 1;

    public static final int ATTRS_24_INDEX_2 = 2;

    /**
     * Worked example: ATTRS_24[ATTRS_24_INDEX_3] is 2130968665, the first element after the three
     * leading entries 16843039, 16843040 and 16843840.
     */
    public static final int ATTRS_24_INDEX_3 = 3;

    public static final int ATTRS_24_INDEX_4 = 4;

    public static final int ATTRS_24_INDEX_5 = 5;

    public static final int ATTRS_24_INDEX_6 = 6;

    public static final int ATTRS_24_INDEX_7 = 7;

    public static final int ATTRS_24_INDEX_8 = 8;

    public static final int ATTRS_24_INDEX_9 = 9;

    public static final int ATTRS_24_INDEX_10 = 10;

    public static final int ATTRS_24_INDEX_11 = 11;

    public static final int ATTRS_24_INDEX_12 = 12;

    public static final int ATTRS_24_INDEX_13 = 13;

    public static final int ATTRS_24_INDEX_14 = 14;

    public static final int ATTRS_24_INDEX_15 = 15;

    public static final int ATTRS_24_INDEX_16 = 16;

    public static final int ATTRS_24_INDEX_17 = 17;

    public static final int ATTRS_24_INDEX_18 = 18;

    public static final int ATTRS_24_INDEX_19 = 19;

    public static final int ATTRS_24_INDEX_20 = 20;

    /**
     * INDEX_21 selects 2130969572.
     */
    public static final int ATTRS_24_INDEX_21 = 21;

    /**
     * Selects 2130969584, the last element. The names jump from 21 to 23 only because no constant
     * is declared for 22; the array still has an element there.
     */
    public static final int ATTRS_24_INDEX_23 = 23;

    public static final int[] ATTRS_25 = new int[]{2130968630};

    public static final int[] ATTRS_26 = new int[]{2130969533, 2130969583};

    /**
     * 13 elements. Its last five ids, 2130968910, 2130968911, 2130968913, 2130968914 and
     * 2130968916, sit at positions 8 to 12 here but at 0, 1, 3, 4 and 6 in ATTRS_117, so
     * ATTRS_117's constants do not fit this array.
     */
    public static final int[] ATTRS_27 = new int[]{16843071, 16843072, 2130968741, 2130968742, 2130968743,
            2130968745, 2130968746, 2130968747, 2130968910, 2130968911, 2130968913, 2130968914, 2130968916};

    /**
     * Eleven consecutive ids, 2130968749 to 2130968759. Here alone, position equals id minus
     * 2130968749; for example, 2130968754 is at 5. That shortcut holds only because no id in the
     * range is skipped.
     */
    public static final int[] ATTRS_28 = new int[]{2130968749, 2130968750, 2130968751, 2130968752, 2130968753,
            2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759};

    /**
     * The only constant declared for ATTRS_28. It selects 2130968749.
     */
    public static final int ATTRS_28_INDEX_0 = 0;

    public static final int[] ATTRS_29 = new int[]{16843016, 2130968762, 2130968763, 2130968764};

    /**
     * 42 elements, at positions 0 to 41. The constants below name every position except 38, which
     * holds 2130969580.
     */
    public static final int[] ATTRS_30 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087,
            16843237, 2130968768, 2130968769, 2130968773, 2130968774, 2130968777, 2130968778, 2130968779,
            2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968792,
            2130968793, 2130968794, 2130968796, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815,
            2130968816, 2130968817, 2130969019, 2130969132, 2130969146, 2130969150, 2130969550, 2130969572,
            2130969580, 2130969589, 2130969739, 2130969754};

    /**
     * Selects 16842804, which is also position 0 of ATTRS_17, ATTRS_18, ATTRS_87, ATTRS_114,
     * ATTRS_115, ATTRS_134 and ATTRS_136.
     */
    public static final int ATTRS_30_INDEX_0 = 0;

    public static final int ATTRS_30_INDEX_1 = 1;

    public static final int ATTRS_30_INDEX_2 = 2;

    public static final int ATTRS_30_INDEX_3 = 3;

    public static final int ATTRS_30_INDEX_4 = 4;

    public static final int ATTRS_30_INDEX_5 = 5;

    public static final int ATTRS_30_INDEX_6 = 6;

    /**
     * Selects 2130968768, the element right after the seven leading entries from 16842804 to
     * 16843237.
     */
    public static final int ATTRS_30_INDEX_7 = 7;

    public static final int ATTRS_30_INDEX_8 = 8;

    public static final int ATTRS_30_INDEX_9 = 9;

    public static final int ATTRS_30_INDEX_10 = 10;

    public static final int ATTRS_30_INDEX_11 = 11;

    public static final int ATTRS_30_INDEX_12 = 12;

    public static final int ATTRS_30_INDEX_13 = 13;

    public static final int ATTRS_30_INDEX_14 = 14;

    public static final int ATTRS_30_INDEX_15 = 15;

    public static final int ATTRS_30_INDEX_16 = 16;

    public static final int ATTRS_30_INDEX_17 = 17;

    public static final int ATTRS_30_INDEX_18 = 18;

    public static final int ATTRS_30_INDEX_19 = 19;

    public static final int ATTRS_30_INDEX_20 = 20;

    public static final int ATTRS_30_INDEX_21 = 21;

    public static final int ATTRS_30_INDEX_22 = 22;

    public static final int ATTRS_30_INDEX_23 = 23;

    public static final int ATTRS_30_INDEX_24 = 24;

    public static final int ATTRS_30_INDEX_25 = 25;

    public static final int ATTRS_30_INDEX_26 = 26;

    public static final int ATTRS_30_INDEX_27 = 27;

    public static final int ATTRS_30_INDEX_28 = 28;

    public static final int ATTRS_30_INDEX_29 = 29;

    public static final int ATTRS_30_INDEX_30 = 30;

    public static final int ATTRS_30_INDEX_31 = 31;

    public static final int ATTRS_30_INDEX_32 = 32;

    public static final int ATTRS_30_INDEX_33 = 33;

    public static final int ATTRS_30_INDEX_34 = 34;

    public static final int ATTRS_30_INDEX_35 = 35;

    public static final int ATTRS_30_INDEX_36 = 36;

    /**
     * Selects 2130969572.
     */
    public static final int ATTRS_30_INDEX_37 = 37;

    /**
     * Selects 2130969589. The constants step from 37 to 39 because position 38 has no name, not
     * because the array leaves it out.
     */
    public static final int ATTRS_30_INDEX_39 = 39;

    public static final int ATTRS_30_INDEX_40 = 40;

    /**
     * Selects 2130969754, the last element; ATTRS_30[42] would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int ATTRS_30_INDEX_41 = 41;

    /**
     * Seven elements and no constants. Its ids 2130969567 and 2130969602 are at positions 4 and 6
     * here, but at 2 and 3 in ATTRS_76.
     */
    public static final int[] ATTRS_31 = new int[]{2130968767, 2130968788, 2130968789, 2130968790, 2130969567,
            2130969601, 2130969602};

    /**
     * Three ids, 2130969166, 2130969168 and 2130969169. 2130969167 is not among them; it appears
     * in ATTRS_70 instead.
     */
    public static final int[] ATTRS_32 = new int[]{2130969166, 2130969168, 2130969169};

    public static final int ATTRS_32_INDEX_0 = 0;

    public static final int ATTRS_32_INDEX_1 = 1;

    /**
     * Selects 2130969169, the last element of ATTRS_32.
     */
    public static final int ATTRS_32_INDEX_2 = 2;

    public static final int[] ATTRS_33 = new int[]{2130968807, 2130968810};

    public static final int ATTRS_33_INDEX_0 = 0;

    /**
     * Selects 2130968810, the second and last element.
     */
    public static final int ATTRS_33_INDEX_1 = 1;

    public static final int[] ATTRS_34 = new int[]{2130968808, 2130969372, 2130969568};

    public static final int ATTRS_34_INDEX_0 = 0;

    /**
     * Selects 2130969372, the same id that ATTRS_108_INDEX_0 selects from the one-element
     * ATTRS_108.
     */
    public static final int ATTRS_34_INDEX_1 = 1;

    public static final int ATTRS_34_INDEX_2 = 2;

    /**
     * 24 elements and no constants. 2130969785 sits at position 18 here and at 27 in ATTRS_1.
     */
    public static final int[] ATTRS_35 = new int[]{2130968823, 2130968824, 2130968825, 2130968917, 2130969033,
            2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969048,
            2130969110, 2130969397, 2130969557, 2130969559, 2130969639, 2130969785, 2130969787, 2130969788,
            2130969795, 2130969798, 2130969801};

    public static final int[] ATTRS_36 = new int[]{2130969225, 2130969226};

    /**
     * 16843173 leads this array and ATTRS_59, and sits at position 2 in ATTRS_99.
     */
    public static final int[] ATTRS_37 = new int[]{16843173, 16843551, 16844359, 2130968631, 2130969211};

    public static final int[] ATTRS_38 = new int[]{16843015, 2130968729, 2130968739, 2130968740};

    /**
     * ATTRS_39, ATTRS_40, ATTRS_42 and ATTRS_67 share long runs of ids from 2130969227 onward, but
     * each leaves out different ones: ATTRS_42 lacks 2130969245 and 2130969268, and ATTRS_67 lacks
     * 2130969261. So the same id lands at a different position in each array.
     */
    public static final int[] ATTRS_39 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553,
            16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
            16843840, 2130968634, 2130968637, 2130968685, 2130968686, 2130968687, 2130968761, 2130968899,
            2130968900, 2130968982, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084,
            2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969093,
            2130969094, 2130969095, 2130969096, 2130969097, 2130969122, 2130969227, 2130969228, 2130969229,
            2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237,
            2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245,
            2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253,
            2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261,
            2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269,
            2130969270, 2130969271, 2130969272, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278,
            2130969279, 2130969280, 2130969281, 2130969282, 2130969285, 2130969290, 2130969459, 2130969460,
            2130969504, 2130969511, 2130969516, 2130969528, 2130969529, 2130969530, 2130969825, 2130969827,
            2130969829, 2130969847};

    public static final int[] ATTRS_40 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969,
            16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040,
            16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968685,
            2130968686, 2130968687, 2130968761, 2130968800, 2130968801, 2130968802, 2130968803, 2130968804,
            2130968896, 2130968899, 2130968900, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083,
            2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091,
            2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969122, 2130969219, 2130969227,
            2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235,
            2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243,
            2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
            2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
            2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
            2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969274, 2130969275, 2130969276,
            2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969285, 2130969286,
            2130969290};

    public static final int[] ATTRS_41 = new int[]{2130968902, 2130969515};

    /**
     * Positions 0 to 12 match ATTRS_39 element for element. At 13, this array inserts 16843189 and
     * 16843190 where ATTRS_39 has 16843551, so every later shared id is shifted.
     */
    public static final int[] ATTRS_42 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
            16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551,
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701,
            16843702, 16843770, 16843840, 2130968634, 2130968637, 2130968685, 2130968686, 2130968687, 2130968761,
            2130968895, 2130968899, 2130968900, 2130968965, 2130968982, 2130969079, 2130969080, 2130969081,
            2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089,
            2130969090, 2130969091, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969122,
            2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234,
            2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242,
            2130969243, 2130969244, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
            2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
            2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
            2130969269, 2130969270, 2130969271, 2130969272, 2130969274, 2130969275, 2130969276, 2130969277,
            2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969285, 2130969290, 2130969459,
            2130969460, 2130969504, 2130969511, 2130969516, 2130969530, 2130969827, 2130969829};

    public static final int[] ATTRS_43 = new int[]{2130969210, 2130969637};

    public static final int[] ATTRS_44 = new int[]{16842931, 2130969222, 2130969223, 2130969224, 2130969273,
            2130969283, 2130969284};

    public static final int[] ATTRS_45 = new int[]{2130968644, 2130968944, 2130968945, 2130968946, 2130968947,
            2130968948, 2130968949, 2130968951, 2130968952, 2130968953, 2130969407};

    public static final int[] ATTRS_46 = new int[]{2130968642, 2130968643, 2130968684, 2130968831, 2130968987,
            2130969115, 2130969609, 2130969760};

    /**
     * One element, 2130969003. That id also sits at position 12 of ATTRS_1, 3 of ATTRS_11, 2 of
     * ATTRS_22 and 1 of ATTRS_48.
     */
    public static final int[] ATTRS_47 = new int[]{2130969003};

    public static final int[] ATTRS_48 = new int[]{2130968822, 2130969003, 2130969041, 2130969042, 2130969132,
            2130969589, 2130969593};

    public static final int[] ATTRS_49 = new int[]{2130968688, 2130968689};

    /**
     * Selects 2130968688.
     */
    public static final int ATTRS_49_INDEX_0 = 0;

    /**
     * Selects 2130968689, the second and last element.
     */
    public static final int ATTRS_49_INDEX_1 = 1;

    public static final int[] ATTRS_50 = new int[]{16842766, 2130968665, 2130968666, 2130968704, 2130969003,
            2130969019, 2130969056, 2130969057, 2130969132, 2130969144, 2130969396, 2130969525, 2130969550,
            2130969572, 2130969580, 2130969589, 2130969836};

    /**
     * Holds only 2130968688, the first element of ATTRS_49, so ATTRS_51_INDEX_0 and
     * ATTRS_49_INDEX_0 read the same id from different arrays.
     */
    public static final int[] ATTRS_51 = new int[]{2130968688};

    public static final int ATTRS_51_INDEX_0 = 0;

    public static final int[] ATTRS_52 = new int[]{2130969198, 2130969296};

    public static final int[] ATTRS_53 = new int[]{2130969100, 2130969101, 2130969102, 2130969103, 2130969104,
            2130969105, 2130969106};

    public static final int[] ATTRS_54 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969098,
            2130969107, 2130969108, 2130969109, 2130969834};

    public static final int[] ATTRS_55 = new int[]{16843017, 16843264, 2130969112};

    public static final int ATTRS_55_INDEX_0 = 0;

    public static final int ATTRS_55_INDEX_1 = 1;

    /**
     * Selects 2130969112, the last of the three elements.
     */
    public static final int ATTRS_55_INDEX_2 = 2;

    public static final int[] ATTRS_56 = new int[]{16842755, 16842960, 16842961};

    /**
     * ATTRS_56 without 16842960. As a result, 16842961 sits at position 1 here but at 2 in
     * ATTRS_56.
     */
    public static final int[] ATTRS_57 = new int[]{16842755, 16842961};

    public static final int[] ATTRS_58 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] ATTRS_59 = new int[]{16843173, 16844052};

    public static final int[] ATTRS_60 = new int[]{2130968633, 2130968700, 2130968723, 2130968918, 2130968939,
            2130969159, 2130969160, 2130969161, 2130969162, 2130969486, 2130969552, 2130969553, 2130969554,
            2130969849};

    public static final int[] ATTRS_61 = new int[]{2130969341, 2130969342, 2130969343, 2130969488, 2130969490,
            2130969491, 2130969493, 2130969495};

    public static final int[] ATTRS_62 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968943, 2130969114, 2130969459,
            2130969461, 2130969825, 2130969827, 2130969829};

    /**
     * ATTRS_63 and ATTRS_65 both have 21 elements and match at positions 0 to 15. From 16 on they
     * differ: ATTRS_63 ends with 2130969851 to 2130969855, while ATTRS_65 starts its tail at
     * 2130969850, so 2130969851 is at 16 here and at 17 in ATTRS_65.
     */
    public static final int[] ATTRS_63 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130968943, 2130969114, 2130969459, 2130969461, 2130969827,
            2130969829, 2130969851, 2130969852, 2130969853, 2130969854, 2130969855};

    public static final int[] ATTRS_64 = new int[]{2130968943, 2130968982, 2130969114, 2130969208, 2130969461,
            2130969504, 2130969506, 2130969507, 2130969508, 2130969509, 2130969603, 2130969827};

    public static final int[] ATTRS_65 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
            16843559, 16843560, 16843770, 16843840, 2130968943, 2130969114, 2130969459, 2130969461, 2130969827,
            2130969829, 2130969850, 2130969851, 2130969852, 2130969853, 2130969854};

    public static final int[] ATTRS_66 = new int[]{2130969114, 2130969461, 2130969462, 2130969463, 2130969478,
            2130969480, 2130969481, 2130969831, 2130969832, 2130969833, 2130969844, 2130969845, 2130969846};

    public static final int[] ATTRS_67 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001,
            16843002, 16843701, 16843702, 2130968685, 2130968686, 2130968687, 2130968761, 2130968899, 2130968900,
            2130969122, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233,
            2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241,
            2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249,
            2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
            2130969258, 2130969259, 2130969260, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266,
            2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969274, 2130969275,
            2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969285,
            2130969290, 2130969395, 2130969400, 2130969408, 2130969412};

    public static final int[] ATTRS_68 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968970,
            2130968975, 2130969401, 2130969588};

    public static final int[] ATTRS_69 = new int[]{16842931, 16842996, 16842997, 16843137};

    public static final int[] ATTRS_70 = new int[]{2130969163, 2130969167};

    public static final int[] ATTRS_71 = new int[]{16843436, 16843437};

    public static final int[] ATTRS_72 = new int[]{2130968658, 2130968659, 2130968660, 2130968661, 2130968665};

    public static final int[] ATTRS_73 = new int[]{2130969344, 2130969345, 2130969346, 2130969347, 2130969348,
            2130969349};

    /**
     * Seven elements, each with a constant below.
     */
    public static final int[] ATTRS_74 = new int[]{16843296, 16843916, 2130968995, 2130969596, 2130969597,
            2130969598, 2130969599};

    public static final int ATTRS_74_INDEX_0 = 0;

    public static final int ATTRS_74_INDEX_1 = 1;

    /**
     * Selects 2130968995.
     */
    public static final int ATTRS_74_INDEX_2 = 2;

    public static final int ATTRS_74_INDEX_3 = 3;

    public static final int ATTRS_74_INDEX_4 = 4;

    public static final int ATTRS_74_INDEX_5 = 5;

    /**
     * Selects 2130969599, the last element.
     */
    public static final int ATTRS_74_INDEX_6 = 6;

    /**
     * 22 elements. The constants below name every position except 17 and 18, which hold 2130969572
     * and 2130969580.
     */
    public static final int[] ATTRS_75 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
            2130968665, 2130968666, 2130968927, 2130969003, 2130969145, 2130969147, 2130969148, 2130969149,
            2130969151, 2130969152, 2130969550, 2130969572, 2130969580, 2130969640, 2130969641, 2130969800};

    /**
     * Selects 16842964, which also leads ATTRS_11 and ATTRS_141.
     */
    public static final int ATTRS_75_INDEX_0 = 0;

    public static final int ATTRS_75_INDEX_1 = 1;

    public static final int ATTRS_75_INDEX_2 = 2;

    public static final int ATTRS_75_INDEX_3 = 3;

    public static final int ATTRS_75_INDEX_4 = 4;

    public static final int ATTRS_75_INDEX_5 = 5;

    public static final int ATTRS_75_INDEX_6 = 6;

    public static final int ATTRS_75_INDEX_7 = 7;

    public static final int ATTRS_75_INDEX_8 = 8;

    public static final int ATTRS_75_INDEX_9 = 9;

    public static final int ATTRS_75_INDEX_10 = 10;

    public static final int ATTRS_75_INDEX_11 = 11;

    public static final int ATTRS_75_INDEX_12 = 12;

    public static final int ATTRS_75_INDEX_13 = 13;

    public static final int ATTRS_75_INDEX_14 = 14;

    public static final int ATTRS_75_INDEX_15 = 15;

    /**
     * Selects 2130969550.
     */
    public static final int ATTRS_75_INDEX_16 = 16;

    /**
     * Selects 2130969640. The names skip 17 and 18, but the array has elements at both.
     */
    public static final int ATTRS_75_INDEX_19 = 19;

    public static final int ATTRS_75_INDEX_20 = 20;

    /**
     * Selects 2130969800, the last element.
     */
    public static final int ATTRS_75_INDEX_21 = 21;

    public static final int[] ATTRS_76 = new int[]{16842766, 2130968766, 2130969567, 2130969602};

    public static final int ATTRS_76_INDEX_0 = 0;

    public static final int ATTRS_76_INDEX_1 = 1;

    public static final int ATTRS_76_INDEX_2 = 2;

    /**
     * Selects 2130969602, which is also the last element of ATTRS_31, at position 6 there.
     */
    public static final int ATTRS_76_INDEX_3 = 3;

    /**
     * 11 elements. Constants are declared for positions 1 to 5 and 7 to 10; position 0 (16843277)
     * and position 6 (2130969474) have none.
     */
    public static final int[] ATTRS_77 = new int[]{16843277, 2130968665, 2130968954, 2130968955, 2130968956,
            2130968957, 2130969474, 2130969535, 2130969867, 2130969868, 2130969869};

    /**
     * Selects 2130968665.
     */
    public static final int ATTRS_77_INDEX_1 = 1;

    public static final int ATTRS_77_INDEX_2 = 2;

    public static final int ATTRS_77_INDEX_3 = 3;

    public static final int ATTRS_77_INDEX_4 = 4;

    public static final int ATTRS_77_INDEX_5 = 5;

    /**
     * Selects 2130969535.
     */
    public static final int ATTRS_77_INDEX_7 = 7;

    public static final int ATTRS_77_INDEX_8 = 8;

    public static final int ATTRS_77_INDEX_9 = 9;

    /**
     * Selects 2130969869, the last element.
     */
    public static final int ATTRS_77_INDEX_10 = 10;

    /**
     * Ten elements, each named below.
     */
    public static final int[] ATTRS_78 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969178, 2130969191,
            2130969192, 2130969199, 2130969200, 2130969205};

    public static final int ATTRS_78_INDEX_0 = 0;

    public static final int ATTRS_78_INDEX_1 = 1;

    public static final int ATTRS_78_INDEX_2 = 2;

    public static final int ATTRS_78_INDEX_3 = 3;

    /**
     * Selects 2130969178, the first element after the four leading entries 16843191 to 16843194.
     */
    public static final int ATTRS_78_INDEX_4 = 4;

    public static final int ATTRS_78_INDEX_5 = 5;

    public static final int ATTRS_78_INDEX_6 = 6;

    public static final int ATTRS_78_INDEX_7 = 7;

    public static final int ATTRS_78_INDEX_8 = 8;

    /**
     * Selects 2130969205, the last element.
     */
    public static final int ATTRS_78_INDEX_9 = 9;

    /**
     * 13 elements and no constants. 2130968773 sits at position 6 here but at 9 in ATTRS_30.
     */
    public static final int[] ATTRS_79 = new int[]{16843237, 2130968744, 2130968768, 2130968770, 2130968771,
            2130968772, 2130968773, 2130969550, 2130969572, 2130969580, 2130969631, 2130969640, 2130969641};

    /**
     * 11 elements. The constants name every position except 5, which holds 2130968739.
     */
    public static final int[] ATTRS_80 = new int[]{16843015, 2130968729, 2130968731, 2130968733, 2130968734,
            2130968739, 2130968760, 2130968775, 2130969020, 2130969027, 2130969838};

    public static final int ATTRS_80_INDEX_0 = 0;

    public static final int ATTRS_80_INDEX_1 = 1;

    public static final int ATTRS_80_INDEX_2 = 2;

    public static final int ATTRS_80_INDEX_3 = 3;

    public static final int ATTRS_80_INDEX_4 = 4;

    /**
     * Selects 2130968760.
     */
    public static final int ATTRS_80_INDEX_6 = 6;

    public static final int ATTRS_80_INDEX_7 = 7;

    public static final int ATTRS_80_INDEX_8 = 8;

    public static final int ATTRS_80_INDEX_9 = 9;

    /**
     * Selects 2130969838, the same id that ATTRS_83_INDEX_1 picks and that makes up all of
     * ATTRS_128.
     */
    public static final int ATTRS_80_INDEX_10 = 10;

    public static final int[] ATTRS_81 = new int[]{2130969632, 2130969633};

    public static final int[] ATTRS_82 = new int[]{2130968971, 2130968973, 2130968974, 2130968976, 2130969217};

    public static final int[] ATTRS_83 = new int[]{2130968739, 2130969838};

    /**
     * Selects 2130968739, the id that sits unnamed at position 5 of ATTRS_80.
     */
    public static final int ATTRS_83_INDEX_0 = 0;

    public static final int ATTRS_83_INDEX_1 = 1;

    /**
     * 2130969572 and 2130969580 sit at 0 and 1 here. The same pair appears at 6 and 7 in
     * ATTRS_118, 8 and 9 in ATTRS_121, 21 and 22 in ATTRS_24, 37 and 38 in ATTRS_30, and 62 and 63
     * in ATTRS_133.
     */
    public static final int[] ATTRS_84 = new int[]{2130969572, 2130969580};

    public static final int ATTRS_84_INDEX_0 = 0;

    public static final int ATTRS_84_INDEX_1 = 1;

    public static final int[] ATTRS_85 = new int[]{2130969763, 2130969764, 2130969765, 2130969766, 2130969818,
            2130969819, 2130969820};

    /**
     * The app's lineHeight attribute is named by R.attr here, in ATTRS_86 and ATTRS_87: the build's
     * aapt numbers attrs first (0x7f01...), so it can't keep the number 2130969295 (0x7f0402cf).
     */
    public static final int[] ATTRS_86 = new int[]{16843958, 16844159, R.attr.lineHeight};

    /**
     * Selects 16843958.
     */
    public static final int ATTRS_86_INDEX_0 = 0;

    /**
     * Selects 16844159, which is also position 1 of ATTRS_87.
     */
    public static final int ATTRS_86_INDEX_1 = 1;

    /**
     * Selects the element taken from R.attr.lineHeight, so the id read here is whatever R holds
     * for that field, not a literal in this file.
     */
    public static final int ATTRS_86_INDEX_2 = 2;

    /**
     * Differs from ATTRS_86 only at position 0, where it holds 16842804 instead of 16843958. Its
     * constants have the same values 0, 1 and 2, but each set is meant for its own array.
     */
    public static final int[] ATTRS_87 = new int[]{16842804, 16844159, R.attr.lineHeight};

    public static final int ATTRS_87_INDEX_0 = 0;

    public static final int ATTRS_87_INDEX_1 = 1;

    public static final int ATTRS_87_INDEX_2 = 2;

    public static final int[] ATTRS_88 = new int[]{2130968665, 2130968809, 2130969209};

    public static final int[] ATTRS_89 = new int[]{2130969315, 2130969317, 2130969468, 2130969649, 2130969786};

    /**
     * Selects 2130969315.
     */
    public static final int ATTRS_89_INDEX_0 = 0;

    public static final int ATTRS_89_INDEX_1 = 1;

    public static final int ATTRS_89_INDEX_2 = 2;

    public static final int ATTRS_89_INDEX_3 = 3;

    /**
     * Selects 2130969786, the last of the five elements.
     */
    public static final int ATTRS_89_INDEX_4 = 4;

    public static final int[] ATTRS_90 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    public static final int[] ATTRS_91 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
            16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611,
            2130968613, 2130968632, 2130968903, 2130969151, 2130969152, 2130969476, 2130969586, 2130969808};

    public static final int[] ATTRS_92 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
            16843057, 2130969524, 2130969642};

    public static final int[] ATTRS_93 = new int[]{2130969413, 2130969414, 2130969415, 2130969416, 2130969417,
            2130969418};

    public static final int[] ATTRS_94 = new int[]{2130968634, 2130968637, 2130968982, 2130969458, 2130969460,
            2130969504, 2130969528, 2130969529, 2130969530, 2130969827};

    public static final int[] ATTRS_95 = new int[]{2130969479, 2130969482};

    public static final int[] ATTRS_96 = new int[]{2130968640, 2130968940, 2130969219, 2130969419, 2130969459,
            2130969590};

    public static final int[] ATTRS_97 = new int[]{2130968958, 2130969220};

    public static final int[] ATTRS_98 = new int[]{2130969691, 2130969692, 2130969693};

    public static final int[] ATTRS_99 = new int[]{16843093, 16843097, 16843173, 2130969340, 2130969572};

    public static final int[] ATTRS_100 = new int[]{2130968623, 2130968665, 2130969003, 2130969176, 2130969177,
            2130969183, 2130969184, 2130969188, 2130969189, 2130969190, 2130969202, 2130969203, 2130969204,
            2130969205, 2130969214, 2130969402};

    public static final int[] ATTRS_101 = new int[]{2130969125, 2130969186, 2130969404, 2130969488, 2130969493,
            2130969495, 2130969572, 2130969580};

    public static final int[] ATTRS_102 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968707, 2130968973,
            2130968974, 2130968993, 2130969003, 2130969125, 2130969177, 2130969180, 2130969182, 2130969183,
            2130969184, 2130969185, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195,
            2130969196, 2130969197, 2130969201, 2130969203, 2130969205, 2130969206, 2130969402, 2130969572,
            2130969580, 2130969643, 2130969644, 2130969645, 2130969646, 2130969809};

    public static final int[] ATTRS_103 = new int[]{2130968806, 2130969690};

    public static final int[] ATTRS_104 = new int[]{2130968646, 2130968979, 2130968980, 2130968981, 2130969294,
            2130969391, 2130969399, 2130969464, 2130969472, 2130969484, 2130969551, 2130969613, 2130969614,
            2130969615, 2130969616, 2130969617, 2130969810, 2130969811, 2130969812};

    public static final int[] ATTRS_105 = new int[]{16843126, 16843465, 2130969485};

    public static final int[] ATTRS_106 = new int[]{2130969628};

    public static final int[] ATTRS_107 = new int[]{16842972, 16843551, 2130969261, 2130969459, 2130969847};

    public static final int[] ATTRS_108 = new int[]{2130969372};

    /**
     * Selects 2130969372, the only element of ATTRS_108.
     */
    public static final int ATTRS_108_INDEX_0 = 0;

    public static final int[] ATTRS_109 = new int[]{2130969410, 2130969839};

    public static final int[] ATTRS_110 = new int[]{2130969487, 2130969494};

    public static final int[] ATTRS_111 = new int[]{16842948, 16842987, 16842993, 2130969058, 2130969059,
            2130969060, 2130969061, 2130969062, 2130969221, 2130969549, 2130969608, 2130969619};

    /**
     * The only constant for the 12-element ATTRS_111. It selects 16842948.
     */
    public static final int ATTRS_111_INDEX_0 = 0;

    public static final int[] ATTRS_112 = new int[]{2130969171};

    public static final int[] ATTRS_113 = new int[]{2130968695};

    /**
     * Selects 2130968695, the only element of ATTRS_113.
     */
    public static final int ATTRS_113_INDEX_0 = 0;

    public static final int[] ATTRS_114 = new int[]{16842804, 16843087, 16843088, 2130968665, 2130968959,
            2130968961, 2130969003, 2130969111, 2130969133, 2130969468, 2130969640, 2130969641, 2130969784};

    public static final int[] ATTRS_115 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296,
            16843364, 2130968635, 2130968636, 2130968648, 2130968655, 2130968665, 2130968811, 2130968893,
            2130968960, 2130969117, 2130969125, 2130969133, 2130969153, 2130969218, 2130969531, 2130969532,
            2130969560, 2130969561, 2130969562, 2130969647, 2130969656, 2130969837, 2130969848};

    /**
     * Ten ids from 2130968922 to 2130968932, with 2130968927 skipped. Positions after the gap are
     * one less than id minus 2130968922.
     */
    public static final int[] ATTRS_116 = new int[]{2130968922, 2130968923, 2130968924, 2130968925, 2130968926,
            2130968928, 2130968929, 2130968930, 2130968931, 2130968932};

    public static final int ATTRS_116_INDEX_0 = 0;

    public static final int ATTRS_116_INDEX_1 = 1;

    public static final int ATTRS_116_INDEX_2 = 2;

    public static final int ATTRS_116_INDEX_3 = 3;

    public static final int ATTRS_116_INDEX_4 = 4;

    /**
     * Selects 2130968928, not 2130968927, because of the skipped id.
     */
    public static final int ATTRS_116_INDEX_5 = 5;

    public static final int ATTRS_116_INDEX_6 = 6;

    public static final int ATTRS_116_INDEX_7 = 7;

    public static final int ATTRS_116_INDEX_8 = 8;

    /**
     * Selects 2130968932, the last element.
     */
    public static final int ATTRS_116_INDEX_9 = 9;

    /**
     * 11 elements. The constants name every position except 7 and 8, which hold 2130969572 and
     * 2130969580.
     */
    public static final int[] ATTRS_117 = new int[]{2130968910, 2130968911, 2130968912, 2130968913, 2130968914,
            2130968915, 2130968916, 2130969572, 2130969580, 2130969640, 2130969641};

    /**
     * Selects 2130968910.
     */
    public static final int ATTRS_117_INDEX_0 = 0;

    public static final int ATTRS_117_INDEX_1 = 1;

    public static final int ATTRS_117_INDEX_2 = 2;

    public static final int ATTRS_117_INDEX_3 = 3;

    public static final int ATTRS_117_INDEX_4 = 4;

    public static final int ATTRS_117_INDEX_5 = 5;

    public static final int ATTRS_117_INDEX_6 = 6;

    /**
     * Selects 2130969640.
     */
    public static final int ATTRS_117_INDEX_9 = 9;

    /**
     * Selects 2130969641, the last element.
     */
    public static final int ATTRS_117_INDEX_10 = 10;

    /**
     * Eight elements. Constants are declared only for positions 2 to 6.
     */
    public static final int[] ATTRS_118 = new int[]{16843039, 16843040, 16843840, 2130968665, 2130968690,
            2130968921, 2130969572, 2130969580};

    /**
     * Selects 16843840.
     */
    public static final int ATTRS_118_INDEX_2 = 2;

    public static final int ATTRS_118_INDEX_3 = 3;

    public static final int ATTRS_118_INDEX_4 = 4;

    public static final int ATTRS_118_INDEX_5 = 5;

    /**
     * Selects 2130969572. 2130969580 follows at position 7 and has no constant.
     */
    public static final int ATTRS_118_INDEX_6 = 6;

    public static final int[] ATTRS_119 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969123,
            2130969124, 2130969212, 2130969213, 2130969411, 2130969761, 2130969762, 2130969767, 2130969768,
            2130969769, 2130969773, 2130969774, 2130969775, 2130969779, 2130969780, 2130969781, 2130969814,
            2130969815, 2130969816, 2130969821};

    public static final int[] ATTRS_120 = new int[]{2130969605, 2130969606, 2130969607};

    /**
     * Ten elements, each named below.
     */
    public static final int[] ATTRS_121 = new int[]{16843039, 2130968612, 2130968638, 2130968662, 2130968665,
            2130968666, 2130969003, 2130969392, 2130969572, 2130969580};

    public static final int ATTRS_121_INDEX_0 = 0;

    public static final int ATTRS_121_INDEX_1 = 1;

    public static final int ATTRS_121_INDEX_2 = 2;

    public static final int ATTRS_121_INDEX_3 = 3;

    public static final int ATTRS_121_INDEX_4 = 4;

    public static final int ATTRS_121_INDEX_5 = 5;

    public static final int ATTRS_121_INDEX_6 = 6;

    public static final int ATTRS_121_INDEX_7 = 7;

    /**
     * Selects 2130969572.
     */
    public static final int ATTRS_121_INDEX_8 = 8;

    /**
     * Selects 2130969580, the last element.
     */
    public static final int ATTRS_121_INDEX_9 = 9;

    public static final int[] ATTRS_122 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969519};

    public static final int[] ATTRS_123 = new int[]{16842960, 2130968901};

    public static final int[] ATTRS_124 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public static final int[] ATTRS_125 = new int[]{16843161};

    public static final int[] ATTRS_126 = new int[]{2130968962};

    public static final int[] ATTRS_127 = new int[]{16843044, 16843045, 16843074, 2130969591, 2130969612,
            2130969657, 2130969658, 2130969660, 2130969770, 2130969771, 2130969772, 2130969813, 2130969823,
            2130969824};

    /**
     * One element, 2130969838. It is the last element of ATTRS_80 and of ATTRS_83.
     */
    public static final int[] ATTRS_128 = new int[]{2130969838};

    public static final int[] ATTRS_129 = new int[]{16842754, 16842994, 16843087};

    public static final int[] ATTRS_130 = new int[]{2130969661, 2130969662, 2130969663, 2130969664, 2130969665,
            2130969666, 2130969667, 2130969668, 2130969669, 2130969670, 2130969671, 2130969672, 2130969673,
            2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680, 2130969681,
            2130969682, 2130969684, 2130969685, 2130969687, 2130969688, 2130969689};

    /**
     * 16 elements. Constants are declared for positions 0 to 10, 12 and 14. Positions 11
     * (16844165), 13 (2130969108) and 15 (2130969749) have none.
     */
    public static final int[] ATTRS_131 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
            16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969099, 2130969108, 2130969694,
            2130969749};

    /**
     * Selects 16842901.
     */
    public static final int ATTRS_131_INDEX_0 = 0;

    public static final int ATTRS_131_INDEX_1 = 1;

    public static final int ATTRS_131_INDEX_2 = 2;

    public static final int ATTRS_131_INDEX_3 = 3;

    public static final int ATTRS_131_INDEX_4 = 4;

    public static final int ATTRS_131_INDEX_5 = 5;

    public static final int ATTRS_131_INDEX_6 = 6;

    public static final int ATTRS_131_INDEX_7 = 7;

    public static final int ATTRS_131_INDEX_8 = 8;

    public static final int ATTRS_131_INDEX_9 = 9;

    public static final int ATTRS_131_INDEX_10 = 10;

    /**
     * Selects 2130969099.
     */
    public static final int ATTRS_131_INDEX_12 = 12;

    /**
     * Selects 2130969694. 2130969749 follows at position 15, the last element.
     */
    public static final int ATTRS_131_INDEX_14 = 14;

    public static final int[] ATTRS_132 = new int[]{2130969744};

    /**
     * Selects 2130969744, the only element of ATTRS_132.
     */
    public static final int ATTRS_132_INDEX_0 = 0;

    /**
     * 74 elements, at positions 0 to 73. The constants name every position except 62 and 63, which
     * hold 2130969572 and 2130969580.
     */
    public static final int[] ATTRS_133 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095,
            16843098, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718,
            2130968719, 2130968720, 2130968721, 2130968722, 2130968933, 2130968934, 2130968935, 2130968936,
            2130968937, 2130968938, 2130968941, 2130968942, 2130969009, 2130969010, 2130969011, 2130969012,
            2130969013, 2130969014, 2130969015, 2130969016, 2130969021, 2130969022, 2130969023, 2130969024,
            2130969025, 2130969026, 2130969028, 2130969029, 2130969032, 2130969127, 2130969128, 2130969129,
            2130969130, 2130969136, 2130969137, 2130969138, 2130969139, 2130969499, 2130969500, 2130969501,
            2130969502, 2130969503, 2130969512, 2130969513, 2130969514, 2130969521, 2130969522, 2130969523,
            2130969572, 2130969580, 2130969621, 2130969622, 2130969623, 2130969624, 2130969625, 2130969626,
            2130969627, 2130969653, 2130969654, 2130969655};

    /**
     * Selects 16842766, which also leads ATTRS_50, ATTRS_76 and ATTRS_90.
     */
    public static final int ATTRS_133_INDEX_0 = 0;

    public static final int ATTRS_133_INDEX_1 = 1;

    public static final int ATTRS_133_INDEX_2 = 2;

    public static final int ATTRS_133_INDEX_3 = 3;

    public static final int ATTRS_133_INDEX_4 = 4;

    public static final int ATTRS_133_INDEX_5 = 5;

    public static final int ATTRS_133_INDEX_6 = 6;

    /**
     * Selects 2130968712, the first element after the seven leading entries 16842766 to 16843098.
     */
    public static final int ATTRS_133_INDEX_7 = 7;

    public static final int ATTRS_133_INDEX_8 = 8;

    public static final int ATTRS_133_INDEX_9 = 9;

    public static final int ATTRS_133_INDEX_10 = 10;

    public static final int ATTRS_133_INDEX_11 = 11;

    public static final int ATTRS_133_INDEX_12 = 12;

    public static final int ATTRS_133_INDEX_13 = 13;

    public static final int ATTRS_133_INDEX_14 = 14;

    public static final int ATTRS_133_INDEX_15 = 15;

    public static final int ATTRS_133_INDEX_16 = 16;

    public static final int ATTRS_133_INDEX_17 = 17;

    public static final int ATTRS_133_INDEX_18 = 18;

    public static final int ATTRS_133_INDEX_19 = 19;

    public static final int ATTRS_133_INDEX_20 = 20;

    public static final int ATTRS_133_INDEX_21 = 21;

    public static final int ATTRS_133_INDEX_22 = 22;

    public static final int ATTRS_133_INDEX_23 = 23;

    public static final int ATTRS_133_INDEX_24 = 24;

    public static final int ATTRS_133_INDEX_25 = 25;

    public static final int ATTRS_133_INDEX_26 = 26;

    public static final int ATTRS_133_INDEX_27 = 27;

    public static final int ATTRS_133_INDEX_28 = 28;

    public static final int ATTRS_133_INDEX_29 = 29;

    public static final int ATTRS_133_INDEX_30 = 30;

    public static final int ATTRS_133_INDEX_31 = 31;

    public static final int ATTRS_133_INDEX_32 = 32;

    public static final int ATTRS_133_INDEX_33 = 33;

    public static final int ATTRS_133_INDEX_34 = 34;

    public static final int ATTRS_133_INDEX_35 = 35;

    public static final int ATTRS_133_INDEX_36 = 36;

    public static final int ATTRS_133_INDEX_37 = 37;

    public static final int ATTRS_133_INDEX_38 = 38;

    public static final int ATTRS_133_INDEX_39 = 39;

    public static final int ATTRS_133_INDEX_40 = 40;

    public static final int ATTRS_133_INDEX_41 = 41;

    public static final int ATTRS_133_INDEX_42 = 42;

    public static final int ATTRS_133_INDEX_43 = 43;

    public static final int ATTRS_133_INDEX_44 = 44;

    public static final int ATTRS_133_INDEX_45 = 45;

    public static final int ATTRS_133_INDEX_46 = 46;

    public static final int ATTRS_133_INDEX_47 = 47;

    public static final int ATTRS_133_INDEX_48 = 48;

    public static final int ATTRS_133_INDEX_49 = 49;

    public static final int ATTRS_133_INDEX_50 = 50;

    public static final int ATTRS_133_INDEX_51 = 51;

    public static final int ATTRS_133_INDEX_52 = 52;

    public static final int ATTRS_133_INDEX_53 = 53;

    public static final int ATTRS_133_INDEX_54 = 54;

    public static final int ATTRS_133_INDEX_55 = 55;

    public static final int ATTRS_133_INDEX_56 = 56;

    public static final int ATTRS_133_INDEX_57 = 57;

    public static final int ATTRS_133_INDEX_58 = 58;

    public static final int ATTRS_133_INDEX_59 = 59;

    public static final int ATTRS_133_INDEX_60 = 60;

    /**
     * Selects 2130969523.
     */
    public static final int ATTRS_133_INDEX_61 = 61;

    /**
     * Selects 2130969621. The names jump from 61 to 64 while the array keeps elements at 62 and
     * 63.
     */
    public static final int ATTRS_133_INDEX_64 = 64;

    public static final int ATTRS_133_INDEX_65 = 65;

    public static final int ATTRS_133_INDEX_66 = 66;

    public static final int ATTRS_133_INDEX_67 = 67;

    public static final int ATTRS_133_INDEX_68 = 68;

    public static final int ATTRS_133_INDEX_69 = 69;

    public static final int ATTRS_133_INDEX_70 = 70;

    public static final int ATTRS_133_INDEX_71 = 71;

    public static final int ATTRS_133_INDEX_72 = 72;

    /**
     * Selects 2130969655, the last element.
     */
    public static final int ATTRS_133_INDEX_73 = 73;

    public static final int[] ATTRS_134 = new int[]{16842804, 2130969017, 2130969018};

    public static final int ATTRS_134_INDEX_0 = 0;

    public static final int ATTRS_134_INDEX_1 = 1;

    /**
     * Selects 2130969018, the last of the three elements.
     */
    public static final int ATTRS_134_INDEX_2 = 2;

    /**
     * The ids 2130968904 to 2130968909 sit at positions 5 to 10 here but at 3 to 8 in ATTRS_1.
     */
    public static final int[] ATTRS_135 = new int[]{16842927, 16843072, 2130968730, 2130968820, 2130968821,
            2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130969314, 2130969316,
            2130969393, 2130969402, 2130969466, 2130969467, 2130969519, 2130969648, 2130969650, 2130969651,
            2130969785, 2130969789, 2130969790, 2130969791, 2130969792, 2130969793, 2130969794, 2130969796,
            2130969797};

    public static final int[] ATTRS_136 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072,
            16843087, 2130968665};

    public static final int[] ATTRS_137 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
            16843558, 16843559, 16843560, 16843770, 16843840, 2130969825};

    public static final int[] ATTRS_138 = new int[]{16842960, 2130968654, 2130968897, 2130968898, 2130968998,
            2130969220, 2130969456, 2130969504, 2130969620, 2130969826, 2130969828};

    public static final int[] ATTRS_139 = new int[]{2130968901, 2130969544, 2130969545, 2130969546, 2130969547};

    public static final int[] ATTRS_140 = new int[]{16842752, 16842970, 2130969489, 2130969492, 2130969759};

    public static final int[] ATTRS_141 = new int[]{16842964, 2130968665, 2130968666};

    /**
     * One element, 16842948. It also leads ATTRS_39, ATTRS_40, ATTRS_42, ATTRS_67 and ATTRS_111.
     */
    public static final int[] ATTRS_142 = new int[]{16842948};

    /**
     * Three elements and no constants. 16842960 leads this array, ATTRS_9, ATTRS_123 and
     * ATTRS_138.
     */
    public static final int[] ATTRS_143 = new int[]{16842960, 16842994, 16842995};

}
