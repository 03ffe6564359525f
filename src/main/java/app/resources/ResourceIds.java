/*
 * Gathers int constants that identify app resources, with one nested holder class per resource
 * kind, plus styleable attribute arrays and the index constants used to read them. Every holder is
 * final with a private constructor, so members are only reached statically, as in
 * ResourceIds.Layout.layout_7f0e0060. Each int field name ends in the hexadecimal form of its own
 * value: attr_7f04003e holds 0x7f04003e, which is 2130968638. The ints are static final primitives
 * set from literals, so they are compile-time constants that the compiler copies into every class
 * that reads them. Changing one means recompiling those readers, while the Styleable arrays are
 * read at run time.
 */
package app.resources;

/**
 * The second byte of every value is shared within one holder and differs between holders (04 in
 * Attr, 06 in Bool, 07 in Color2, and so on), so a new constant belongs in the holder whose byte
 * it shares.
 */
public final class ResourceIds {

    private ResourceIds() {
        // Utility class, don't instantiate.
    }

    /**
     * Several values here reappear inside the Styleable arrays: attr_7f04031e through
     * attr_7f040323 are the first six entries of attrs7, so a changed value here must be changed
     * there too.
     */
    public static final class Attr {
        /**
         * 2130968638 is also the fourth entry of attrs5, read with attrs5_3.
         */
        public static final int attr_7f04003e = 2130968638;
        public static final int attr_7f04031c = 2130969372;
        public static final int attr_7f04031e = 2130969374;
        public static final int attr_7f04031f = 2130969375;
        public static final int attr_7f040320 = 2130969376;
        public static final int attr_7f040321 = 2130969377;
        public static final int attr_7f040322 = 2130969378;
        public static final int attr_7f040323 = 2130969379;
        public static final int attr_7f040325 = 2130969381;
        public static final int attr_7f040326 = 2130969382;
        public static final int attr_7f040327 = 2130969383;
        public static final int attr_7f0406ba = 2130970298;
        /**
         * 2130970486 is the last entry of attrs10, read with attrs10_9.
         */
        public static final int attr_7f040776 = 2130970486;

        private Attr() {
            // Utility class, don't instantiate.
        }
    }

    /**
     * 0x7f0603c1 and 0x7f0603c2 are adjacent, while 0x7f0603d6 and 0x7f0603e0 stand apart; nothing
     * in this class depends on the values being contiguous.
     */
    public static final class Bool {
        public static final int bool_7f0603c1 = 2131100609;
        public static final int bool_7f0603c2 = 2131100610;
        public static final int bool_7f0603d6 = 2131100630;
        public static final int bool_7f0603e0 = 2131100640;

        private Bool() {
            // Utility class, don't instantiate.
        }
    }

    /**
     * Two unbroken runs: 0x7f070078 to 0x7f07007e (seven ids) and 0x7f0703c4 to 0x7f0703d2
     * (fifteen ids), each value one above the one before it, e.g. 2131165304 then 2131165305.
     */
    public static final class Color2 {
        public static final int color_7f070078 = 2131165304;
        public static final int color_7f070079 = 2131165305;
        public static final int color_7f07007a = 2131165306;
        public static final int color_7f07007b = 2131165307;
        public static final int color_7f07007c = 2131165308;
        public static final int color_7f07007d = 2131165309;
        public static final int color_7f07007e = 2131165310;
        public static final int color_7f0703c4 = 2131166148;
        public static final int color_7f0703c5 = 2131166149;
        public static final int color_7f0703c6 = 2131166150;
        public static final int color_7f0703c7 = 2131166151;
        public static final int color_7f0703c8 = 2131166152;
        public static final int color_7f0703c9 = 2131166153;
        public static final int color_7f0703ca = 2131166154;
        public static final int color_7f0703cb = 2131166155;
        public static final int color_7f0703cc = 2131166156;
        public static final int color_7f0703cd = 2131166157;
        public static final int color_7f0703ce = 2131166158;
        public static final int color_7f0703cf = 2131166159;
        public static final int color_7f0703d0 = 2131166160;
        public static final int color_7f0703d1 = 2131166161;
        public static final int color_7f0703d2 = 2131166162;

        private Color2() {
            // Utility class, don't instantiate.
        }
    }

