/*
 * Holds integer resource IDs as compile-time constants, grouped into nested classes by resource
 * kind. None of the classes can be instantiated; callers read the static fields directly.
 * StyleableIds pairs attribute arrays with index constants, and several arrays repeat values that
 * AttrIds also names, so the two must change together. Because the fields are static final int
 * constants, compiled callers inline the values, so a changed number only takes effect where the
 * using code is recompiled.
 */
package app.res;

public final class ResourceIds {
    private ResourceIds() {
    }

    /**
     * attr2 through attr7 are consecutive values and are exactly the first six entries of
     * StyleableIds.attrs1, while attr1 and attr8 through attr11 appear in attrs2. Changing one
     * here without its array entry leaves the two out of step.
     */
    public static final class AttrIds {
        /**
         * This value also sits at position 3 of StyleableIds.attrs0.
         */
        public static final int attr0 = 2130968638;
        public static final int attr1 = 2130969372;
        public static final int attr10 = 2130969383;
        public static final int attr11 = 2130970504;
        public static final int attr2 = 2130969374;
        public static final int attr3 = 2130969375;
        public static final int attr4 = 2130969376;
        public static final int attr5 = 2130969377;
        public static final int attr6 = 2130969378;
        public static final int attr7 = 2130969379;
        public static final int attr8 = 2130969381;
        /**
         * attr8, attr9 and attr10 are consecutive. The value between attr7 and attr8, 2130969380,
         * has no constant here; it is the last entry of attrs1.
         */
        public static final int attr9 = 2130969382;

        private AttrIds() {
        }
    }

    /**
     * string0 and string1 are consecutive values, while string2 and string3 are not.
     */
    public static final class StringIds {
        public static final int string0 = 2131100621;
        public static final int string1 = 2131100622;
        public static final int string2 = 2131100643;
        public static final int string3 = 2131100653;

        private StringIds() {
        }
    }

    /**
     * The values form two consecutive runs, dimen0 through dimen6 and dimen7 through dimen21.
     * Fields are listed with names sorted as text, so source order is not numeric order.
     */
    public static final class DimenIds {
        public static final int dimen0 = 2131165325;
        public static final int dimen1 = 2131165326;
        public static final int dimen10 = 2131166172;
        public static final int dimen11 = 2131166173;
        public static final int dimen12 = 2131166174;
        public static final int dimen13 = 2131166175;
        public static final int dimen14 = 2131166176;
        public static final int dimen15 = 2131166177;
        public static final int dimen16 = 2131166178;
        public static final int dimen17 = 2131166179;
        public static final int dimen18 = 2131166180;
        public static final int dimen19 = 2131166181;
        public static final int dimen2 = 2131165327;
        public static final int dimen20 = 2131166182;
        public static final int dimen21 = 2131166183;
        public static final int dimen3 = 2131165328;
        public static final int dimen4 = 2131165329;
        public static final int dimen5 = 2131165330;
        public static final int dimen6 = 2131165331;
        public static final int dimen7 = 2131166169;
        public static final int dimen8 = 2131166170;
        public static final int dimen9 = 2131166171;

        private DimenIds() {
        }
    }

    /**
     * drawable0 through drawable7 are consecutive, then one value is skipped. For example,
     * drawable0 + 8 is 2131232141, while drawable8 is 2131232142, so offsets from drawable0 do not
     * reach drawable8 through drawable11.
     */
    public static final class DrawableIds {
        public static final int drawable0 = 2131232133;
        public static final int drawable1 = 2131232134;
        public static final int drawable10 = 2131232144;
        public static final int drawable11 = 2131232145;
        public static final int drawable2 = 2131232135;
        public static final int drawable3 = 2131232136;
        public static final int drawable4 = 2131232137;
        public static final int drawable5 = 2131232138;
        public static final int drawable6 = 2131232139;
        public static final int drawable7 = 2131232140;
        public static final int drawable8 = 2131232142;
        public static final int drawable9 = 2131232143;

        private DrawableIds() {
        }
    }

    /**
     * The numeric suffix does not follow value order. The lowest values run without gaps from
     * layout26 (2131427350) through the even names up to layout56, then layout57 to layout66, then
     * layout0 to layout6 (2131427382).
     */
    public static final class LayoutIds {
        public static final int layout0 = 2131427376;
        public static final int layout1 = 2131427377;
        public static final int layout10 = 2131427427;
        public static final int layout11 = 2131427428;
        public static final int layout12 = 2131427512;
        public static final int layout13 = 2131427540;
        public static final int layout14 = 2131427631;
        public static final int layout15 = 2131427728;
        public static final int layout16 = 2131427873;
        public static final int layout17 = 2131427974;
        public static final int layout18 = 2131427977;
        public static final int layout19 = 2131428078;
        public static final int layout2 = 2131427378;
        public static final int layout20 = 2131428094;
        public static final int layout21 = 2131428154;
        public static final int layout22 = 2131428155;
        public static final int layout23 = 2131428358;
        public static final int layout24 = 2131428360;
        public static final int layout25 = 2131428361;
        public static final int layout26 = 2131427350;
        public static final int layout27 = 2131428362;
        public static final int layout28 = 2131427351;
        public static final int layout29 = 2131428465;
        public static final int layout3 = 2131427379;
        public static final int layout30 = 2131427352;
        public static final int layout31 = 2131428466;
        public static final int layout32 = 2131427353;
        public static final int layout33 = 2131428676;
        public static final int layout34 = 2131427354;
        public static final int layout35 = 2131428677;
        public static final int layout36 = 2131427355;
        public static final int layout37 = 2131428678;
        public static final int layout38 = 2131427356;
        public static final int layout39 = 2131428679;
        public static final int layout4 = 2131427380;
        public static final int layout40 = 2131427357;
        public static final int layout41 = 2131428683;
        public static final int layout42 = 2131427358;
        public static final int layout43 = 2131428685;
        public static final int layout44 = 2131427359;
        public static final int layout45 = 2131428686;
        public static final int layout46 = 2131427360;
        public static final int layout47 = 2131428687;
        public static final int layout48 = 2131427361;
        public static final int layout49 = 2131428693;
        public static final int layout5 = 2131427381;
        public static final int layout50 = 2131427362;
        public static final int layout51 = 2131428694;
        public static final int layout52 = 2131427363;
        public static final int layout53 = 2131428714;
        public static final int layout54 = 2131427364;
        public static final int layout55 = 2131428716;
        public static final int layout56 = 2131427365;
        public static final int layout57 = 2131427366;
        public static final int layout58 = 2131427367;
        public static final int layout59 = 2131427368;
        public static final int layout6 = 2131427382;
        public static final int layout60 = 2131427369;
        public static final int layout61 = 2131427370;
        public static final int layout62 = 2131427371;
        public static final int layout63 = 2131427372;
        public static final int layout64 = 2131427373;
        public static final int layout65 = 2131427374;
        public static final int layout66 = 2131427375;
        /**
         * layout7 through layout25 and the odd names from layout27 to layout55 lie above that run,
         * with gaps between them, so IDs here are reached only by name.
         */
        public static final int layout7 = 2131427406;
        public static final int layout8 = 2131427408;
        public static final int layout9 = 2131427409;

        private LayoutIds() {
        }
    }

    public static final class MenuIds {
        public static final int menu0 = 2131492988;

        private MenuIds() {
        }
    }

    /**
     * mipmap1 and mipmap2, mipmap3 and mipmap4, and mipmap5 and mipmap6 are consecutive pairs,
     * while mipmap0 lies well below the rest.
     */
    public static final class MipmapIds {
        public static final int mipmap0 = 2131624036;
        public static final int mipmap1 = 2131624273;
        public static final int mipmap2 = 2131624274;
        public static final int mipmap3 = 2131624281;
        public static final int mipmap4 = 2131624282;
        public static final int mipmap5 = 2131624286;
        public static final int mipmap6 = 2131624287;