    /**
     * Values run from 0x7f080584 to 0x7f080590 but skip 0x7f08058c, so drawable_7f08058b
     * (2131232139) is followed by drawable_7f08058d (2131232141), a step of two.
     */
    public static final class Drawable2 {
        public static final int drawable_7f080584 = 2131232132;
        public static final int drawable_7f080585 = 2131232133;
        public static final int drawable_7f080586 = 2131232134;
        public static final int drawable_7f080587 = 2131232135;
        public static final int drawable_7f080588 = 2131232136;
        public static final int drawable_7f080589 = 2131232137;
        public static final int drawable_7f08058a = 2131232138;
        public static final int drawable_7f08058b = 2131232139;
        public static final int drawable_7f08058d = 2131232141;
        public static final int drawable_7f08058e = 2131232142;
        public static final int drawable_7f08058f = 2131232143;
        public static final int drawable_7f080590 = 2131232144;

        private Drawable2() {
            // Utility class, don't instantiate.
        }
    }

    /**
     * Declaration order does not follow value order; id_7f0b0016 is declared after id_7f0b0400,
     * for example. Field order has no meaning here, and the ids from 0x7f0b0016 to 0x7f0b0036
     * still form one unbroken run of 33 values.
     */
    public static final class Id {
        public static final int id_7f0b0030 = 2131427376;
        public static final int id_7f0b0031 = 2131427377;
        public static final int id_7f0b0032 = 2131427378;
        public static final int id_7f0b0033 = 2131427379;
        public static final int id_7f0b0034 = 2131427380;
        public static final int id_7f0b0035 = 2131427381;
        public static final int id_7f0b0036 = 2131427382;
        public static final int id_7f0b004e = 2131427406;
        public static final int id_7f0b0050 = 2131427408;
        public static final int id_7f0b0051 = 2131427409;
        public static final int id_7f0b0063 = 2131427427;
        public static final int id_7f0b0064 = 2131427428;
        public static final int id_7f0b00b8 = 2131427512;
        public static final int id_7f0b00d3 = 2131427539;
        public static final int id_7f0b012d = 2131427629;
        public static final int id_7f0b018c = 2131427724;
        public static final int id_7f0b021b = 2131427867;
        public static final int id_7f0b0280 = 2131427968;
        public static final int id_7f0b0283 = 2131427971;
        public static final int id_7f0b02e7 = 2131428071;
        public static final int id_7f0b02f7 = 2131428087;
        public static final int id_7f0b0333 = 2131428147;
        public static final int id_7f0b0334 = 2131428148;
        public static final int id_7f0b03fd = 2131428349;
        public static final int id_7f0b03ff = 2131428351;
        public static final int id_7f0b0400 = 2131428352;
        public static final int id_7f0b0016 = 2131427350;
        public static final int id_7f0b0401 = 2131428353;
        public static final int id_7f0b0017 = 2131427351;
        public static final int id_7f0b0468 = 2131428456;
        public static final int id_7f0b0018 = 2131427352;
        public static final int id_7f0b0469 = 2131428457;
        public static final int id_7f0b0019 = 2131427353;
        public static final int id_7f0b0538 = 2131428664;
        public static final int id_7f0b001a = 2131427354;
        public static final int id_7f0b0539 = 2131428665;
        public static final int id_7f0b001b = 2131427355;
        public static final int id_7f0b053a = 2131428666;
        public static final int id_7f0b001c = 2131427356;
        public static final int id_7f0b053b = 2131428667;
        public static final int id_7f0b001d = 2131427357;
        public static final int id_7f0b053f = 2131428671;
        public static final int id_7f0b001e = 2131427358;
        public static final int id_7f0b0541 = 2131428673;
        public static final int id_7f0b001f = 2131427359;
        public static final int id_7f0b0542 = 2131428674;
        public static final int id_7f0b0020 = 2131427360;
        public static final int id_7f0b0543 = 2131428675;
        public static final int id_7f0b0021 = 2131427361;
        public static final int id_7f0b0549 = 2131428681;
        public static final int id_7f0b0022 = 2131427362;
        public static final int id_7f0b054a = 2131428682;
        public static final int id_7f0b0023 = 2131427363;
        public static final int id_7f0b055d = 2131428701;
        public static final int id_7f0b0024 = 2131427364;
        public static final int id_7f0b055f = 2131428703;
        public static final int id_7f0b0025 = 2131427365;
        public static final int id_7f0b0026 = 2131427366;
        public static final int id_7f0b0027 = 2131427367;
        public static final int id_7f0b0028 = 2131427368;
        public static final int id_7f0b0029 = 2131427369;
        public static final int id_7f0b002a = 2131427370;
        public static final int id_7f0b002b = 2131427371;
        public static final int id_7f0b002c = 2131427372;
        public static final int id_7f0b002d = 2131427373;
        public static final int id_7f0b002e = 2131427374;
        public static final int id_7f0b002f = 2131427375;

        private Id() {
            // Utility class, don't instantiate.
        }
    }

    /**
     * While this holder exists, the simple name Integer anywhere inside ResourceIds means this
     * class, not java.lang.Integer.
     */
    public static final class Integer {
        public static final int integer_7f0c007c = 2131492988;

        private Integer() {
            // Utility class, don't instantiate.
        }
    }

    public static final class Layout {
        public static final int layout_7f0e0060 = 2131624032;
        public static final int layout_7f0e014d = 2131624269;
        public static final int layout_7f0e014e = 2131624270;
        public static final int layout_7f0e0155 = 2131624277;
        public static final int layout_7f0e0156 = 2131624278;
        public static final int layout_7f0e015a = 2131624282;
        public static final int layout_7f0e015b = 2131624283;

        private Layout() {
            // Utility class, don't instantiate.
        }
    }

    public static final class Mipmap {
        public static final int mipmap_7f15092e = 2132085038;

        private Mipmap() {
            // Utility class, don't instantiate.
        }
    }

    /**
     * Inside ResourceIds the simple name String resolves to this holder, not java.lang.String, so
     * any text field added to this file must be declared as java.lang.String.
     */
    public static final class String {
        public static final int string_7f16026b = 2132148843;
        public static final int string_7f16026c = 2132148844;
        public static final int string_7f16026e = 2132148846;
        public static final int string_7f160271 = 2132148849;
        public static final int string_7f160273 = 2132148851;
        public static final int string_7f1603e6 = 2132149222;
        public static final int string_7f1603e7 = 2132149223;

        private String() {
            // Utility class, don't instantiate.
        }
    }

    // Each index field is a position within the attribute array of the same prefix.
    public static final class Styleable {
        /**
         * attrs5_3 reaches 2130968638, the same value as Attr.attr_7f04003e.
         */
        public static final int attrs5_0 = 0;
        public static final int attrs5_1 = 1;
        public static final int attrs5_2 = 2;
        public static final int attrs5_3 = 3;
        public static final int attrs5_4 = 4;
        /**
         * attrs7_6 reads the last entry, 2130969380 (0x7f040324), which has no Attr constant of
         * its own.
         */
        public static final int attrs7_0 = 0;
        public static final int attrs7_1 = 1;
        public static final int attrs7_2 = 2;
        public static final int attrs7_3 = 3;
        public static final int attrs7_4 = 4;
        public static final int attrs7_5 = 5;
        public static final int attrs7_6 = 6;
        /**
         * attrs10_0 to attrs10_4 land on five smaller leading values, and attrs10_5 to attrs10_9
         * land on the app values starting with attr_7f04031c.
         */
        public static final int attrs10_0 = 0;
        public static final int attrs10_1 = 1;
        public static final int attrs10_2 = 2;
        public static final int attrs10_3 = 3;
        public static final int attrs10_4 = 4;
        public static final int attrs10_5 = 5;
        public static final int attrs10_6 = 6;
        public static final int attrs10_7 = 7;
        public static final int attrs10_8 = 8;
        public static final int attrs10_9 = 9;
        /**
         * All twelve entries these indices reach are smaller than any value in the holder classes.
         */
        public static final int attrs12_0 = 0;
        public static final int attrs12_1 = 1;
        public static final int attrs12_2 = 2;
        public static final int attrs12_3 = 3;
        public static final int attrs12_4 = 4;
        public static final int attrs12_5 = 5;
        public static final int attrs12_6 = 6;
        public static final int attrs12_7 = 7;
        public static final int attrs12_8 = 8;
        public static final int attrs12_9 = 9;
        public static final int attrs12_10 = 10;
        public static final int attrs12_11 = 11;
        /**
         * The first value of attrs2, 16843173, is also the first entry of attrs5.
         */
        public static final int attrs2_0 = 0;
        public static final int attrs2_1 = 1;
        /**
         * Each array is in ascending numeric order, with smaller values first and 0x7f values
         * last. Keep that order, and renumber the matching index constants when inserting, since
         * an index names a slot, not a value. final fixes only the array reference, so readers
         * must treat the shared elements as read-only.
         */
        public static final int[] attrs5 = {16843173, 16843551, 16844359, 2130968638, 2130969623};
        public static final int[] attrs7 = {2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380};
        public static final int[] attrs10 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969372, 2130969381, 2130969382, 2130969383, 2130970486};
        public static final int[] attrs12 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] attrs2 = {16843173, 16844052};
        public static final int[] attrs1 = {2130970298};
        /**
         * Although it is declared after the arrays, attrs1_0 still reads the only entry of attrs1,
         * 2130970298, which equals Attr.attr_7f0406ba.
         */
        public static final int attrs1_0 = 0;

        private Styleable() {
            // Utility class, don't instantiate.
        }
    }

}