        private MipmapIds() {
        }
    }

    public static final class RawIds {
        public static final int raw0 = 2132085043;

        private RawIds() {
        }
    }

    /**
     * Only style0 and style1, and style5 and style6, are consecutive values.
     */
    public static final class StyleIds {
        public static final int style0 = 2132148850;
        public static final int style1 = 2132148851;
        public static final int style2 = 2132148853;
        public static final int style3 = 2132148856;
        public static final int style4 = 2132148858;
        public static final int style5 = 2132149229;
        public static final int style6 = 2132149230;

        private StyleIds() {
        }
    }

    /**
     * attrsNIndexK equals K and selects the K-th entry of attrsN, and every position of every
     * array has such a constant. Each array is in ascending numeric order, so inserting an ID
     * means placing it in order and shifting the index constants after it. For example,
     * attrs2Index5 reads attrs2[5], which is 2130969372, the same value as AttrIds.attr1.
     */
    public static final class StyleableIds {
        /**
         * attrs0[3] equals AttrIds.attr0, while attrs0[4], 2130969623, has no AttrIds constant.
         */
        public static final int[] attrs0 = {16843173, 16843551, 16844359, 2130968638, 2130969623};
        /**
         * This array holds attr2 through attr7 at positions 0 to 5 and, at position 6, the value
         * that AttrIds skips between attr7 and attr8.
         */
        public static final int[] attrs1 = {2130969374, 2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380};
        /**
         * This array holds five smaller values at positions 0 to 4, then attr1, attr8, attr9,
         * attr10 and attr11 at positions 5 to 9.
         */
        public static final int[] attrs2 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969372, 2130969381, 2130969382, 2130969383, 2130970504};
        /**
         * This array has twelve entries, indexed by attrs3Index0 to attrs3Index11, and none of
         * them is named in AttrIds.
         */
        public static final int[] attrs3 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Its first value, 16843173, is also attrs0[0].
         */
        public static final int[] attrs4 = {16843173, 16844052};
        // Positions within the attribute arrays above.
        public static final int attrs3Index0 = 0;
        public static final int attrs3Index1 = 1;
        public static final int attrs3Index2 = 2;
        public static final int attrs3Index3 = 3;
        public static final int attrs3Index4 = 4;
        public static final int attrs3Index5 = 5;
        public static final int attrs3Index6 = 6;
        public static final int attrs3Index7 = 7;
        public static final int attrs3Index8 = 8;
        public static final int attrs3Index9 = 9;
        public static final int attrs3Index10 = 10;
        public static final int attrs3Index11 = 11;
        /**
         * The index groups are listed as attrs3, attrs4, attrs0, attrs1, attrs2, not in array
         * order, and each group counts from 0.
         */
        public static final int attrs4Index0 = 0;
        public static final int attrs4Index1 = 1;
        public static final int attrs0Index0 = 0;
        public static final int attrs0Index1 = 1;
        public static final int attrs0Index2 = 2;
        public static final int attrs0Index3 = 3;
        public static final int attrs0Index4 = 4;
        public static final int attrs1Index0 = 0;
        public static final int attrs1Index1 = 1;
        public static final int attrs1Index2 = 2;
        public static final int attrs1Index3 = 3;
        public static final int attrs1Index4 = 4;
        public static final int attrs1Index5 = 5;
        public static final int attrs1Index6 = 6;
        public static final int attrs2Index0 = 0;
        public static final int attrs2Index1 = 1;
        public static final int attrs2Index2 = 2;
        public static final int attrs2Index3 = 3;
        public static final int attrs2Index4 = 4;
        public static final int attrs2Index5 = 5;
        public static final int attrs2Index6 = 6;
        public static final int attrs2Index7 = 7;
        public static final int attrs2Index8 = 8;
        /**
         * This is the last valid position, since attrs2 has ten entries; it reads 2130970504,
         * which is AttrIds.attr11.
         */
        public static final int attrs2Index9 = 9;

        private StyleableIds() {
        }
    }
}
